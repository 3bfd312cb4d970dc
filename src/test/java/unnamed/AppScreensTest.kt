/*
 * Composes single screens with createComposeRule on QuotesApplication, using PinRecorder in place
 * of the stock ShadowAppWidgetManager. Picking Deutsch on LanguageScreen must make LocaleResolver
 * resolve "de" and store "de" as the settings language. The button on AddWidgetScreen must ask the
 * launcher to pin the QuoteWidgetReceiver provider.
 */
package unnamed

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.os.Bundle
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import motivation.apptem.bu.AppTestSupport
import motivation.apptem.bu.AppTestSupport.app
import motivation.apptem.bu.AppTestSupport.component
import motivation.apptem.bu.AppTestSupport.onboarded
import motivation.apptem.bu.widget.QuoteWidgetReceiver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAppWidgetManager

@RunWith(RobolectricTestRunner::class)
@Config(application = motivation.apptem.bu.QuotesApplication::class, shadows = [AppScreensTest.PinRecorder::class])
class AppScreensTest {
    @get:Rule
    val compose = createComposeRule()

    @After
    fun cleanUp() = AppTestSupport.cleanUp()

    @Test
    fun choosingALanguageMakesItTheAppLanguage() {
        onboarded()
        compose.setContent { LanguageScreen(component) {} }
        compose.onNodeWithText("Deutsch").performClick()
        // Polls for up to 10,000 ms, since the language change takes effect after the click
        // returns.
        compose.waitUntil(10_000) { LocaleResolver().resolveLanguage() == "de" }
        assertEquals("de", runBlocking { component.settingsStore.settings.first()!!.language.code })
    }

    @Test
    fun addWidgetAsksTheLauncherToPinTheQuoteWidget() {
        // The shadow manager reports pin requests as supported before the screen is composed.
        shadowOf(AppWidgetManager.getInstance(app)).setRequestPinAppWidgetSupported(true)
        compose.setContent { AddWidgetScreen() }
        compose.onNodeWithText("Add to home screen").performClick()
        // The recorded provider's class name shows which receiver the pin request named.
        assertEquals(QuoteWidgetReceiver::class.java.name, PinRecorder.requested?.className)
    }

    /** Records the pin request the launcher gets. */
    @Implements(AppWidgetManager::class)
    class PinRecorder : ShadowAppWidgetManager() {
        @Implementation
        override fun requestPinAppWidget(provider: ComponentName, extras: Bundle?, callback: PendingIntent?): Boolean {
            requested = provider
            return true
        }

        companion object {
            /**
             * Kept in the companion so the test can read it without reaching the shadow instance;
             * it starts as null.
             */
            var requested: ComponentName? = null
        }
    }
}
