/*
 * Holds settings screen state in a single MutableStateFlow and assembles a map of user properties
 * from device settings and app data. Building the view model starts a SuspendTask at once. submit
 * starts a SuspendValueTask with the current state, and clearMessage nulls the message field in
 * place. buildUserProperties is an explicit state machine: it fills one xj1 map and suspends up to
 * four times in eb0.u to read the theme, push flag, user settings and favorites. Across each
 * suspension it keeps the map and the pending key in UserPropertiesContinuation, and it finally
 * returns xj1.c().
 */
package unnamed

import android.content.Context
import android.os.Environment
import android.os.PowerManager
import android.os.StatFs
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.Serializable
import java.util.Locale
import java.util.TimeZone
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.flow.MutableStateFlow

class SettingsViewModel(
    @JvmField val context: Context,
    @JvmField val remoteSource: RemoteSource,
    @JvmField val settingsStore: SettingsStore,
    @JvmField val apiClient: ApiClient,
    @JvmField val favoritesRepository: FavoritesRepository,
    @JvmField val localeResolver: LocaleResolver,
    @JvmField val resultHolder: ResultHolder,
) : ViewModel() {

    @JvmField
    val stateFlow: MutableStateFlow<ViewState> = MutableStateFlow(ViewState("", "", null, false, null))

    /**
     * Same instance as stateFlow, not a separate flow, so reads and writes through either name see
     * one state.
     */
    @JvmField
    val uiState: MutableStateFlow<ViewState> = stateFlow

    init {
        // Starts SuspendTask in viewModelScope as soon as the view model is built.
        u3.y(viewModelScope, null, null, SuspendTask(this, null, 7), 3)
    }

    @Suppress("UNCHECKED_CAST")
    fun buildUserProperties(c: Continuation<Any?>?): Serializable? {
        val continuation: UserPropertiesContinuation
        // A UserPropertiesContinuation whose label has the sign bit set is this call being
        // resumed, so the bit is removed and that object is reused; any other c is wrapped in a
        // new one.
        if (c is UserPropertiesContinuation && (c.label and Int.MIN_VALUE) != 0) {
            c.label -= Int.MIN_VALUE
            continuation = c
        } else {
            continuation = UserPropertiesContinuation(this, c)
        }
        var result: Any? = continuation.result
        val label = continuation.label
        var topicCount = 0
        val context = this.context
        val apiClient = this.apiClient
        var powerManager: PowerManager? = null
        val suspended = COROUTINE_SUSPENDED as Serializable
        lateinit var properties: MutableMap<Any?, Any?>
        lateinit var themeTarget: MutableMap<Any?, Any?>
        var themeKey: String? = null
        lateinit var pushTarget: MutableMap<Any?, Any?>
        var pushKey: String? = null
        lateinit var target: MutableMap<Any?, Any?>
        var favoritesKey: String? = null
        lateinit var favoritesTarget: MutableMap<Any?, Any?>
        // Restores the locals saved before the suspension being resumed.
        when (label) {
            0 -> {
                dc0.N(result)
                val builder: MutableMap<Any?, Any?> = xj1()
                themeTarget = builder
                builder.put("app_language", localeResolver.appLanguage())
                val language = Locale.getDefault().toLanguageTag()
                builder.put("os_language", language)
                val timezone = TimeZone.getDefault().id
                builder.put("timezone", timezone)
                val themeFlow = (apiClient as DefaultApiClient).themeFlow
                // The map and the key still to be written are saved in the continuation before
                // each suspension, since the locals are gone once the function returns
                // COROUTINE_SUSPENDED.
                continuation.rootMap = themeTarget
                continuation.targetMap = themeTarget
                themeKey = "theme"
                continuation.pendingKey = "theme"
                continuation.pendingValue = themeTarget
                continuation.label = 1
                result = eb0.u(themeFlow, continuation)
                if (result == suspended) {
                    return suspended
                }
                pushTarget = themeTarget
                properties = pushTarget
            }
            1 -> {
                themeTarget = continuation.pendingValue as MutableMap<Any?, Any?>
                themeKey = continuation.pendingKey
                pushTarget = continuation.targetMap as MutableMap<Any?, Any?>
                properties = continuation.rootMap as MutableMap<Any?, Any?>
                dc0.N(result)
            }
            2 -> {
                pushTarget = continuation.pendingValue as MutableMap<Any?, Any?>
                pushKey = continuation.pendingKey
                target = continuation.targetMap as MutableMap<Any?, Any?>
                properties = continuation.rootMap as MutableMap<Any?, Any?>
                dc0.N(result)
            }
            3 -> {
                target = continuation.targetMap as MutableMap<Any?, Any?>
                properties = continuation.rootMap as MutableMap<Any?, Any?>
                dc0.N(result)
            }
            4 -> {
                // At resume point 4, pendingValue carries the key "favorites" rather than a map,
                // and favoritesMap carries the map.
                target = continuation.favoritesMap as MutableMap<Any?, Any?>
                favoritesKey = continuation.pendingValue as String?
                favoritesTarget = continuation.targetMap as MutableMap<Any?, Any?>
                properties = continuation.rootMap as MutableMap<Any?, Any?>
                dc0.N(result)
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        // Each step runs when the resume point is at most its number. A fresh call (label 0)
        // passes through all of them, while resuming at label 3 skips theme and push and starts
        // with the settings value already in result.
        if (label <= 1) {
            val ordinal = (result as ThemeMode).ordinal
            val theme: String
            // Ordinal 0 maps to "light", 1 to "dark" and 2 to "auto". Any other ordinal goes to
            // throws NoWhenBranchMatchedException.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw NoWhenBranchMatchedException()
                    }
                    theme = "auto"
                } else {
                    theme = "dark"
                }
            } else {
                theme = "light"
            }
            themeTarget.put(themeKey, theme)
            val pushFlow = (apiClient as DefaultApiClient).pushEnabledFlow
            continuation.rootMap = properties
            continuation.targetMap = pushTarget
            continuation.pendingKey = "push_enabled"
            continuation.pendingValue = pushTarget
            continuation.label = 2
            result = eb0.u(pushFlow, continuation)
            if (result == suspended) {
                return suspended
            }
            pushKey = "push_enabled"
            target = pushTarget
        }
        if (label <= 2) {
            // push_enabled is true only when the stored flag is true and the system also reports
            // notifications enabled for this app.
            pushTarget.put(pushKey, (result as Boolean) && NotificationManagerCompat.from(context).areNotificationsEnabled())
            val settingsFlow = (apiClient as DefaultApiClient).userSettingsFlow
            continuation.rootMap = properties
            continuation.targetMap = target
            continuation.pendingKey = null
            continuation.pendingValue = null
            continuation.label = 3
            result = eb0.u(settingsFlow, continuation)
            if (result == suspended) {
                return suspended
            }
        }
        if (label <= 3) {
            // Null settings leave selected_topics at 0 and omit reminder_time; settings with a
            // null topic list also give 0.
            val settings = result as UserSettings?
            if (settings != null) {
                val topics = settings.selectedTopicIds
                if (topics != null) {
                    topicCount = topics.size
                }
            }
            target.put("selected_topics", topicCount)
            if (settings != null) {
                target.put("reminder_time", settings.reminder.time)
            }
            val favorites = favoritesRepository.favoriteIds
            continuation.rootMap = properties
            continuation.targetMap = target
            val map = target
            continuation.pendingKey = null
            continuation.pendingValue = "favorites"
            continuation.favoritesMap = map
            continuation.label = 4
            result = eb0.u(favorites, continuation)
            if (result == suspended) {
                return suspended
            }
            favoritesKey = "favorites"
            favoritesTarget = target
        }
        // Only the size of the favorites set is stored, not its contents.
        val size = (result as Set<*>).size
        target.put(favoritesKey, size)
        val freeSpace: Any = try {
            // Divides by 1048576 bytes per MiB, so 5368709120 available bytes give 5120.
            StatFs(Environment.getDataDirectory().path).availableBytes / 1048576L
        } catch (e: Throwable) {
            jf2(e)
        }
        // Any throwable from StatFs is caught and wrapped in jf2, which becomes null here, so
        // free_disk_mb is simply left out on failure.
        val megabytes = (if (freeSpace is jf2) null else freeSpace) as Long?
        if (megabytes != null) {
            favoritesTarget.put("free_disk_mb", megabytes.toInt())
        }
        // low_power is only added when the system returns a PowerManager; otherwise powerManager
        // stays null and the key is skipped.
        val systemService = context.getSystemService("power")
        if (systemService is PowerManager) {
            powerManager = systemService
        }
        if (powerManager != null) {
            favoritesTarget.put("low_power", powerManager.isPowerSaveMode)
        }
        // properties is the xj1 created at label 0. Every put above, made through the other local
        // names, went into that same map.
        return (properties as xj1).c()
    }

    /**
     * compareAndSet is used instead of a plain assignment so that an update made by another caller
     * between the read and the write is not overwritten.
     */
    fun clearMessage() {
        var flow: MutableStateFlow<ViewState>
        var value: Any?
        do {
            // Re-reads and retries until compareAndSet accepts the copy with message cleared.
            flow = this.stateFlow
            value = flow.value
        } while (!flow.compareAndSet(value as ViewState, value.copy(message = null)))
    }

    fun submit() {
        // The task is given the ViewState as read at this moment.
        val value = stateFlow.value as ViewState
        u3.y(viewModelScope, null, null, SuspendValueTask(this, value, null, 17), 3)
    }
}
