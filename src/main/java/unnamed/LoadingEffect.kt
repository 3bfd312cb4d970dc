package unnamed

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.first

/**
 * Runs when loading changes: once loading has ended, the paywall closes as soon as the user is premium
 * (a purchase check can end before a frame has shown its loading, so premium is awaited, not only read).
 */
class LoadingEffect(private val onBack: Action, private val loading: State<*>, private val uiState: State<*>, completion: b20?) : SuspendBlock {
    override fun invoke(scope: Any?, continuation: Any?): Any? = TaskBodies.run(continuation) {
        if (loading.value == false) {
            snapshotFlow { (uiState.value as BillingPeriodState).premium }.first { it }
            onBack.invoke()
        }
    }
}
