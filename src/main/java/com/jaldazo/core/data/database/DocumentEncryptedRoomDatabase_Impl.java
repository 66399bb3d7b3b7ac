/*
 * Room implementation that builds the open helper for this database. It also registers both tables
 * with the invalidation tracker, empties them on request and hands out one DAO of each kind.
 * createOpenHelper wraps a version-1 delegate in RoomOpenHelper. The delegate creates or drops the
 * tables, checks their layout against the expected one, and on every open stores the connection,
 * turns foreign keys on and starts change tracking before the registered callbacks run. The layout
 * in createAllTables, the expectations in onValidateSchema and the identity hash have to change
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

import com.jaldazo.core.data.database.dao.documents.DocumentDao;
import com.jaldazo.core.data.database.dao.documents.DocumentDao_Impl;
import com.jaldazo.core.data.database.dao.documents.DocumentSessionsDao;
import com.jaldazo.core.data.database.dao.documents.DocumentSessionsDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Room database holding document capture sessions and their documents, at schema version 1. A
 * document belongs to a session through sessionId, and deleting the session deletes its
 * documents.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DocumentEncryptedRoomDatabase_Impl extends DocumentEncryptedRoomDatabase {
  // Stays null until documentDao is first called. It is volatile so that a DAO written under the
  // lock is seen by the unlocked read.
  public volatile DocumentDao _documentDao;

  public volatile DocumentSessionsDao _documentSessionsDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration configuration) {
    // The delegate's version 1 is the schema version Room compares with the file's version to
    // decide whether to migrate. The first hash at the end of this call must equal the value
    // createAllTables writes into room_master_table, or opening the database fails.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase _db) {
        // sessionId has no NOT NULL, so a document may hold no session. SQLite does not enforce a
        // null foreign key, and such a document is never removed by the cascade. The referenced
        // table may be created afterwards because SQLite checks the reference only when rows are
        // written.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DocumentsTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `filePath` TEXT, `thumbFilePath` TEXT, `sessionId` INTEGER, `orderNumber` INTEGER NOT NULL, FOREIGN KEY(`sessionId`) REFERENCES `DocumentSessionsTable`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Lets lookups and cascading deletes by sessionId avoid a full scan. onValidateSchema
        // expects this exact index name and column.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DocumentsTable_sessionId` ON `DocumentsTable` (`sessionId`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DocumentSessionsTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pdfFilePath` TEXT, `category` INTEGER NOT NULL, `poNumber` INTEGER NOT NULL, `rawStatus` TEXT NOT NULL, `dateUpdated` INTEGER NOT NULL)");
        // onValidateSchema expects this index under this exact name, so removing it makes
        // validation fail.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DocumentSessionsTable_id` ON `DocumentSessionsTable` (`id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the identity hash that RoomOpenHelper reads back on later opens.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5d7a9c1e3b5f7d9a2c4e6b8d0f1a3c5e')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase _db) {
        // The documents table is dropped first, so no child rows are left for the cascade when the
        // sessions table goes.
        _db.execSQL("DROP TABLE IF EXISTS `DocumentsTable`");
        _db.execSQL("DROP TABLE IF EXISTS `DocumentSessionsTable`");
        // Callbacks hear of the destructive migration only after both tables are gone. A null list
        // means none were registered.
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
        // Stored first so that the tracker and the callbacks below work with this open connection.
        mDatabase = _db;
        // SQLite enforces the cascade only while foreign keys are on for the connection.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Started after foreign keys are on and before the callbacks, so changes made by callbacks
        // are tracked.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase _db) {
        // Clears FTS sync triggers before migrations run. This schema creates no FTS tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase _db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase _db) {
        // Tables are checked in order, DocumentsTable first, and the first mismatch returns at
        // once. A bad DocumentSessionsTable is therefore reported only after DocumentsTable
        // matches.
        final HashMap<String, TableInfo.Column> _columnsDocumentsTable = new HashMap<String, TableInfo.Column>(5);
        _columnsDocumentsTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // false means the column may be null, matching TEXT declared without NOT NULL.
        _columnsDocumentsTable.put("filePath", new TableInfo.Column("filePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentsTable.put("thumbFilePath", new TableInfo.Column("thumbFilePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentsTable.put("sessionId", new TableInfo.Column("sessionId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentsTable.put("orderNumber", new TableInfo.Column("orderNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDocumentsTable = new HashSet<TableInfo.ForeignKey>(1);
        // Arguments are the parent table, ON DELETE CASCADE, ON UPDATE NO ACTION, the child column
        // sessionId and the parent column id. They must match the FOREIGN KEY clause in
        // createAllTables.
        _foreignKeysDocumentsTable.add(new TableInfo.ForeignKey("DocumentSessionsTable", "CASCADE", "NO ACTION", Arrays.asList("sessionId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesDocumentsTable = new HashSet<TableInfo.Index>(1);
        // false marks the index as not unique, and ASC is the column order. Both must match the
        // CREATE INDEX statement.
        _indicesDocumentsTable.add(new TableInfo.Index("index_DocumentsTable_sessionId", false, Arrays.asList("sessionId"), Arrays.asList("ASC")));
        final TableInfo _infoDocumentsTable = new TableInfo("DocumentsTable", _columnsDocumentsTable, _foreignKeysDocumentsTable, _indicesDocumentsTable);
        final TableInfo _existingDocumentsTable = TableInfo.read(_db, "DocumentsTable");
        if (!_infoDocumentsTable.equals(_existingDocumentsTable)) {
          return new RoomOpenHelper.ValidationResult(false, "DocumentsTable(com.jaldazo.core.data.models.documentCapture.Document).\n"
                  + " Expected:\n" + _infoDocumentsTable + "\n"
                  + " Found:\n" + _existingDocumentsTable);
        }
        final HashMap<String, TableInfo.Column> _columnsDocumentSessionsTable = new HashMap<String, TableInfo.Column>(6);
        _columnsDocumentSessionsTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentSessionsTable.put("pdfFilePath", new TableInfo.Column("pdfFilePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentSessionsTable.put("category", new TableInfo.Column("category", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentSessionsTable.put("poNumber", new TableInfo.Column("poNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // rawStatus must be non-null here, mirroring its TEXT NOT NULL declaration.
        _columnsDocumentSessionsTable.put("rawStatus", new TableInfo.Column("rawStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentSessionsTable.put("dateUpdated", new TableInfo.Column("dateUpdated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDocumentSessionsTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDocumentSessionsTable = new HashSet<TableInfo.Index>(1);
        _indicesDocumentSessionsTable.add(new TableInfo.Index("index_DocumentSessionsTable_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoDocumentSessionsTable = new TableInfo("DocumentSessionsTable", _columnsDocumentSessionsTable, _foreignKeysDocumentSessionsTable, _indicesDocumentSessionsTable);
        final TableInfo _existingDocumentSessionsTable = TableInfo.read(_db, "DocumentSessionsTable");
        if (!_infoDocumentSessionsTable.equals(_existingDocumentSessionsTable)) {
          return new RoomOpenHelper.ValidationResult(false, "DocumentSessionsTable(com.jaldazo.core.data.models.documentCapture.DocumentCaptureSession).\n"
                  + " Expected:\n" + _infoDocumentSessionsTable + "\n"
                  + " Found:\n" + _existingDocumentSessionsTable);
        }
        // Reached only when both tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5d7a9c1e3b5f7d9a2c4e6b8d0f1a3c5e", "a1c3e5f7b9d2f4a6c8e0b2d4f6a8c1e3");
    // The helper is built by the factory the configuration carries, so how the file is opened is
    // chosen where Room is configured, not here.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Both tables are registered, so a write to either one notifies its observers. There are no
    // shadow tables or views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "DocumentsTable","DocumentSessionsTable");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because the deletes and VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // Foreign keys are switched off while the tables are emptied, so the delete order does not
    // matter, and on again afterwards.
    try {
      // SQLite ignores a foreign_keys change inside a transaction. That is why this runs before
      // beginTransaction and the restore runs after endTransaction.
      _db.execSQL("PRAGMA foreign_keys = FALSE");
      super.beginTransaction();
      _db.execSQL("DELETE FROM `DocumentsTable`");
      _db.execSQL("DELETE FROM `DocumentSessionsTable`");
      super.setTransactionSuccessful();
    } finally {
      // Without setTransactionSuccessful, which a failed delete skips, this rolls both deletes
      // back, so neither table is left half-cleared.
      super.endTransaction();
      // Sits in finally, so foreign keys come back on even when a delete throws.
      _db.execSQL("PRAGMA foreign_keys = TRUE");
      // Checkpoints the WAL before VACUUM. VACUUM is skipped while an outer transaction is still
      // open, because it cannot run inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public DocumentDao documentDao() {
    // Double-checked locking: the fast path avoids the lock, and the second check under the lock
    // keeps racing threads on one instance.
    if (_documentDao != null) {
      return _documentDao;
    } else {
      synchronized(this) {
        if(_documentDao == null) {
          _documentDao = new DocumentDao_Impl(this);
        }
        return _documentDao;
      }
    }
  }

  @Override
  public DocumentSessionsDao documentSessionsDao() {
    // Same lazy, at-most-once creation as documentDao, guarded by the same lock on this database.
    if (_documentSessionsDao != null) {
      return _documentSessionsDao;
    } else {
      synchronized(this) {
        if(_documentSessionsDao == null) {
          _documentSessionsDao = new DocumentSessionsDao_Impl(this);
        }
        return _documentSessionsDao;
      }
    }
  }
}
