// Stands for androidx.core.app.NotificationManagerCompat under the name the first commit uses.
package unnamed

import android.app.Notification
import android.content.Context
import androidx.core.app.NotificationManagerCompat

class NotificationPoster(context: Context) {
    val notificationManager: NotificationManagerCompat = NotificationManagerCompat.from(context)

    /** Posts the daily quote under its one id, so a new one replaces the last. */
    fun post(notification: Notification) {
        notificationManager.notify(DAILY_QUOTE_ID, notification)
    }

    companion object {
        const val DAILY_QUOTE_ID = 1
    }
}
