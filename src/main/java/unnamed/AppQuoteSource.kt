package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The app's QuoteSource: the daily-quote settings, and quotes looked up in a language. */
class AppQuoteSource(store: SettingsStore, private val repository: QuoteRepository) : QuoteSource {
    override val dailyQuoteEnabled: Flow<Boolean> = store.settings.map { it?.dailyQuote ?: false }

    override val preferences: Flow<StoredSettings?> = store.settings

    /** The given quotes in [lang], each as it was when it has no text there. */
    override suspend fun findQuoteByKey(quotes: List<Quote>, lang: String): List<Quote> =
        quotes.map { repository.findQuoteByKey(it.id, lang) ?: it }

    override suspend fun findQuoteById(id: String, lang: String): Quote? = repository.findQuoteByKey(id, lang)
}
