package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.Flow

// TEMP placeholder until wt-data publishes SettingsStore/BackgroundTask
class BillingController(context: android.content.Context) {
    @JvmField val scope: k30 = k30.of(kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.Default)) as k30
    @JvmField var started = false
    val active = MutableStateFlow(false)
    val isPremium: Flow<Boolean> = active
    suspend fun checkoutUrl(period: BillingPeriod): String = "https://pay.example/checkout?interval=" + period.interval
    suspend fun refresh(): Boolean = active.value
    suspend fun restore(): RestoreResult = if (refresh()) RestoreResult.SUCCESS else RestoreResult.NO_SUBSCRIPTION
}
