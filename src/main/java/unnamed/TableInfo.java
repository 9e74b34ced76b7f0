/*
 * Pairs a database with a table name and checks whether that table exists by counting its matching
 * rows in sqlite_master.
 */
package unnamed;

import android.database.Cursor;

/** A table of the database, by name (≈ xUtils' TableEntity). */
public final class TableInfo<T> {
    public final DatabaseManager db;
    public final String name;

    public TableInfo(DatabaseManager db, String name) {
        this.db = db;
        this.name = name;
    }

    public boolean tableExists() {
        Cursor cursor = db.execQuery("SELECT COUNT(*) FROM sqlite_master WHERE type = 'table' AND name = ?", name);
        try {
            return cursor.moveToNext() && cursor.getInt(0) > 0;
        } finally {
            // Closing in finally releases the cursor whether the count is read or the read throws.
            CursorUtil.closeQuietly(cursor);
        }
    }
}
