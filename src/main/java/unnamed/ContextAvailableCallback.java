/*
 * Fills MainActivity's injected fields (deep links, widget updater, billing) from the application
 * component once its context becomes available. Any tag other than 1 skips the work.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import motivation.apptem.bu.MainActivity;

/** Runs when MainActivity gets its context: tag 1 injects its fields once; tag 0 has nothing to restore. */
public final class ContextAvailableCallback implements OnContextAvailableListener {
    public final MainActivity activity;
    public final byte tag;

    public ContextAvailableCallback(MainActivity activity, byte tag) {
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The flag is set before the reads, so a second callback for the same activity returns at
        // once.
        if (tag == 1 && !activity.injected) {
            activity.injected = true;
            AppComponent app = ((ActivityComponentImpl) activity.generatedComponent()).appComponent;
            activity.deepLinks = app.deepLinks;
            activity.widgets = app.getWidgetUpdater();
            activity.billing = app.getBilling();
        }
    }
}
