// Stands for androidx.core.splashscreen.SplashScreen (installSplashScreen, setKeepOnScreenCondition) under the name the first commit uses.
package unnamed;

import android.app.Activity;
import androidx.core.splashscreen.SplashScreen;

/**
 * install must run before keepOnScreenWhile, which uses the SplashScreen that install stores.
 */
public class SplashScreenCompat {
    public final Activity activity;
    public SplashScreen splashScreen;

    public SplashScreenCompat(Activity activity) {
        this.activity = activity;
    }

    public final void install() {
        splashScreen = SplashScreen.installSplashScreen(activity);
    }

    public final void keepOnScreenWhile(SplashScreen.KeepOnScreenCondition condition) {
        splashScreen.setKeepOnScreenCondition(condition);
    }
}
