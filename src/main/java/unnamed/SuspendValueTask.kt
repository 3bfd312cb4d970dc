package unnamed

import kotlin.coroutines.Continuation

/** The support form's send (mode 17): validates and sends the given state's report. */
class SuspendValueTask(private val viewModel: SettingsViewModel, private val state: ViewState, completion: Continuation<Any?>?, private val mode: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? = TaskBodies.run(second) { DeviceInfoUploader(viewModel, state).invoke() }
}
