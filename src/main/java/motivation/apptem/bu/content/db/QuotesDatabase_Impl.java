/*
 * Implements QuotesDatabase by handing out each DAO through its own LazyInstance holder, tracking
 * five tables for invalidation, and reporting both DAO classes while declaring no auto-migrations.
 */
package motivation.apptem.bu.content.db;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

import unnamed.ContentMetaDao;
import unnamed.QuoteDaoFactory;
import unnamed.OpenHelperFactory;
import unnamed.QuoteDao;
import unnamed.DaoInfo;
import unnamed.LazyInstance;
import unnamed.TableTracker;
import unnamed.OpenHelper;

public final class QuotesDatabase_Impl extends QuotesDatabase {

    public final LazyInstance quoteDaoLazy;
    public final LazyInstance contentMetaDaoLazy;

    public QuotesDatabase_Impl() {
        // Both holders wrap a QuoteDaoFactory bound to this database; quoteDao and contentMetaDao
        // return whatever their holder yields.
        QuoteDaoFactory quoteDaoFactory = new QuoteDaoFactory(this, (byte) 0);
        this.quoteDaoLazy = new LazyInstance(quoteDaoFactory);
        QuoteDaoFactory contentMetaDaoFactory = new QuoteDaoFactory(this, (byte) 1);
        this.contentMetaDaoLazy = new LazyInstance(contentMetaDaoFactory);
    }

    @Override
    public final TableTracker createInvalidationTracker() {
        LinkedHashMap shadowTables = new LinkedHashMap();
        LinkedHashMap viewTables = new LinkedHashMap();
        // Watches the quote, quote_goal, quote_text, favorite and content_meta tables, with empty
        // shadow-table and view maps.
        return new TableTracker(this, shadowTables, viewTables, "quote", "quote_goal", "quote_text", "favorite", "content_meta");
    }

    @Override
    public final LinkedHashMap getDaoMap() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        KClass quoteDaoKey = JvmClassMappingKt.getKotlinClass(QuoteDao.class);
        // Both DAO classes map to the one shared DaoInfo.EMPTY, and the LinkedHashMap keeps
        // QuoteDao first.
        DaoInfo empty = DaoInfo.EMPTY;
        linkedHashMap.put(quoteDaoKey, empty);
        KClass contentMetaDaoKey = JvmClassMappingKt.getKotlinClass(ContentMetaDao.class);
        linkedHashMap.put(contentMetaDaoKey, empty);
        return linkedHashMap;
    }

    @Override
    public final Set requiredAutoMigrationSpecs() {
        // No auto-migration specs are required, so a fresh empty set is returned, and
        // createAutoMigrations likewise returns an empty list.
        return new LinkedHashSet();
    }

    @Override
    public final List createAutoMigrations(LinkedHashMap linkedHashMap) {
        return new ArrayList();
    }

    @Override
    public final QuoteDao quoteDao() {
        return (QuoteDao) quoteDaoLazy.getValue();
    }

    @Override
    public final ContentMetaDao contentMetaDao() {
        return (ContentMetaDao) contentMetaDaoLazy.getValue();
    }

    @Override
    public final OpenHelper createOpenHelper() {
        // Each call creates a new OpenHelperFactory bound to this database.
        return new OpenHelperFactory(this);
    }
}
