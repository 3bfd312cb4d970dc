package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import motivation.apptem.bu.core.navigation.`Route$Main`
import motivation.apptem.bu.core.navigation.`Route$Paywall`
import motivation.apptem.bu.core.navigation.`Route$Welcome`

/** MainActivity's state: the start destination the stored settings imply, and the routes deep links ask for. */
class MainViewModel(private val deepLinks: DeepLinkHandler, settings: SettingsRepository) : ViewModel() {
    private val start = MutableStateFlow<NavigationRoute?>(null)

    val startDestination: StateFlow<NavigationRoute?> = start

    /** One route per signal: a requested quote first, then the special offer. */
    val links: Flow<NavigationRoute> = deepLinks.events.flow.mapNotNull {
        val quoteId = deepLinks.quoteId.flow.value
        when {
            quoteId != null -> `Route$Main`(quoteId, 1).also { deepLinks.quoteId.flow.value = null }
            deepLinks.specialOffer.flow.value -> `Route$Paywall`(false).also { deepLinks.specialOffer.flow.value = false }
            else -> null
        }
    }

    init {
        viewModelScope.launch {
            start.value = if (settings.stored.first() != null) `Route$Main`() else `Route$Welcome`.INSTANCE
        }
    }
}
