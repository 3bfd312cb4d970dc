// Stands for a suspend lambda class shared by several call sites under the name the first commit uses (tag 2: cancels and joins the previous job).
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin

class p9(@JvmField val previous: Job?, @JvmField val holder: l40, completion: Continuation<Any?>?, @JvmField val tag: Byte) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? = suspend {
        previous?.cancelAndJoin()
        Unit
    }.startCoroutineUninterceptedOrReturn(second as Continuation<Any?>)
}
