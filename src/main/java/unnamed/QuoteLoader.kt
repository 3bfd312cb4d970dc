package unnamed

/** Loads the quotes for a list of goals (QuoteRepository under the daily worker's name). */
class QuoteLoader(private val repository: QuoteRepository) {
    suspend fun loadQuotesByGoals(goals: List<Goal>, lang: String): List<Quote> = repository.loadQuotesByGoals(goals, lang)
}
