// Stands for androidx.lifecycle.ViewModelProvider under the name the first commit uses.
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import kotlin.reflect.KClass;

public final class ViewModelProviderImpl {
    private final ViewModelProvider provider;

    public ViewModelProviderImpl(ViewModelStoreHolder store, ViewModelProvider.Factory factory, SavedStateOwner extras) {
        provider = new ViewModelProvider(store.store, factory, extras.extras);
    }

    public Object obtain(KClass key, String name) {
        return provider.get(name, kotlin.jvm.JvmClassMappingKt.getJavaClass(key));
    }
}
