/*
 * Routes a paywall click to PremiumViewModel by mode. Mode 4 clears the restore result and then
 * runs the wrapped action, mode 5 selects the given period, and any other mode restores.
 */
package unnamed

/** The paywall's click actions: back (4), choose a period (5), restore (6). */
class ActionWrapper(private val target: Any, private val value: Any, private val mode: Byte) : Action {
    override fun invoke(): Any {
        val viewModel = target as PremiumViewModel
        when (mode.toInt()) {
            4 -> {
                viewModel.dismissRestoreResult()
                (value as Action).invoke()
            }
            5 -> viewModel.select(value as BillingPeriod)
            else -> viewModel.restore()
        }
        return Unit
    }
}
