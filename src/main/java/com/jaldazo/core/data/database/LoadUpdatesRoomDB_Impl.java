/*
 * Room implementation for the single LoadUpdatesDueTable. createOpenHelper wraps a version-1
 * delegate in RoomOpenHelper. The delegate creates or drops the table, compares its layout with
 * the expected one, and on open stores the connection and starts change tracking before callbacks
 * run. clearAllTables empties the table off the main thread, and loadUpdatesDueDao hands out one
 * shared DAO. The CREATE statement, the validation map and the identity hash have to change
 * together.
 */
package com.jaldazo.core.data.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.jaldazo.core.data.database.dao.loadUpdates.LoadUpdatesDueDao;
import com.jaldazo.core.data.database.dao.loadUpdates.LoadUpdatesDueDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Room database holding the load updates that are due, one row per stop, at schema version 1.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LoadUpdatesRoomDB_Impl extends LoadUpdatesRoomDB {
  // Null until loadUpdatesDueDao first runs. It is volatile so that the unlocked read sees the
  // instance written under the lock.
  public volatile LoadUpdatesDueDao _loadUpdatesDueDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration configuration) {
    // Version 1 is compared with the file's version to decide on migration. The first trailing
    // hash must equal the one createAllTables stores, or the open fails.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase _db) {
        // stopId is the primary key but not AUTOINCREMENT, so callers supply it. A second row with
        // the same stopId conflicts with the key, and poNumber carries no uniqueness. checkInTime
        // alone may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LoadUpdatesDueTable` (`stopId` INTEGER NOT NULL, `poNumber` INTEGER NOT NULL, `checkInTime` INTEGER, `deliveryDate` INTEGER NOT NULL, PRIMARY KEY(`stopId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash that RoomOpenHelper checks on every later open.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9f1b3d5e7a9c1e3f5b7d9a2c4e6f8b0d')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase _db) {
        // Callbacks are told of the destructive migration only after the table is gone. A null
        // list means none are registered.
        _db.execSQL("DROP TABLE IF EXISTS `LoadUpdatesDueTable`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase _db) {
        // Set before the tracker starts and before callbacks, so both see this connection.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase _db) {
        // Drops FTS sync triggers before migrating. This schema has no FTS tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase _db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase _db) {
        // The expected layout is built from the entity and compared with what TableInfo.read finds
        // in the file. A difference returns an invalid result carrying both layouts.
        final HashMap<String, TableInfo.Column> _columnsLoadUpdatesDueTable = new HashMap<String, TableInfo.Column>(4);
        // Key position 1 marks stopId as the only primary-key column.
        _columnsLoadUpdatesDueTable.put("stopId", new TableInfo.Column("stopId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoadUpdatesDueTable.put("poNumber", new TableInfo.Column("poNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Nullable, matching checkInTime declared without NOT NULL.
        _columnsLoadUpdatesDueTable.put("checkInTime", new TableInfo.Column("checkInTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoadUpdatesDueTable.put("deliveryDate", new TableInfo.Column("deliveryDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLoadUpdatesDueTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLoadUpdatesDueTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLoadUpdatesDueTable = new TableInfo("LoadUpdatesDueTable", _columnsLoadUpdatesDueTable, _foreignKeysLoadUpdatesDueTable, _indicesLoadUpdatesDueTable);
        final TableInfo _existingLoadUpdatesDueTable = TableInfo.read(_db, "LoadUpdatesDueTable");
        if (!_infoLoadUpdatesDueTable.equals(_existingLoadUpdatesDueTable)) {
          return new RoomOpenHelper.ValidationResult(false, "LoadUpdatesDueTable(com.jaldazo.core.data.models.myLoads.LoadUpdatesDue).\n"
                  + " Expected:\n" + _infoLoadUpdatesDueTable + "\n"
                  + " Found:\n" + _existingLoadUpdatesDueTable);
        }
        // Reached only if the table matches exactly.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "9f1b3d5e7a9c1e3f5b7d9a2c4e6f8b0d", "e2a4c6e8b0d2f4a6c8e1b3d5f7a9c2e4");
    // The file name comes from the configuration, and the helper is built by the factory that the
    // configuration carries.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Observers of LoadUpdatesDueTable are notified after writes. This database has no shadow
    // tables or views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "LoadUpdatesDueTable");
  }

  @Override
  public void clearAllTables() {
    // Blocking work, so the main thread is rejected here.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // If the delete throws, setTransactionSuccessful is skipped and endTransaction rolls it
      // back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `LoadUpdatesDueTable`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The WAL is checkpointed first. VACUUM runs only when no outer transaction is open, since
      // VACUUM cannot run inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public LoadUpdatesDueDao loadUpdatesDueDao() {
    // Double-checked locking returns the same DAO to every caller and locks only on first use.
    if (_loadUpdatesDueDao != null) {
      return _loadUpdatesDueDao;
    } else {
      synchronized(this) {
        if(_loadUpdatesDueDao == null) {
          _loadUpdatesDueDao = new LoadUpdatesDueDao_Impl(this);
        }
        return _loadUpdatesDueDao;
      }
    }
  }
}
