package unnamed

import androidx.compose.runtime.State

/** Runs when loading changes: once loading ends for a premium user, the paywall closes. */
class LoadingEffect(private val onBack: Action, private val loading: State<*>, private val uiState: State<*>, completion: b20?) : SuspendBlock {
    override fun invoke(scope: Any?, continuation: Any?): Any {
        if (loading.value == false && (uiState.value as BillingPeriodState).premium) {
            onBack.invoke()
        }
        return Unit
    }
}
