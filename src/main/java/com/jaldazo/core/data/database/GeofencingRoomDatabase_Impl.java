/*
 * Room's concrete database for schema version 2, with four tables: GeofenceLog, GeofenceLocation,
 * GeofenceLogCrossRef (keyed on both a po_number and a location id) and StacktraceLog.
 * createOpenHelper wires a RoomOpenHelper delegate that creates, drops, validates and opens the
 * schema. Its open hook stores the database and starts the invalidation tracker, which
 * createInvalidationTracker configures for the same four tables. clearAllTables empties all four
 * tables in one transaction and then compacts the file. The two DAO accessors each lazily build
 * one implementation that all callers share.
 */
package com.jaldazo.core.data.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.jaldazo.core.data.database.dao.GeofenceDao;
import com.jaldazo.core.data.database.dao.GeofenceDao_Impl;
import com.jaldazo.core.data.database.dao.GeofenceLoggingDao;
import com.jaldazo.core.data.database.dao.GeofenceLoggingDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GeofencingRoomDatabase_Impl extends GeofencingRoomDatabase {
  // Volatile so that the double-checked creation in geofenceDao() publishes a fully constructed
  // DAO to other threads; it stays null until first requested.
  public volatile GeofenceDao _geofenceDao;

  // Cached the same once-only way as the field above, by geofenceLoggingDao().
  public volatile GeofenceLoggingDao _geofenceLoggingDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 2 given to the delegate is the schema version that RoomOpenHelper compares with the
    // version stored in the file when choosing between creating and migrating. The two strings
    // after the delegate are the identity hash and legacy hash it checks against
    // room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Runs only for a new database file, and IF NOT EXISTS makes it harmless if a table is
        // already there. po_number alone is the primary key, so there is one row per number, and
        // dateEnded is the only column here that may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GeofenceLog` (`po_number` INTEGER NOT NULL, `dateStarted` INTEGER NOT NULL, `dateEnded` INTEGER, PRIMARY KEY(`po_number`))");
        // AUTOINCREMENT stops SQLite from reusing an id even after rows are deleted. Apart from
        // the id, radius and isGeofence are the only NOT NULL columns; every other column may be
        // NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GeofenceLocation` (`geofence_location_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `city` TEXT, `state` TEXT, `postalCode` TEXT, `latitude` REAL, `longitude` REAL, `locationDateTime` TEXT, `temperature` TEXT, `remarks` TEXT, `horizontalAccuracy` REAL, `batteryPercentage` REAL, `batteryCharging` INTEGER, `deviceInLowPower` INTEGER, `radius` REAL NOT NULL, `isGeofence` INTEGER NOT NULL)");
        // The composite primary key rejects a duplicate (po_number, geofence_location_id) pair,
        // but one po_number may link to many locations and one location to many numbers. No
        // foreign keys are declared, so SQLite does not check that either id exists.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GeofenceLogCrossRef` (`po_number` INTEGER NOT NULL, `geofence_location_id` INTEGER NOT NULL, PRIMARY KEY(`po_number`, `geofence_location_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `StacktraceLog` (`stacktrace_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateCreated` INTEGER NOT NULL, `message` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row at a fixed id. That row holds the same identity
        // hash that is passed to RoomOpenHelper, so later opens find a stored hash that matches
        // the schema just created.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ae019c3cffd1abae243600fe8cf5d1c8')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used for destructive migration. Dropping every entity table lets createAllTables rebuild
        // from scratch, and registered callbacks are told through onDestructiveMigration after the
        // drops.
        _db.execSQL("DROP TABLE IF EXISTS `GeofenceLog`");
        _db.execSQL("DROP TABLE IF EXISTS `GeofenceLocation`");
        _db.execSQL("DROP TABLE IF EXISTS `GeofenceLogCrossRef`");
        _db.execSQL("DROP TABLE IF EXISTS `StacktraceLog`");
        // Guarded because mCallbacks is null when no callbacks were registered.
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
        // Stored first so the database counts as open by the time the tracker is set up and the
        // onOpen callbacks run.
        mDatabase = _db;
        // Sets up the tracker's bookkeeping on this connection, so later writes to the four tables
        // reach observers.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Runs before any migration; with no FTS tables in this schema there are normally no sync
        // triggers to drop.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(
          SupportSQLiteDatabase _db) {
        // Each expected table is built column by column and compared with what TableInfo.read
        // finds on disk. The first mismatch returns an invalid result holding both descriptions,
        // and Room reports it as an error when opening. In each TableInfo.Column, the boolean
        // means NOT NULL and the integer is the column's position in the primary key, where 0
        // means it is not part of the key.
        final HashMap<String, TableInfo.Column> _columnsGeofenceLog = new HashMap<String, TableInfo.Column>(3);
        _columnsGeofenceLog.put("po_number", new TableInfo.Column("po_number", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofenceLog.put("dateStarted", new TableInfo.Column("dateStarted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofenceLog.put("dateEnded", new TableInfo.Column("dateEnded", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGeofenceLog = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGeofenceLog = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGeofenceLog = new TableInfo("GeofenceLog", _columnsGeofenceLog, _foreignKeysGeofenceLog, _indicesGeofenceLog);
        final TableInfo _existingGeofenceLog = TableInfo.read(_db, "GeofenceLog");
        if (! _infoGeofenceLog.equals(_existingGeofenceLog)) {
          return new RoomOpenHelper.ValidationResult(false, "GeofenceLog(com.jaldazo.core.data.database.entities.logging.GeofenceLog).\n"
                  + " Expected:\n" + _infoGeofenceLog + "\n"
                  + " Found:\n" + _existingGeofenceLog);
        }
        // Capacity 15 matches the fifteen columns put below. Only the id, radius and isGeofence
        // are expected NOT NULL, mirroring the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsGeofenceLocation = new HashMap<String, TableInfo.Column>(15);
        _columnsGeofenceLocation.put("geofence_location_id", new TableInfo.Column("geofence_location_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofenceLocation.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofenceLocation.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofenceLocation.put("postalCode", new TableInfo.Column("postalCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofenceLocation.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofenceLocation.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofenceLocation.put("locationDateTime", new TableInfo.Column("locationDateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofenceLocation.put("temperature", new TableInfo.Column("temperature", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofenceLocation.put("remarks", new TableInfo.Column("remarks", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofenceLocation.put("horizontalAccuracy", new TableInfo.Column("horizontalAccuracy", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofenceLocation.put("batteryPercentage", new TableInfo.Column("batteryPercentage", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofenceLocation.put("batteryCharging", new TableInfo.Column("batteryCharging", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofenceLocation.put("deviceInLowPower", new TableInfo.Column("deviceInLowPower", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofenceLocation.put("radius", new TableInfo.Column("radius", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofenceLocation.put("isGeofence", new TableInfo.Column("isGeofence", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGeofenceLocation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGeofenceLocation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGeofenceLocation = new TableInfo("GeofenceLocation", _columnsGeofenceLocation, _foreignKeysGeofenceLocation, _indicesGeofenceLocation);
        final TableInfo _existingGeofenceLocation = TableInfo.read(_db, "GeofenceLocation");
        if (! _infoGeofenceLocation.equals(_existingGeofenceLocation)) {
          return new RoomOpenHelper.ValidationResult(false, "GeofenceLocation(com.jaldazo.core.data.database.entities.location.GeofenceLocation).\n"
                  + " Expected:\n" + _infoGeofenceLocation + "\n"
                  + " Found:\n" + _existingGeofenceLocation);
        }
        final HashMap<String, TableInfo.Column> _columnsGeofenceLogCrossRef = new HashMap<String, TableInfo.Column>(2);
        // Primary-key positions 1 and 2 record the order of the composite key declared in
        // createAllTables.
        _columnsGeofenceLogCrossRef.put("po_number", new TableInfo.Column("po_number", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofenceLogCrossRef.put("geofence_location_id", new TableInfo.Column("geofence_location_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGeofenceLogCrossRef = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGeofenceLogCrossRef = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGeofenceLogCrossRef = new TableInfo("GeofenceLogCrossRef", _columnsGeofenceLogCrossRef, _foreignKeysGeofenceLogCrossRef, _indicesGeofenceLogCrossRef);
        final TableInfo _existingGeofenceLogCrossRef = TableInfo.read(_db, "GeofenceLogCrossRef");
        if (! _infoGeofenceLogCrossRef.equals(_existingGeofenceLogCrossRef)) {
          return new RoomOpenHelper.ValidationResult(false, "GeofenceLogCrossRef(com.jaldazo.core.data.database.entities.location.GeofenceLogCrossRef).\n"
                  + " Expected:\n" + _infoGeofenceLogCrossRef + "\n"
                  + " Found:\n" + _existingGeofenceLogCrossRef);
        }
        final HashMap<String, TableInfo.Column> _columnsStacktraceLog = new HashMap<String, TableInfo.Column>(3);
        _columnsStacktraceLog.put("stacktrace_id", new TableInfo.Column("stacktrace_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStacktraceLog.put("dateCreated", new TableInfo.Column("dateCreated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStacktraceLog.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStacktraceLog = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStacktraceLog = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStacktraceLog = new TableInfo("StacktraceLog", _columnsStacktraceLog, _foreignKeysStacktraceLog, _indicesStacktraceLog);
        final TableInfo _existingStacktraceLog = TableInfo.read(_db, "StacktraceLog");
        if (! _infoStacktraceLog.equals(_existingStacktraceLog)) {
          return new RoomOpenHelper.ValidationResult(false, "StacktraceLog(com.jaldazo.core.data.database.entities.logging.StacktraceLog).\n"
                  + " Expected:\n" + _infoStacktraceLog + "\n"
                  + " Found:\n" + _existingStacktraceLog);
        }
        // Reached only when all four tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // No post-migration work, because there are no FTS triggers to recreate.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "ae019c3cffd1abae243600fe8cf5d1c8", "b52811bf19606acf0859f23385e0b3a2");
    // Wraps the callback in a helper configuration under the configured database name.
    // configuration.sqliteOpenHelperFactory then decides which SQLite implementation actually
    // opens the file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views. The four names
    // listed are the tables observers can watch, so a new entity table has to appear here as well
    // as in the methods above.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "GeofenceLog","GeofenceLocation","GeofenceLogCrossRef","StacktraceLog");
  }

  @Override
  public void clearAllTables() {
    // Rejects a main-thread call under Room's main-thread rule, since the deletes, the checkpoint
    // and VACUUM all block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four DELETEs commit together. If any of them throws, setTransactionSuccessful is
      // skipped and endTransaction in the finally block rolls every table back. On tables that are
      // already empty the deletes simply remove nothing.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `GeofenceLog`");
      _db.execSQL("DELETE FROM `GeofenceLocation`");
      _db.execSQL("DELETE FROM `GeofenceLogCrossRef`");
      _db.execSQL("DELETE FROM `StacktraceLog`");
      super.setTransactionSuccessful();
    } finally {
      // The transaction must end before the checkpoint and VACUUM, because SQLite refuses VACUUM
      // inside a transaction.
      super.endTransaction();
      // Moves the write-ahead log's contents into the main file so VACUUM can reclaim the freed
      // pages. The returned cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // Skips VACUUM when an outer transaction is still open on this connection, for example when
      // clearAllTables is called inside runInTransaction; in that case the endTransaction above
      // closes only the inner level.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public GeofenceDao geofenceDao() {
    // Fast path without locking once the DAO exists. The synchronized re-check means two threads
    // racing on first use still create only one GeofenceDao_Impl, and every caller gets that
    // instance.
    if (_geofenceDao != null) {
      return _geofenceDao;
    } else {
      synchronized(this) {
        if(_geofenceDao == null) {
          _geofenceDao = new GeofenceDao_Impl(this);
        }
        return _geofenceDao;
      }
    }
  }

  @Override
  public GeofenceLoggingDao geofenceLoggingDao() {
    // Same double-checked pattern as geofenceDao(). Both accessors lock on this database object,
    // so the first creation of one DAO briefly blocks the first creation of the other.
    if (_geofenceLoggingDao != null) {
      return _geofenceLoggingDao;
    } else {
      synchronized(this) {
        if(_geofenceLoggingDao == null) {
          _geofenceLoggingDao = new GeofenceLoggingDao_Impl(this);
        }
        return _geofenceLoggingDao;
      }
    }
  }
}
