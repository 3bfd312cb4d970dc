/*
 * Adjusts values through an hl2 helper only while enabled is true, and reports zero otherwise. M
 * feeds its second Long through a chain of helper calls unless helper.a.b() is true. i0 may
 * suspend once in helper.a, then merges available with the returned ad3 value through ad3.d.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class OffsetAdjuster(@JvmField val helper: hl2, @JvmField var enabled: Boolean) : ut1 {

    override fun M(i: Int, l: Long, l1: Long): Long {
        if (enabled) {
            val helper = this.helper
            if (!helper.a.b()) {
                return helper.i(helper.e(helper.a.e(helper.e(helper.h(l1)))))
            }
        }
        return 0L
    }

    override fun i0(consumed: Long, available: Long, b: Continuation<Any?>?): Any? {
        val continuation: vk2
        // A vk2 with the sign bit of k set is this call being resumed, so the bit is cleared and
        // the object is reused.
        if (b is vk2 && (b.k and Int.MIN_VALUE) != 0) {
            b.k -= Int.MIN_VALUE
            continuation = b
        } else {
            continuation = vk2(this, b)
        }
        var remaining = available
        var result = continuation.i
        val label = continuation.k
        var velocity: Long
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // available is restored from h, where it was saved before suspending, because the
            // parameter is not passed again on resume.
            remaining = continuation.h
            dc0.N(result)
            velocity = (result as ad3).a
            velocity = ad3.d(remaining, velocity)
        } else {
            dc0.N(result)
            velocity = 0L
            // When disabled the result is ad3(0); when enabled but helper.i is true, helper.a is
            // skipped and ad3.d gets 0 as its second value.
            if (enabled) {
                val helper = this.helper
                if (!helper.i) {
                    continuation.h = remaining
                    continuation.k = 1
                    result = helper.a(remaining, continuation)
                    val suspended = COROUTINE_SUSPENDED
                    if (result == suspended) {
                        return suspended
                    }
                    velocity = (result as ad3).a
                }
                velocity = ad3.d(remaining, velocity)
            }
        }
        return ad3(velocity)
    }
}
