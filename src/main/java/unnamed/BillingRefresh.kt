package unnamed

import kotlin.coroutines.Continuation

/** The app start's billing refresh (mode 10): reads the subscription status once. */
class BillingRefresh(private val controller: BillingController, completion: Continuation<Any?>?, private val mode: Byte) : SuspendBlock {
    override fun invoke(scope: Any?, continuation: Any?): Any? = TaskBodies.run(continuation) { runCatching { controller.refresh() } }
}
