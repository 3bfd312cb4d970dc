// Stands for androidx.core.splashscreen.SplashScreen's API 31 implementation (the library picks it itself on install).
package unnamed;

import android.app.Activity;

public final class SplashScreenCompatApi31 extends SplashScreenCompat {
    public SplashScreenCompatApi31(Activity activity) {
        super(activity);
    }
}
