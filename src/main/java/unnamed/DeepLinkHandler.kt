package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** Carries deep-link requests from MainActivity's intents to the navigation: a signal per request. */
class DeepLinkHandler {
    @JvmField val events = EventChannel()
    @JvmField val quoteId = Value<String?>(null)
    @JvmField val specialOffer = Value(false)

    class Value<T>(initial: T) {
        val flow = MutableStateFlow(initial)

        fun update(@Suppress("UNUSED_PARAMETER") expected: Any?, value: T) {
            flow.value = value
        }
    }
}
