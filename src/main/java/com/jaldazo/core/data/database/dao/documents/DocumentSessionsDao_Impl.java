/*
 * Stores document capture sessions and reads them back paired with their documents. The insert and
 * the three single-statement writes each run inside their own transaction on a coroutine through
 * CoroutinesRoom, and they return either the new row id or a count of changed rows. The three
 * reads bind their filter into a session query and hand it to querySessionsWithDocuments. That
 * helper maps the session rows, gets their documents from fetchDocuments through batched IN
 * queries, and pairs each session with its list. The category, status and date converters are
 * shared by the insert binding and the row mapping, so values are encoded and decoded the same way
 * in both directions.
 */
package com.jaldazo.core.data.database.dao.documents;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jaldazo.core.data.database.converters.DateConverter;
import com.jaldazo.core.data.database.converters.DocumentCategoryConverter;
import com.jaldazo.core.data.database.converters.DocumentStatusConverter;
import com.jaldazo.core.data.database.entities.documents.DocumentCaptureSessionWithDocuments;
import com.jaldazo.core.data.models.documentCapture.Document;
import com.jaldazo.core.data.models.documentCapture.DocumentCaptureSession;
import com.jaldazo.core.data.models.documentCapture.DocumentStatus;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Room data access for DocumentSessionsTable. The session reads also load each session's
 * documents (DocumentsTable rows whose sessionId is the session's id), inside one transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DocumentSessionsDao_Impl implements DocumentSessionsDao {
  // All statements and transactions in this class run on this database, which the constructor
  // receives.
  private final RoomDatabase __db;

  // Builds and binds the upsert for sessions and is reused by every insert.
  private final EntityInsertionAdapter<DocumentCaptureSession> __insertionAdapterOfDocumentCaptureSession;

  private final DocumentCategoryConverter __documentCategoryConverter = new DocumentCategoryConverter();

  private final DocumentStatusConverter __documentStatusConverter = new DocumentStatusConverter();

  private final DateConverter __dateConverter = new DateConverter();

  // Each shared statement is borrowed with acquire and handed back with release after use, so
  // later calls can reuse the compiled statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteDocumentSession;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSessionPDFFilePath;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSessionStatus;

  public DocumentSessionsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDocumentCaptureSession = new EntityInsertionAdapter<DocumentCaptureSession>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The six placeholders match the six binds below, in order. nullif turns an id of 0 into
        // NULL, so a session that has no id yet is inserted without one. OR REPLACE overwrites a
        // row that clashes on a key, so saving a session with an existing id replaces that row.
        return "INSERT OR REPLACE INTO `DocumentSessionsTable` (`id`,`pdfFilePath`,`category`,`poNumber`,`rawStatus`,`dateUpdated`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final DocumentCaptureSession entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getPdfFilePath() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getPdfFilePath());
        }
        // The category is stored as an integer and the status as a string through the converters.
        // The reads decode them with fromCategoryOrdinal and fromRawStatus, so each pair must stay
        // matched.
        statement.bindLong(3, __documentCategoryConverter.documentCategoryToInt(entity.getCategory()));
        statement.bindLong(4, entity.getPoNumber());
        statement.bindString(5, __documentStatusConverter.documentStatusToString(entity.getRawStatus()));
        // When the converter gives null, the column is written as NULL. The reads reject a NULL
        // dateUpdated with an IllegalStateException, so such a row cannot be read back.
        final Long _tmp = __dateConverter.dateToTimestamp(entity.getDateUpdated());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp);
        }
      }
    };
    this.__preparedStmtOfDeleteDocumentSession = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM DocumentSessionsTable WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSessionPDFFilePath = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Changing the PDF path also stamps dateUpdated with the caller's value, which moves the
        // session within the lists ordered by dateUpdated.
        final String _query = "UPDATE DocumentSessionsTable SET pdfFilePath = ?, dateUpdated = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSessionStatus = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only rawStatus changes here. dateUpdated keeps its value, so a status change does not
        // reorder the session lists.
        final String _query = "UPDATE DocumentSessionsTable SET rawStatus = ? WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertDocumentSession(final DocumentCaptureSession documentCaptureSession,
      final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // insertAndReturnId gives back the row id of the inserted or replacing row.
          final Long _result = __insertionAdapterOfDocumentCaptureSession.insertAndReturnId(documentCaptureSession);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteDocumentSession(final long id,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // The documents of the session go with it through the foreign key's ON DELETE CASCADE.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDocumentSession.acquire();
        // The id is bound before the transaction opens, and the outer finally returns the
        // statement even if the delete throws.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            // This is the number of rows deleted, which is 0 when no session has this id.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteDocumentSession.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateSessionPDFFilePath(final long id, final String filePath,
      final long dateUpdated, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // Binding order follows the query: path, then timestamp, then id.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSessionPDFFilePath.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, filePath);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, dateUpdated);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            // This is the number of rows changed, which is 0 when the id matches no session.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateSessionPDFFilePath.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateSessionStatus(final long id, final DocumentStatus sessionStatus,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSessionStatus.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, __documentStatusConverter.documentStatusToString(sessionStatus));
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateSessionStatus.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getAllDocumentSessionsWithDocuments(
      final Continuation<? super List<DocumentCaptureSessionWithDocuments>> continuation) {
    // Sessions come newest first by dateUpdated, and the helper keeps this order in the list it
    // returns.
    final String _sql = "SELECT * FROM DocumentSessionsTable ORDER BY dateUpdated DESC";
    // The query is acquired here and released inside querySessionsWithDocuments once its cursor is
    // closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, true, new Callable<List<DocumentCaptureSessionWithDocuments>>() {
      @Override
      @Nullable
      public List<DocumentCaptureSessionWithDocuments> call() throws Exception {
        return querySessionsWithDocuments(_statement);
      }
    }, continuation);
  }

  @Override
  public Object getDocumentSessionWithDocumentsByPONumber(final int poNumber,
      final Continuation<? super List<DocumentCaptureSessionWithDocuments>> continuation) {
    final String _sql = "SELECT * FROM DocumentSessionsTable WHERE poNumber = ? ORDER BY dateUpdated DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, poNumber);
    return CoroutinesRoom.execute(__db, true, new Callable<List<DocumentCaptureSessionWithDocuments>>() {
      @Override
      @Nullable
      public List<DocumentCaptureSessionWithDocuments> call() throws Exception {
        return querySessionsWithDocuments(_statement);
      }
    }, continuation);
  }

  @Override
  public Object getDocumentSessionWithDocuments(final long id,
      final Continuation<? super DocumentCaptureSessionWithDocuments> continuation) {
    // Only the first matched row is returned below, and the result is null when no session has
    // this id.
    final String _sql = "SELECT * FROM DocumentSessionsTable WHERE id = ? ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return CoroutinesRoom.execute(__db, true, new Callable<DocumentCaptureSessionWithDocuments>() {
      @Override
      @Nullable
      public DocumentCaptureSessionWithDocuments call() throws Exception {
        final List<DocumentCaptureSessionWithDocuments> _sessions = querySessionsWithDocuments(_statement);
        return _sessions.isEmpty() ? null : _sessions.get(0);
      }
    }, continuation);
  }

  /**
   * Runs the session query and loads the documents of all the sessions found with one more
   * query, in one transaction. The statement is released before returning.
   */
  private List<DocumentCaptureSessionWithDocuments> querySessionsWithDocuments(
      final RoomSQLiteQuery _statement) {
    // One transaction spans both the session query and the document query, so the two reads see
    // the same database state.
    __db.beginTransaction();
    try {
      final List<DocumentCaptureSession> _sessions = new ArrayList<DocumentCaptureSession>();
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Column indexes are found by name once, before the loop, and then reused for every row.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfPdfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "pdfFilePath");
        final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
        final int _cursorIndexOfPoNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "poNumber");
        final int _cursorIndexOfRawStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "rawStatus");
        final int _cursorIndexOfDateUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateUpdated");
        while (_cursor.moveToNext()) {
          final DocumentCaptureSession _item = new DocumentCaptureSession();
          _item.setId(_cursor.getLong(_cursorIndexOfId));
          _item.setPdfFilePath(_cursor.isNull(_cursorIndexOfPdfFilePath) ? null : _cursor.getString(_cursorIndexOfPdfFilePath));
          _item.setCategory(__documentCategoryConverter.fromCategoryOrdinal(_cursor.getInt(_cursorIndexOfCategory)));
          _item.setPoNumber(_cursor.getInt(_cursorIndexOfPoNumber));
          _item.setRawStatus(__documentStatusConverter.fromRawStatus(_cursor.getString(_cursorIndexOfRawStatus)));
          // A NULL timestamp, or any value the converter turns into null, reaches the exception
          // below. The exception aborts the whole read, and the transaction ends without being
          // marked successful.
          final Long _tmpTimestamp = _cursor.isNull(_cursorIndexOfDateUpdated) ? null : _cursor.getLong(_cursorIndexOfDateUpdated);
          final Date _tmpDateUpdated = __dateConverter.fromTimestamp(_tmpTimestamp);
          if (_tmpDateUpdated == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
          }
          _item.setDateUpdated(_tmpDateUpdated);
          _sessions.add(_item);
        }
      } finally {
        _cursor.close();
        // The session statement is released here, before the document query runs, so it is not
        // held during the second query.
        _statement.release();
      }
      // A single call fetches the documents for every session at once, rather than running one
      // query per session.
      final HashMap<Long, List<Document>> _documentsBySession = fetchDocuments(_sessions);
      final List<DocumentCaptureSessionWithDocuments> _result = new ArrayList<DocumentCaptureSessionWithDocuments>(_sessions.size());
      for (DocumentCaptureSession _session : _sessions) {
        // A session with no documents has no map entry, so it gets an empty list rather than null.
        // Example: for sessions 7 and 9, with documents only under 7, the result holds 7 with its
        // documents and 9 with an empty list.
        List<Document> _documents = _documentsBySession.get(_session.getId());
        if (_documents == null) {
          _documents = new ArrayList<Document>();
        }
        _result.add(new DocumentCaptureSessionWithDocuments(_session, _documents));
      }
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The documents of the given sessions, keyed by session id; a session without documents has no
   * entry.
   */
  private HashMap<Long, List<Document>> fetchDocuments(final List<DocumentCaptureSession> sessions) {
    final HashMap<Long, List<Document>> _map = new HashMap<Long, List<Document>>();
    // Returning early on an empty session list avoids building an IN clause with no values.
    if (sessions.isEmpty()) {
      return _map;
    }
    // SQLite limits how many parameters one statement can bind, so longer lists are split. The
    // first MAX_BIND_PARAMETER_CNT sessions go in one call, and the rest recurse, splitting again
    // while they are still too many. Example: with a limit L, 2L+3 sessions give three queries of
    // L, L and 3 ids.
    if (sessions.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      _map.putAll(fetchDocuments(sessions.subList(0, RoomDatabase.MAX_BIND_PARAMETER_CNT)));
      _map.putAll(fetchDocuments(sessions.subList(RoomDatabase.MAX_BIND_PARAMETER_CNT, sessions.size())));
      return _map;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM `DocumentsTable` WHERE `sessionId` IN (");
    // One placeholder is appended per session, comma separated, to match the binds in the loop
    // below.
    StringUtil.appendPlaceholders(_stringBuilder, sessions.size());
    _stringBuilder.append(")");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), sessions.size());
    int _argIndex = 1;
    for (DocumentCaptureSession _session : sessions) {
      // Parameters are bound from index 1 onward, in list order.
      _statement.bindLong(_argIndex, _session.getId());
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      for (Document _document : DocumentDao_Impl.readDocuments(_cursor)) {
        // Documents are grouped under their sessionId, and a new list is created when the first
        // document for a session appears.
        List<Document> _documents = _map.get(_document.getSessionId());
        if (_documents == null) {
          _documents = new ArrayList<Document>();
          _map.put(_document.getSessionId(), _documents);
        }
        _documents.add(_document);
      }
    } finally {
      _cursor.close();
      _statement.release();
    }
    return _map;
  }
}
