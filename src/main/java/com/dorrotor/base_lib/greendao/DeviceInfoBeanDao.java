/*
 * Maps DeviceInfoBean objects to rows of one SQLite table through greenDAO. Properties fixes each
 * field's column index, and bindValues, readKey and readEntity all rely on that order: key 0, time
 * 1, count 2, type 3, value 4. The text key column is the primary key, so inserts, updates and
 * lookups go by the bean's own key, not a SQLite row id.
 */
package com.dorrotor.base_lib.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dorrotor.base_lib.greendao.bean.DeviceInfoBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO of table "DEVICE_INFO_BEAN" (greenDAO), keyed by DeviceInfoBean.key.
 */
public class DeviceInfoBeanDao extends AbstractDao<DeviceInfoBean, String> {

    public static final String TABLENAME = "DEVICE_INFO_BEAN";

    /**
     * Properties of entity DeviceInfoBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The fourth argument, true, marks the primary key. The first argument is the column index
         * used for cursor reads.
         */
        public final static Property Key = new Property(0, String.class, "key", true, "KEY");
        public final static Property Time = new Property(1, String.class, "time", false, "TIME");
        /**
         * Typed int, not Integer, which matches the NOT NULL COUNT column, so every bean has a
         * count, 0 by default.
         */
        public final static Property Count = new Property(2, int.class, "count", false, "COUNT");
        public final static Property Type = new Property(3, String.class, "type", false, "TYPE");
        public final static Property Value = new Property(4, String.class, "value", false, "VALUE");
    }

    public DeviceInfoBeanDao(DaoConfig config) {
        super(config);
    }

    public DeviceInfoBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // For example, ifNotExists true builds CREATE TABLE IF NOT EXISTS "DEVICE_INFO_BEAN"
        // (...); with false, the statement fails if the table exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"DEVICE_INFO_BEAN\" (" +
                "\"KEY\" TEXT PRIMARY KEY NOT NULL ," +
                "\"TIME\" TEXT," +
                "\"COUNT\" INTEGER NOT NULL ," +
                "\"TYPE\" TEXT," +
                "\"VALUE\" TEXT);");
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DEVICE_INFO_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DeviceInfoBean entity) {
        // Bindings are cleared first, so a null field leaves its parameter unbound, which SQLite
        // stores as NULL, instead of keeping a value from the previous entity.
        stmt.clearBindings();
        String key = entity.getKey();
        if (key != null) {
            // Statement parameters count from 1, so the field at column index 0 binds to parameter
            // 1, and so on up to 5.
            stmt.bindString(1, key);
        }
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(2, time);
        }
        // Bound with no null check because count is a primitive int.
        stmt.bindLong(3, entity.getCount());
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(4, type);
        }
        String value = entity.getValue();
        if (value != null) {
            stmt.bindString(5, value);
        }
    }

    /**
     * Does the same binding as the DatabaseStatement overload, but on the raw Android statement;
     * the two must be changed together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DeviceInfoBean entity) {
        stmt.clearBindings();
        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(1, key);
        }
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(2, time);
        }
        stmt.bindLong(3, entity.getCount());
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(4, type);
        }
        String value = entity.getValue();
        if (value != null) {
            stmt.bindString(5, value);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, so a query that puts
        // other columns first can still read the key at offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public DeviceInfoBean readEntity(Cursor cursor, int offset) {
        // Reads the columns in the order of the bean's constructor parameters: key, time, count,
        // type, value. Each text column is null when SQL NULL.
        return new DeviceInfoBean(
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.getInt(offset + 2),
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    }

    @Override
    public void readEntity(Cursor cursor, DeviceInfoBean entity, int offset) {
        entity.setKey(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTime(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        // getInt has no null check here, which relies on COUNT being NOT NULL.
        entity.setCount(cursor.getInt(offset + 2));
        entity.setType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setValue(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    }

    @Override
    protected final String updateKeyAfterInsert(DeviceInfoBean entity, long rowId) {
        // The key is the bean's own string, so the SQLite row id returned by the insert is
        // ignored.
        return entity.getKey();
    }

    @Override
    public String getKey(DeviceInfoBean entity) {
        // Returns null for a null entity. hasKey, by contrast, expects a non-null entity.
        return entity != null ? entity.getKey() : null;
    }

    @Override
    public boolean hasKey(DeviceInfoBean entity) {
        return entity.getKey() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returns true, so greenDAO allows update calls, which write the bean back to the row
        // matched by its key.
        return true;
    }
}
