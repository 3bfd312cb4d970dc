package unnamed;

import androidx.lifecycle.ViewModel;

/** Retained across configuration changes: the activity-retained component with its saved-state holder. */
public final class ComponentViewModel extends ViewModel {
    public final ViewModelSavedState savedStateHolder;

    public ComponentViewModel(ViewModelSavedState savedStateHolder) {
        this.savedStateHolder = savedStateHolder;
    }
}
