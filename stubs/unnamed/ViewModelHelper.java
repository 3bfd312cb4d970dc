// Stands for lifecycle-viewmodel-compose's viewModel(KClass, owner, key, factory, extras) under the name the first commit uses.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import kotlin.reflect.KClass;

public final class ViewModelHelper {
    private ViewModelHelper() {}

    public static ViewModel getViewModel(KClass modelClass, ViewModelStoreOwner owner, CreationExtras extras,
            ViewModelProvider.Factory factory, Composer composer) {
        return ViewModelKt.viewModel(modelClass, owner, null, factory, extras, composer, 0, 0);
    }
}
