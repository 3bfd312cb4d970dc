package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

// Coroutine body shared by three suspend lambdas; variant selects which one runs.
class SuspendWorkerContinuation(target: Any?, b: Continuation<Any?>?, variant: Byte) : jy2(2, b), Function2<Any?, Any?, Any?> {
    /**
     * Step number: 0 before the first call, otherwise the step whose suspending call r is resuming
     * from. Any value r does not expect for the variant throws IllegalStateException.
     */
    @JvmField
    var label: Byte = 0

    @JvmField
    val variant: Byte = variant

    @JvmField
    val target: Any? = target

    override fun invoke(o: Any?, o1: Any?): Any? {
        val variant = this.variant
        val unit = Unit
        val scope = o as CoroutineScope?
        val completion = o1 as Continuation<Any?>?
        when (variant.toInt()) {
            0 -> {
                (p(completion, scope) as SuspendWorkerContinuation).r(unit)
                // Every exit from variant 0's r returns COROUTINE_SUSPENDED, so its return value
                // is dropped and that marker is returned directly.
                return COROUTINE_SUSPENDED
            }
            1 -> return (p(completion, scope) as SuspendWorkerContinuation).r(unit)
            else -> return (p(completion, scope) as SuspendWorkerContinuation).r(unit)
        }
    }

    override fun p(b: Continuation<Any?>?, o: Any?): Continuation<Any?> {
        val variant = this.variant
        val target = this.target
        when (variant.toInt()) {
            0 -> return SuspendWorkerContinuation(target as xi1?, b, 0)
            1 -> return SuspendWorkerContinuation(target as lc?, b, 1)
            else -> return SuspendWorkerContinuation(target as qy2?, b, 2)
        }
    }

    override fun r(o: Any?): Any? {
        val variant = this.variant
        val unit: Any? = Unit
        val suspended = COROUTINE_SUSPENDED
        val target = this.target
        when (variant.toInt()) {
            0 -> {
                val owner = target as xi1
                val label = this.label.toInt()
                if (label == 1) {
                    dc0.N(o)
                } else {
                    if (label != 0) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        dc0.N(o)
                        // Resuming at step 2 means the wait inside the loop has finished, so the
                        // loop's d() call on the current D is repeated before going on to the
                        // signal wait.
                        val job = owner.D
                        if (job != null) {
                            (job as p52).d()
                        }
                    } else {
                        dc0.N(o)
                    }
                    // On a fresh start or a resume from step 2, the first wait is on I; resuming
                    // at step 1 skips it and goes straight into the loop.
                    val signal = owner.I
                    if (signal != null) {
                        this.label = 1
                        if (signal.u(this) == suspended) {
                            return suspended
                        }
                    }
                }
                // Runs until suspended: waits a frame while a job is active, then waits for the next signal.
                while (true) {
                    if (owner.D != null) {
                        val frameAction = i21(20.toByte())
                        this.label = 2
                        if (hc0.z(f).q(nv0(frameAction, 1.toByte()), this) == suspended) {
                            break
                        }
                        // D is read again after the wait, so d() applies to whatever job is set
                        // now, and a job cleared meanwhile is skipped.
                        val job = owner.D
                        if (job != null) {
                            (job as p52).d()
                        }
                    }
                    val signal = owner.I
                    if (signal != null) {
                        this.label = 1
                        if (signal.u(this) == suspended) {
                            break
                        }
                    }
                }
                return suspended
            }
            1 -> {
                val animatable = target as lc?
                val label = this.label.toInt()
                // Step 1 resumes after the 0.8f call and goes on to the 1.0f call; step 2 resumes
                // after the 1.0f call and ends with Unit.
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            dc0.N(o)
                            return unit
                        }
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    dc0.N(o)
                } else {
                    dc0.N(o)
                    val spec = g21.v0(100, 6, null)
                    this.label = 1
                    if (lc.a(animatable, 0.8f, spec, this, 12) == suspended) {
                        return suspended
                    }
                }
                val spec = g21.v0(100, 6, null)
                this.label = 2
                if (lc.a(animatable, 1.0f, spec, this, 12) != suspended) {
                    return unit
                }
                return suspended
            }
            else -> {
                val node = target as qy2
                val label = this.label.toInt()
                var result: Any? = unit
                if (label != 0) {
                    if (label != 1 && label != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    } else {
                        dc0.N(o)
                    }
                } else {
                    dc0.N(o)
                    // The handler is read once, at the start; resuming at step 1 or 2 only passes
                    // the result to dc0.N and ends with Unit.
                    val handler: PointerInputEventHandler = node.u
                    this.label = 2
                    // Calling the suspend lambda through the plain (qy2, Any?) -> Any? type passes
                    // this object as its continuation, so a suspension inside the handler shows up
                    // here as COROUTINE_SUSPENDED.
                    val call: suspend qy2.() -> Unit = { with(handler) { invoke() } }
                    @Suppress("UNCHECKED_CAST")
                    if ((call as (qy2, Any?) -> Any?)(node, this) == suspended) {
                        result = suspended
                    }
                }
                return result
            }
        }
    }
}
