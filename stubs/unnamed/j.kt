// Stands for a suspend lambda class shared by several call sites under the name the first commit uses (tag 22: runs block and completes the deferred with its result).
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class j(@JvmField val deferred: l51, @JvmField val block: Function2<Any?, Any?, Any?>, completion: Continuation<Any?>?, @JvmField val tag: Byte) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? = suspend {
        try {
            deferred.deferred.complete(block.callSuspend(first))
        } catch (e: Throwable) {
            deferred.deferred.completeExceptionally(e)
        }
        Unit
    }.startCoroutineUninterceptedOrReturn(second as Continuation<Any?>)
}
