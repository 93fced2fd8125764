/*
 * SQLite helper with two tables of the same shape: an autoincrement _id, a name, one INTEGER
 * column for each entry of SETTING_COLUMNS, and one date column. queryInt reads single numbers and
 * getRow reads whole rows. Writes take a map from column to value, which toValues turns into
 * ContentValues. Every method that takes a table name trims it and uses it as the table name,
 * while ids and names are passed as bound arguments.
 */
package my.company.name.mui2gen.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The presets (NineItem) and the saved copy jobs (JobHistory). Both tables have the same setting
 * columns; NineItem keeps its create_date and JobHistory its print_date. Callers pass table names
 * with surrounding spaces, so they are trimmed here.
 */
public class ItemDatabase extends SQLiteOpenHelper {
    /**
     * These 30 names, in order, become the columns after _id and name in both tables. onUpgrade
     * does nothing, so a change here reaches only newly created databases.
     */
    private static final String[] SETTING_COLUMNS = {
            "type", "current_copy_quantity", "current_two_sided", "current_pages_per_side", "current_collated",
            "current_original_type", "current_lighten_darken", "current_reduce_enlarge", "current_original_size",
            "current_paper_supply_tray", "current_supply_paper_size", "current_free_define_zoom", "current_paper_class",
            "current_large_image", "current_small_image", "id_card_copy",
            "default_copying_quantity", "default_two_sided", "default_pages_per_side", "default_collated",
            "default_original_type", "default_lighten_darken", "default_reduce_enlarge", "default_original_size",
            "default_paper_supply_tray", "default_supply_paper_size", "default_free_define_zoom", "default_paper_class",
            "default_large_image", "default_small_image"
    };

    public ItemDatabase(Context context) {
        // onCreate runs only when this file does not exist yet, at schema version 1.
        super(context, "mui2gen.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        createTable(db, "NineItem", "create_date");
        createTable(db, "JobHistory", "print_date");
    }

    private void createTable(SQLiteDatabase db, String table, String dateColumn) {
        // For NineItem this builds "CREATE TABLE NineItem (_id INTEGER PRIMARY KEY AUTOINCREMENT,
        // name TEXT, type INTEGER, ..., default_small_image INTEGER, create_date INTEGER)".
        StringBuilder sql = new StringBuilder("CREATE TABLE " + table + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT");
        for (String column : SETTING_COLUMNS)
            sql.append(", ").append(column).append(" INTEGER");
        sql.append(", ").append(dateColumn).append(" INTEGER)");
        db.execSQL(sql.toString());
    }

    /**
     * Because this is empty, raising the version in the constructor leaves existing tables
     * unchanged.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Returns the first column of the first row, or -1 when there is no row. The cursor is closed
     * even if reading it throws.
     */
    private int queryInt(String sql, String... args) {
        Cursor cursor = getReadableDatabase().rawQuery(sql, args);
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : -1;
        } finally {
            cursor.close();
        }
    }

    /**
     * COUNT(*) always gives one row, so this does not return -1 for an existing table.
     */
    public int getItemCount(String table) {
        return queryInt("SELECT COUNT(*) FROM " + table.trim());
    }

    /**
     * Deletes every row. Under AUTOINCREMENT, later ids keep rising from the highest one used and
     * do not start again at 1.
     */
    public void clearTable(String table) {
        getWritableDatabase().delete(table.trim(), null, null);
    }

    /**
     * Integer and Long keep their numeric type. Any other value, null included, is stored as its
     * String.valueOf text, for example "true" or "null".
     */
    private static ContentValues toValues(Map<String, ?> map) {
        ContentValues values = new ContentValues();
        for (Map.Entry<String, ?> entry : map.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof Integer)
                values.put(entry.getKey(), (Integer) value);
            else if (value instanceof Long)
                values.put(entry.getKey(), (Long) value);
            else
                values.put(entry.getKey(), String.valueOf(value));
        }
        return values;
    }

    public void insertItem(String table, Map<String, ?> map) {
        // The new row id that insert returns is dropped; getIdByName or getMaxId can find the row
        // afterwards.
        getWritableDatabase().insert(table.trim(), null, toValues(map));
    }

    /** The id of the row with that name, or -1 when there is none. */
    public int getIdByName(String table, String name) {
        // When several rows share the name, the value comes from the first row the query returns.
        return queryInt("SELECT _id FROM " + table.trim() + " WHERE name = ?", name);
    }

    /**
     * The row as a map: the setting columns as Integer, name as String and the date as text; empty
     * when no row has that id.
     */
    public Map<String, Object> getRow(String table, int id) {
        Map<String, Object> row = new HashMap<String, Object>();
        Cursor cursor = getReadableDatabase().rawQuery("SELECT * FROM " + table.trim() + " WHERE _id = ?",
                new String[] { String.valueOf(id) });
        try {
            if (cursor.moveToFirst()) {
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    String column = cursor.getColumnName(i);
                    // _id and every setting column take the last branch as Integer. A date column
                    // is read as epoch milliseconds and formatted in the default time zone.
                    if (column.equals("name"))
                        row.put(column, cursor.getString(i));
                    else if (column.endsWith("_date"))
                        row.put(column, new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.US).format(new Date(cursor.getLong(i))));
                    else
                        row.put(column, cursor.getInt(i));
                }
            }
        } finally {
            cursor.close();
        }
        return row;
    }

    /** Sets one column of the row with that id to the map's value for that column. */
    public void updateById(String table, String column, int id, Map<String, ?> map) {
        // Only the named column is written, and other keys in the map are ignored.
        Map<String, Object> one = new HashMap<String, Object>();
        one.put(column, map.get(column));
        getWritableDatabase().update(table.trim(), toValues(one), "_id = ?", new String[] { String.valueOf(id) });
    }

    public void deleteById(String table, int id) {
        // Deleting an id that matches no row changes nothing and reports no error.
        getWritableDatabase().delete(table.trim(), "_id = ?", new String[] { String.valueOf(id) });
    }

    public int getMinId(String table) {
        // IFNULL turns the NULL of an empty table into 0. AUTOINCREMENT ids start at 1, so 0 means
        // there are no rows.
        return queryInt("SELECT IFNULL(MIN(_id), 0) FROM " + table.trim());
    }

    public int getMaxId(String table) {
        // Ids only increase, so this is the newest row still present, or 0 when the table is
        // empty.
        return queryInt("SELECT IFNULL(MAX(_id), 0) FROM " + table.trim());
    }
}
