/*
 * Shows the support form above the outcome of the last send. The form object is built once per
 * view model and state, and each recomposition re-reads the state to pick the result message.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import motivation.apptem.bu.R

/** The support route's screen: the support form (SupportContent mode 0) and the last send's result. */
@Composable
fun SupportScreen(viewModel: SettingsViewModel) {
    val state = viewModel.uiState.collectAsState()
    // Keying remember on viewModel and state keeps the same SupportContent across recompositions,
    // so it is not rebuilt on each state change.
    val form = remember(viewModel, state) { SupportContent(viewModel, state, 0) }
    Column(Modifier.fillMaxSize()) {
        form.invoke(this, currentComposer, 0)
        val result = state.value.result
        if (result != null) {
            // Any result that is not a SubmitError, for example SubmitSuccess, has a null reason
            // and shows the sent message.
            val text = when ((result as? SubmitError)?.reason) {
                null -> R.string.support_sent
                ErrorReason.INVALID -> R.string.support_error_invalid
                ErrorReason.RATE_LIMITED -> R.string.support_error_rate_limited
                ErrorReason.NETWORK -> R.string.support_error_network
                ErrorReason.SERVER -> R.string.support_error_server
            }
            Text(stringResource(text), Modifier.padding(16.dp))
        }
    }
}
