package unnamed

import androidx.core.os.LocaleListCompat
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/** The app's view of the stored settings: reminder, notifications, language and goals, and their changes. */
class SettingsRepository(private val store: SettingsStore, private val locale: LocaleResolver) {
    /** The saved settings, null until onboarding saved them. */
    val stored: Flow<StoredSettings?> = store.settings

    val reminderPreferences: Flow<StoredSettings> = store.settings.filterNotNull()

    val notificationsEnabled: Flow<Boolean> = store.settings.map { it?.notifications ?: false }

    val language: Flow<String> = store.settings.map { it?.language?.code ?: locale.resolveLanguage() }

    val goals: Flow<List<Goal>> = store.goals

    /** Reads the stored settings and makes their language the app's. */
    suspend fun load() {
        store.settings.first()?.language?.let { AppLocales.set(LocaleListCompat.forLanguageTags(it.code)) }
    }

    /** Saves the settings with [change] applied to the stored ones (or to empty ones). */
    suspend fun update(change: (StoredSettings) -> StoredSettings) {
        store.save(change(store.settings.first() ?: StoredSettings(emptyList<Goal>(), StoredOption("anytime"), null, null, StoredOption(locale.resolveLanguage()))))
    }

    suspend fun setLanguage(code: String) {
        update { StoredSettings(it.goalList, it.reminderOption, it.notifications, it.dailyQuote, StoredOption(code)) }
        AppLocales.set(LocaleListCompat.forLanguageTags(code))
    }
}
