/*
 * Builds a feedback report from the view state, Build fields and the view model's diagnostics,
 * validates the message and contact, then submits it while recording progress and outcome in the
 * view model's uiState. Invalid input records an INVALID error and nothing is sent. A
 * SubmitException clears isSending and records its reason.
 */
package unnamed

import android.os.Build
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

class DeviceInfoUploader(
    private val dataSource: SettingsViewModel,
    private val state: ViewState
) {
    suspend operator fun invoke() {
        val isActive = dataSource.premiumStatus.isPremium.first()

        val message = state.message
        val contact = state.contact
        val appVersion = "1.0.0 (1)"
        val osVersion = "Android ${Build.VERSION.RELEASE} (API ${Build.VERSION.SDK_INT})"
        val device = "${Build.MANUFACTURER} ${Build.MODEL}"
        val deviceId = dataSource.idProvider.deviceId()
        // Premium status sets both texts: true gives "active" and "web", false gives "inactive"
        // and "none".
        val subscription = if (isActive) "active" else "inactive"
        val platform = if (isActive) "web" else "none"
        val configuration = dataSource.diagnostics.fetchConfiguration()
        val category = state.category
        val extras = dataSource.collectExtras()
        val attributes = dataSource.diagnostics.fetchAttributes()

        // After trimming, the message must hold 1..4000 chars and the contact at most 200
        val trimmedMessage = message.trim().toString()
        var info: ReportPayload? = null
        // A message of only spaces trims to empty and fails this check, as does one longer than
        // 4000 characters after trimming.
        if (trimmedMessage.isNotEmpty() && trimmedMessage.length <= 4000) {
            // A null contact becomes empty, which passes the 200 limit and is then sent as null
            // via ifEmpty.
            val trimmedContact = contact?.trim()?.toString() ?: ""
            if (trimmedContact.length <= 200) {
                info = ReportPayload(
                    trimmedMessage,
                    trimmedContact.ifEmpty { null },
                    appVersion,
                    osVersion,
                    device,
                    deviceId,
                    subscription,
                    configuration,
                    platform,
                    category,
                    extras,
                    attributes
                )
            }
        }

        if (info == null) {
            dataSource.uiState.update { it.copy(result = SubmitError(ErrorReason.INVALID)) }
            return
        }

        // Both outcome branches below reset isSending to false.
        dataSource.uiState.update { it.copy(isSending = true) }
        try {
            dataSource.reportClient.submit(info)
            dataSource.uiState.update {
                it.copy(message = "", category = null, isSending = false, result = SubmitSuccess)
            }
            // Runs only after a successful submit, once message and category have been cleared.
            dataSource.refreshState()
        } catch (e: SubmitException) {
            dataSource.uiState.update { it.copy(isSending = false, result = SubmitError(e.reason)) }
        }
    }
}
