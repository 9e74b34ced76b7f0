package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The conditions of a query, each an SQL expression of the caller's, joined with AND (≈ xUtils' WhereBuilder). */
public final class WhereClause {
    private final List<String> conditions = new ArrayList<>();

    public WhereClause and(String expression) {
        conditions.add(expression);
        return this;
    }

    public int size() {
        return conditions.size();
    }

    @Override
    public String toString() {
        return String.join(" AND ", conditions);
    }
}
