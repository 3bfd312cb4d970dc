package unnamed;

import androidx.core.splashscreen.SplashScreen;

import motivation.apptem.bu.MainActivity;

/** Tag 3: keeps the splash screen while the start destination is not known yet. */
public final class ContextListener implements SplashScreen.KeepOnScreenCondition {
    public final MainActivity activity;
    public final byte tag;

    public ContextListener(MainActivity activity, byte tag) {
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public boolean shouldKeepOnScreen() {
        return ((MainViewModel) activity.viewModel.getValue()).getStartDestination().getValue() == null;
    }
}
