package motivation.apptem.bu.widget

import android.content.Context
import android.os.Bundle
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import unnamed.GlanceWidgetProvider
import unnamed.yu0

/** The home-screen widget's receiver (in the manifest); GlanceWidgetProvider routes its callbacks to [widget]. */
class QuoteWidgetReceiver : GlanceWidgetProvider(), yu0 {
    @JvmField
    val b: QuoteWidget = QuoteWidget()

    val widget: QuoteWidget get() = b

    /** New options for one widget, run as a suspend call (ContextBundleContinuation variant 0). */
    override fun c(scope: CoroutineScope, context: Context, appWidgetId: Int, options: Bundle?, continuation: Any?): Any? =
        suspend { handleOptionsUpdate(scope, context, appWidgetId, options); Unit }
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    /** An action on one widget, run as a suspend call (ContextBundleContinuation variant 1). */
    override fun b(scope: CoroutineScope, context: Context, appWidgetId: Int, actionKey: String, continuation: Any?): Any? =
        suspend { handleTriggerAction(scope, context, appWidgetId, actionKey); Unit }
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}
