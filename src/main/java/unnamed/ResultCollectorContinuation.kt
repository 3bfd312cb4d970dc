/*
 * Runs one of two suspending steps for a LatestTransformFlow owner and a FlowCollector. Variant 0
 * passes the collector and a stored value to the owner's three-argument function i. Variant 1
 * builds a SwitchingContinuation from a fresh ObjectRef, the scope given to invoke, the owner and
 * the collector, and passes it to the a function of the owner's flow h. invoke has p make a new
 * instance, and r makes the single call; label separates a first run from a resume, which ends
 * with Unit.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Coroutine body shared by two suspend lambdas; variant selects which one runs.
class ResultCollectorContinuation : jy2, Function2<Any?, Any?, Any?> {
    @JvmField
    var label: Boolean = false

    @JvmField
    val variant: Byte

    @JvmField
    val owner: LatestTransformFlow

    @JvmField
    val collector: FlowCollector<Any?>

    /**
     * Value given to owner.i in variant 0; in variant 1 it carries the scope set by p until r
     * clears it.
     */
    @JvmField
    var value: Any? = null

    constructor(owner: LatestTransformFlow, collector: FlowCollector<Any?>, value: Any?, b: Continuation<Any?>?) : super(2, b) {
        this.variant = 0
        this.owner = owner
        this.collector = collector
        this.value = value
    }

    constructor(owner: LatestTransformFlow, collector: FlowCollector<Any?>, b: Continuation<Any?>?) : super(2, b) {
        this.variant = 1
        this.owner = owner
        this.collector = collector
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        val variant = this.variant
        val unit = Unit
        val scope = o as CoroutineScope?
        val completion = o1 as Continuation<Any?>?
        when (variant.toInt()) {
            0 -> return (p(completion, scope) as ResultCollectorContinuation).r(unit)
            else -> return (p(completion, scope) as ResultCollectorContinuation).r(unit)
        }
    }

    override fun p(b: Continuation<Any?>?, k: Any?): Continuation<Any?> {
        val variant = this.variant
        val collector = this.collector
        val owner = this.owner
        when (variant.toInt()) {
            // Variant 0 copies its stored value and ignores the scope k.
            0 -> return ResultCollectorContinuation(owner, collector, this.value, b)
            else -> {
                val task = ResultCollectorContinuation(owner, collector, b)
                task.value = k
                return task
            }
        }
    }

    override fun r(o: Any?): Any? {
        val variant = this.variant
        var result: Any? = Unit
        val suspended = COROUTINE_SUSPENDED
        when (variant.toInt()) {
            0 -> {
                val label = this.label
                if (label) {
                    if (label) {
                        dc0.N(o)
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    dc0.N(o)
                    val transform: Function3<Any?, Any?, Any?, Any?> = this.owner.i
                    val value = this.value
                    this.label = true
                    // A non-suspending return from owner.i is discarded; the lambda still finishes
                    // with Unit.
                    if (transform.invoke(collector, value, this) == suspended) {
                        result = suspended
                    }
                }
                return result
            }
            else -> {
                val scope = this.value as CoroutineScope?
                val label = this.label
                if (label) {
                    if (label) {
                        dc0.N(o)
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    dc0.N(o)
                    // Each run gets its own ObjectRef, and only SwitchingContinuation receives it.
                    val ref = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
                    // owner is read through its ur type to reach the flow h.
                    val source: ur = this.owner
                    val flow: Flow<Any?> = source.h
                    val action = SwitchingContinuation(ref, scope, source, collector, 0.toByte())
                    // value is cleared before suspending. The scope was already read into a local
                    // and handed to SwitchingContinuation.
                    this.value = null
                    this.label = true
                    // label is already true, so the one resume after a suspension in flow.a only
                    // passes its value to dc0.N.
                    if (flow.a(action, this) == suspended) {
                        result = suspended
                    }
                }
                return result
            }
        }
    }
}
