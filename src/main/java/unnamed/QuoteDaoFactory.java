package unnamed;

import kotlin.jvm.functions.Function0;
import motivation.apptem.bu.content.db.QuotesDatabase;

/** Makes one of the database's DAOs on first use: tag 0 the quote DAO, 1 the content-meta DAO. */
public final class QuoteDaoFactory implements Function0 {
    private final QuotesDatabase database;
    private final byte tag;

    public QuoteDaoFactory(QuotesDatabase database, byte tag) {
        this.database = database;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        return tag == 0 ? new QuoteDao_Impl(database) : new ContentMetaDao_Impl(database);
    }
}
