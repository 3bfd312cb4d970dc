/*
 * Drives MainActivity end to end under Robolectric. Each test first sets up state through
 * AppTestSupport, such as onboarded settings, granted permissions or extras on the launch intent.
 * It then launches the activity, clicks composed nodes by their visible text and polls with until,
 * because storing, navigation and activity starts finish after the click returns. Results are read
 * back from the app component's settings store and billing flows, from the shadow application's
 * started activities and from WorkManager. AppTestSupport.cleanUp runs after every test.
 */
package motivation.apptem.bu

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import androidx.work.WorkManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import motivation.apptem.bu.AppTestSupport.app
import motivation.apptem.bu.AppTestSupport.click
import motivation.apptem.bu.AppTestSupport.component
import motivation.apptem.bu.AppTestSupport.launch
import motivation.apptem.bu.AppTestSupport.onboarded
import motivation.apptem.bu.AppTestSupport.texts
import motivation.apptem.bu.AppTestSupport.until
import motivation.apptem.bu.AppTestSupport.waitForText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import unnamed.AppFunctions
import unnamed.FunctionsServer
import unnamed.Goal

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @After
    fun cleanUp() = AppTestSupport.cleanUp()

    @Test
    fun onboardingFromWelcomeStoresTheAnswersAndEndsOnThePaywall() {
        // The permission is granted before launch, so clicking Allow later is expected to leave
        // settings.notifications true.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val activity = launch()
        click(activity, "Get started")
        // The labels are clicked in this order. Calm and Healing are the goals checked on the
        // summary and in storage, and Evening becomes the reminder code "evening".
        for (answer in listOf("Stress", "Next", "Calm", "Healing", "Next", "25–34", "Next", "Evening", "Next", "Prefer not to say", "Next")) {
            click(activity, answer)
        }
        waitForText(activity, "Your plan focuses on")
        assertTrue(texts(activity).containsAll(listOf("Calm", "Healing")))
        click(activity, "Continue")
        click(activity, "Allow")
        waitForText(activity, PAYWALL_TEXT)
        // The answer is stored in the background while the paywall opens.
        until { runBlocking { component.settingsStore.settings.first()?.notifications } != null }
        // The !! holds because of the wait above: the settings were already non-null when
        // notifications was read.
        val settings = runBlocking { component.settingsStore.settings.first()!! }
        // Goal labels are stored as lowercase codes, so the label "Calm" becomes Goal("calm").
        assertEquals(listOf(Goal("calm"), Goal("healing")), settings.goalList)
        assertEquals("evening", settings.reminderOption.code)
        assertEquals(true, settings.notifications)
    }

    @Test
    fun aRequestedQuoteOpensTheFeedOnItFirstAndCanBeShared() {
        onboarded(goals = listOf("calm", "healing"))
        // The quote_id extra names the quote that the feed has to show before its usual order.
        val activity = launch(Intent().putExtra("quote_id", "q_heal_2"))
        waitForText(activity, "Turn your wounds into wisdom.")
        // Quote texts are told apart from button labels such as Share because they end in a full
        // stop.
        val quotes = texts(activity).filter { it.endsWith(".") }
        // The requested quote comes first, followed by the feed's own first quote for these goals.
        assertEquals(listOf("Turn your wounds into wisdom.", "Nothing can bring you peace but yourself."), quotes.take(2))
        click(activity, "Share")
        // The chooser is started after the click returns, so the test peeks until an activity is
        // waiting before taking it.
        until { shadowOf(app).peekNextStartedActivity() != null }
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the send intent in EXTRA_INTENT, and that intent's EXTRA_TEXT is the
        // quote text alone.
        assertEquals("Turn your wounds into wisdom.", chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun theFeedOpensOnTheQuoteItWasLeftAt() {
        onboarded(goals = listOf("calm", "healing", "confidence"))
        val first = launch()
        waitForText(first, "Nothing can bring you peace but yourself.")
        // Scrolls through the list's ScrollToIndex semantics action to index 2, which is the third
        // quote.
        ScreenTexts.scrollTo(first.window.decorView, 2)
        // The second launch can only open where the first left off once the position 2 is stored,
        // so the test waits for it first.
        until { runBlocking { component.settingsStore.lastPosition.first() } == 2 }
        val again = launch()
        waitForText(again, THIRD_QUOTE)
        assertEquals(THIRD_QUOTE, texts(again).first { it.endsWith(".") })
    }

    @Test
    fun aFavouriteIsListedInFavourites() {
        onboarded(goals = listOf("confidence"))
        val activity = launch()
        waitForText(activity, "Believe you can and you're halfway there.")
        // Marking the quote as a favourite turns this button's label into "Remove favourite",
        // which the next line waits for.
        click(activity, "Favourite")
        until { "Remove favourite" in texts(activity) }
        click(activity, "Favourites")
        // The Favourites list shows the favourited quote, and the second confidence quote, which
        // was never marked, stays out of it.
        until { texts(activity).let { "Believe you can and you're halfway there." in it && "No one can make you feel inferior without your consent." !in it } }
        click(activity, "Share")
        until { shadowOf(app).peekNextStartedActivity()?.action == Intent.ACTION_CHOOSER }
        click(activity, "Remove favourite")
        // Removing the only favourite empties the list and brings up its empty-state text.
        until { texts(activity).let { "Believe you can and you're halfway there." !in it && "No favourites yet" in it } }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theThemeRowStepsTheAppsColours() {
        onboarded()
        val activity = launch()
        click(activity, "Settings")
        fun brightness(): Int {
            val root = activity.window.decorView
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
            // Returns the red channel (0–255) of the pixel 4 px in from the bottom-left corner of
            // the window.
            return Color.red(bitmap.getPixel(4, root.height - 4))
        }
        click(activity, "Theme")
        until { runBlocking { component.settingsStore.theme.first() } == "light" }
        // After the first click the stored theme is "light" and that pixel's red channel is above
        // 0xC0 (192).
        assertTrue(brightness() > 0xC0)
        click(activity, "Theme")
        // The second click moves to a dark look, where the same red channel drops below 0x40 (64).
        until { brightness() < 0x40 }
    }

    @Test
    fun thePaymentSuccessLinkChecksThePurchaseAndClosesTheOpenPaywall() {
        val server = FunctionsServer.start()
        // The try/finally closes the started server even when an assertion fails.
        try {
            val functions = AppFunctions.on(server)
            onboarded()
            // With the special_offer extra, the launch lands on the paywall.
            val activity = launch(Intent().putExtra("special_offer", true))
            waitForText(activity, PAYWALL_TEXT)
            // The paywall's own opening check (unpaid) is let finish first, so it cannot store its answer after the payment's.
            val opened = System.currentTimeMillis()
            until { System.currentTimeMillis() - opened > 1500 && runBlocking { component.settingsStore.subscriptionJson.first() } != null }
            // Marks the purchase as active on the server for the device id that the settings store
            // holds.
            functions.activate(runBlocking { component.settingsStore.deviceId() })
            val link = Intent(Intent.ACTION_VIEW, Uri.parse("motivation://payment-success"))
            activity.onNewIntent(link)
            // After handling it, the activity has cleared the link's data, so the passed Intent's
            // data reads null.
            assertNull(link.data)
            until { runBlocking { component.billing.isPremium.first() } }
            // The paywall closes only after billing reports premium, as the order of the waits
            // shows.
            until { PAYWALL_TEXT !in texts(activity) }
        } finally {
            server.close()
        }
    }

    @Test
    fun stoppingRefreshesThePlacedWidgets() {
        // setup() runs create, start and resume; the test then pauses and stops the activity.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.pause().stop()
        // Stopping the activity enqueues the unique work named "widget_refresh", which the test
        // waits for.
        until { WorkManager.getInstance(app).getWorkInfosForUniqueWork("widget_refresh").get().isNotEmpty() }
    }

    companion object {
        const val PAYWALL_TEXT = "Unlimited quotes"
        const val THIRD_QUOTE = "The wound is the place where the light enters you."
    }
}
