/*
 * Supplies one of MainActivity's view model parts when invoked, chosen by tag at call time, so
 * each call reads the activity's current value.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import motivation.apptem.bu.MainActivity;

/** What MainActivity's view model is made from: tag 0 the factory, 1 the store, 2 the extras. */
public final class ViewModelParts implements Function0<Object> {
    public final MainActivity activity;
    public final byte tag;

    public ViewModelParts(MainActivity activity, byte tag) {
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        switch (tag) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 1:
                return activity.getViewModelStore();
            // Any tag other than 0 or 1 returns the creation extras.
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
