// Stands for androidx.core.app.NotificationCompat.BigTextStyle under the name the first commit uses.
package unnamed

import androidx.core.app.NotificationCompat

@Suppress("UNUSED_PARAMETER")
class NotificationStyle(flags: Int, hasSummary: Boolean) {
    val style = NotificationCompat.BigTextStyle()

    var bigText: CharSequence? = null
        set(value) {
            field = value
            style.bigText(value)
        }
}
