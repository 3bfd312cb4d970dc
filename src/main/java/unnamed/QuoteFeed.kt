package unnamed

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapLatest

/** The feed's quotes: those of the stored goals in the resolved language, loaded again on each change of goals and each refresh. */
@OptIn(ExperimentalCoroutinesApi::class)
class QuoteFeed(
    settings: SettingsRepository,
    private val loader: QuoteLoader,
    private val locale: LocaleResolver
) {
    private val refreshes = MutableStateFlow(0)

    val quotes: Flow<List<Quote>> = combine(settings.goals.distinctUntilChanged(), refreshes) { goals, _ -> goals }
        .mapLatest { loader.loadQuotesByGoals(it, locale.resolveLanguage()) }

    fun refresh() {
        refreshes.value++
    }
}

/** Where the feed opens: the stored position of the quote at its top, which the feed writes. */
val QuoteRepository.lastPosition: Flow<Int>
    get() = DataModule.settingsStore().lastPosition
