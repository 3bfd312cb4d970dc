package unnamed

import android.content.Context

/** The application context the daily quote notification is built and posted with. */
class NotificationHelper(@JvmField val context: Context)
