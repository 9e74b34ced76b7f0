package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A query on one table (≈ xUtils' Selector): its condition, sort order, and the page that {@code limit}
 * and {@code offset} give (no limit when 0).
 */
public final class QuerySelector<T> {
    public final TableInfo<T> table;
    public WhereClause where;
    public final List<SortOrder> orderByList = new ArrayList<>();
    public int limit;
    public int offset;

    public QuerySelector(TableInfo<T> table) {
        this.table = table;
    }

    public static final class SortOrder {
        public final String column;
        public final boolean desc;

        public SortOrder(String column, boolean desc) {
            this.column = column;
            this.desc = desc;
        }

        @Override
        public String toString() {
            return "\"" + column + "\"" + (desc ? " DESC" : " ASC");
        }
    }
}
