/*
 * Keeps one WidgetState for each placed widget id in a map held by the companion object. update
 * and updateWith render that state, and updateWith first lets the caller change it, for example
 * with applyOptions or runAction. Rendering loads quotes for the stored goals in the resolved
 * language, picks one by the widget's position, and pushes the RemoteViews to AppWidgetManager. A
 * tap on the quote text sends a broadcast back to QuoteWidgetReceiver. refresh writes receiver
 * records into one preferences DataStore, which the companion shares.
 */
package motivation.apptem.bu.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.SizeF
import android.view.View
import android.widget.RemoteViews
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.first
import motivation.apptem.bu.R
import unnamed.BackgroundTask
import unnamed.DataModule
import unnamed.LanguageResolver
import unnamed.SettingsStore
import unnamed.WidgetId
import unnamed.updateWith

/** The quote widget: renders a quote for the user's goals into each placed widget's RemoteViews. */
class QuoteWidget {
    /** Exact sizes the widget lays out for; none, so options changes always re-render. */
    val sizeConfig: List<SizeF>? = null

    /** Records this receiver and its widget (tag 6) and forgets receivers no longer installed (tag 7). */
    suspend fun refresh(context: Context) {
        val store = receiverStore(context)
        store.updateWith(BackgroundTask(arrayListOf(QuoteWidgetReceiver()), null, 6))
        // Only this app's own providers count, and they are compared by class name.
        val installed = AppWidgetManager.getInstance(context).installedProviders
            .filter { it.provider.packageName == context.packageName }
            .map { it.provider.className }.toSet()
        store.updateWith(BackgroundTask(installed, null, 7))
    }

    /**
     * An id with no stored state starts a fresh one at position 0.
     */
    suspend fun update(context: Context, appWidgetId: Int) = render(context, state(appWidgetId))

    suspend fun updateWith(context: Context, id: WidgetId, options: Bundle?, change: (WidgetState) -> Unit) {
        val state = state(id.value)
        // The state object is changed in place before rendering, so the change also lasts for
        // later renders; runAction("next") moves position 0 to 1.
        change(state)
        render(context, state)
    }

    suspend fun delete(context: Context, appWidgetId: Int) {
        // Only the in-memory state goes, so a later update for the same id starts again at
        // position 0.
        states.remove(appWidgetId)
    }

    private fun state(appWidgetId: Int) = states.getOrPut(appWidgetId) { WidgetState(appWidgetId) }

    private suspend fun render(context: Context, state: WidgetState) {
        val goals = SettingsStore.get(context).goals.first()
        val quotes = DataModule.quoteRepository(context).loadQuotesByGoals(goals, LanguageResolver().resolveLanguage())
        val views = RemoteViews(context.packageName, R.layout.widget_quote)
        // With position 7 and 3 quotes the index is 1. With no quotes the size is raised to 1, so
        // 7 % 1 = 0, getOrNull returns null, and both text views are set to empty strings.
        val quote = quotes.getOrNull(state.position % quotes.size.coerceAtLeast(1))
        views.setTextViewText(R.id.widget_quote_text, quote?.text.orEmpty())
        views.setTextViewText(R.id.widget_quote_author, quote?.author.orEmpty())
        views.setViewVisibility(R.id.widget_quote_author, if (state.compact) View.GONE else View.VISIBLE)
        val next = Intent(context, QuoteWidgetReceiver::class.java)
            .setAction("ACTION_TRIGGER_LAMBDA")
            .putExtra("EXTRA_ACTION_KEY", WidgetState.ACTION_NEXT)
            .putExtra("EXTRA_APPWIDGET_ID", state.appWidgetId)
        // The request code is the widget id, so each widget gets its own PendingIntent.
        // FLAG_UPDATE_CURRENT lets a re-render replace the extras of that same intent.
        views.setOnClickPendingIntent(R.id.widget_quote_text, PendingIntent.getBroadcast(
            context, state.appWidgetId, next, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
        AppWidgetManager.getInstance(context).updateAppWidget(state.appWidgetId, views)
    }

    companion object {
        /**
         * Each QuoteWidgetReceiver creates its own QuoteWidget, so keeping states in the companion
         * is what carries positions from one receiver to the next.
         */
        private val states = ConcurrentHashMap<Int, WidgetState>()

        private var owner: Context? = null
        private var store: DataStore<Preferences>? = null

        @Synchronized
        private fun receiverStore(context: Context): DataStore<Preferences> {
            val app = context.applicationContext
            if (owner !== app) {
                owner = app
                store = PreferenceDataStoreFactory.create { app.preferencesDataStoreFile("widget_receivers") }
            }
            return store!!
        }

        /** Ids of the placed quote widgets. */
        fun placedIds(context: Context): IntArray = AppWidgetManager.getInstance(context)
            .getAppWidgetIds(ComponentName(context, QuoteWidgetReceiver::class.java))
    }
}

/** One placed widget: which quote it shows and whether it is too small for the author line. */
class WidgetState(val appWidgetId: Int) {
    /**
     * Grows by one on each next action and is wrapped by the quote count at render.
     */
    var position = 0
    var compact = false

    fun applyOptions(options: Bundle?) {
        // Compact when the reported minimum height is 1 to 99 dp; 80 is compact, 120 is not. A
        // null bundle or a missing value reads as 0, which is not compact.
        compact = (options?.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT) ?: 0) in 1 until 100
    }

    fun runAction(actionKey: String) {
        // Keys other than ACTION_NEXT leave the state unchanged.
        if (actionKey == ACTION_NEXT) position++
    }

    companion object {
        const val ACTION_NEXT = "next"
    }
}
