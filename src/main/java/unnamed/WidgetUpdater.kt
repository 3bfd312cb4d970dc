package unnamed

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import motivation.apptem.bu.widget.WidgetRefreshWorker

/** Queues a refresh of the placed widgets (WidgetRefreshWorker), one at a time. */
class WidgetUpdater(private val context: Context) {
    fun updateAll() {
        WorkManager.getInstance(context).enqueueUniqueWork(
            "widget_refresh", ExistingWorkPolicy.REPLACE, OneTimeWorkRequest.from(WidgetRefreshWorker::class.java))
    }
}
