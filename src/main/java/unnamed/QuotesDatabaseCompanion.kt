package unnamed

import android.content.Context
import androidx.room.Room
import motivation.apptem.bu.content.db.QuotesDatabase

/** QuotesDatabase's companion: opens the app's one database file. */
class QuotesDatabaseCompanion {
    @Volatile
    private var instance: QuotesDatabase? = null

    fun get(context: Context): QuotesDatabase = instance ?: synchronized(this) {
        instance ?: Room.databaseBuilder(context.applicationContext, QuotesDatabase::class.java, "quotes.db")
            .build().also { instance = it }
    }
}
