// Stands for androidx.lifecycle.ViewModelStoreOwner (the activity Hilt keeps its retained component in) under the name the first commit uses.
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

public final class ComponentSavedState {
    public final ViewModelStoreOwner owner;

    public ComponentSavedState(ViewModelStoreOwner owner) {
        this.owner = owner;
    }

    public ViewModelStoreHolder viewModelStore() {
        return new ViewModelStoreHolder(owner.getViewModelStore());
    }
}
