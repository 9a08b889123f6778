/*
 * Ties the greenDAO schema to a database. The constructor registers the single DeviceInfoBeanDao
 * class under schema version 1, and newSession hands the collected DAO configs to a DaoSession.
 * The static helpers create or drop that one table, and OpenHelper creates it when the database
 * file is first made.
 */
package com.dorrotor.base_lib.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of the app's greenDAO schema (version 1): creates and drops its tables and opens
 * sessions.
 */
public class DaoMaster extends AbstractDaoMaster {

    /**
     * Passed to both the master and OpenHelper. Raising it makes SQLite run the open helper's
     * upgrade path on databases already made with the old version.
     */
    public static final int SCHEMA_VERSION = 1;

    /**
     * Creates underlying database table using DAOs.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement gets IF NOT EXISTS, so an existing table is kept
        // instead of raising an SQL error.
        DeviceInfoBeanDao.createTable(db, ifNotExists);
    }

    /**
     * Drops underlying database table using DAOs.
     */
    public static void dropAllTables(Database db, boolean ifExists) {
        DeviceInfoBeanDao.dropTable(db, ifExists);
    }

    /**
     * Wraps the raw Android database in greenDAO's Database interface, then continues in the other
     * constructor.
     */
    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Registration fills daoConfigMap, which each DaoSession clones its config from. A DAO not
        // registered here has no entry in that map.
        registerDaoClass(DeviceInfoBeanDao.class);
    }

    @Override
    public DaoSession newSession() {
        // The default session uses the Session identity scope, so it caches the entities it loads
        // by their key.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)}.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {

        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // Passes false because on a freshly made database the table cannot exist yet.
            createAllTables(db, false);
        }
    }
}
