package unnamed

import android.content.Context
import motivation.apptem.bu.content.db.QuotesDatabase

/** The data layer's single instances: database, content import, quote repository. */
object DataModule {
    @Volatile
    private var remote: QuoteRemoteSource? = null

    @Volatile
    private var repository: QuoteRepository? = null

    @JvmStatic
    fun database(context: Context): QuotesDatabase = QuotesDatabase.Companion.get(context)

    @JvmStatic
    fun remoteSource(context: Context): QuoteRemoteSource = remote ?: synchronized(this) {
        remote ?: QuoteRemoteSource(context.applicationContext, database(context)).also { remote = it }
    }

    @JvmStatic
    fun quoteRepository(context: Context): QuoteRepository = repository ?: synchronized(this) {
        repository ?: QuoteRepository(remoteSource(context), DatabaseSource(database(context)), QuoteLocalSource())
            .also { repository = it }
    }
}
