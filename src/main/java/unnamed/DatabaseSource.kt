/*
 * Reads imported quotes through the database's quote DAO, either by id and language or by goals.
 */
package unnamed

import motivation.apptem.bu.content.db.QuotesDatabase

/** The imported quotes, read from the database. */
class DatabaseSource(private val database: QuotesDatabase) {
    suspend fun findByKey(id: String, lang: String): QuoteRow? = database.quoteDao().findByKey(id, lang)

    /**
     * An empty goal list returns an empty list without a query.
     */
    suspend fun findByGoals(goals: List<String>, lang: String): List<GoalQuoteRow> =
        if (goals.isEmpty()) emptyList() else database.quoteDao().findByGoals(goals, lang)
}
