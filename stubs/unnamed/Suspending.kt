// Stands for kotlin's suspend-call intrinsics as the stand-ins below use them: runs a first-commit ks0 body inside a library coroutine.
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Calls g(arg, continuation) as a suspend call: its result, or its later resumption. */
suspend fun ks0.callSuspend(arg: Any?): Any? =
    suspendCoroutineUninterceptedOrReturn { c -> g(arg, c) }
