package unnamed

import android.content.Context
import androidx.room.Room
import motivation.apptem.bu.content.db.QuotesDatabase

/** QuotesDatabase's companion: opens the app's one database file (again for another application context). */
class QuotesDatabaseCompanion {
    private var owner: Context? = null
    private var instance: QuotesDatabase? = null

    @Synchronized
    fun get(context: Context): QuotesDatabase {
        val app = context.applicationContext
        if (owner !== app) {
            owner = app
            instance = Room.databaseBuilder(app, QuotesDatabase::class.java, "quotes.db").build()
        }
        return instance!!
    }
}
