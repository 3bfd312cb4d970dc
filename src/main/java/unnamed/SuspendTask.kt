package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

/** The support form's start (mode 7): the contact is filled in from the stored billing email. */
class SuspendTask(private val viewModel: SettingsViewModel, completion: Continuation<Any?>?, private val mode: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? = TaskBodies.run(second) {
        val email = viewModel.settingsStore.billingEmail.first()
        if (email != null) viewModel.uiState.update { if (it.contact.isNullOrEmpty()) it.copy(contact = email) else it }
    }
}
