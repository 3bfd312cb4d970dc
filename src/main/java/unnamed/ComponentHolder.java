package unnamed;

import motivation.apptem.bu.MainActivity;

/** Keeps the activity-retained component in the activity's view model store. */
public final class ComponentHolder {
    public final MainActivity activity;
    public final ComponentSavedState storeOwner;

    public ComponentHolder(MainActivity activity) {
        this.activity = activity;
        this.storeOwner = new ComponentSavedState(activity);
    }
}
