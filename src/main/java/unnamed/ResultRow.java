package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** One row of a query's result, by column name (≈ xUtils' DbModel). */
public final class ResultRow {
    final Map<String, String> values = new LinkedHashMap<>();

    public String getString(String column) {
        return values.get(column);
    }
}
