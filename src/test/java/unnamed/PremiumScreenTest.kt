/*
 * Robolectric tests drive the premium paywall against a local FunctionsServer and its AppFunctions
 * handlers, with a fresh server per test and each server closed afterwards. Each test composes the
 * screen around a new BillingController and then checks the offer text, period selection, restore
 * outcomes and the checkout link. A close callback only counts calls in closes, so a test can tell
 * when the screen asks to be dismissed.
 */
package unnamed

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PremiumScreenTest {
    @get:Rule val rule = createAndroidComposeRule<ComponentActivity>()
    private val server = FunctionsServer.start()
    private val functions = AppFunctions.on(server)
    private var closes = 0

    @After
    fun stop() = server.close()

    private fun show(): BillingController {
        val billing = BillingController(rule.activity)
        // The owner's default factory is PremiumViewModel's, so a view model the screen obtains
        // through LocalViewModelStoreOwner is built around this test's billing controller.
        val owner = object : ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
            override val viewModelStore = ViewModelStore()
            override val defaultViewModelProviderFactory = PremiumViewModel.factory(billing)
        }
        rule.setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
                PremiumScreenKt.PremiumScreen(object : Action { override fun invoke() { closes++ } }, null, currentComposer, 0)
            }
        }
        return billing
    }

    private fun restoreShows(title: String) {
        rule.onNodeWithText("Restore purchases").performScrollTo().performClick()
        // Restore answers asynchronously through the server, so the helper polls up to 20 seconds
        // for the result title instead of asserting at once.
        rule.waitUntil(20_000) { rule.onAllNodes(hasText(title)).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun showsTheOffer() {
        show()
        listOf("Unlimited quotes", "Unlimited quotes in the app", "Unlimited quotes in the widget", "Daily quote notifications",
            "Monthly", "Annual", "Best value", "Continue", "Restore purchases", "Terms and privacy").forEach {
            rule.onNodeWithText(it).assertExists()
        }
    }

    @Test
    fun choosingAPeriodSelectsIt() {
        show()
        rule.onNodeWithText("Monthly").performClick()
        rule.onNode(hasText("Monthly").and(isSelectable())).assertIsSelected()
        rule.onNode(hasText("Annual").and(isSelectable())).assertIsNotSelected()
    }

    @Test
    fun restoreFindsNoSubscriptionUntilOneIsActive() {
        val billing = show()
        restoreShows("No subscription found")
        rule.onNodeWithText("OK").performSemanticsAction(SemanticsActions.OnClick)
        // billing-status reports a paid plan only for an activated id, so activating
        // SettingsStore's device id turns the second restore into success.
        functions.activate(runBlocking { SettingsStore.get(rule.activity).deviceId() })
        restoreShows("Purchase restored")
        assertTrue(runBlocking { billing.isPremium.first() })
        rule.waitForIdle()
        // A restored purchase does not close the screen by itself; closes reaches 1 only once its
        // dialog is confirmed.
        assertEquals(0, closes)
        rule.onNodeWithText("OK").performSemanticsAction(SemanticsActions.OnClick)
        rule.waitUntil(20_000) { closes == 1 }
    }

    @Test
    fun restoreThatCannotReachTheServerFails() {
        show()
        // With limitPerMinute at zero the restore request is refused, which the screen is expected
        // to show as Restore failed.
        server.limitPerMinute = 0
        restoreShows("Restore failed")
    }

    @Test
    fun continueOpensTheCheckoutOfTheChosenPeriod() {
        show()
        rule.onNodeWithText("Monthly").performClick()
        rule.onNodeWithText("Continue").performScrollTo().performClick()
        val activity = shadowOf(rule.activity)
        // The checkout link is fetched from the server first, so the test waits for a started
        // activity before taking it from the shadow.
        rule.waitUntil(20_000) { activity.peekNextStartedActivity() != null }
        val intent = activity.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // billing-checkout builds the link as CHECKOUT_BASE?interval=…&device=…, so this prefix
        // shows the Monthly choice reached the server as month.
        assertTrue(intent.dataString!!.startsWith(AppFunctions.CHECKOUT_BASE + "?interval=month"))
    }
}
