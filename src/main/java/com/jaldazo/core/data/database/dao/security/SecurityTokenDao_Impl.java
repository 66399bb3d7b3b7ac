/*
 * Stores, changes, deletes and reads LoadSecurityToken rows in SecurityTokenTable through Room.
 * Each method is a suspending call run through CoroutinesRoom.execute. The constructor builds one
 * insert adapter and three shared statements, all tied to the same database. Each write method
 * acquires its statement, binds the arguments, runs it in its own transaction and releases it in a
 * finally block so it can be reused. The two reads run a pooled query with a cancellation signal
 * and map rows through readToken, which throws when a stored time is null.
 */
package com.jaldazo.core.data.database.dao.security;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jaldazo.core.data.database.converters.DateConverter;
import com.jaldazo.core.data.models.autodispatch.LoadSecurityToken;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room data access for SecurityTokenTable. Token times are stored as epoch milliseconds through
 * DateConverter.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SecurityTokenDao_Impl implements SecurityTokenDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LoadSecurityToken> __insertionAdapterOfLoadSecurityToken;

  // One converter instance serves both binding and reading, so a Date written by insert or purge
  // comes back through the same mapping.
  private final DateConverter __dateConverter = new DateConverter();

  // Shared statements are compiled once and reused, so each acquire in the methods below is paired
  // with a release in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfRemoveSecurityToken;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSecurityTokenTime;

  private final SharedSQLiteStatement __preparedStmtOfPurgeOldSecurityTokens;

  public SecurityTokenDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLoadSecurityToken = new EntityInsertionAdapter<LoadSecurityToken>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Unlike an insert guarded by nullif, the id is bound as given, so an id of 0 is stored as
        // 0. A row that conflicts on a unique key is replaced rather than causing an error.
        return "INSERT OR REPLACE INTO `SecurityTokenTable` (`id`,`poNumber`,`tokenValue`,`time`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final LoadSecurityToken entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getPoNumber());
        // The token value goes through bindString, so the entity must carry a non-null value here.
        statement.bindString(3, entity.getTokenValue());
        final Long _tmp = __dateConverter.dateToTimestamp(entity.getTime());
        // A null Date becomes SQL NULL, which the insert accepts but readToken later rejects, so
        // such a row can be written yet not read back.
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp);
        }
      }
    };
    this.__preparedStmtOfRemoveSecurityToken = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM SecurityTokenTable WHERE id = ? AND poNumber = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSecurityTokenTime = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE SecurityTokenTable SET time = ? WHERE poNumber = ?";
        return _query;
      }
    };
    this.__preparedStmtOfPurgeOldSecurityTokens = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM SecurityTokenTable WHERE time <= ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertSecurityToken(final LoadSecurityToken loadSecurityToken,
      final Continuation<? super Long> continuation) {
    // The true flag marks the work as transactional for Room, and the callable also opens its own
    // transaction around the insert.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // The returned id is the rowid SQLite reports for the row just written, including a row
          // that replaced an older one.
          final Long _result = __insertionAdapterOfLoadSecurityToken.insertAndReturnId(loadSecurityToken);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object removeSecurityToken(final long tokenId, final int poNumber,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveSecurityToken.acquire();
        int _argIndex = 1;
        // Argument 1 fills id and argument 2 fills poNumber, in the order of the DELETE
        // placeholders. The result is the deleted-row count, which is 0 when no row matches both
        // values.
        _stmt.bindLong(_argIndex, tokenId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, poNumber);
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
          __preparedStmtOfRemoveSecurityToken.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateSecurityTokenTime(final int poNumber, final long time,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSecurityTokenTime.acquire();
        int _argIndex = 1;
        // time is bound first because its placeholder in SET comes before the one in WHERE. It is
        // a raw long, so it must use the same units that DateConverter writes.
        _stmt.bindLong(_argIndex, time);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, poNumber);
        try {
          __db.beginTransaction();
          try {
            // Only poNumber filters the update, so every token stored for that PO gets the new
            // time.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateSecurityTokenTime.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object purgeOldSecurityTokens(final Date cutOffDate,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfPurgeOldSecurityTokens.acquire();
        int _argIndex = 1;
        final Long _tmp = __dateConverter.dateToTimestamp(cutOffDate);
        // A null cutoff binds NULL, and time <= NULL is never true in SQL, so nothing is deleted
        // and 0 is returned. With a cutoff whose timestamp is 1000, rows at 1000 or earlier are
        // deleted, because the bound is inclusive.
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp);
        }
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
          __preparedStmtOfPurgeOldSecurityTokens.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getSecurityTokenByPO(final int poNumber,
      final Continuation<? super LoadSecurityToken> continuation) {
    // With id DESC and only the first row read, the token with the highest id for the PO wins. For
    // ids 3 and 7 stored on PO 55, the token with id 7 is returned.
    final String _sql = "SELECT * FROM SecurityTokenTable WHERE poNumber = ? ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, poNumber);
    // The signal lets the running query be cancelled when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<LoadSecurityToken>() {
      @Override
      @Nullable
      public LoadSecurityToken call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final LoadSecurityToken _result;
          if (_cursor.moveToFirst()) {
            _result = readToken(_cursor);
          } else {
            // No matching row yields null rather than an exception.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getSecurityTokens(
      final Continuation<? super List<LoadSecurityToken>> continuation) {
    // Newest time comes first.
    final String _sql = "SELECT * FROM SecurityTokenTable ORDER BY time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LoadSecurityToken>>() {
      @Override
      @NonNull
      public List<LoadSecurityToken> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // No rows give an empty list rather than null.
          final List<LoadSecurityToken> _result = new ArrayList<LoadSecurityToken>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(readToken(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Maps the cursor's current row to a token; the columns are looked up by name.
   */
  private LoadSecurityToken readToken(final Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfPoNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "poNumber");
    final int _cursorIndexOfTokenValue = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenValue");
    final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
    // The id is read as a long to match the long the insert binds.
    final long _tmpId = _cursor.getLong(_cursorIndexOfId);
    final int _tmpPoNumber = _cursor.getInt(_cursorIndexOfPoNumber);
    final String _tmpTokenValue = _cursor.getString(_cursorIndexOfTokenValue);
    // The null check comes first because Cursor.getLong gives no way to tell a NULL from 0.
    final Long _tmpTimestamp = _cursor.isNull(_cursorIndexOfTime) ? null : _cursor.getLong(_cursorIndexOfTime);
    final Date _tmpTime = __dateConverter.fromTimestamp(_tmpTimestamp);
    // A null time throws, which aborts the whole read, so one bad row also makes getSecurityTokens
    // fail.
    if (_tmpTime == null) {
      throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
    }
    return new LoadSecurityToken(_tmpId, _tmpPoNumber, _tmpTokenValue, _tmpTime);
  }
}
