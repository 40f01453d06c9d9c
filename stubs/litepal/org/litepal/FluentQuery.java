// Stand-in for LitePal's query builder (see LitePal): the where clause keeps its ? marks and the
// values go to SQLite as parameters.
package org.litepal;

import android.database.Cursor;

import java.util.Arrays;

public class FluentQuery {
    private final String where;
    private final String[] args;

    FluentQuery(String[] conditions) {
        where = conditions.length > 0 ? conditions[0] : null;
        args = conditions.length > 1 ? Arrays.copyOfRange(conditions, 1, conditions.length) : null;
    }

    /** The first matching record in saving order, or null. */
    public <T> T findFirst(Class<T> modelClass) {
        Cursor cursor = LitePal.open(modelClass).query(LitePal.tableName(modelClass), null, where, args,
                null, null, "id", "1");
        try {
            return cursor.moveToFirst() ? LitePal.read(cursor, modelClass) : null;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            cursor.close();
        }
    }
}
