package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** The form's edits and the members the report upload reads, on the settings view model. */
fun SettingsViewModel.setMessage(message: String) = edit { it.copy(message = message) }

fun SettingsViewModel.setContact(contact: String) = edit { it.copy(contact = contact) }

fun SettingsViewModel.selectTopic(topic: SupportTopic) = edit { it.copy(category = topic) }

fun SettingsViewModel.send() = submit()

val SettingsViewModel.premiumStatus: ResultHolder get() = resultHolder

val SettingsViewModel.idProvider: SettingsStore get() = settingsStore

val SettingsViewModel.diagnostics: RemoteSource get() = remoteSource

val SettingsViewModel.reportClient: ApiClient get() = apiClient

/** The user properties a report carries (buildUserProperties). */
suspend fun SettingsViewModel.collectExtras(): Map<*, *> =
    suspendCoroutineUninterceptedOrReturn<Any?> { buildUserProperties(it) } as Map<*, *>

/** After a report is sent: the contact is stored as the billing email, so the next form starts with it. */
suspend fun SettingsViewModel.refreshState() {
    val contact = uiState.value.contact?.trim()
    if (!contact.isNullOrEmpty()) settingsStore.saveBillingEmail(contact)
}

private inline fun SettingsViewModel.edit(change: (ViewState) -> ViewState) {
    while (true) {
        val current = stateFlow.value
        if (stateFlow.compareAndSet(current, change(current))) return
    }
}
