package unnamed

/** A quote's text in one language, falling back to English. */
data class QuoteRow(val id: String, val text: String, val author: String?)

/** A quote found for one goal. */
data class GoalQuoteRow(val goal: String, val id: String, val text: String, val author: String?)

/** A quote of the bundled content as imported: its position, goals and text per language. */
class ImportedQuote(val id: String, val position: Int, val goals: List<String>, val texts: Map<String, Pair<String, String?>>)

interface QuoteDao {
    suspend fun findByKey(id: String, lang: String): QuoteRow?

    /** Quotes of the given goals, ordered by position. */
    suspend fun findByGoals(goals: List<String>, lang: String): List<GoalQuoteRow>

    /** Replaces the imported quotes (favourites stay). */
    suspend fun replaceAll(quotes: List<ImportedQuote>)
}

interface ContentMetaDao {
    suspend fun get(key: String): String?

    suspend fun put(key: String, value: String)
}
