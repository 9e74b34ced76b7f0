/*
 * Helpers for Android cursors: one copies the current row into a ResultRow, the other closes a
 * cursor without throwing.
 */
package unnamed;

import android.database.Cursor;

public final class CursorUtil {
    /** The cursor's current row: each column's value by the column's name. */
    public static ResultRow readRow(Cursor cursor) {
        ResultRow row = new ResultRow();
        for (int i = 0; i < cursor.getColumnCount(); i++) {
            // Every column is read with getString, so numeric columns arrive as text.
            row.values.put(cursor.getColumnName(i), cursor.getString(i));
        }
        return row;
    }

    public static void closeQuietly(Cursor cursor) {
        if (cursor != null) {
            // Whatever close throws is dropped, so callers can use this in a finally block.
            try {
                cursor.close();
            } catch (Throwable ignored) {
            }
        }
    }
}
