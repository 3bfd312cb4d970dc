// Stands for the app's billing and support web functions (a server that can't be had): served by the loopback FunctionsServer.
package unnamed

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject

/**
 * billing-checkout: {deviceId, interval} gives the checkout address of that plan. billing-status:
 * {deviceId} gives the subscription state, unpaid unless [activate] was called for that id.
 * support-report: keeps the report and answers {"ok":true}; a report without a message is 400.
 */
class AppFunctions private constructor(server: FunctionsServer) {
    private val active = ConcurrentHashMap.newKeySet<String>()
    @JvmField val reports = CopyOnWriteArrayList<JsonObject>()

    init {
        server.register("billing-checkout") { _, body ->
            val request = parse(body)
            buildJsonObject { put("url", "$CHECKOUT_BASE?interval=${request.text("interval")}&device=${request.text("deviceId")}") }.toString()
        }
        server.register("billing-status") { _, body ->
            val paid = parse(body).text("deviceId") in active
            buildJsonObject {
                put("active", paid)
                put("lifetime", false)
                putJsonObject("plan") { if (paid) { put("interval", "year"); put("period", 1) } }
                put("canCancel", paid)
            }.toString()
        }
        server.register("support-report") { _, body ->
            val report = parse(body)
            if (report.text("message").isEmpty()) throw FunctionsServer.Failure(400, """{"error":"message required"}""")
            reports.add(report)
            """{"ok":true}"""
        }
    }

    /** Makes the subscription of a device active, as a completed checkout would. */
    fun activate(deviceId: String) {
        active.add(deviceId)
    }

    private fun parse(body: String?): JsonObject =
        runCatching { Json.parseToJsonElement(body ?: "{}").jsonObject }.getOrElse { throw FunctionsServer.Failure(400, """{"error":"bad json"}""") }

    private fun JsonObject.text(key: String): String = this[key]?.jsonPrimitive?.content.orEmpty()

    companion object {
        const val CHECKOUT_BASE = "https://pay.example/checkout"

        @JvmStatic fun on(server: FunctionsServer) = AppFunctions(server)
    }
}
