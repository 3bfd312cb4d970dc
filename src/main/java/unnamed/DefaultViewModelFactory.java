/*
 * Supplies MainActivity's view model provider with a new ComponentViewModel holding a fresh
 * ViewModelSavedState(true).
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import motivation.apptem.bu.MainActivity;

/** Makes the activity's retained ComponentViewModel (tag 0). */
public final class DefaultViewModelFactory implements ViewModelProvider.Factory {
    public final MainActivity context;
    public final byte tag;

    public DefaultViewModelFactory(MainActivity context, byte tag) {
        this.context = context;
        this.tag = tag;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        // The class argument only checks the result: Class.cast throws ClassCastException when the
        // requested type is not one ComponentViewModel can be assigned to.
        return modelClass.cast(new ComponentViewModel(new ViewModelSavedState(true)));
    }
}
