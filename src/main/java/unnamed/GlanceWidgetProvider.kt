/*
 * Turns app widget broadcasts into suspend work on the widget held by a QuoteWidgetReceiver. Each
 * entry point, whether update, options change, delete or a triggered action, first offers its work
 * to handleInline. Only if that returns false does it hand the same call to goAsyncLaunch on the
 * Default dispatcher. Each suspend handler starts with launchRefresh, which starts a refresh of
 * the widget in a separate coroutine and does not wait for it, and then does its own per-widget
 * work.
 */
package unnamed

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import motivation.apptem.bu.widget.QuoteWidgetReceiver

abstract class GlanceWidgetProvider : AppWidgetProvider() {

    val dispatcher = Dispatchers.Default

    /**
     * Marked final so that all updates, including those that onReceive forwards here, go through
     * the same inline-or-async choice.
     */
    final override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        if (!handleInline(context) { scope, ctx -> updateAppWidgets(scope, ctx, appWidgetIds) }) {
            goAsyncLaunch(dispatcher) { updateAppWidgets(this, context, appWidgetIds) }
        }
    }

    final override fun onAppWidgetOptionsChanged(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int, newOptions: Bundle?) {
        if (!handleInline(context) { scope, ctx -> handleOptionsUpdate(scope, ctx, appWidgetId, newOptions) }) {
            goAsyncLaunch(dispatcher) { handleOptionsUpdate(this, context, appWidgetId, newOptions) }
        }
    }

    final override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        if (!handleInline(context) { scope, ctx -> runAllWidgetJobs(scope, ctx, appWidgetIds) }) {
            goAsyncLaunch(dispatcher) { runAllWidgetJobs(this, context, appWidgetIds) }
        }
    }

    /**
     * Errors thrown while handling a broadcast, including the error() calls for missing extras,
     * are logged rather than rethrown. A CancellationException is dropped without being logged.
     */
    final override fun onReceive(context: Context, intent: Intent) {
        try {
            when (intent.action) {
                ACTION_TRIGGER_LAMBDA -> {
                    val actionKey = intent.getStringExtra(EXTRA_ACTION_KEY)
                        ?: error("Intent is missing ActionKey extra")
                    // -1 is the default value that marks the id as absent, so an intent that
                    // really carries -1 is rejected in the same way.
                    val appWidgetId = intent.getIntExtra("EXTRA_APPWIDGET_ID", -1)
                    if (appWidgetId == -1) {
                        error("Intent is missing AppWidgetId extra")
                    }
                    if (!handleInline(context) { scope, ctx -> handleTriggerAction(scope, ctx, appWidgetId, actionKey) }) {
                        goAsyncLaunch(dispatcher) { handleTriggerAction(this, context, appWidgetId, actionKey) }
                    }
                }

                Intent.ACTION_LOCALE_CHANGED,
                DebugUpdateIntent,
                -> {
                    val appWidgetManager = AppWidgetManager.getInstance(context)
                    val thisAppWidgetComponentName = ComponentName(
                        context.packageName,
                        javaClass.canonicalName
                            ?: error("no canonical name"),
                    )
                    // Ids given in the intent take precedence. Otherwise every id bound to this
                    // provider is used, and the component is found through the runtime class's
                    // canonical name.
                    val target = if (intent.hasExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS)) {
                        intent.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS)!!
                    } else {
                        appWidgetManager.getAppWidgetIds(thisAppWidgetComponentName)
                    }
                    // Goes through onUpdate instead of calling updateAppWidgets directly, so the
                    // inline-or-async choice is made in one place.
                    onUpdate(context, appWidgetManager, target)
                }

                else -> super.onReceive(context, intent)
            }
        } catch (cause: CancellationException) {
        } catch (throwable: Throwable) {
            Log.e(TAG, "Error in Glance App Widget", throwable)
        }
    }

    fun launchRefresh(k: CoroutineScope, context: Context) {
        k.launch {
            (this@GlanceWidgetProvider as QuoteWidgetReceiver).widget.refresh(context)
        }
    }

    /**
     * Widgets are updated one at a time, in array order. An empty array still starts the refresh.
     */
    suspend fun updateAppWidgets(k: CoroutineScope, context: Context, list: IntArray) {
        launchRefresh(k, context)
        for (appWidgetId in list) {
            (this as QuoteWidgetReceiver).widget.update(context, appWidgetId)
        }
    }

    suspend fun handleOptionsUpdate(k: CoroutineScope, context: Context, count: Int, target: Bundle?) {
        launchRefresh(k, context)
        val widget = (this as QuoteWidgetReceiver).widget
        // Skipped on API 32+ once a size configuration is set.
        if (!(Build.VERSION.SDK_INT > 31 && widget.sizeConfig != null)) {
            // count is the app widget id and is wrapped as a WidgetId. The options bundle is
            // passed along and is also applied in the update block.
            widget.updateWith(context, WidgetId(count), target) { it.applyOptions(target) }
        }
    }

    suspend fun handleTriggerAction(k: CoroutineScope, context: Context, count: Int, target: String) {
        launchRefresh(k, context)
        val widget = (this as QuoteWidgetReceiver).widget
        widget.updateWith(context, WidgetId(count), null) { it.runAction(target) }
    }

    /**
     * The deletes run at the same time as async children of k, and awaitAll suspends until all of
     * them finish. If any one of them fails, awaitAll throws that failure.
     */
    suspend fun runAllWidgetJobs(k: CoroutineScope, context: Context, list: IntArray) {
        launchRefresh(k, context)
        val jobs = ArrayList<Deferred<Any?>>(list.size)
        for (appWidgetId in list) {
            jobs.add(
                k.async {
                    (this@GlanceWidgetProvider as QuoteWidgetReceiver).widget.delete(context, appWidgetId)
                },
            )
        }
        jobs.awaitAll()
    }

    companion object {
        private const val TAG = "GlanceAppWidget"
        private const val ACTION_TRIGGER_LAMBDA = "ACTION_TRIGGER_LAMBDA"
        private const val DebugUpdateIntent = "androidx.glance.appwidget.action.DEBUG_UPDATE"
        private const val EXTRA_ACTION_KEY = "EXTRA_ACTION_KEY"
    }
}
