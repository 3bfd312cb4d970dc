package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Runs a billing check as the body of a launched task; a failed check leaves the stored state as it was. */
internal object BillingTasks {
    @Suppress("UNCHECKED_CAST")
    fun run(continuation: Any?, check: suspend () -> Boolean): Any? {
        val block: suspend () -> Unit = { runCatching { check() } }
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
