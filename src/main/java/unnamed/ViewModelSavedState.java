package unnamed;

/** The retained holder of the activity's initial extras (Hilt's SavedStateHandleHolder). */
public final class ViewModelSavedState {
    public ExtrasState extras;
    public final boolean isComponentActivity;

    public ViewModelSavedState(boolean isComponentActivity) {
        this.isComponentActivity = isComponentActivity;
    }
}
