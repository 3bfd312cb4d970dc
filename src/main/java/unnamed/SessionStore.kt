/*
 * Keeps the favourite quote ids from the database in an in-memory state flow: the first collection
 * loads them, and each toggle writes the table, then reloads the whole list into the flow.
 */
package unnamed

import androidx.room.util.performSuspending
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onStart
import motivation.apptem.bu.content.db.QuotesDatabase

/** The favourite quotes' ids (table favorite), oldest first. */
class SessionStore(private val database: QuotesDatabase) {
    /**
     * Null means not loaded yet; an empty list means no favourites.
     */
    private val ids = MutableStateFlow<List<String>?>(null)

    /**
     * Loads on a collector's start while still null; filterNotNull keeps the null out of entries.
     */
    val entries: Flow<List<String>> = ids.onStart { if (ids.value == null) ids.value = load() }.filterNotNull()

    /** Adds the quote to the favourites, or removes it when it is one. */
    suspend fun toggle(id: String) {
        // Reads the table, not the cached list, to decide between delete and insert.
        val favorite = id in load()
        performSuspending(database, false, true) { connection ->
            val sql = if (favorite) "DELETE FROM `favorite` WHERE `quote_id` = ?"
            else "INSERT INTO `favorite` (`quote_id`, `added_at`) VALUES (?, ?)"
            connection.prepare(sql).use { stmt ->
                stmt.bindText(1, id)
                // added_at is the insertion time in epoch milliseconds, which gives load its
                // oldest-first order.
                if (!favorite) stmt.bindLong(2, System.currentTimeMillis())
                stmt.step()
            }
        }
        ids.value = load()
    }

    private suspend fun load(): List<String> = performSuspending(database, true, false) { connection ->
        connection.prepare("SELECT `quote_id` FROM `favorite` ORDER BY `added_at`").use { stmt ->
            val list = ArrayList<String>()
            while (stmt.step()) list.add(stmt.getText(0))
            list
        }
    }
}
