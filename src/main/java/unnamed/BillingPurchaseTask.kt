package unnamed

import kotlin.coroutines.Continuation

/** Checks the purchase: after the payment-success deep link (mode 0) and on each start (mode 1). */
class BillingPurchaseTask(private val controller: BillingController, completion: Continuation<Any?>?, private val mode: Byte) : SuspendBlock {
    override fun invoke(scope: Any?, continuation: Any?): Any? = TaskBodies.run(continuation) { controller.checkPurchase() }
}
