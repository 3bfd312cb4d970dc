package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Runs [block] at once, blocking, when no broadcast is pending on this receiver (a direct call,
 * e.g. from a worker), and says so; false leaves the work to [goAsyncLaunch].
 */
fun BroadcastReceiver.handleInline(context: Context, block: suspend (CoroutineScope, Context) -> Unit): Boolean {
    if (pendingResult != null) return false
    runBlocking { block(this, context) }
    return true
}

/** Keeps the broadcast alive (goAsync) while [block] runs on [dispatcher], then finishes it. */
fun BroadcastReceiver.goAsyncLaunch(dispatcher: CoroutineDispatcher, block: suspend CoroutineScope.() -> Unit) {
    val pending = goAsync()
    CoroutineScope(SupervisorJob() + dispatcher).launch {
        try {
            block()
        } finally {
            pending?.finish()
        }
    }
}
