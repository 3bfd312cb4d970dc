/*
 * Each test builds its own Room file database and closes it afterwards. The first expects
 * importBundled to do its work once and then checks lookups, while the second feeds the importer
 * altered bytes and expects nothing stored.
 */
package unnamed

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import motivation.apptem.bu.content.db.QuotesDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The bundled content imported into a file database and found again through QuoteRepository. */
@RunWith(RobolectricTestRunner::class)
class QuoteDataTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val db = Room.databaseBuilder(context, QuotesDatabase::class.java, "test.db").build()

    @After
    fun close() = db.close()

    private fun ids(quotes: List<Quote>) = quotes.map { it.id }

    @Test
    fun importedOnceThenFoundByIdAndByGoals() = runBlocking {
        val remote = QuoteRemoteSource(context, db)
        // importBundled is expected to report true on the first call and false on a repeat.
        assertTrue(remote.importBundled())
        assertFalse(remote.importBundled())
        val repo = QuoteRepository(remote, DatabaseSource(db), QuoteLocalSource())

        assertEquals(Quote("q_calm_1", "Nichts kann dir Frieden bringen außer du selbst.", "Ralph Waldo Emerson"),
            repo.findQuoteByKey("q_calm_1", "de"))
        assertEquals("Auch kleine Schritte bringen dich voran.", repo.findQuoteByKey("default_2", "de")?.text)
        // An unknown key gives null rather than an error.
        assertNull(repo.findQuoteByKey("nope", "en"))
        // Goal order, each quote once; q_calm_2 belongs to both goals.
        assertEquals(listOf("q_calm_2", "q_heal_1", "q_heal_2", "q_calm_1"),
            ids(repo.loadQuotesByGoals(listOf(Goal("healing"), Goal("calm")), "de")))
        // q_succ_2 has no German text: English stands in.
        assertEquals("Quality is not an act, it is a habit.", repo.loadQuotesByGoals(listOf(Goal("success")), "de").last().text)
        // A goal with no quotes yields the same ids, in the same order, as QuoteLocalSource's
        // English list.
        assertEquals(ids(QuoteLocalSource().load("en")), ids(repo.loadQuotesByGoals(listOf(Goal("unknown")), "en")))
    }

    @Test
    fun tamperedLanguageFileIsRefused() = runBlocking {
        val remote = QuoteRemoteSource(db, kp.Files { path ->
            val bytes = context.assets.open(path).use { it.readBytes() }
            // Only the German file has one byte bumped, so every other asset reads as shipped.
            if (path.endsWith("quotes_de.json")) bytes.apply { this[10] = (this[10] + 1).toByte() }.inputStream() else bytes.inputStream()
        })
        try {
            remote.importBundled()
            fail()
        } catch (e: ContentIntegrityException) {
        }
        // After the refused import neither the content version nor any quote, English included, is
        // stored, so one bad file leaves the whole import undone.
        assertNull(db.contentMetaDao().get("content_version"))
        assertNull(db.quoteDao().findByKey("q_calm_1", "en"))
    }
}
