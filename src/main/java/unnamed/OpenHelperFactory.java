/*
 * Defines the quotes database's version-1 schema for Room's open path. createAllTables builds the
 * five content tables plus Room's master table holding the identity hash, and dropAllTables
 * removes the five content tables. onOpen passes each opened connection to the database's
 * initTracker. Schema validation always reports success, and the create and migrate hooks do
 * nothing.
 */
package unnamed;

import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

/** The quotes database's schema: creates, drops and opens its tables the way Room's generated delegate does. */
public final class OpenHelperFactory extends OpenHelper {
    private static final String IDENTITY_HASH = "6d1f0c3e0a5b4f0e9b2a7c4d8e1f2a3b";

    private final RoomDatabaseBase database;

    public OpenHelperFactory(RoomDatabaseBase database) {
        super(1, IDENTITY_HASH, IDENTITY_HASH);
        this.database = database;
    }

    @Override
    public void createAllTables(SQLiteConnection connection) {
        // A quote row holds only its id and order. Goals and per-language texts live in the tables
        // keyed by quote_id, so one quote can have many goals and languages.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `quote` (`id` TEXT NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `quote_goal` (`quote_id` TEXT NOT NULL, `goal` TEXT NOT NULL, PRIMARY KEY(`quote_id`, `goal`))");
        // The composite key allows one text per quote and language, and author is the only
        // nullable column.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `quote_text` (`quote_id` TEXT NOT NULL, `lang` TEXT NOT NULL, `text` TEXT NOT NULL, `author` TEXT, PRIMARY KEY(`quote_id`, `lang`))");
        // The favourite is keyed by quote_id alone, so a quote is favourited at most once.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `favorite` (`quote_id` TEXT NOT NULL, `added_at` INTEGER NOT NULL, PRIMARY KEY(`quote_id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `content_meta` (`key` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`key`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE at id 42 keeps a single hash row however often creation runs.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
    }

    @Override
    public void dropAllTables(SQLiteConnection connection) {
        // room_master_table is not in this list, so it survives a drop.
        for (String table : new String[]{"quote", "quote_goal", "quote_text", "favorite", "content_meta"}) {
            SQLite.execSQL(connection, "DROP TABLE IF EXISTS `" + table + "`");
        }
    }

    @Override
    public void onCreate(SQLiteConnection connection) {
    }

    @Override
    public void onOpen(SQLiteConnection connection) {
        database.initTracker(connection);
    }

    @Override
    public void onPreMigrate(SQLiteConnection connection) {
    }

    @Override
    public void onPostMigrate(SQLiteConnection connection) {
    }

    @Override
    public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
        // The result is always valid, so no column check runs against existing tables.
        return new RoomOpenDelegate.ValidationResult(true, null);
    }
}
