// Stands for kotlin's suspend-call intrinsics as the stand-ins below use them: runs a first-commit two-argument body inside a library coroutine.
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Calls invoke(arg, continuation) as a suspend call: its result, or its later resumption. */
suspend fun Function2<Any?, Any?, Any?>.callSuspend(arg: Any?): Any? =
    suspendCoroutineUninterceptedOrReturn { c -> invoke(arg, c) }
