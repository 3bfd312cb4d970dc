package unnamed

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.first

/**
 * Runs when loading changes: once loading has ended, the paywall closes as soon as the user is premium with no
 * restore running and no restore result shown (a purchase check can end before a frame has shown its loading, so
 * premium is awaited, not only read; a paid restore closes it once its result has been dismissed).
 */
class LoadingEffect(private val onBack: Action, private val loading: State<*>, private val uiState: State<*>, completion: Continuation<Any?>?) : SuspendBlock {
    override fun invoke(scope: Any?, continuation: Any?): Any? = TaskBodies.run(continuation) {
        if (loading.value == false) {
            snapshotFlow { (uiState.value as BillingPeriodState).let { it.premium && !it.restoring && it.restoreResult == null } }.first { it }
            onBack.invoke()
        }
    }
}
