package unnamed

import android.content.Context
import motivation.apptem.bu.content.db.QuotesDatabase

/** The data layer's single instances (database, content import, quote repository), made again for another application context. */
object DataModule {
    private var owner: Context? = null
    private var remote: QuoteRemoteSource? = null
    private var repository: QuoteRepository? = null

    @JvmStatic
    fun database(context: Context): QuotesDatabase = QuotesDatabase.Companion.get(context)

    @JvmStatic
    @Synchronized
    fun remoteSource(context: Context): QuoteRemoteSource {
        own(context)
        return remote ?: QuoteRemoteSource(context.applicationContext, database(context)).also { remote = it }
    }

    @JvmStatic
    @Synchronized
    fun quoteRepository(context: Context): QuoteRepository {
        own(context)
        return repository ?: QuoteRepository(remoteSource(context), DatabaseSource(database(context)), QuoteLocalSource())
            .also { repository = it }
    }

    /** The settings store of the application the repository was made for. */
    @JvmStatic
    fun settingsStore(): SettingsStore = SettingsStore.get(owner!!)

    private fun own(context: Context) {
        if (owner !== context.applicationContext) {
            owner = context.applicationContext
            remote = null
            repository = null
        }
    }
}
