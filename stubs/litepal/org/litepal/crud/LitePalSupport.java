// Stand-in for LitePal's model base class (see org.litepal.LitePal): save() inserts the record, or
// updates it when it was saved or found before.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;

public class LitePalSupport {
    /** The record's row id, 0 until it is saved. */
    public transient long baseObjId;

    public boolean save() {
        try {
            SQLiteDatabase db = LitePal.open(getClass());
            ContentValues values = LitePal.values(this);
            String table = LitePal.tableName(getClass());
            if (baseObjId > 0) {
                return db.update(table, values, "id = ?", new String[]{String.valueOf(baseObjId)}) > 0;
            }
            baseObjId = db.insert(table, null, values);
            return baseObjId > 0;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
