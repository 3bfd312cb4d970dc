/*
 * Runs one startup step chosen by the mode byte: 0 initializes content, 1 loads settings, 2
 * refreshes daily quotes, and any other value reschedules the reminder whenever the reminder time,
 * the notification switch or premium status changes.
 */
package unnamed

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import motivation.apptem.bu.QuotesApplication

class AppInitializer(
    private val application: QuotesApplication,
    private val mode: Byte
) {
    constructor(application: QuotesApplication, @Suppress("UNUSED_PARAMETER") completion: Any?, mode: Byte) : this(application, mode)

    suspend operator fun invoke() {
        when (mode) {
            0.toByte() -> {
                application.contentInitializer.initialize()
            }
            1.toByte() -> {
                application.settings.load()
            }
            2.toByte() -> {
                application.dailyQuotes.refresh()
            }
            else -> {
                val settings = application.settings
                // distinctUntilChanged drops preference emissions that leave the reminder time the
                // same, so edits to other preferences cause no reschedule.
                val reminder = settings.reminderPreferences.map { it.reminderTime }.distinctUntilChanged()
                val enabled = application.settings.notificationsEnabled
                val isPremium = application.premiumStatus.isPremium
                // combine emits only after each flow has emitted once, and collect suspends until
                // all three flows complete.
                combine(reminder, enabled, isPremium) { reminderTime, notificationsOn, premium ->
                    Triple(reminderTime, notificationsOn, premium)
                }.collect { (reminderTime, notificationsOn, premium) ->
                    application.scheduleReminder(reminderTime, notificationsOn, premium)
                }
            }
        }
    }
}
