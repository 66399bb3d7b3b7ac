/*
 * Stores the files captured for a session in DocumentsTable and reads them back sorted by
 * orderNumber. Every method is a suspend function run through CoroutinesRoom.execute. The writes
 * set the transaction flag and open a transaction inside, while the session read carries a
 * cancellation signal. Insert and full update share bindDocument so both bind columns 1 to 5
 * identically, and readDocuments turns the session cursor into Document objects.
 */
package com.jaldazo.core.data.database.dao.documents;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jaldazo.core.data.models.documentCapture.Document;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room data access for DocumentsTable. Every write runs in its own transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DocumentDao_Impl implements DocumentDao {
  private final RoomDatabase __db;

  // Insert adapter with OR REPLACE: a document whose non-zero id is already stored overwrites that
  // row.
  private final EntityInsertionAdapter<Document> __insertionAdapterOfDocument;

  // Update adapter that matches rows by id and aborts on a constraint clash.
  private final EntityDeletionOrUpdateAdapter<Document> __updateAdapterOfDocument;

  // Changes only the two paths of one row, leaving sessionId and orderNumber as stored.
  private final SharedSQLiteStatement __preparedStmtOfUpdateFilePath;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDocument;

  public DocumentDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDocument = new EntityInsertionAdapter<Document>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) lets SQLite pick a new id for a document that was never stored.
        return "INSERT OR REPLACE INTO `DocumentsTable` (`id`,`filePath`,`thumbFilePath`,`sessionId`,`orderNumber`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final Document entity) {
        bindDocument(statement, entity);
      }
    };
    this.__updateAdapterOfDocument = new EntityDeletionOrUpdateAdapter<Document>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The WHERE clause uses parameter 6, so the update binds all five columns and then the id
        // a second time.
        return "UPDATE OR ABORT `DocumentsTable` SET `id` = ?,`filePath` = ?,`thumbFilePath` = ?,`sessionId` = ?,`orderNumber` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final Document entity) {
        bindDocument(statement, entity);
        // Index 6 feeds the WHERE clause; indices 1 to 5 come from bindDocument.
        statement.bindLong(6, entity.getId());
      }
    };
    this.__preparedStmtOfUpdateFilePath = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE DocumentsTable SET filePath = ?, thumbFilePath = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDocument = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM DocumentsTable WHERE id = ?";
        return _query;
      }
    };
  }

  /**
   * Binds the five columns in the order the insert and update statements list them.
   */
  private static void bindDocument(final SupportSQLiteStatement statement, final Document entity) {
    // An id of 0 meets nullif(?, 0) in the insert and becomes a new row; the update writes the id
    // back unchanged.
    statement.bindLong(1, entity.getId());
    if (entity.getFilePath() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.getFilePath());
    }
    if (entity.getThumbFilePath() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.getThumbFilePath());
    }
    // sessionId is nullable and stored as NULL when absent, while orderNumber is always bound as a
    // number.
    if (entity.getSessionId() == null) {
      statement.bindNull(4);
    } else {
      statement.bindLong(4, entity.getSessionId());
    }
    statement.bindLong(5, entity.getOrderNumber());
  }

  @Override
  public Object insertDocument(final Document document,
      final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the row id SQLite reports for the insert, which is the freshly assigned id
          // when the document's id was 0.
          final Long _result = __insertionAdapterOfDocument.insertAndReturnId(document);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateDocuments(final List<Document> documents,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Updates each document in turn inside the one transaction; a document whose id is not
          // stored changes no row and raises no error.
          __updateAdapterOfDocument.handleMultiple(documents);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateFilePath(final long id, final String filePath, final String thumbFilePath,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Parameters 1 and 2 are the two paths, either of which may be null; parameter 3 is the id
        // in the WHERE clause.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFilePath.acquire();
        int _argIndex = 1;
        if (filePath == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, filePath);
        }
        _argIndex = 2;
        if (thumbFilePath == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, thumbFilePath);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, id);
        // The inner finally ends the transaction and the outer one returns the shared statement,
        // in that order, even when the update throws.
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateFilePath.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteDocument(final long documentId,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Deleting an id that is not stored removes nothing and still commits.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDocument.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, documentId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteDocument.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getAllSessionDocuments(final long sessionId,
      final Continuation<? super List<Document>> continuation) {
    final String _sql = "SELECT * FROM DocumentsTable WHERE sessionId =? ORDER BY orderNumber ASC";
    // Bound here once; the query is released in finally after its single run, because nothing
    // observes it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sessionId);
    // Lets a cancelled coroutine cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false: the read runs without a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Document>>() {
      @Override
      @Nullable
      public List<Document> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // A session with no rows yields an empty list, not null.
          return readDocuments(_cursor);
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Maps every remaining row of a DocumentsTable cursor; the columns are looked up by name.
   */
  static List<Document> readDocuments(final Cursor _cursor) {
    // A column missing from the cursor throws before any row is read.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
    final int _cursorIndexOfThumbFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbFilePath");
    final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
    final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNumber");
    // getCount only sizes the list; rows are added as moveToNext yields them.
    final List<Document> _result = new ArrayList<Document>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      final long _tmpId = _cursor.getLong(_cursorIndexOfId);
      final String _tmpFilePath = _cursor.isNull(_cursorIndexOfFilePath) ? null : _cursor.getString(_cursorIndexOfFilePath);
      final String _tmpThumbFilePath = _cursor.isNull(_cursorIndexOfThumbFilePath) ? null : _cursor.getString(_cursorIndexOfThumbFilePath);
      // A NULL sessionId comes back as null, and orderNumber is read as an int.
      final Long _tmpSessionId = _cursor.isNull(_cursorIndexOfSessionId) ? null : _cursor.getLong(_cursorIndexOfSessionId);
      final int _tmpOrderNumber = _cursor.getInt(_cursorIndexOfOrderNumber);
      _result.add(new Document(_tmpId, _tmpFilePath, _tmpThumbFilePath, _tmpSessionId, _tmpOrderNumber));
    }
    return _result;
  }
}
