/*
 * DefaultApiClient turns a ReportPayload into a JSON object and sends it as the support-report
 * call on the IO dispatcher, mapping the failures it catches to SubmitException reasons. It also
 * exposes flows derived from SettingsStore: the theme mode, whether push is on, and the user
 * settings.
 */
package unnamed

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import java.io.IOException

/** Sends support reports to the functions endpoint. */
interface ApiClient {
    /** Sends the report; a refused or failed call raises [SubmitException]. */
    suspend fun submit(payload: ReportPayload)
}

/** The app's API client: support reports (BackgroundTask tag 14), the settings the reports carry. */
class DefaultApiClient(private val store: SettingsStore) : ApiClient {
    @JvmField val themeFlow = store.theme.map { ThemeMode.of(it) }
    /**
     * A missing settings object reads as push off. userSettingsFlow below emits null in that case
     * instead.
     */
    @JvmField val pushEnabledFlow = store.settings.map { it?.notifications ?: false }
    @JvmField val userSettingsFlow = store.settings.map { settings -> settings?.let { UserSettings(it.goalList, UserSettings.Reminder(it.reminderOption?.code)) } }

    override suspend fun submit(payload: ReportPayload) {
        try {
            withContext(Dispatchers.IO) { BackgroundTask("support-report", json(payload).toString(), null).callSuspend(this) }
        } catch (e: ApiCallException) {
            // An ApiCallException caused by an IOException becomes NETWORK. Any other
            // ApiCallException, such as one built from a message, becomes RATE_LIMITED.
            throw SubmitException(if (e.cause is IOException) ErrorReason.NETWORK else ErrorReason.RATE_LIMITED)
        } catch (e: HttpStatusException) {
            // Exceptions of other types pass through unchanged.
            throw SubmitException(ErrorReason.SERVER)
        }
    }

    private fun json(payload: ReportPayload): JsonObject = buildJsonObject {
        put("message", JsonPrimitive(payload.message))
        put("contact", JsonPrimitive(payload.contact))
        put("appVersion", JsonPrimitive(payload.appVersion))
        put("osVersion", JsonPrimitive(payload.osVersion))
        put("device", JsonPrimitive(payload.device))
        put("deviceId", JsonPrimitive(payload.deviceId))
        put("subscription", JsonPrimitive(payload.subscription))
        put("platform", JsonPrimitive(payload.platform))
        // Sent as the enum name in lower case, or as JSON null when there is no category.
        put("category", JsonPrimitive(payload.category?.name?.lowercase()))
        put("configuration", element(payload.configuration))
        put("extras", element(payload.extras))
        put("attributes", element(payload.attributes))
    }

    /**
     * Maps become objects with string keys and are converted recursively. Numbers and booleans
     * keep their JSON type, and anything else, lists included, becomes its toString text; mapOf(1
     * to true) gives {"1": true}.
     */
    private fun element(value: Any?): JsonElement = when (value) {
        null -> JsonNull
        is Map<*, *> -> JsonObject(value.entries.associate { it.key.toString() to element(it.value) })
        is Number -> JsonPrimitive(value)
        is Boolean -> JsonPrimitive(value)
        else -> JsonPrimitive(value.toString())
    }
}
