// Stands for Compose's AndroidUiDispatcher and its helpers under the names the first commit uses: a dispatcher posting to its looper's handler, with the framework's Choreographer as frame clock.
package unnamed

import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.AndroidUiFrameClock
import androidx.core.os.HandlerCompat
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

/** A dispatcher for one looper thread; main is Compose's own main-thread dispatcher. */
class UiDispatcher(@JvmField val choreographer: Choreographer, @JvmField val handler: Handler) : CoroutineDispatcher() {
    @JvmField
    val frameClock = AndroidUiFrameClock(choreographer)

    override fun isDispatchNeeded(context: CoroutineContext) = Looper.myLooper() != handler.looper

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        handler.post(block)
    }

    companion object {
        @JvmField
        val main: Any = AndroidUiDispatcher.Main
    }
}

/** Stands for HandlerCompat's asynchronous handler. */
object Handlers {
    @JvmStatic
    fun createAsync(looper: Looper): Handler = HandlerCompat.createAsync(looper)
}

/** Stands for CoroutineContext.plus. */
object Contexts {
    @JvmStatic
    fun plus(first: CoroutineContext, second: CoroutineContext): CoroutineContext = first + second
}
