/*
 * Holds the quote list screen state. Each quote batch from the feed is searched with the current
 * language, paged, and published as a QuoteListState whose version grows with every search. A
 * quote id from the navigation route is applied once, by the first search call, which moves or
 * fetches that quote to the front.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import motivation.apptem.bu.core.navigation.`Route$Main` as Main

class ListViewModel(
    savedStateHandle: SavedStateHandle,
    private val repository: QuoteRepository,
    private val remoteSource: QuoteSource,
    private val sessionStore: SessionStore,
    private val preferences: LocaleResolver,
    settings: SettingsRepository,
    feed: QuoteFeed
) : ViewModel() {

    /** Quote requested by the route; consumed by the first [search]. */
    private var pendingQuery: String? = savedStateHandle.toRoute<Main>().quoteId

    /**
     * Starts from the resolved language and is overwritten by each settings.language value, so
     * search uses whatever value is current when it is called.
     */
    private val sourceState = MutableStateFlow(preferences.resolveLanguage())

    private val resultState = MutableStateFlow<QuoteListState?>(null)

    val resultFlow = resultState.asStateFlow()

    /**
     * Session entries stay shared while collected and for 5 seconds after the last subscriber
     * leaves, starting as an empty list.
     */
    val sharedResult = sessionStore.entries.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = emptyList()
    )

    var selectedIndex: Int? = null

    init {

        viewModelScope.launch {
            settings.language.collect { sourceState.value = it }
        }

        viewModelScope.launch {
            feed.quotes.collect { search(it, sourceState.value, false) }
        }
    }

    suspend fun search(quotes: List<Quote>, q: String, force: Boolean) {
        var registered = remoteSource.findQuoteByKey(quotes, q)
        var pages = PageIndex(registered.size, force)
        // The starting page comes from the last stored position, read once per search.
        var page = pages.pageOf(repository.lastPosition.first())

        val eager = pendingQuery
        if (eager != null) {
            pendingQuery = null
            val i = registered.indexOfFirst { it.id == eager }
            if (i >= 0) {
                // With force false and a PageIndex size of 10, the limit is minOf(3, 10) - 1 = 2.
                // A quote at i = 5 moves to the front with page 0, while one at i ≤ 2 stays in
                // place and its page is selected.
                if (!force && i > minOf(3, pages.size) - 1) {
                    // Outside the first visible items: move the requested quote to the front.
                    val hit = registered[i]
                    registered = listOf(hit) + registered.filterIndexed { index, _ -> index != i }
                    page = 0
                } else {
                    page = pages.pageOf(i)
                }
            } else {
                // Not in the loaded list: fetch it and put it in front.
                val fetched = remoteSource.findQuoteById(eager, q)
                if (fetched != null) {
                    registered = listOf(fetched) + registered
                    // This is rebuilt because the list grew by one, so paging covers the new size.
                    pages = PageIndex(registered.size, force)
                    page = pages.pageOf(0)
                }
            }
        }

        selectedIndex = pages.indexOf(page)

        val previous = resultState.value
        // The version starts at 1 and grows by one per search, so consecutive results always
        // differ in version even with identical lists.
        resultState.value = QuoteListState(quotes, registered, pages, page, (previous?.version ?: 0) + 1)
    }
}
