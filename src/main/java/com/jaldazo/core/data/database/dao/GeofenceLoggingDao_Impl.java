/*
 * Stores, removes and lists stack-trace log rows in the StacktraceLog table of the database passed
 * in. insert and delete each run one statement in a transaction of their own. getGeofenceLogs
 * returns LiveData that reruns its query whenever the table changes. dateCreated passes through
 * one shared DateConverter, turned into a Long timestamp on write and back into a Date on read.
 */
package com.jaldazo.core.data.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jaldazo.core.data.database.converters.DateConverter;
import com.jaldazo.core.data.database.entities.logging.StacktraceLog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-backed GeofenceLoggingDao over the StacktraceLog table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GeofenceLoggingDao_Impl implements GeofenceLoggingDao {
  // Database every statement runs on; transactions are opened on it directly.
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<StacktraceLog> __insertionAdapterOfStacktraceLog;

  // Reusable DELETE by stacktrace_id; each acquire must be paired with a release so the compiled
  // statement can be handed out again.
  public final SharedSQLiteStatement __preparedStmtOfDelete;

  // One converter, used both when binding dateCreated and when reading it back.
  public final DateConverter __dateConverter = new DateConverter();

  public GeofenceLoggingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStacktraceLog = new EntityInsertionAdapter<StacktraceLog>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh stacktrace_id. With
        // OR IGNORE, a row that breaks a constraint is skipped rather than raising an error.
        return "INSERT OR IGNORE INTO `StacktraceLog` (`stacktrace_id`,`dateCreated`,`message`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StacktraceLog value) {
        // Bound as a raw long; 0 is the value that triggers nullif in the statement.
        stmt.bindLong(1, value.getId());
        final Long _tmp;
        // A null Date yields a null Long, which is bound as SQL NULL.
        _tmp = __dateConverter.dateToTimestamp(value.getDateCreated());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        if (value.getMessage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMessage());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM StacktraceLog WHERE stacktrace_id=?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final StacktraceLog stackTrace) {
    // Throws if called inside a suspending transaction, since this call blocks the thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id, or -1 when OR IGNORE skipped the row.
      long _result = __insertionAdapterOfStacktraceLog.insertAndReturnId(stackTrace);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final long stacktraceId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is bound before the transaction opens and released in finally, so it is
    // returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, stacktraceId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public LiveData<List<StacktraceLog>> getGeofenceLogs() {
    // Acquired once and kept for the LiveData's lifetime; it is released only from finalize, not
    // after each run.
    final String _sql = "SELECT * From StacktraceLog";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The true flag runs the query on the transaction executor, and the Callable opens its own
    // transaction around the read.
    return __db.getInvalidationTracker().createLiveData(new String[]{"StacktraceLog"}, true, new Callable<List<StacktraceLog>>() {
      @Override
      public List<StacktraceLog> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "stacktrace_id");
            final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreated");
            final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
            final List<StacktraceLog> _result = new ArrayList<StacktraceLog>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final StacktraceLog _item;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final Date _tmpDateCreated;
              final Long _tmp;
              // A NULL dateCreated gives a null Long, which the converter turns into a null Date
              // for the check below.
              if (_cursor.isNull(_cursorIndexOfDateCreated)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfDateCreated);
              }
              final Date _tmp_1 = __dateConverter.fromTimestamp(_tmp);
              // A row without a date ends the whole query with IllegalStateException, so no
              // partial list is returned.
              if (_tmp_1 == null) {
                throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
              } else {
                _tmpDateCreated = _tmp_1;
              }
              final String _tmpMessage;
              if (_cursor.isNull(_cursorIndexOfMessage)) {
                _tmpMessage = null;
              } else {
                _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
              }
              _item = new StacktraceLog(_tmpId, _tmpDateCreated, _tmpMessage);
              _result.add(_item);
            }
            // Marked successful only after every row has been mapped.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
