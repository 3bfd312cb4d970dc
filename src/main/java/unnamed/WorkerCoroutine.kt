/*
 * runWork delegates to doWork, and foregroundInfo throws IllegalStateException whenever it is
 * called.
 */
package unnamed

import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker

internal suspend fun CoroutineWorker.runWork(): ListenableWorker.Result = doWork()

@Suppress("UnusedReceiverParameter", "RedundantSuspendModifier")
internal suspend fun CoroutineWorker.foregroundInfo() {
    throw IllegalStateException("Not implemented")
}
