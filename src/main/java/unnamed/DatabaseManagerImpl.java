/*
 * Implements DatabaseManager by handing each query and its arguments straight to
 * SQLiteDatabase.rawQuery.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/** The database over Android's SQLite. */
public final class DatabaseManagerImpl implements DatabaseManager {
    private final SQLiteDatabase database;

    public DatabaseManagerImpl(SQLiteDatabase database) {
        this.database = database;
    }

    @Override
    public Cursor execQuery(String sql, String... args) {
        // The caller owns the returned cursor and has to close it.
        return database.rawQuery(sql, args);
    }
}
