/*
 * Robolectric tests of the app's start against a local functions server whose billing-status
 * handler counts its calls and reports an active yearly plan. The first test saves onboarded
 * settings, runs onCreate and polls until the daily_quote work is enqueued and German resolves. It
 * then checks that content was imported and billing was asked exactly once. The second test checks
 * that the reminder gets cancelled.
 */
package motivation.apptem.bu

import androidx.work.WorkInfo
import androidx.work.WorkManager
import kotlinx.coroutines.runBlocking
import motivation.apptem.bu.AppTestSupport.app
import motivation.apptem.bu.AppTestSupport.component
import motivation.apptem.bu.AppTestSupport.onboarded
import motivation.apptem.bu.AppTestSupport.until
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.FunctionsServer
import unnamed.LocaleResolver
import java.util.concurrent.atomic.AtomicInteger

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @After
    fun cleanUp() {
        AppTestSupport.cleanUp()
        // statusCalls lives in the companion for the whole class, so it is reset here to start
        // each test's count at zero.
        statusCalls.set(0)
    }

    /**
     * Only ENQUEUED counts, so finished or cancelled work under the same unique name reads as not
     * queued.
     */
    private fun reminderQueued() =
        WorkManager.getInstance(app).getWorkInfosForUniqueWork("daily_quote").get().any { it.state == WorkInfo.State.ENQUEUED }

    @Test
    fun theStartImportsContentLoadsSettingsQueuesTheReminderAndAsksBillingOnce() {
        onboarded(language = "de")
        app.onCreate()
        until { reminderQueued() && LocaleResolver().resolveLanguage() == "de" }
        assertNotNull(runBlocking { component.quoteRepository.findQuoteByKey("q_calm_1", "en") })
        // Checking exactly 1 catches a start that asks for billing status more than once.
        assertEquals(1, statusCalls.get())
    }

    @Test
    fun withoutPremiumTheReminderIsCancelled() {
        // The reminder is queued first, so waiting for no enqueued work proves that
        // scheduleReminder removed it and not that it was never queued.
        component.scheduler.reminder("morning")
        app.scheduleReminder("morning", true, false)
        until { !reminderQueued() }
    }

    companion object {
        private val statusCalls = AtomicInteger()
        private lateinit var server: FunctionsServer

        /** The billing functions, up before the app starts: every device has paid. */
        @BeforeClass
        @JvmStatic
        fun serve() {
            // The server starts before any test, so billing-status answers from the first onCreate
            // onward.
            server = FunctionsServer.start().register("billing-status") { _, _ ->
                statusCalls.incrementAndGet()
                """{"active":true,"lifetime":false,"plan":{"interval":"year","period":1},"canCancel":true}"""
            }
        }

        @AfterClass
        @JvmStatic
        fun stop() = server.close()
    }
}
