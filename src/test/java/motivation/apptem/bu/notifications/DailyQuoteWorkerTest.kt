/*
 * Runs DailyQuoteWorker through WorkManager with onboarded settings and the notification
 * permission either granted or denied. It then reads what the shadow NotificationManager posted.
 * Every test also checks that the run leaves a "daily_quote" unique work enqueued about a day
 * ahead, whether or not anything was posted.
 */
package motivation.apptem.bu.notifications

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import motivation.apptem.bu.AppTestSupport
import motivation.apptem.bu.AppTestSupport.app
import motivation.apptem.bu.AppTestSupport.onboarded
import motivation.apptem.bu.AppTestSupport.until
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.time.ZonedDateTime

@RunWith(RobolectricTestRunner::class)
class DailyQuoteWorkerTest {
    @After
    fun cleanUp() = AppTestSupport.cleanUp()

    /** Runs the worker as WorkManager does, through the app's WorkerFactory; true when the next run is queued a day on. */
    private fun runWorkerAndCheckNextRun(): Boolean {
        val work = WorkManager.getInstance(app)
        val request = OneTimeWorkRequest.from(DailyQuoteWorker::class.java)
        work.enqueue(request)
        // Waits for this request to succeed before looking at the work it has queued.
        until { work.getWorkInfoById(request.id).get()?.state == WorkInfo.State.SUCCEEDED }
        // The length of the day from now to the same time tomorrow. This is 86,400,000 ms on a
        // normal day and an hour shorter or longer across a daylight-saving change.
        val day = ZonedDateTime.now().let { Duration.between(it, it.plusDays(1)).toMillis() }
        // The delay is accepted anywhere in the minute up to a full day. For day = 86,400,000 ms,
        // that means 86,340,000 to 86,400,000 ms, which allows for time spent before the delay was
        // computed.
        return work.getWorkInfosForUniqueWork("daily_quote").get().any { it.state == WorkInfo.State.ENQUEUED && it.initialDelayMillis in day - 60_000..day }
    }

    private fun posted() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    @Test
    fun postsTheFirstQuoteOfTheStoredGoalsAndQueuesTheNextRun() {
        onboarded(goals = listOf("healing"))
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        assertTrue(runWorkerAndCheckNextRun())
        // single() also checks that exactly one notification was posted.
        val notification = posted().single()
        assertEquals("Quote of the day", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Within you there is a stillness and a sanctuary.", notification.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString())
        // The content intent opens the app with quote_id "q_calm_2", the id of the quote posted
        // for the healing goal.
        assertEquals("q_calm_2", shadowOf(notification.contentIntent).savedIntent.getStringExtra("quote_id"))
    }

    @Test
    fun withTheDailyQuoteOffNothingIsPostedButTheNextRunIsQueued() {
        // The daily quote is switched off in the stored settings, while the permission stays
        // granted.
        onboarded(dailyQuote = false)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        assertTrue(runWorkerAndCheckNextRun())
        assertTrue(posted().isEmpty())
    }

    @Test
    fun withoutPermissionNothingIsPostedButTheNextRunIsQueued() {
        onboarded()
        // The permission is explicitly denied, so posting is blocked even with the daily quote on.
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        assertTrue(runWorkerAndCheckNextRun())
        assertTrue(posted().isEmpty())
    }
}
