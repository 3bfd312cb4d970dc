package unnamed

/** Why a support report was not sent. */
enum class ErrorReason { INVALID, RATE_LIMITED, NETWORK, SERVER }

/** The report was not sent, for [reason]. */
data class SubmitError(@JvmField val reason: ErrorReason)

/** The report was sent. */
object SubmitSuccess

/** A report the functions endpoint did not take. */
class SubmitException(@JvmField val reason: ErrorReason) : Exception(reason.name)

/** One support report as the support-report function takes it. */
data class ReportPayload(
    val message: String,
    val contact: String?,
    val appVersion: String,
    val osVersion: String,
    val device: String,
    val deviceId: String,
    val subscription: String,
    val configuration: Map<String, Any?>,
    val platform: String,
    val category: SupportTopic?,
    val extras: Map<*, *>,
    val attributes: Map<String, Any?>,
)
