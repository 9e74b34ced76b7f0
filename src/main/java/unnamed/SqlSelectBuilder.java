/*
 * Builds a SELECT statement from a QuerySelector and an optional column list, and runs it against
 * the selector's table. toString assembles the SQL from the table name, where clause, sort orders,
 * limit and offset; findAll executes that string and reads each row into a ResultRow.
 */
package unnamed;

import android.database.Cursor;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.xutils.ex.DbException;

public final class SqlSelectBuilder {
    public QuerySelector<?> from;
    public String[] columns;

    public SqlSelectBuilder(QuerySelector<?> from, String[] columns) {
        this.from = from;
        this.columns = columns;
    }

    /**
     * Returns null rather than an empty list when the table does not exist or no cursor comes
     * back; any failure while reading rows is rethrown as DbException, and the cursor is closed
     * whether reading succeeds or fails.
     */
    public List<ResultRow> findAll() throws DbException {
        TableInfo<?> table = from.table;
        if (!table.tableExists()) {
            return null;
        }

        Cursor cursor = table.db.execQuery(this.toString());
        if (cursor != null) {
            try {
                List<ResultRow> result = new ArrayList<ResultRow>();
                while (cursor.moveToNext()) {
                    ResultRow entity = CursorUtil.readRow(cursor);
                    result.add(entity);
                }
                return result;
            } catch (Throwable e) {
                throw new DbException(e);
            } finally {
                CursorUtil.closeQuietly(cursor);
            }
        }
        return null;
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder("SELECT ");

        // Columns are joined with commas and the last comma removed, so {"id","name"} gives SELECT
        // id,name; a null or empty array selects *. Column names go in unquoted, while the table
        // name is wrapped in double quotes.
        if (columns != null && columns.length > 0) {
            for (String col : columns) {
                result.append(col).append(",");
            }
            result.deleteCharAt(result.length() - 1);
        } else if (!TextUtils.isEmpty(null)) {
            result.append((String) null);
        } else {
            result.append("*");
        }

        result.append(" FROM ")
                .append("\"").append(from.table.name).append("\"");

        WhereClause whereBuilder = from.where;
        if (whereBuilder != null && whereBuilder.size() > 0) {
            result.append(" WHERE ").append(whereBuilder.toString());
        }

        if (!TextUtils.isEmpty(null)) {
            result.append(" GROUP BY ")
                    .append("\"").append((String) null).append("\"");
        }

        List<QuerySelector.SortOrder> orderBy = from.orderByList;
        if (orderBy != null && orderBy.size() > 0) {
            int length = orderBy.size();
            result.append(" ORDER BY ");
            for (int i = 0; i < length; i++) {
                result.append(orderBy.get(i).toString());
                result.append(',');
            }
            result.deleteCharAt(result.length() - 1);
        }

        // LIMIT and OFFSET are added only for a positive limit, so an offset alone is ignored;
        // limit 10 with offset 20 on table user ends in FROM "user" LIMIT 10 OFFSET 20.
        if (from.limit > 0) {
            result
                    .append(" LIMIT ")
                    .append(from.limit)
                    .append(" OFFSET ")
                    .append(from.offset);
        }

        return result.toString();
    }
}
