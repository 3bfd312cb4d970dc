package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

/** A reference to a settings view model method taking the field's text: setMessage (5), setContact (6). */
class FunctionRef1(arity: Int, receiver: Any, owner: Class<*>, name: String, signature: String, flags: Int, private val mode: Byte) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (String) -> Any?, CallableRef {
    override fun invoke(text: String): Any? {
        val viewModel = boundReceiver as SettingsViewModel
        return if (mode.toInt() == 5) viewModel.setMessage(text) else viewModel.setContact(text)
    }
}

/** A reference to the settings view model's send (7). */
class FunctionRef0(arity: Int, receiver: Any, owner: Class<*>, name: String, signature: String, flags: Int, private val mode: Byte) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any?, CallableRef {
    override fun invoke() = (boundReceiver as SettingsViewModel).send()
}

/** A callable reference (kotlin's CallableReference) as the form keeps it. */
interface CallableRef
