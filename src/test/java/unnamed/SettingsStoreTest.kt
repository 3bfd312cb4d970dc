/*
 * Two round trips through SettingsStore: full settings followed by a goal list, read back from the
 * settings flow along with a device id fetched twice, and a subscription whose stored JSON is
 * compared as text.
 */
package unnamed

import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Settings written through BackgroundTask's tags into DataStore preferences and read back. */
@RunWith(RobolectricTestRunner::class)
class SettingsStoreTest {
    private val store = SettingsStore.get(ApplicationProvider.getApplicationContext())

    @Test
    fun settingsRoundTripAndDeviceIdIsMadeOnce() = runBlocking {
        store.save(StoredSettings(listOf(Goal("calm"), Goal("success")), StoredOption("08:30"), true, false, StoredOption("de")))
        // saveGoals replaces the goals saved just before and drops the repeated healing, keeping
        // first-seen order.
        store.saveGoals(listOf(Goal("healing"), Goal("healing"), Goal("calm")))
        val saved = store.settings.first()!!
        assertEquals(listOf(Goal("healing"), Goal("calm")), saved.goalList)
        assertEquals(listOf("08:30", true, false, "de"), listOf(saved.reminderOption.code, saved.notifications, saved.dailyQuote, saved.language.code))
        val id = store.deviceId()
        assertEquals(id, store.deviceId())
    }

    @Test
    fun subscriptionIsStoredAsJsonLeavingOutNulls() = runBlocking {
        // The 1.5 passed after month is expected as period 1, and the null argument gets no key in
        // the JSON.
        store.saveSubscription(SubscriptionState(true, false, "month", 1.5, null, "2027-01-01", true))
        assertEquals("{\"active\":true,\"lifetime\":false,\"plan\":{\"interval\":\"month\",\"period\":1}," +
            "\"paidUntil\":\"2027-01-01\",\"canCancel\":true}", store.subscriptionJson.first())
    }
}
