/*
 * Runs as a WorkManager job that asks the injected widget refresher to refresh, then reports
 * success without checking any outcome.
 */
package motivation.apptem.bu.widget

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import unnamed.WidgetRefresher

class WidgetRefreshWorker(
    context: Context,
    workerParams: WorkerParameters,
    val widgetRefresher: WidgetRefresher
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        widgetRefresher.refresh()
        return Result.success()
    }
}
