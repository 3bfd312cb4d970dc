/*
 * Calls the stored suspending lambda with the action target as receiver and a TypedItem holding
 * config.delayMs.
 */
package unnamed

class DelayedInvoker(
    private val scope: suspend ActionTarget.(TypedItem) -> Unit,
    private val action: ActionTarget,
    private val config: PollConfig,
    private val mode: Byte
) {
    suspend operator fun invoke() {
        val delayMs = config.delayMs
        scope(action, TypedItem(delayMs))
    }
}
