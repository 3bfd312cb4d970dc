/*
 * Runs the quote catalogue and metadata queries on Room connections, each call in its own
 * performSuspending block: reads on a read-only connection, writes inside a transaction. Both
 * reads share SELECT_TEXT, whose language placeholder comes first, so both bind the language at
 * index 1. replaceAll swaps the whole catalogue, and the private run helper executes each single
 * write.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.execSQL

/**
 * The requested language (t) wins and English (e) fills gaps, column by column: a quote with
 * German text but no German author gets the English author, if there is one.
 */
private const val SELECT_TEXT = "COALESCE(t.`text`, e.`text`) AS `text`, COALESCE(t.`author`, e.`author`) AS `author` " +
    "FROM `quote` q LEFT JOIN `quote_text` t ON t.`quote_id` = q.`id` AND t.`lang` = ? " +
    "LEFT JOIN `quote_text` e ON e.`quote_id` = q.`id` AND e.`lang` = 'en'"

/** QuoteDao written the way Room generates it: parameterised SQL on the database's connection. */
class QuoteDao_Impl(private val db: RoomDatabase) : QuoteDao {

    /**
     * Null both for an unknown id and for a quote with text in neither the requested language nor
     * English.
     */
    override suspend fun findByKey(id: String, lang: String): QuoteRow? = performSuspending(db, true, false) { connection ->
        connection.prepare("SELECT q.`id`, $SELECT_TEXT WHERE q.`id` = ? AND COALESCE(t.`text`, e.`text`) IS NOT NULL").use { stmt ->
            stmt.bindText(1, lang)
            stmt.bindText(2, id)
            if (stmt.step()) QuoteRow(stmt.getText(0), stmt.getText(1), stmt.textOrNull(2)) else null
        }
    }

    override suspend fun findByGoals(goals: List<String>, lang: String): List<GoalQuoteRow> = performSuspending(db, true, false) { connection ->
        val marks = goals.joinToString(",") { "?" }
        // A quote linked to several of the requested goals comes back once per goal, ordered by
        // quote position.
        connection.prepare("SELECT g.`goal`, q.`id`, $SELECT_TEXT JOIN `quote_goal` g ON g.`quote_id` = q.`id` " +
            "WHERE g.`goal` IN ($marks) AND COALESCE(t.`text`, e.`text`) IS NOT NULL ORDER BY q.`position`").use { stmt ->
            stmt.bindText(1, lang)
            // Goals start at parameter 2 because parameter 1 is SELECT_TEXT's language.
            goals.forEachIndexed { i, goal -> stmt.bindText(i + 2, goal) }
            val rows = ArrayList<GoalQuoteRow>()
            while (stmt.step()) {
                rows.add(GoalQuoteRow(stmt.getText(0), stmt.getText(1), stmt.getText(2), stmt.textOrNull(3)))
            }
            rows
        }
    }

    override suspend fun replaceAll(quotes: List<ImportedQuote>) = performSuspending(db, false, true) { connection ->
        connection.execSQL("DELETE FROM `quote_goal`")
        connection.execSQL("DELETE FROM `quote_text`")
        connection.execSQL("DELETE FROM `quote`")
        for (quote in quotes) {
            connection.run("INSERT INTO `quote` (`id`, `position`) VALUES (?, ?)") {
                bindText(1, quote.id)
                bindLong(2, quote.position.toLong())
            }
            for (goal in quote.goals) {
                // OR IGNORE skips a goal row that would break a table constraint rather than
                // failing the whole import.
                connection.run("INSERT OR IGNORE INTO `quote_goal` (`quote_id`, `goal`) VALUES (?, ?)") {
                    bindText(1, quote.id)
                    bindText(2, goal)
                }
            }
            for ((lang, text) in quote.texts) {
                connection.run("INSERT INTO `quote_text` (`quote_id`, `lang`, `text`, `author`) VALUES (?, ?, ?, ?)") {
                    bindText(1, quote.id)
                    bindText(2, lang)
                    bindText(3, text.first)
                    text.second?.let { bindText(4, it) } ?: bindNull(4)
                }
            }
        }
    }
}

/** ContentMetaDao written the way Room generates it. */
class ContentMetaDao_Impl(private val db: RoomDatabase) : ContentMetaDao {
    override suspend fun get(key: String): String? = performSuspending(db, true, false) { connection ->
        connection.prepare("SELECT `value` FROM `content_meta` WHERE `key` = ?").use { stmt ->
            stmt.bindText(1, key)
            if (stmt.step()) stmt.getText(0) else null
        }
    }

    /**
     * A conflicting row is replaced, so put serves both new and existing keys.
     */
    override suspend fun put(key: String, value: String) = performSuspending(db, false, true) { connection ->
        connection.run("INSERT OR REPLACE INTO `content_meta` (`key`, `value`) VALUES (?, ?)") {
            bindText(1, key)
            bindText(2, value)
        }
    }
}

private fun SQLiteStatement.textOrNull(index: Int): String? = if (isNull(index)) null else getText(index)

/**
 * Prepares, binds through the lambda, steps once and closes the statement; the step's result is
 * ignored.
 */
private fun SQLiteConnection.run(sql: String, bind: SQLiteStatement.() -> Unit) {
    prepare(sql).use { stmt ->
        stmt.bind()
        stmt.step()
    }
}
