/*
 * Stores LoadUpdatesDue rows, each holding a stop id, a PO number, a check-in time and a delivery
 * date. The four writes are insert, purge by cutoff dates, delete by stop, and check-in update.
 * Each write binds one statement, runs it inside a transaction, and returns a row id or a count of
 * changed rows. The reads run outside a transaction with a cancellation signal and map rows
 * through readLoadUpdatesDue. They return either all rows, or, through queryFirst, the first row
 * matching a PO number or a stop id.
 */
package com.jaldazo.core.data.database.dao.loadUpdates;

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
import com.jaldazo.core.data.models.myLoads.LoadUpdatesDue;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Room data access for LoadUpdatesDueTable. Dates are stored as epoch milliseconds through
 * DateConverter, so the date comparisons in the queries compare those numbers.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LoadUpdatesDueDao_Impl implements LoadUpdatesDueDao {
  // All statements and transactions in this class run on this database, which the constructor
  // receives.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LoadUpdatesDue> __insertionAdapterOfLoadUpdatesDue;

  // This converter is shared by the binds and the row mapping, so dates are encoded and decoded
  // the same way.
  private final DateConverter __dateConverter = new DateConverter();

  // Each shared statement is borrowed with acquire and handed back with release, so the compiled
  // statement can be reused.
  private final SharedSQLiteStatement __preparedStmtOfPurgeUpdates;

  private final SharedSQLiteStatement __preparedStmtOfDeleteLoadUpdateDue;

  private final SharedSQLiteStatement __preparedStmtOfUpdateLoadUpdateDue;

  public LoadUpdatesDueDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLoadUpdatesDue = new EntityInsertionAdapter<LoadUpdatesDue>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE overwrites an existing row that clashes with the new one on a key or unique
        // constraint, instead of failing.
        return "INSERT OR REPLACE INTO `LoadUpdatesDueTable` (`stopId`,`poNumber`,`checkInTime`,`deliveryDate`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final LoadUpdatesDue entity) {
        statement.bindLong(1, entity.getStopId());
        statement.bindLong(2, entity.getPoNumber());
        // When the converter gives null, the column is written as NULL. checkInTime may stay NULL,
        // but a NULL deliveryDate makes readLoadUpdatesDue throw, so such a row cannot be read
        // back.
        final Long _tmpCheckIn = __dateConverter.dateToTimestamp(entity.getCheckInTime());
        if (_tmpCheckIn == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmpCheckIn);
        }
        final Long _tmpDelivery = __dateConverter.dateToTimestamp(entity.getDeliveryDate());
        if (_tmpDelivery == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmpDelivery);
        }
      }
    };
    this.__preparedStmtOfPurgeUpdates = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // SQLite column names ignore case, so DeliveryDate and CheckInTime match deliveryDate and
        // checkInTime. A row is deleted if either date is before its own cutoff. Example: with
        // cutoffs D and C, a row whose delivery date is before D goes, even if it was checked in
        // after C. A comparison with NULL is never true, so a NULL cutoff disables its half, and
        // rows with a NULL check-in time are never removed by the check-in half.
        final String _query = "DELETE FROM LoadUpdatesDueTable WHERE DeliveryDate < ? or CheckInTime < ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteLoadUpdateDue = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // In SQLite, == means the same as =.
        final String _query = "DELETE FROM LoadUpdatesDueTable WHERE StopId == ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLoadUpdateDue = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only CheckInTime changes. A null checkInTime sets the column to NULL.
        final String _query = "UPDATE LoadUpdatesDueTable SET CheckInTime = ? WHERE StopId == ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertLoadUpdateDue(final LoadUpdatesDue loadUpdatesDue,
      final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // This is the row id of the inserted or replacing row.
          final Long _result = __insertionAdapterOfLoadUpdatesDue.insertAndReturnId(loadUpdatesDue);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object purgeUpdates(final Date cutOffDateDelivery, final Date cutOffDateCheckIn,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfPurgeUpdates.acquire();
        // Both cutoffs are converted and bound before the transaction opens, and a null result
        // binds NULL.
        final Long _tmpDelivery = __dateConverter.dateToTimestamp(cutOffDateDelivery);
        if (_tmpDelivery == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindLong(1, _tmpDelivery);
        }
        final Long _tmpCheckIn = __dateConverter.dateToTimestamp(cutOffDateCheckIn);
        if (_tmpCheckIn == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindLong(2, _tmpCheckIn);
        }
        try {
          __db.beginTransaction();
          try {
            // This is the total number of rows removed by either condition.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Releasing in finally returns the statement for reuse even when the delete throws.
          __preparedStmtOfPurgeUpdates.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteLoadUpdateDue(final int stopId,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLoadUpdateDue.acquire();
        _stmt.bindLong(1, stopId);
        try {
          __db.beginTransaction();
          try {
            // This is the number of rows deleted, which is 0 when no row has this stop id.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteLoadUpdateDue.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateLoadUpdateDue(final Date checkInTime, final int stopId,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLoadUpdateDue.acquire();
        final Long _tmp = __dateConverter.dateToTimestamp(checkInTime);
        if (_tmp == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindLong(1, _tmp);
        }
        _stmt.bindLong(2, stopId);
        try {
          __db.beginTransaction();
          try {
            // This is the number of rows changed, which is 0 when no row has this stop id.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateLoadUpdateDue.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getLoadUpdatesDue(final Continuation<? super List<LoadUpdatesDue>> continuation) {
    final String _sql = "SELECT * FROM LoadUpdatesDueTable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets the query be cancelled together with the calling coroutine. The false flag
    // means this single read runs without a transaction.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LoadUpdatesDue>>() {
      @Override
      @Nullable
      public List<LoadUpdatesDue> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is sized to the row count. The query has no ORDER BY, so rows come in
          // whatever order SQLite returns them.
          final List<LoadUpdatesDue> _result = new ArrayList<LoadUpdatesDue>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(readLoadUpdatesDue(_cursor));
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
  public Object getLoadUpdateDuePoExists(final int poNumber,
      final Continuation<? super LoadUpdatesDue> continuation) {
    final String _sql = "SELECT * FROM LoadUpdatesDueTable WHERE PoNumber == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, poNumber);
    // The result is the first row with this PO number, or null when none matches.
    return queryFirst(_statement, continuation);
  }

  @Override
  public Object getLoadUpdateDueStopExists(final int stopId,
      final Continuation<? super LoadUpdatesDue> continuation) {
    final String _sql = "SELECT * FROM LoadUpdatesDueTable WHERE StopId == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, stopId);
    // The result is the first row with this stop id, or null when none matches.
    return queryFirst(_statement, continuation);
  }

  /**
   * Runs the query and returns its first row, or null when there is none.
   */
  private Object queryFirst(final RoomSQLiteQuery _statement,
      final Continuation<? super LoadUpdatesDue> continuation) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<LoadUpdatesDue>() {
      @Override
      @Nullable
      public LoadUpdatesDue call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // moveToFirst is false on an empty cursor, which gives null. When several rows match,
          // only the first is mapped, and with no ORDER BY the query does not fix which row comes
          // first.
          return _cursor.moveToFirst() ? readLoadUpdatesDue(_cursor) : null;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Maps the cursor's current row; the columns are looked up by name.
   */
  private LoadUpdatesDue readLoadUpdatesDue(final Cursor _cursor) {
    // Indexes are looked up by name on each call, so the helper works for any cursor positioned on
    // a row of this table.
    final int _cursorIndexOfStopId = CursorUtil.getColumnIndexOrThrow(_cursor, "stopId");
    final int _cursorIndexOfPoNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "poNumber");
    final int _cursorIndexOfCheckInTime = CursorUtil.getColumnIndexOrThrow(_cursor, "checkInTime");
    final int _cursorIndexOfDeliveryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryDate");
    final int _tmpStopId = _cursor.getInt(_cursorIndexOfStopId);
    final int _tmpPoNumber = _cursor.getInt(_cursorIndexOfPoNumber);
    // checkInTime may come back null, but deliveryDate must be present.
    final Date _tmpCheckInTime = __dateConverter.fromTimestamp(_cursor.isNull(_cursorIndexOfCheckInTime) ? null : _cursor.getLong(_cursorIndexOfCheckInTime));
    final Date _tmpDeliveryDate = __dateConverter.fromTimestamp(_cursor.isNull(_cursorIndexOfDeliveryDate) ? null : _cursor.getLong(_cursorIndexOfDeliveryDate));
    if (_tmpDeliveryDate == null) {
      throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
    }
    return new LoadUpdatesDue(_tmpStopId, _tmpPoNumber, _tmpCheckInTime, _tmpDeliveryDate);
  }
}
