// Stands for kotlinx.coroutines' ChannelFlowTransformLatest (transformLatest's flow) on its ChannelFlowOperator
// base (ur), internal to the library.
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The operator's upstream flow [h]. */
open class ur(@JvmField val h: Flow<Any?>)

/** Collects [h] and runs the transform [i] (collector, value) for each value, cancelling the one before. */
class LatestTransformFlow(@JvmField val i: Function3<Any?, Any?, Any?, Any?>, h: Flow<Any?>) : ur(h), Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = coroutineScope {
        val body = ResultCollectorContinuation(this@LatestTransformFlow, collector, null)
        suspendCoroutineUninterceptedOrReturn<Any?> { body.invoke(this, it) }
        Unit
    }

    /** Runs the transform for one value. */
    suspend fun applyTransform(collector: FlowCollector<Any?>, value: Any?) {
        val body = ResultCollectorContinuation(this, collector, value, null)
        suspendCoroutineUninterceptedOrReturn<Any?> { body.invoke(null, it) }
    }
}
