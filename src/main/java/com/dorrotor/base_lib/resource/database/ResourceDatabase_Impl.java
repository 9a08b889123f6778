/*
 * Implements the Room database for a single table of resource show history records.
 * createOpenHelper builds a RoomOpenHelper delegate that creates, drops and validates that table
 * and forwards lifecycle events to the registered callbacks. It then asks the configured factory
 * for the SQLite helper. The invalidation tracker watches the same table, and clearAllTables
 * empties it. resourceShowHistoryDao lazily builds one DAO bound to this database. The schema is
 * version 1, with no auto migrations and no migration specs.
 */
package com.dorrotor.base_lib.resource.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.dorrotor.base_lib.resource.dao.ResourceShowHistoryDao;
import com.dorrotor.base_lib.resource.dao.ResourceShowHistoryDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class ResourceDatabase_Impl extends ResourceDatabase {
    /**
     * volatile lets the unlocked null check in resourceShowHistoryDao see an instance that another
     * thread fully published under the lock.
     */
    private volatile ResourceShowHistoryDao _resourceShowHistoryDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate(1) sets schema version 1. The two strings passed after the delegate are the
        // identity hash and the legacy hash that RoomOpenHelper checks against an existing file.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Column types and nullability here must match onValidateSchema exactly, or
                // opening an existing file fails validation. terminal is the only column declared
                // without NOT NULL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ResourceShowHistoryEntity` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `throw_in_id` INTEGER NOT NULL, `material_id` INTEGER NOT NULL, `show_time` INTEGER NOT NULL, `terminal` TEXT, `dueTime` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // room_master_table keeps a single row under the fixed id 42. INSERT OR REPLACE
                // overwrites it, so later opens compare against this schema's identity hash.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7852f036a645c64da503b1278b6f7150')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // After the table is dropped, each registered callback receives
                // onDestructiveMigration with the same handle. Callbacks are optional, so the list
                // is null-checked before iterating.
                _db.execSQL("DROP TABLE IF EXISTS `ResourceShowHistoryEntity`");
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                // Forwards first-time creation to each registered callback, if any were added.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase is assigned before the invalidation tracker is initialised, so the
                // tracker works on this opened handle. User callbacks run last, after both of
                // these steps.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Removes any FTS sync triggers before migration steps run. onPostMigrate does
                // nothing afterwards.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Builds the expected table description. Column arguments are name, type, notNull
                // flag, primary key position (1 for uid, 0 for the rest) and default value. For
                // example, terminal passes false for notNull, which matches its lack of NOT NULL
                // in CREATE TABLE.
                final HashMap<String, TableInfo.Column> _columnsResourceShowHistoryEntity = new HashMap<String, TableInfo.Column>(6);
                _columnsResourceShowHistoryEntity.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsResourceShowHistoryEntity.put("throw_in_id", new TableInfo.Column("throw_in_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsResourceShowHistoryEntity.put("material_id", new TableInfo.Column("material_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsResourceShowHistoryEntity.put("show_time", new TableInfo.Column("show_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsResourceShowHistoryEntity.put("terminal", new TableInfo.Column("terminal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsResourceShowHistoryEntity.put("dueTime", new TableInfo.Column("dueTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysResourceShowHistoryEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesResourceShowHistoryEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoResourceShowHistoryEntity = new TableInfo("ResourceShowHistoryEntity", _columnsResourceShowHistoryEntity, _foreignKeysResourceShowHistoryEntity, _indicesResourceShowHistoryEntity);
                // TableInfo.read describes the live table. equals compares columns, foreign keys
                // and indices, so any drift, such as a missing or retyped column, fails validation
                // and puts both descriptions in the message.
                final TableInfo _existingResourceShowHistoryEntity = TableInfo.read(_db, "ResourceShowHistoryEntity");
                if (!_infoResourceShowHistoryEntity.equals(_existingResourceShowHistoryEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "ResourceShowHistoryEntity(com.dorrotor.base_lib.resource.entity.ResourceShowHistoryEntity).\n"
                            + " Expected:\n" + _infoResourceShowHistoryEntity + "\n"
                            + " Found:\n" + _existingResourceShowHistoryEntity);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "7852f036a645c64da503b1278b6f7150", "cec45acffc6a2d150e4aabd074886a89");
        // The configured name and the callback above are passed to the factory from the Room
        // configuration, which picks the concrete SQLite implementation.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // There are no FTS shadow tables and no views, so both maps are empty and the tracker
        // watches only the one table.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables,"ResourceShowHistoryEntity");
    }

    @Override
    public void clearAllTables() {
        // Refuses to run on the main thread unless the database was configured to allow
        // main-thread queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // endTransaction in finally rolls the delete back if setTransactionSuccessful was
            // never reached.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `ResourceShowHistoryEntity`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The full WAL checkpoint and VACUUM run only after the transaction ends, because
            // VACUUM cannot run inside a transaction. The inTransaction check skips VACUUM while
            // an outer transaction is still open.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each DAO to the type converter classes it requires, so Room can match them against
        // the converters supplied on the builder.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(ResourceShowHistoryDao.class, ResourceShowHistoryDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // This schema declares no auto migrations, so both the spec set and the migration list are
        // empty.
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public List<Migration> getAutoMigrations(
            Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        return Arrays.asList();
    }

    @Override
    public ResourceShowHistoryDao resourceShowHistoryDao() {
        // Uses double-checked locking: a fast path without the lock, then a recheck under the lock
        // on this. Concurrent first calls therefore create only one DAO instance.
        if (_resourceShowHistoryDao != null) {
            return _resourceShowHistoryDao;
        } else {
            synchronized(this) {
                if(_resourceShowHistoryDao == null) {
                    _resourceShowHistoryDao = new ResourceShowHistoryDao_Impl(this);
                }
                return _resourceShowHistoryDao;
            }
        }
    }
}
