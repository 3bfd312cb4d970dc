// Stands for kotlinx.coroutines.flow's Flow (vm0; a is collect) and FlowCollector (wm0) under the names the first commit uses.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

typealias vm0 = Flow<Any?>

typealias wm0 = FlowCollector<Any?>

/** Flow.collect called with an explicit continuation, as the compiled code calls it. */
fun vm0.a(collector: FlowCollector<Any?>, continuation: Continuation<Unit>): Any? =
    (suspend { collect(collector) }).startCoroutineUninterceptedOrReturn(continuation)
