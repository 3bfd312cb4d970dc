// Stands for androidx.lifecycle.viewmodel's owner helpers (defaultCreationExtras) under the name the first commit uses.
package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class ViewModelOwners {
    public static SavedStateOwner extrasOf(ComponentSavedState owner) {
        Object activity = owner.owner;
        return new SavedStateOwner(activity instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) activity).getDefaultViewModelCreationExtras()
                : CreationExtras.Empty.INSTANCE);
    }
}
