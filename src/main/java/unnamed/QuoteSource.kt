package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * Where quotes come from (QuoteRepository is one), with the daily-quote settings the feed and the
 * daily worker read (AppQuoteSource). A source without settings has the daily quote off, and looks
 * nothing up: quotes stay as given.
 */
interface QuoteSource {
    val dailyQuoteEnabled: Flow<Boolean> get() = flowOf(false)

    val preferences: Flow<StoredSettings?> get() = flowOf(null)

    suspend fun findQuoteByKey(quotes: List<Quote>, lang: String): List<Quote> = quotes

    suspend fun findQuoteById(id: String, lang: String): Quote? = null
}
