/*
 * Maps a requested ViewModel class to a new instance wired from AppComponent's shared services.
 * Only ListViewModel reads the SavedStateHandle, so the supplier is called only for it.
 * SettingsViewModel gets fresh RemoteSource, DefaultApiClient and FavoritesRepository objects on
 * each creation, and its favourites are the session entries as a set.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.map
import java.util.function.Supplier

/** Makes the app's view models from the application's graph; null for a class it does not make. */
class ComponentBuilder(private val app: AppComponent) {
    fun create(modelClass: Class<*>, handle: Supplier<SavedStateHandle>): ViewModel? = when (modelClass) {
        MainViewModel::class.java -> MainViewModel(app.deepLinks, app.settings)
        ListViewModel::class.java -> ListViewModel(
            handle.get(), app.quoteRepository, app.quoteSource, app.sessionStore, app.localeResolver, app.settings, app.quoteFeed
        )
        PremiumViewModel::class.java -> PremiumViewModel(app.billing)
        SettingsViewModel::class.java -> SettingsViewModel(
            app.context, RemoteSource(app.context), app.settingsStore, DefaultApiClient(app.settingsStore),
            FavoritesRepository(app.sessionStore.entries.map { it.toSet() }), app.localeResolver, app.billing
        )
        else -> null
    }
}
