/*
 * Starts one of three suspending jobs from a subject, a Float amount and an argument. Variant 0
 * reads a list from a Compose State and passes the amount and its second-to-last entry to the tl2
 * subject's t. Variant 1 passes the qs subject's c field, the amount and a qd spec to lc.a.
 * Variant 2 repeats a call built from an s73 source while its scope is active. invoke has p copy
 * the inputs into a new instance and then runs it through r.
 */
package unnamed

import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

// Coroutine body shared by three suspend lambdas; variant selects which one runs.
class FlowCollectorContinuation : jy2, Function2<Any?, Any?, Any?> {
    @JvmField
    var label: Boolean = false

    @JvmField
    val variant: Byte

    /**
     * Holds the tl2 or qs subject for variants 0 and 1; for variant 2 it holds the CoroutineScope
     * that p stores and r saves again before each suspension.
     */
    @JvmField
    var subject: Any? = null

    /**
     * Variant 2 does not take this from a constructor: r derives it once and keeps it here so a
     * resume reuses the same value.
     */
    @JvmField
    var amount: Float = 0f

    @JvmField
    val argument: Any?

    constructor(subject: Any?, amount: Float, argument: Any?, b: Continuation<Any?>?, variant: Byte) : super(2, b) {
        this.variant = variant
        this.subject = subject
        this.amount = amount
        this.argument = argument
    }

    constructor(s: s73?, b: Continuation<Any?>?) : super(2, b) {
        this.variant = 2
        this.argument = s
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        val variant = this.variant
        val unit = Unit
        val scope = o as CoroutineScope?
        val completion = o1 as Continuation<Any?>?
        when (variant.toInt()) {
            0 -> return (p(completion, scope) as FlowCollectorContinuation).r(unit)
            1 -> return (p(completion, scope) as FlowCollectorContinuation).r(unit)
            else -> return (p(completion, scope) as FlowCollectorContinuation).r(unit)
        }
    }

    override fun p(b: Continuation<Any?>?, l: Any?): Continuation<Any?> {
        val variant = this.variant
        val argument = this.argument
        when (variant.toInt()) {
            // Variants 0 and 1 ignore the scope l; only variant 2 records it.
            0 -> return FlowCollectorContinuation(this.subject as tl2?, amount, argument as State<*>?, b, 0)
            1 -> return FlowCollectorContinuation(this.subject as qs?, amount, argument as qd?, b, 1)
            else -> {
                val task = FlowCollectorContinuation(argument as s73?, b)
                task.subject = l
                return task
            }
        }
    }

    override fun r(o: Any?): Any? {
        val variant = this.variant
        var result: Any? = Unit
        val argument = this.argument
        val suspended = COROUTINE_SUSPENDED
        when (variant.toInt()) {
            0 -> {
                val entries = argument as State<*>
                val label = this.label
                if (label) {
                    if (label) {
                        dc0.N(o)
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    dc0.N(o)
                    // For a list of 3 entries, size - 2 picks index 1. With one entry or none,
                    // nothing is called, label stays false and the result is Unit.
                    if ((entries.value as List<*>).size > 1) {
                        // Second-to-last entry of the list.
                        val entry = (entries.value as List<*>)[(entries.value as List<*>).size - 2] as rr1?
                        val transition = this.subject as tl2
                        val amount = this.amount
                        this.label = true
                        if (transition.t(amount, entry, this) == suspended) {
                            result = suspended
                        }
                    }
                }
                return result
            }
            1 -> {
                val label = this.label
                if (label) {
                    if (label) {
                        dc0.N(o)
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    dc0.N(o)
                    val animatable = (this.subject as qs).c as lc?
                    val amount = this.amount
                    val spec = argument as qd?
                    this.label = true
                    if (lc.a(animatable, amount, spec, this, 12) == suspended) {
                        result = suspended
                    }
                }
                return result
            }
            else -> {
                val label = this.label
                val amount: Float
                val scope: CoroutineScope
                if (label) {
                    if (!label) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    amount = this.amount
                    scope = this.subject as CoroutineScope
                    dc0.N(o)
                } else {
                    dc0.N(o)
                    scope = this.subject as CoroutineScope
                    // Computed only on the first run, from the scope's coroutineContext, and
                    // reused by every later iteration and resume.
                    amount = of0.w(scope.coroutineContext)
                }
                // Repeats once per frame while the scope is active.
                while (scope.isActive) {
                    val source = argument as s73?
                    val frameAction = qe0(source, amount)
                    // scope, amount and label are stored before the call because a suspension
                    // leaves this frame and the resume branch reads them back.
                    this.subject = scope
                    this.amount = amount
                    this.label = true
                    // A call that returns without suspending lets the loop go round again at once.
                    // r returns only on suspension, or after the scope stops being active, when
                    // result is still Unit.
                    if (hc0.z(f).q(frameAction, this) == suspended) {
                        result = suspended
                        break
                    }
                }
                return result
            }
        }
    }
}
