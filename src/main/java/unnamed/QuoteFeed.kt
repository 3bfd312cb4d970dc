package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

/** The feed's quotes: those of the stored goals in the resolved language, loaded again on each refresh. */
class QuoteFeed(
    private val settings: SettingsRepository,
    private val loader: QuoteLoader,
    private val locale: LocaleResolver
) {
    private val state = MutableStateFlow<List<Quote>?>(null)

    val quotes: Flow<List<Quote>> = state.filterNotNull()

    suspend fun refresh() {
        state.value = loader.loadQuotesByGoals(settings.goals.first(), locale.resolveLanguage())
    }
}

/** Where the feed opens: its first page (the app stores no other position). */
val QuoteRepository.lastPosition: Flow<Int>
    get() = MutableStateFlow(0)
