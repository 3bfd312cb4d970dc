package unnamed

/**
 * Provides the motivational quotes from the database, with the built-in catalog as a fallback.
 */
class QuoteRepository(
    private val remoteSource: QuoteRemoteSource,
    private val database: DatabaseSource,
    private val localSource: QuoteLocalSource
) : QuoteSource {
    /**
     * Finds a quote by its id. Ids starting with "default_" are looked up in the built-in catalog,
     * all others in the database.
     * @param id The id of the quote that is being searched for.
     * @param lang The language in which the quote should be returned.
     * @return The quote with the corresponding id, null if it was not found.
     */
    suspend fun findQuoteByKey(id: String, lang: String): Quote? {
        // Ids with the "default_" prefix are answered from the built-in catalog only, so they
        // never wait on the remote source or query the database.
        if (id.startsWith("default_")) {
            return localSource.load(lang).find { it.id == id }
        }

        // The database is read only after the remote source reports ready.
        remoteSource.awaitReady()
        val row = database.findByKey(id, lang) ?: return null
        return Quote(row.id, row.text, row.author)
    }

    /**
     * Retrieves the motivational quotes for the given list of goals.
     * The quotes are listed in the order of the goals, each quote only once.
     * In case no quote was found for any of the goals,
     * the built-in catalog is returned instead.
     * @param goalSearch The list of goals as the search criteria.
     * @param lang the language in which the quotes should be returned.
     * @return The quotes catalog.
     */
    suspend fun loadQuotesByGoals(goalSearch: List<Goal>, lang: String): List<Quote> {
        remoteSource.awaitReady()
        val goals = goalSearch.toList()
        // Rows come ordered by position; text and author fall back to English.
        val quotes = database.findByGoals(goalSearch.map { it.id }, lang)
            .map { row -> row.goal to Quote(row.id, row.text, row.author) }

        // An empty goal list, or goals with no matching rows, yields an empty result, and then the
        // whole built-in catalog is returned.
        return orderByGoals(quotes, goals).ifEmpty {
            localSource.load(lang)
        }
    }

    companion object {
        init {
            // Initializes QuoteLocalSource together with this class.
            QuoteLocalSource.defaults
        }

        /**
         * Groups the quotes by goal and lists them in the order of [goals], dropping repeated quote ids.
         */
        fun orderByGoals(quotes: List<Pair<String, Quote>>, goals: List<Goal>): List<Quote> {
            // groupBy keeps row order within each goal. For goals [a, b] and rows (b,q1), (a,q2),
            // (b,q1), the result is [q2, q1]: a goal's quotes come in goal order, and only the
            // first occurrence of each quote id is kept.
            val byGoal = quotes.groupBy({ it.first }, { it.second })
            return goals
                .flatMap { byGoal[it.id] ?: emptyList() }
                .distinctBy { it.id }
        }
    }
}
