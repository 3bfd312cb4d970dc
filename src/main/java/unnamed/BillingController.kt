package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Web billing: the checkout address of a period, the subscription status of this device from the
 * billing functions, stored as the subscription state that premium status follows.
 */
class BillingController(private val store: SettingsStore) : ResultHolder {
    constructor(context: Context) : this(SettingsStore.get(context))

    /** The scope billing work runs in, for the app's whole life. */
    @JvmField val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /** True while a purchase check runs; the open paywall counts it as loading. */
    @JvmField val checking = MutableStateFlow(false)

    /** Set once the start-up refresh has been launched. */
    @JvmField var started = false

    /** Premium status: the stored subscription is active. */
    override val isPremium: Flow<Boolean> = store.subscriptionJson.map { json ->
        json != null && JSONObject(json).let { it.optBoolean("active") || it.optBoolean("lifetime") }
    }

    suspend fun checkoutUrl(period: BillingPeriod): String =
        JSONObject(call("billing-checkout", JSONObject().put("deviceId", store.deviceId()).put("interval", period.interval))).getString("url")

    /** Reads the subscription status from the billing functions and stores it; true when active. */
    suspend fun refresh(): Boolean {
        val status = JSONObject(call("billing-status", JSONObject().put("deviceId", store.deviceId())))
        val plan = status.optJSONObject("plan")
        store.saveSubscription(SubscriptionState(status.optBoolean("active"), status.optBoolean("lifetime"), plan?.optString("interval", null),
            plan?.opt("period") as Number?, status.optString("nextTransactionDate", null), status.optString("paidUntil", null),
            status.optBoolean("canCancel")))
        return status.optBoolean("active") || status.optBoolean("lifetime")
    }

    /** The purchase check: a refresh, shown to the open paywall as loading. */
    suspend fun checkPurchase() {
        checking.value = true
        try {
            runCatching { refresh() }
        } finally {
            checking.value = false
        }
    }

    suspend fun restore(): RestoreResult = try {
        if (refresh()) RestoreResult.SUCCESS else RestoreResult.NO_SUBSCRIPTION
    } catch (e: Exception) {
        RestoreResult.FAILED
    }

    private suspend fun call(function: String, body: JSONObject): String = withContext(Dispatchers.IO) {
        BackgroundTask(function, body.toString(), null).callSuspend(this) as String
    }
}
