package unnamed

/** The app start's billing refresh (mode 10): reads the subscription status once. */
class BillingRefresh(private val controller: BillingController, completion: b20?, private val mode: Byte) : SuspendBlock {
    override fun invoke(scope: Any?, continuation: Any?): Any? = BillingTasks.run(continuation) { controller.refresh() }
}
