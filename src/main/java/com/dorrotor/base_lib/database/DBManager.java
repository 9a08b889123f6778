package com.dorrotor.base_lib.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.dorrotor.base_lib.base.BaseApplication;
import com.google.gson.Gson;

/**
 * Small persistent key-value store of the app, one SQLite table of (key, JSON value). Values are
 * kept under a key of the caller's, or, for a whole object saved alone, under its class name.
 */
public class DBManager {

    private static final String DB_NAME = "nico_kv.db";
    private static final int DB_VERSION = 1;
    private static final String TABLE = "kv";
    private static final String COLUMN_KEY = "k";
    private static final String COLUMN_VALUE = "v";

    private final Gson gson = new Gson();
    private final KvOpenHelper helper;

    public static DBManager getInstance() {
        return DBManagerHolder.instance;
    }

    private static class DBManagerHolder {
        private static final DBManager instance = new DBManager(BaseApplication.get().getApplicationContext());
    }

    private DBManager(Context context) {
        helper = new KvOpenHelper(context);
    }

    /**
     * Saves the object under its class name, replacing the previous one of that class.
     */
    public void save(Object value) {
        if (value == null) {
            return;
        }
        save(value.getClass().getName(), value);
    }

    /**
     * Saves value under key; a null value removes the key.
     */
    public void save(String key, Object value) {
        if (key == null) {
            return;
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        if (value == null) {
            db.delete(TABLE, COLUMN_KEY + " = ?", new String[]{key});
            return;
        }
        ContentValues values = new ContentValues();
        values.put(COLUMN_KEY, key);
        values.put(COLUMN_VALUE, gson.toJson(value));
        db.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * The object last saved alone of this class, or null.
     */
    public <T> T get(Class<T> clazz) {
        return get(clazz.getName(), clazz);
    }

    /**
     * The value saved under key, or null when there is none or it does not read as clazz.
     */
    public <T> T get(String key, Class<T> clazz) {
        String json = read(key);
        if (json == null) {
            return null;
        }
        try {
            return gson.fromJson(json, clazz);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public boolean getBoolean(String key) {
        Boolean value = get(key, Boolean.class);
        return value != null && value;
    }

    public long getLong(String key) {
        Long value = get(key, Long.class);
        return value == null ? 0L : value;
    }

    public int getInt(String key) {
        Integer value = get(key, Integer.class);
        return value == null ? 0 : value;
    }

    private String read(String key) {
        if (key == null) {
            return null;
        }
        SQLiteDatabase db = helper.getReadableDatabase();
        try (Cursor cursor = db.query(TABLE, new String[]{COLUMN_VALUE}, COLUMN_KEY + " = ?",
                new String[]{key}, null, null, null)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    private static class KvOpenHelper extends SQLiteOpenHelper {

        KvOpenHelper(Context context) {
            super(context, DB_NAME, null, DB_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TABLE + " (" + COLUMN_KEY + " TEXT PRIMARY KEY, "
                    + COLUMN_VALUE + " TEXT)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
