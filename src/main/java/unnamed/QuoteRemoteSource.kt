/*
 * Imports the bundled quote files from the app's assets into the database, skipping versions
 * already stored. initialize lets the first caller run the import while later callers await the
 * same deferred, so all return after that one attempt, failed or not. importBundled checks each
 * language file's size and SHA-256, merges the files' quotes by id, then writes quotes and version
 * together.
 */
package unnamed

import android.content.Context
import android.util.Log
import androidx.room.util.performInTransactionSuspending
import java.security.MessageDigest
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import motivation.apptem.bu.content.db.QuotesDatabase
import motivation.apptem.bu.content.source.ContentLanguageFile
import motivation.apptem.bu.content.source.ContentManifest
import motivation.apptem.bu.content.source.ContentQuote

/** A language file whose size or sha256 differs from the manifest's. */
class ContentIntegrityException(file: String) : Exception("content file $file does not match the manifest")

/**
 * The bundled content under assets/content/: imported into the database once per content version
 * (content_meta). [awaitReady] returns once the import has run.
 */
class QuoteRemoteSource(
    private val database: QuotesDatabase,
    private val files: kp.Files,
) {
    constructor(context: Context, database: QuotesDatabase) : this(database, kp.Files { context.assets.open(it) })

    private val json = Json { ignoreUnknownKeys = true }
    private val started = AtomicBoolean()
    private val ready = CompletableDeferred<Unit>()

    /** Runs the import once; a refused import is logged and the catalogue serves instead. */
    suspend fun initialize() {
        // Only the first call flips the flag and imports; concurrent callers fall through to the
        // await.
        if (started.compareAndSet(false, true)) {
            try {
                importBundled()
            } catch (e: Exception) {
                Log.e("QuoteRemoteSource", "bundled content not imported", e)
            }
            // Reached after a caught failure as well, so awaiters are released either way.
            ready.complete(Unit)
        }
        ready.await()
    }

    suspend fun awaitReady() = initialize()

    /** Imports the bundled content unless its version is already in; false when it was. */
    suspend fun importBundled(): Boolean = withContext(Dispatchers.IO) {
        @Suppress("UNCHECKED_CAST")
        val manifest = files.open("content/manifest.json").use {
            json.decodeFromString(ContentManifest.`$serializer`.INSTANCE as KSerializer<ContentManifest>, it.readBytes().decodeToString())
        }
        val meta = database.contentMetaDao()
        // Matching version: only the manifest has been read and no language file is opened.
        if (meta.get(VERSION_KEY) == manifest.contentVersion) return@withContext false
        val quotes = LinkedHashMap<String, ImportedQuoteBuilder>()
        for (language in manifest.languages.map { it as ContentLanguageFile }) {
            val bytes = files.open("content/" + language.file).use { it.readBytes() }
            // A mismatch throws before any database write, so the previously imported content and
            // version stay in place.
            if (bytes.size.toLong() != language.bytes || sha256(bytes) != language.sha256) {
                throw ContentIntegrityException(language.file)
            }
            val task = BackgroundTask(kp(files, o51(json)), language.file, null, 0)
            @Suppress("UNCHECKED_CAST")
            for (quote in task.callSuspend(this) as List<ContentQuote>) {
                // Position is the map size when an id first appears, and goals come from that
                // first file; e.g. a first file with q1, q2 and a second with q2, q3 give
                // positions 0, 1, 2, and q2 gets both languages' texts.
                val entry = quotes.getOrPut(quote.id) { ImportedQuoteBuilder(quotes.size, quote.goals.map { it as String }) }
                entry.texts[language.code] = quote.text to quote.author
            }
        }
        // Catalogue and version commit together, so a failed write leaves the old version and the
        // next call imports again.
        performInTransactionSuspending(database) {
            database.quoteDao().replaceAll(quotes.map { (id, q) -> ImportedQuote(id, q.position, q.goals, q.texts) })
            meta.put(VERSION_KEY, manifest.contentVersion)
        }
        true
    }

    private class ImportedQuoteBuilder(val position: Int, val goals: List<String>) {
        val texts = LinkedHashMap<String, Pair<String, String?>>()
    }

    private companion object {
        const val VERSION_KEY = "content_version"

        /**
         * Lower-case hex, two digits per byte, compared as-is with the manifest's string.
         */
        fun sha256(bytes: ByteArray) = MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }
    }
}
