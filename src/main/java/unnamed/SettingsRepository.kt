package unnamed

import androidx.core.os.LocaleListCompat
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/** The app's view of the stored settings: reminder, notifications, language and goals, and their changes. */
class SettingsRepository(private val store: SettingsStore, private val locale: LocaleResolver) {
    /** The saved settings, null until onboarding saved them. */
    val stored: Flow<wb3?> = store.settings

    val reminderPreferences: Flow<wb3> = store.settings.filterNotNull()

    val notificationsEnabled: Flow<Boolean> = store.settings.map { it?.c ?: false }

    val language: Flow<String> = store.settings.map { it?.e?.e ?: locale.resolveLanguage() }

    val goals: Flow<List<Goal>> = store.goals

    /** Reads the stored settings and makes their language the app's. */
    suspend fun load() {
        store.settings.first()?.e?.let { AppLocales.set(LocaleListCompat.forLanguageTags(it.e)) }
    }

    /** Saves the settings with [change] applied to the stored ones (or to empty ones). */
    suspend fun update(change: (wb3) -> wb3) {
        store.save(change(store.settings.first() ?: wb3(emptyList<Goal>(), z43("anytime"), null, null, z43(locale.resolveLanguage()))))
    }

    suspend fun setLanguage(code: String) {
        update { wb3(it.a, it.b, it.c, it.d, z43(code)) }
        AppLocales.set(LocaleListCompat.forLanguageTags(code))
    }
}
