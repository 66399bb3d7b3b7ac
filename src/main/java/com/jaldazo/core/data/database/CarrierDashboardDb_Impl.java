/*
 * A Room database with one table, tblDriverLoadUnlock, at schema version 1. createOpenHelper
 * builds the SQLite helper around a RoomOpenHelper delegate, which creates, drops and checks that
 * table and passes lifecycle events on to the registered callbacks. createInvalidationTracker
 * makes observers hear of changes to the table, and clearAllTables empties it. driverLoadUnlockDao
 * lazily builds one DAO bound to this database and shares it. The identity hash written when the
 * database is created must match the one passed to RoomOpenHelper, so the schema and the hash must
 * change together.
 */
package com.jaldazo.core.data.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.jaldazo.core.data.database.dao.security.DriverLoadUnlockDao;
import com.jaldazo.core.data.database.dao.security.DriverLoadUnlockDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CarrierDashboardDb_Impl extends CarrierDashboardDb {
  // Volatile, so the double-checked locking in driverLoadUnlockDao publishes a fully built DAO to
  // every thread.
  public volatile DriverLoadUnlockDao _driverLoadUnlockDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 is the schema version. The two strings after the delegate are the identity hash and
    // the legacy hash, which are checked on open against room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every column is an INTEGER and every non-key column is NOT NULL. The columns must match
        // the expected TableInfo in onValidateSchema exactly, or validation fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tblDriverLoadUnlock` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` INTEGER NOT NULL, `carrier_id` INTEGER NOT NULL, `po_number` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 keeps the identity hash. It must equal the first hash passed to RoomOpenHelper,
        // or the next open treats the schema as changed.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8775ed5523196f792ec77bd0c51c93ae')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // This runs on destructive migration. Callbacks are told only after the table is gone;
        // mCallbacks is null when none were registered.
        _db.execSQL("DROP TABLE IF EXISTS `tblDriverLoadUnlock`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the invalidation tracker starts, because the tracker runs its
        // setup statements on this database.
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
        // This removes FTS sync triggers before a migration. The schema has no FTS table, so it
        // has nothing to remove here.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // This is the expected shape of the table. In each Column the arguments are name, type,
        // not-null and primary-key position, so id is key position 1 and the other columns are 0.
        // None has a default.
        final HashMap<String, TableInfo.Column> _columnsTblDriverLoadUnlock = new HashMap<String, TableInfo.Column>(4);
        _columnsTblDriverLoadUnlock.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDriverLoadUnlock.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDriverLoadUnlock.put("carrier_id", new TableInfo.Column("carrier_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDriverLoadUnlock.put("po_number", new TableInfo.Column("po_number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblDriverLoadUnlock = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblDriverLoadUnlock = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblDriverLoadUnlock = new TableInfo("tblDriverLoadUnlock", _columnsTblDriverLoadUnlock, _foreignKeysTblDriverLoadUnlock, _indicesTblDriverLoadUnlock);
        // The table is read as it is on disk. If it differs from the expected shape, the result
        // carries both descriptions and the open fails.
        final TableInfo _existingTblDriverLoadUnlock = TableInfo.read(_db, "tblDriverLoadUnlock");
        if (! _infoTblDriverLoadUnlock.equals(_existingTblDriverLoadUnlock)) {
          return new RoomOpenHelper.ValidationResult(false, "tblDriverLoadUnlock(com.jaldazo.core.data.models.myLoads.DriverLoadUnlock).\n"
                  + " Expected:\n" + _infoTblDriverLoadUnlock + "\n"
                  + " Found:\n" + _existingTblDriverLoadUnlock);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "8775ed5523196f792ec77bd0c51c93ae", "e7ba8132cff9f39f10d7700e75322e30");
    // The file name comes from the configuration; a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only tblDriverLoadUnlock is tracked; there are no shadow tables or views to map.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tblDriverLoadUnlock");
  }

  @Override
  public void clearAllTables() {
    // This throws on the main thread, because the delete and VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `tblDriverLoadUnlock`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs after the transaction has ended. VACUUM runs only when no outer
      // transaction is open, since SQLite refuses VACUUM inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public DriverLoadUnlockDao driverLoadUnlockDao() {
    // This fast path skips the lock once the DAO exists; the null check inside the lock stops two
    // threads from building two DAOs.
    if (_driverLoadUnlockDao != null) {
      return _driverLoadUnlockDao;
    } else {
      synchronized(this) {
        if(_driverLoadUnlockDao == null) {
          _driverLoadUnlockDao = new DriverLoadUnlockDao_Impl(this);
        }
        return _driverLoadUnlockDao;
      }
    }
  }
}
