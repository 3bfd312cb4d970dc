// Stands for android.util.Log (as Hilt logs) under the name the first commit uses.
package unnamed;

import android.util.Log;

public final class Logger {
    public static void error(String message) {
        Log.e("Hilt", message);
    }
}
