// Stands for kotlinx.coroutines.flow's Flow.collect (a) as the first commit calls it, with an explicit continuation.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Flow.collect called with an explicit continuation, as the compiled code calls it. */
fun Flow<Any?>.a(collector: FlowCollector<Any?>, continuation: Continuation<Unit>): Any? =
    (suspend { collect(collector) }).startCoroutineUninterceptedOrReturn(continuation)
