package unnamed;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

import motivation.apptem.bu.MainActivity;

/** The activity's "androidx:appcompat" saved-state entry; it has no state of its own to keep. */
public final class SavedStateProviderLambda implements SavedStateRegistry.SavedStateProvider {
    public final MainActivity activity;

    public SavedStateProviderLambda(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public Bundle saveState() {
        return new Bundle();
    }
}
