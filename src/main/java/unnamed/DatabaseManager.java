package unnamed;

import android.database.Cursor;

/** The app's database (≈ xUtils' DbManager). */
public interface DatabaseManager {
    /** Runs a query; each {@code ?} in it takes the next of {@code args}. */
    Cursor execQuery(String sql, String... args);
}
