// Stand-in for the LitePal ORM: records kept in SQLite through Android's SQLiteDatabase, a table per
// model class (named by the class) with columns from its fields. Only the calls the app makes.
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.crud.LitePalSupport;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Unlike LitePal, nothing is read from litepal.xml: the database file is always litepal.db, and a
 * model class gets its table the first time open is called for it after initialize.
 */
public class LitePal {
    private static Context context;
    private static SQLiteDatabase database;
    private static final Set<Class<?>> tables = new HashSet<>();

    public static synchronized void initialize(Context context) {
        LitePal.context = context.getApplicationContext();
        if (database != null) database.close();
        database = null;
        tables.clear();
    }

    /** conditions[0] is a where clause with ? marks; the rest are its values. */
    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    /** The database, with a table for the model class created on first use. */
    public static synchronized SQLiteDatabase open(Class<?> modelClass) {
        if (database == null) {
            database = context.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
        }
        // An existing table keeps its columns, so a field added later gets none, whereas LitePal
        // alters tables when the litepal.xml version rises.
        if (tables.add(modelClass)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + tableName(modelClass)
                    + " (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field field : fields(modelClass)) {
                Class<?> type = field.getType();
                String column = type == String.class ? "TEXT"
                        : type == float.class || type == double.class ? "REAL" : "INTEGER";
                sql.append(", ").append(field.getName()).append(' ').append(column);
            }
            database.execSQL(sql.append(')').toString());
        }
        return database;
    }

    public static String tableName(Class<?> modelClass) {
        return modelClass.getSimpleName();
    }

    /** The stored fields: those of the model class and its parents below LitePalSupport. */
    public static List<Field> fields(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                Class<?> type = field.getType();
                int modifiers = field.getModifiers();
                // Only String and primitives other than char are stored, whereas LitePal also maps
                // fields such as Date and boxed numbers.
                if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers)
                        && (type.isPrimitive() || type == String.class) && type != char.class) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    static <T> T read(Cursor cursor, Class<T> modelClass) throws Exception {
        java.lang.reflect.Constructor<T> constructor = modelClass.getDeclaredConstructor();
        constructor.setAccessible(true);
        T model = constructor.newInstance();
        ((LitePalSupport) model).baseObjId = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
        for (Field field : fields(modelClass)) {
            int index = cursor.getColumnIndexOrThrow(field.getName());
            Class<?> type = field.getType();
            if (cursor.isNull(index)) continue;
            if (type == String.class) field.set(model, cursor.getString(index));
            else if (type == boolean.class) field.setBoolean(model, cursor.getInt(index) != 0);
            else if (type == float.class) field.setFloat(model, cursor.getFloat(index));
            else if (type == double.class) field.setDouble(model, cursor.getDouble(index));
            else if (type == long.class) field.setLong(model, cursor.getLong(index));
            else if (type == int.class) field.setInt(model, cursor.getInt(index));
            else if (type == short.class) field.setShort(model, cursor.getShort(index));
            else field.setByte(model, (byte) cursor.getInt(index));
        }
        return model;
    }

    public static ContentValues values(Object model) throws IllegalAccessException {
        ContentValues values = new ContentValues();
        for (Field field : fields(model.getClass())) {
            Object value = field.get(model);
            if (value == null) values.putNull(field.getName());
            else if (value instanceof Boolean) values.put(field.getName(), (Boolean) value ? 1 : 0);
            else if (value instanceof String) values.put(field.getName(), (String) value);
            else if (value instanceof Float || value instanceof Double) values.put(field.getName(), ((Number) value).doubleValue());
            else values.put(field.getName(), ((Number) value).longValue());
        }
        return values;
    }
}
