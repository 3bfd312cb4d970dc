// Stands for androidx.core's NotificationManagerCompat (b: the platform's manager) under the name the first commit uses.
package unnamed;

import android.content.Context;
import androidx.core.app.NotificationManagerCompat;

public final class zv1 {
    public final NotificationManagerCompat b;

    public zv1(Context context) {
        b = NotificationManagerCompat.from(context);
    }
}
