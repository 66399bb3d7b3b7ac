/*
 * Room implementation for CarrierTable and SecurityTokenTable at version 6. createOpenHelper wraps
 * a delegate in RoomOpenHelper. The delegate builds both tables for a new file, drops them for a
 * destructive migration and checks the file's layout against the entities after migrations. On
 * each open it stores the connection and starts the tracker before registered callbacks.
 * clearAllTables empties both tables in one transaction, and the two DAO getters share one lock on
 * this instance.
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

import com.jaldazo.core.data.database.dao.carriers.CarrierDao;
import com.jaldazo.core.data.database.dao.carriers.CarrierDao_Impl;
import com.jaldazo.core.data.database.dao.security.SecurityTokenDao;
import com.jaldazo.core.data.database.dao.security.SecurityTokenDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Room database holding the carriers of the signed-in user and the load security tokens, at schema
 * version 6. The DAO fields are created lazily, at most once per database instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SecurityEncryptedRoomDatabase_Impl extends SecurityEncryptedRoomDatabase {
  // Volatile cache read without the lock. It is written only inside synchronized(this) in
  // securityTokenDao.
  public volatile SecurityTokenDao _securityTokenDao;

  // Same pattern as the token DAO field, filled by carrierDao.
  public volatile CarrierDao _carrierDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration configuration) {
    // The first hash must equal the value written into room_master_table in createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
      // A new file gets the version-6 layout directly, so it never runs through migrations.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase _db) {
        // carrierId is supplied by the caller, with no AUTOINCREMENT. Every other CarrierTable
        // column lacks NOT NULL and may be null, including requiresBookingPassword.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CarrierTable` (`carrierId` INTEGER NOT NULL, `carrierName` TEXT, `phoneNumber` TEXT, `role` TEXT, `requiresBookingPassword` INTEGER, PRIMARY KEY(`carrierId`))");
        // id is not auto-generated, so tokens saved with the same id replace each other.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SecurityTokenTable` (`id` INTEGER NOT NULL, `poNumber` INTEGER NOT NULL, `tokenValue` TEXT NOT NULL, `time` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Holds the identity hash that Room compares on each later open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Must stay equal to the first hash passed to RoomOpenHelper in createOpenHelper.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3f1c2a6d8e0b4f5a9c7d1e2b3a4f5c6d')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase _db) {
        // Both tables are dropped before callbacks hear of the destructive migration. A null list
        // means none are registered.
        _db.execSQL("DROP TABLE IF EXISTS `CarrierTable`");
        _db.execSQL("DROP TABLE IF EXISTS `SecurityTokenTable`");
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
        // Stored before the tracker starts and callbacks run, so both use this connection.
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
        // Runs before migrations. This schema creates no FTS tables, so there are no FTS triggers
        // of its own to drop.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase _db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase _db) {
        // A key position of 1 marks the primary-key column and 0 a non-key column.
        final HashMap<String, TableInfo.Column> _columnsCarrierTable = new HashMap<String, TableInfo.Column>(5);
        // Tables are checked in order, CarrierTable first, and the first mismatch returns at once
        // with both layouts.
        _columnsCarrierTable.put("carrierId", new TableInfo.Column("carrierId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarrierTable.put("carrierName", new TableInfo.Column("carrierName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarrierTable.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarrierTable.put("role", new TableInfo.Column("role", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // false matches the nullable INTEGER declaration. Adding NOT NULL on one side only fails
        // validation.
        _columnsCarrierTable.put("requiresBookingPassword", new TableInfo.Column("requiresBookingPassword", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCarrierTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCarrierTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCarrierTable = new TableInfo("CarrierTable", _columnsCarrierTable, _foreignKeysCarrierTable, _indicesCarrierTable);
        final TableInfo _existingCarrierTable = TableInfo.read(_db, "CarrierTable");
        if (!_infoCarrierTable.equals(_existingCarrierTable)) {
          return new RoomOpenHelper.ValidationResult(false, "CarrierTable(com.jaldazo.core.data.models.auth.Carrier).\n"
                  + " Expected:\n" + _infoCarrierTable + "\n"
                  + " Found:\n" + _existingCarrierTable);
        }
        final HashMap<String, TableInfo.Column> _columnsSecurityTokenTable = new HashMap<String, TableInfo.Column>(4);
        _columnsSecurityTokenTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecurityTokenTable.put("poNumber", new TableInfo.Column("poNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // true here matches tokenValue TEXT NOT NULL.
        _columnsSecurityTokenTable.put("tokenValue", new TableInfo.Column("tokenValue", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecurityTokenTable.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSecurityTokenTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSecurityTokenTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSecurityTokenTable = new TableInfo("SecurityTokenTable", _columnsSecurityTokenTable, _foreignKeysSecurityTokenTable, _indicesSecurityTokenTable);
        final TableInfo _existingSecurityTokenTable = TableInfo.read(_db, "SecurityTokenTable");
        // A mismatch returns an invalid result, and Room then refuses to use the database.
        if (!_infoSecurityTokenTable.equals(_existingSecurityTokenTable)) {
          return new RoomOpenHelper.ValidationResult(false, "SecurityTokenTable(com.jaldazo.core.data.models.autodispatch.LoadSecurityToken).\n"
                  + " Expected:\n" + _infoSecurityTokenTable + "\n"
                  + " Found:\n" + _existingSecurityTokenTable);
        }
        // Valid only when both tables match their entities.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "3f1c2a6d8e0b4f5a9c7d1e2b3a4f5c6d", "8b2e4d6f1a3c5e7b9d0f2a4c6e8b1d3f");
    // The configuration supplies the file name and the open helper factory. This method chooses
    // neither.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Both tables are registered, so observers of either are told of writes. There are no shadow
    // tables or views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "CarrierTable","SecurityTokenTable");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread because the deletes, checkpoint and VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `CarrierTable`");
      _db.execSQL("DELETE FROM `SecurityTokenTable`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The WAL is checkpointed first, and VACUUM is skipped while an outer transaction is open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public SecurityTokenDao securityTokenDao() {
    // The unlocked read serves later calls. The check under the lock stops two racing threads from
    // creating separate DAOs.
    if (_securityTokenDao != null) {
      return _securityTokenDao;
    } else {
      synchronized(this) {
        if(_securityTokenDao == null) {
          _securityTokenDao = new SecurityTokenDao_Impl(this);
        }
        return _securityTokenDao;
      }
    }
  }

  @Override
  public CarrierDao carrierDao() {
    // Same lock as securityTokenDao, so first calls to either getter wait on each other.
    if (_carrierDao != null) {
      return _carrierDao;
    } else {
      synchronized(this) {
        if(_carrierDao == null) {
          _carrierDao = new CarrierDao_Impl(this);
        }
        return _carrierDao;
      }
    }
  }
}
