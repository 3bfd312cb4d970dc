package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Runs a suspending body as a launched task's body, on the continuation the launch passes in. */
internal object TaskBodies {
    @Suppress("UNCHECKED_CAST")
    fun run(continuation: Any?, body: suspend () -> Unit): Any? = body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
