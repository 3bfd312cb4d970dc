package unnamed

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import kotlinx.coroutines.flow.Flow

/** The app's theme choice. */
enum class ThemeMode {
    LIGHT, DARK, AUTO;

    companion object {
        fun of(stored: String?): ThemeMode = entries.firstOrNull { it.name.equals(stored, true) } ?: AUTO
    }
}

/** The stored settings a support report carries: the chosen topics (goals) and the reminder. */
class UserSettings(@JvmField val selectedTopicIds: List<*>?, @JvmField val reminder: Reminder) {
    class Reminder(@JvmField val time: String?)
}

/** The ids of the favourite quotes. */
class FavoritesRepository(@JvmField val favoriteIds: Flow<Set<String>>)

/** Whether the user has premium. */
interface ResultHolder {
    val isPremium: Flow<Boolean>
}

/** The device's configuration and the app's attributes a support report carries. */
class RemoteSource(private val context: Context) {
    fun fetchConfiguration(): Map<String, Any?> = context.resources.configuration.let {
        mapOf("locale" to it.locales[0].toLanguageTag(), "screen_dp" to "${it.screenWidthDp}x${it.screenHeightDp}",
            "night" to (it.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES))
    }

    fun fetchAttributes(): Map<String, Any?> = mapOf("sdk" to Build.VERSION.SDK_INT, "package" to context.packageName)
}
