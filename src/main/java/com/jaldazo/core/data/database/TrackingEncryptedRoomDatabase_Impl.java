/*
 * Builds and checks the on-device SQLite schema for two tables, TrackingEventsTable and
 * CheckCallTable, and hands out the DAOs that read and write them. createOpenHelper wraps a
 * RoomOpenHelper delegate. Room calls the delegate's callbacks to create the file, drop tables on
 * destructive migration, validate the stored schema and open the database. onOpen stores the open
 * database in mDatabase and starts invalidation tracking. createInvalidationTracker names the two
 * tables observers can watch, and clearAllTables empties both in one transaction. The two DAO
 * getters each build one instance lazily, which every later caller then shares.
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

import com.jaldazo.core.data.database.dao.tracking.CheckCallDao;
import com.jaldazo.core.data.database.dao.tracking.CheckCallDao_Impl;
import com.jaldazo.core.data.database.dao.tracking.TrackingDao;
import com.jaldazo.core.data.database.dao.tracking.TrackingDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Room database holding the load tracking events and the check calls kept on the device, at
 * schema version 9. The column names of TrackingEventsTable are the ones TrackingDao_Impl reads
 * and writes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TrackingEncryptedRoomDatabase_Impl extends TrackingEncryptedRoomDatabase {
  // Cached DAO, created on the first call to trackingDao(); volatile so a reference written under
  // the lock is seen by threads that read it without the lock.
  public volatile TrackingDao _trackingDao;

  // Filled by checkCallDao() in the same lazy, shared way as _trackingDao.
  public volatile CheckCallDao _checkCallDao;

  // Called by the base class when it needs its open helper. The factory in configuration decides
  // how SQLite is reached, while the delegate below decides how the file is created, checked and
  // opened.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration configuration) {
    // 9 is the schema version, so a file stored at a lower version goes through migration. The two
    // strings after the delegate are the identity hash and the legacy hash, which RoomOpenHelper
    // compares with the one kept in room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(9) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase _db) {
        // Column types and nullability here must agree with the TableInfo built in
        // onValidateSchema, or the next open fails validation; IF NOT EXISTS keeps a repeated call
        // from failing on an existing table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TrackingEventsTable` (`LocalId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `DynamicLinkRowId` TEXT, `LoadTrackingOrderId` INTEGER NOT NULL, `PONumber` INTEGER NOT NULL, `TrackingSource` INTEGER NOT NULL, `StartDateTime` TEXT, `EndDateTime` TEXT, `IsTrackingAllowed` INTEGER NOT NULL, `TrackingIntervalMinutes` INTEGER NOT NULL, `IsTrackingSuspended` INTEGER NOT NULL, `TimeStarted` INTEGER, `TimeEnded` INTEGER, `TrailerId` INTEGER NOT NULL, `LoadDate` INTEGER, `TimeLinkClicked` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CheckCallTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `phoneNumber` INTEGER NOT NULL, `poNumber` INTEGER NOT NULL, `city` TEXT NOT NULL, `state` TEXT NOT NULL, `temperature` TEXT, `remarks` TEXT NOT NULL, `latitude` REAL, `longitude` REAL, `checkCallType` INTEGER NOT NULL, `zipCode` TEXT, `timeCreated` INTEGER NOT NULL)");
        // room_master_table holds a single row with id 42. Its hash is the same string passed to
        // RoomOpenHelper below, and RoomOpenHelper compares against it on later opens.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps the table at one row even if creation runs again.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7e9b1d3f5a7c9e2b4d6f8a0c2e4b6d8f')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase _db) {
        // Only the two entity tables are dropped; room_master_table is left in place.
        _db.execSQL("DROP TABLE IF EXISTS `TrackingEventsTable`");
        _db.execSQL("DROP TABLE IF EXISTS `CheckCallTable`");
        // mCallbacks can be null when no callbacks were registered, so each forwarding loop is
        // guarded.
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
        // The open database is stored first so the base class works against it, and change
        // tracking is set up on it before any registered callback sees it.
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
        // Clears FTS sync triggers ahead of migrations; onPostMigrate adds nothing back, as this
        // schema declares no FTS table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase _db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase _db) {
        // Builds the expected shape of each table, with capacity 15 matching the fifteen columns
        // put below. The fourth Column argument is the primary-key position: 1 marks LocalId as
        // the key, and 0 marks every other column.
        final HashMap<String, TableInfo.Column> _columnsTrackingEventsTable = new HashMap<String, TableInfo.Column>(15);
        _columnsTrackingEventsTable.put("LocalId", new TableInfo.Column("LocalId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackingEventsTable.put("DynamicLinkRowId", new TableInfo.Column("DynamicLinkRowId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackingEventsTable.put("LoadTrackingOrderId", new TableInfo.Column("LoadTrackingOrderId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackingEventsTable.put("PONumber", new TableInfo.Column("PONumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackingEventsTable.put("TrackingSource", new TableInfo.Column("TrackingSource", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackingEventsTable.put("StartDateTime", new TableInfo.Column("StartDateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackingEventsTable.put("EndDateTime", new TableInfo.Column("EndDateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackingEventsTable.put("IsTrackingAllowed", new TableInfo.Column("IsTrackingAllowed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackingEventsTable.put("TrackingIntervalMinutes", new TableInfo.Column("TrackingIntervalMinutes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackingEventsTable.put("IsTrackingSuspended", new TableInfo.Column("IsTrackingSuspended", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackingEventsTable.put("TimeStarted", new TableInfo.Column("TimeStarted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackingEventsTable.put("TimeEnded", new TableInfo.Column("TimeEnded", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackingEventsTable.put("TrailerId", new TableInfo.Column("TrailerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackingEventsTable.put("LoadDate", new TableInfo.Column("LoadDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackingEventsTable.put("TimeLinkClicked", new TableInfo.Column("TimeLinkClicked", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets: the table declares no foreign keys or indices, so any found in the file
        // would make equals fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTrackingEventsTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTrackingEventsTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTrackingEventsTable = new TableInfo("TrackingEventsTable", _columnsTrackingEventsTable, _foreignKeysTrackingEventsTable, _indicesTrackingEventsTable);
        // TableInfo.read gathers the columns, foreign keys and indices SQLite reports for the
        // table, and equals compares them with the expected set.
        final TableInfo _existingTrackingEventsTable = TableInfo.read(_db, "TrackingEventsTable");
        if (!_infoTrackingEventsTable.equals(_existingTrackingEventsTable)) {
          // The first mismatch ends validation with a message showing expected and found side by
          // side; CheckCallTable is not checked in that case.
          return new RoomOpenHelper.ValidationResult(false, "TrackingEventsTable(com.jaldazo.core.data.models.checkCalls.LoadTrackingEvent).\n"
                  + " Expected:\n" + _infoTrackingEventsTable + "\n"
                  + " Found:\n" + _existingTrackingEventsTable);
        }
        // Same check for CheckCallTable with twelve columns; city, state and remarks are TEXT NOT
        // NULL, so their notNull flag is true.
        final HashMap<String, TableInfo.Column> _columnsCheckCallTable = new HashMap<String, TableInfo.Column>(12);
        _columnsCheckCallTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckCallTable.put("phoneNumber", new TableInfo.Column("phoneNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckCallTable.put("poNumber", new TableInfo.Column("poNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckCallTable.put("city", new TableInfo.Column("city", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckCallTable.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckCallTable.put("temperature", new TableInfo.Column("temperature", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckCallTable.put("remarks", new TableInfo.Column("remarks", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckCallTable.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckCallTable.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckCallTable.put("checkCallType", new TableInfo.Column("checkCallType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckCallTable.put("zipCode", new TableInfo.Column("zipCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckCallTable.put("timeCreated", new TableInfo.Column("timeCreated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCheckCallTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCheckCallTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCheckCallTable = new TableInfo("CheckCallTable", _columnsCheckCallTable, _foreignKeysCheckCallTable, _indicesCheckCallTable);
        final TableInfo _existingCheckCallTable = TableInfo.read(_db, "CheckCallTable");
        if (!_infoCheckCallTable.equals(_existingCheckCallTable)) {
          return new RoomOpenHelper.ValidationResult(false, "CheckCallTable(com.jaldazo.core.data.models.myLoads.CheckCall).\n"
                  + " Expected:\n" + _infoCheckCallTable + "\n"
                  + " Found:\n" + _existingCheckCallTable);
        }
        // Reached only when both tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "7e9b1d3f5a7c9e2b4d6f8a0c2e4b6d8f", "c4e6a8b0d2f4c6e8a1b3d5f7e9c2a4b6");
    // The file name comes from configuration.name, and the factory then builds the helper that
    // owns the connection.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views, so both maps are empty. Only the two named tables are
    // tracked, and observers built on them are refreshed when they change.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "TrackingEventsTable","CheckCallTable");
  }

  @Override
  public void clearAllTables() {
    // Refused on the main thread; both deletes go through the writable connection.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The two deletes share one transaction, so a failure leaves both tables as they were.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `TrackingEventsTable`");
      _db.execSQL("DELETE FROM `CheckCallTable`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // In finally, so it runs even when a delete throws. A FULL WAL checkpoint copies the log
      // into the main file, and the cursor it returns is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while a caller's outer
      // transaction is still open; when it runs, it rebuilds the file to give back freed pages.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Double-checked locking: the fast path reads the volatile field without a lock. Only early
  // callers synchronize, and the null check inside keeps two threads from building two instances.
  @Override
  public TrackingDao trackingDao() {
    if (_trackingDao != null) {
      return _trackingDao;
    } else {
      synchronized(this) {
        if(_trackingDao == null) {
          _trackingDao = new TrackingDao_Impl(this);
        }
        return _trackingDao;
      }
    }
  }

  // Same lazy pattern as trackingDao, locking on the same database instance.
  @Override
  public CheckCallDao checkCallDao() {
    if (_checkCallDao != null) {
      return _checkCallDao;
    } else {
      synchronized(this) {
        if(_checkCallDao == null) {
          _checkCallDao = new CheckCallDao_Impl(this);
        }
        return _checkCallDao;
      }
    }
  }
}
