package unnamed

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import motivation.apptem.bu.notifications.DailyQuoteWorker
import java.time.Duration
import java.time.ZonedDateTime
import java.util.concurrent.TimeUnit

/** Queues the daily quote worker through WorkManager; one queued run at a time. */
class Scheduler(private val context: Context) {
    fun schedule(time: ZonedDateTime) {
        val delay = Duration.between(ZonedDateTime.now(), time).toMillis().coerceAtLeast(0)
        val request = OneTimeWorkRequest.Builder(DailyQuoteWorker::class.java)
            .setInitialDelay(delay, TimeUnit.MILLISECONDS)
            .build()
        WorkManager.getInstance(context).enqueueUniqueWork(WORK_NAME, ExistingWorkPolicy.REPLACE, request)
    }

    /** Queues the run at the next hour of the reminder time the questionnaire stored, or cancels it when there is none. */
    fun reminder(time: String?) {
        if (time == null) {
            cancel()
            return
        }
        val now = ZonedDateTime.now()
        val today = now.withHour(HOURS[time] ?: HOURS.getValue("anytime")).withMinute(0).withSecond(0).withNano(0)
        schedule(if (today.isAfter(now)) today else today.plusDays(1))
    }

    fun cancel() {
        WorkManager.getInstance(context).cancelUniqueWork(WORK_NAME)
    }

    companion object {
        const val WORK_NAME = "daily_quote"

        /** The hour of each answer to the time question. */
        private val HOURS = mapOf("morning" to 8, "afternoon" to 14, "evening" to 19, "anytime" to 10)
    }
}
