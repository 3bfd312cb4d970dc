// Stands for lifecycle's ViewModelStoreOwner accessors (store, default factory, default creation extras) under the name the first commit uses.
package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class ViewModelOwners {
    private ViewModelOwners() {}

    /** The owner itself: its creation extras are read from it. */
    public static Object getViewModelStore(ViewModelStoreOwner owner) {
        return owner;
    }

    public static ViewModelProvider.Factory getDefaultFactory(ViewModelStoreOwner owner) {
        return owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory()
                : new ViewModelProvider.NewInstanceFactory();
    }

    public static SavedStateOwner extrasOf(ComponentSavedState owner) {
        Object activity = owner.owner;
        return new SavedStateOwner(activity instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) activity).getDefaultViewModelCreationExtras()
                : CreationExtras.Empty.INSTANCE);
    }
}
