/*
 * Declares the quote database with two abstract DAO accessors, for quotes and content metadata,
 * implemented by QuotesDatabase_Impl.
 */
package motivation.apptem.bu.content.db;

import unnamed.ContentMetaDao;
import unnamed.QuotesDatabaseCompanion;
import unnamed.QuoteDao;
import unnamed.RoomDatabaseBase;

public abstract class QuotesDatabase extends RoomDatabaseBase {

    public static final QuotesDatabaseCompanion Companion = new QuotesDatabaseCompanion();
    public abstract ContentMetaDao contentMetaDao();

    public abstract QuoteDao quoteDao();
}
