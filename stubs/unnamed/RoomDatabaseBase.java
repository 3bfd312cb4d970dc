// Stands for androidx.room.RoomDatabase as generated code of the first commit's shape extends it: hands each part on to Room 2.7.
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenDelegateMarker;
import androidx.sqlite.SQLiteConnection;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.reflect.KClass;

public abstract class RoomDatabaseBase extends RoomDatabase {
    public abstract OpenHelper createOpenHelper();

    /** Each DAO's key with the type converters it needs. */
    public abstract LinkedHashMap getDaoMap();

    public abstract Set requiredAutoMigrationSpecs();

    public abstract List createAutoMigrations(LinkedHashMap specs);

    @Override
    protected RoomOpenDelegateMarker createOpenDelegate() {
        return createOpenHelper();
    }

    @Override
    protected Map getRequiredTypeConverterClasses() {
        LinkedHashMap result = new LinkedHashMap();
        for (Object entry : getDaoMap().entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            result.put((KClass) e.getKey(), ((DaoInfo) e.getValue()).converters);
        }
        return result;
    }

    @Override
    public Set getRequiredAutoMigrationSpecClasses() {
        return new LinkedHashSet(requiredAutoMigrationSpecs());
    }

    @Override
    public List createAutoMigrations(Map specs) {
        return createAutoMigrations(new LinkedHashMap(specs));
    }

    /** Lets the open helper start table tracking on an opened connection. */
    public final void initTracker(SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
    }

    @Override
    public void clearAllTables() {
        performClear(false, "quote", "quote_goal", "quote_text", "favorite", "content_meta");
    }
}
