// Stands for androidx.hilt.work.HiltWorkerFactory: workers made by the providers keyed by their class name.
package unnamed

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import java.util.function.Supplier

class WorkerFactory(private val workers: Map<String, Supplier<(Context, WorkerParameters) -> ListenableWorker>>) :
    androidx.work.WorkerFactory() {
    override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) =
        workers[workerClassName]?.get()?.invoke(appContext, workerParameters)
}
