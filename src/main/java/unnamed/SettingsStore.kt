package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The stored settings (DataStore preferences), written through BackgroundTask's tags. */
class SettingsStore(private val dataStore: DataStore<Preferences>) {

    /** The saved settings, null until saved once. */
    val settings: Flow<StoredSettings?> = dataStore.data.map { prefs ->
        prefs[SettingsKeys.GOALS] ?: return@map null
        StoredSettings(goalsOf(prefs), prefs[SettingsKeys.REMINDER_TIME]?.let(::StoredOption), prefs[SettingsKeys.NOTIFICATIONS_ENABLED],
            prefs[SettingsKeys.DAILY_QUOTE_ENABLED], prefs[SettingsKeys.LANGUAGE]?.let(::StoredOption))
    }

    val goals: Flow<List<Goal>> = dataStore.data.map(::goalsOf)

    val theme: Flow<String?> = dataStore.data.map { it[SettingsKeys.THEME] }

    val subscriptionJson: Flow<String?> = dataStore.data.map { it[SettingsKeys.SUBSCRIPTION] }

    val billingEmail: Flow<String?> = dataStore.data.map { it[SettingsKeys.BILLING_EMAIL] }

    /** The feed's position: the index of the quote at its top. */
    val lastPosition: Flow<Int> = dataStore.data.map { it[LAST_POSITION] ?: 0 }

    suspend fun save(settings: StoredSettings) = dataStore.editWith(BackgroundTask(settings, null, 3))

    suspend fun saveGoals(goals: List<Goal>) = dataStore.editWith(BackgroundTask(goals, null, 4))

    suspend fun saveTheme(theme: StoredOption) = dataStore.editWith(BackgroundTask(theme, null, 5))

    /** The device id, made on the first call and stored, then the same on every later call. */
    suspend fun deviceId(): String {
        val target = Ref.ObjectRef<Any?>()
        dataStore.editWith(BackgroundTask(target, null, 13))
        return target.element as String
    }

    suspend fun saveSubscription(state: SubscriptionState) = dataStore.editWith(BackgroundTask(state, null, 15))

    suspend fun saveBillingEmail(email: String) = dataStore.editWith(BackgroundTask(email, null, 16))

    suspend fun saveLastPosition(position: Int) = dataStore.edit { it[LAST_POSITION] = position }

    private fun goalsOf(prefs: Preferences): List<Goal> =
        prefs[SettingsKeys.GOALS].orEmpty().split(",").filter { it.isNotEmpty() }.map(::Goal)

    companion object {
        private val LAST_POSITION = intPreferencesKey("last_position")
        private var owner: Context? = null
        private var instance: SettingsStore? = null

        /** The app's one store (DataStore allows one instance per file), made again for another application context. */
        @JvmStatic
        @Synchronized
        fun get(context: Context): SettingsStore {
            val app = context.applicationContext
            if (owner !== app) {
                owner = app
                instance = SettingsStore(PreferenceDataStoreFactory.create { app.preferencesDataStoreFile("settings") })
            }
            return instance!!
        }
    }
}
