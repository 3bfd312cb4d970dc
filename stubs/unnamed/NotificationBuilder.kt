// Stands for androidx.core.app.NotificationCompat.Builder (its fields as properties) under the name the first commit uses.
package unnamed

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat

class NotificationBuilder(context: Context, channelId: String) {
    private val builder = NotificationCompat.Builder(context, channelId)

    /** The base notification: its icon and flags are taken over on build. */
    val notification = Notification()

    var contentTitle: CharSequence? = null
        set(value) { field = value; builder.setContentTitle(value) }

    var contentText: CharSequence? = null
        set(value) { field = value; builder.setContentText(value) }

    var contentIntent: PendingIntent? = null
        set(value) { field = value; builder.setContentIntent(value) }

    fun setStyle(style: NotificationStyle) {
        builder.setStyle(style.style)
    }

    fun build(): Notification = builder.setSmallIcon(notification.icon)
        .setAutoCancel(notification.flags and Notification.FLAG_AUTO_CANCEL != 0)
        .build()

    companion object {
        private const val MAX_CHARSEQUENCE_LENGTH = 5 * 1024

        @JvmStatic
        fun limitLength(text: CharSequence?): CharSequence? =
            if (text != null && text.length > MAX_CHARSEQUENCE_LENGTH) text.subSequence(0, MAX_CHARSEQUENCE_LENGTH) else text
    }
}
