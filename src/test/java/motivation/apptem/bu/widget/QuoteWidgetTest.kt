package motivation.apptem.bu.widget

import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import motivation.apptem.bu.AppTestSupport.until
import motivation.apptem.bu.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.ContextBundleContinuation
import unnamed.Goal
import unnamed.SettingsStore
import unnamed.callSuspend

/** A placed quote widget gets a quote for the user's goals; its action moves to the next one, new options apply. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QuoteWidgetTest {
    @Test
    fun placedWidgetShowsAQuoteAndItsActionShowsTheNext() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        runBlocking { SettingsStore.get(context).saveGoals(listOf(Goal("calm"))) }
        val manager = shadowOf(AppWidgetManager.getInstance(context))
        val id = manager.createWidget(QuoteWidgetReceiver::class.java, R.layout.widget_quote)
        fun text() = manager.getViewFor(id).findViewById<TextView>(R.id.widget_quote_text)!!.text.toString()
        assertEquals("Nothing can bring you peace but yourself.", text())

        QuoteWidgetReceiver().onReceive(context, Intent("ACTION_TRIGGER_LAMBDA")
            .putExtra("EXTRA_ACTION_KEY", "next").putExtra("EXTRA_APPWIDGET_ID", id))
        assertEquals("Within you there is a stillness and a sanctuary.", text())

        // New options, through the receiver's suspend call: a low widget drops the author line.
        val low = Bundle().apply { putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, 60) }
        runBlocking { ContextBundleContinuation(QuoteWidgetReceiver(), context, id, low, null, 0).callSuspend(this) }
        assertEquals(View.GONE, manager.getViewFor(id).findViewById<TextView>(R.id.widget_quote_author)!!.visibility)

        // The system's locale change reaches the manifest's receiver: the widget is drawn again, in the new language.
        RuntimeEnvironment.setQualifiers("de")
        context.sendBroadcast(Intent(Intent.ACTION_LOCALE_CHANGED))
        until { text() == "In dir ist eine Stille und ein Zufluchtsort." }
    }
}
