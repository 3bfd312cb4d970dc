// Stands for a suspend lambda class shared by several call sites under the name the first commit uses (tag 13: awaits the deferred).
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class u50(@JvmField val deferred: l51, completion: Continuation<Any?>?, @JvmField val tag: Byte) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? = suspend {
        deferred.deferred.await()
    }.startCoroutineUninterceptedOrReturn(second as Continuation<Any?>)
}
