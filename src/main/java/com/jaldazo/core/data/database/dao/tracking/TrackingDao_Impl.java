/*
 * Stores and reads LoadTrackingEvent rows in TrackingEventsTable through the Room database passed
 * to the constructor. The constructor only builds an insert adapter, an update adapter and five
 * reusable statements; every public method then wraps its work in a Callable and hands it to
 * CoroutinesRoom.execute with the caller's Continuation. Writes open a transaction, run one
 * statement, mark it successful and end it in finally, so a throw rolls back. Reads bind a
 * RoomSQLiteQuery, map each column by name into a LoadTrackingEvent, then close the cursor and
 * release the query. The one DateConverter converts LoadDate between Date and a Long timestamp in
 * both directions.
 */
package com.jaldazo.core.data.database.dao.tracking;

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

import com.jaldazo.core.data.database.converters.DateConverter;
import com.jaldazo.core.data.models.checkCalls.LoadTrackingEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements TrackingDao against a single RoomDatabase; the final fields are built once in the
 * constructor and reused by every call, so an instance is meant to live as long as its database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TrackingDao_Impl implements TrackingDao {
  // Database that every adapter, shared statement, query and transaction below runs against; it is
  // also the lock and executor source CoroutinesRoom.execute uses.
  private final RoomDatabase __db;

  // Writes a whole LoadTrackingEvent with INSERT OR REPLACE and yields the row id of the written
  // row.
  private final EntityInsertionAdapter<LoadTrackingEvent> __insertionAdapterOfLoadTrackingEvent;

  // Used by both adapters and by all three readers, so LoadDate is always stored as the Long that
  // dateToTimestamp gives and read back through fromTimestamp.
  private final DateConverter __dateConverter = new DateConverter();

  // Rewrites every column of the row whose LocalId equals the event's tracking event id.
  private final EntityDeletionOrUpdateAdapter<LoadTrackingEvent> __updateAdapterOfLoadTrackingEvent;

  // Each SharedSQLiteStatement hands out one compiled statement via acquire and must get it back
  // via release, which the write methods do in an outer finally.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByPo;

  // Used by the String overload of purgeOldLoadTrackingEvents; the int overload does not touch it
  // here.
  private final SharedSQLiteStatement __preparedStmtOfDeleteExpired;

  // Used by updateLoadDetails to change trailer and load date for every row of one PO number.
  private final SharedSQLiteStatement __preparedStmtOfUpdateTrailer;

  // Used by startLoadTrackingEvent; it also clears TimeEnded.
  private final SharedSQLiteStatement __preparedStmtOfUpdateTimeStarted;

  // Used by stopLoadTrackingEvent; it sets TimeEnded and leaves TimeStarted as it is.
  private final SharedSQLiteStatement __preparedStmtOfUpdateTimeEnded;

  // Runs no SQL; it only wires each adapter and statement to the database so their queries can be
  // compiled when first needed.
  public TrackingDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLoadTrackingEvent = new EntityInsertionAdapter<LoadTrackingEvent>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns a tracking event id of 0 into NULL before it reaches LocalId, so an
        // unsaved event does not write the literal 0; any other id is written as given, and OR
        // REPLACE replaces a row that conflicts with it instead of failing.
        return "INSERT OR REPLACE INTO `TrackingEventsTable` (`LocalId`,`DynamicLinkRowId`,`LoadTrackingOrderId`,`PONumber`,`TrackingSource`,`StartDateTime`,`EndDateTime`,`IsTrackingAllowed`,`TrackingIntervalMinutes`,`IsTrackingSuspended`,`TimeStarted`,`TimeEnded`,`TrailerId`,`LoadDate`,`TimeLinkClicked`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final LoadTrackingEvent entity) {
        // Indices 1 to 15 follow the column list in createQuery exactly; reordering either side
        // shifts every value into the wrong column.
        statement.bindLong(1, entity.getTrackingEventId());
        // Nullable strings need an explicit bindNull, because bindString takes no null value.
        if (entity.getDynamicLinkRowId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDynamicLinkRowId());
        }
        statement.bindLong(3, entity.getLoadTrackingOrderId());
        statement.bindLong(4, entity.getPoNumber());
        statement.bindLong(5, entity.getTrackingSource());
        if (entity.getStartDateTime() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getStartDateTime());
        }
        if (entity.getEndDateTime() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getEndDateTime());
        }
        // Booleans go in as 1 or 0; the readers turn any non-zero value back into true.
        final int _tmp = entity.isTrackingAllowed() ? 1 : 0;
        statement.bindLong(8, _tmp);
        statement.bindLong(9, entity.getTrackingIntervalMinutes());
        final int _tmpSuspended = entity.isTrackingSuspended() ? 1 : 0;
        statement.bindLong(10, _tmpSuspended);
        // TimeStarted, TimeEnded and TimeLinkClicked are nullable Longs, so null becomes SQL NULL
        // rather than 0.
        if (entity.getTimeStarted() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getTimeStarted());
        }
        // The entity's timeStopped value is stored in the TimeEnded column; the readers map it
        // back the same way.
        if (entity.getTimeStopped() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getTimeStopped());
        }
        statement.bindLong(13, entity.getTrailerId());
        // LoadDate goes through the converter first; when it yields null, for example for a
        // missing date, the column is bound to NULL.
        final Long _tmpLoadTimestamp = __dateConverter.dateToTimestamp(entity.getLoadDate());
        if (_tmpLoadTimestamp == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, _tmpLoadTimestamp);
        }
        if (entity.getTimeLinkClicked() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getTimeLinkClicked());
        }
      }
    };
    this.__updateAdapterOfLoadTrackingEvent = new EntityDeletionOrUpdateAdapter<LoadTrackingEvent>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint failure throw and undo this statement; the trailing WHERE
        // `LocalId` = ? is the sixteenth parameter and picks the row.
        return "UPDATE OR ABORT `TrackingEventsTable` SET `LocalId` = ?,`DynamicLinkRowId` = ?,`LoadTrackingOrderId` = ?,`PONumber` = ?,`TrackingSource` = ?,`StartDateTime` = ?,`EndDateTime` = ?,`IsTrackingAllowed` = ?,`TrackingIntervalMinutes` = ?,`IsTrackingSuspended` = ?,`TimeStarted` = ?,`TimeEnded` = ?,`TrailerId` = ?,`LoadDate` = ?,`TimeLinkClicked` = ? WHERE `LocalId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final LoadTrackingEvent entity) {
        // Binds positions 1 to 15 the same way as the insert adapter, so both write identical
        // column values for the same event.
        statement.bindLong(1, entity.getTrackingEventId());
        if (entity.getDynamicLinkRowId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDynamicLinkRowId());
        }
        statement.bindLong(3, entity.getLoadTrackingOrderId());
        statement.bindLong(4, entity.getPoNumber());
        statement.bindLong(5, entity.getTrackingSource());
        if (entity.getStartDateTime() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getStartDateTime());
        }
        if (entity.getEndDateTime() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getEndDateTime());
        }
        final int _tmp = entity.isTrackingAllowed() ? 1 : 0;
        statement.bindLong(8, _tmp);
        statement.bindLong(9, entity.getTrackingIntervalMinutes());
        final int _tmpSuspended = entity.isTrackingSuspended() ? 1 : 0;
        statement.bindLong(10, _tmpSuspended);
        if (entity.getTimeStarted() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getTimeStarted());
        }
        if (entity.getTimeStopped() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getTimeStopped());
        }
        statement.bindLong(13, entity.getTrailerId());
        final Long _tmpLoadTimestamp = __dateConverter.dateToTimestamp(entity.getLoadDate());
        if (_tmpLoadTimestamp == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, _tmpLoadTimestamp);
        }
        if (entity.getTimeLinkClicked() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getTimeLinkClicked());
        }
        // Sixteenth parameter feeds the WHERE clause; LocalId is also set to this same value at
        // position 1, so the key never changes.
        statement.bindLong(16, entity.getTrackingEventId());
      }
    };
    this.__preparedStmtOfDeleteByPo = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes every row with the given PONumber, however many there are.
        final String _query = "DELETE from TrackingEventsTable WHERE PONumber = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteExpired = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The cutoff is bound as a string, so a row goes when SQLite's comparison of its stored
        // EndDateTime against that string holds; rows whose EndDateTime is NULL never match, since
        // a comparison with NULL is never true.
        final String _query = "DELETE FROM TrackingEventsTable WHERE EndDateTime <= ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTrailer = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Matches on PONumber, so every row with that number gets the same TrailerId and LoadDate.
        final String _query = "UPDATE TrackingEventsTable SET TrailerId = ?, LoadDate = ?  WHERE PONumber = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTimeStarted = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Clearing TimeEnded on start means a load that is started again carries no end time left
        // over from an earlier stop.
        final String _query = "UPDATE TrackingEventsTable SET TimeStarted = ?, TimeEnded = null WHERE PONumber = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTimeEnded = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only TimeEnded changes; if no row has the PO number, nothing is written and the count is
        // 0.
        final String _query = "UPDATE TrackingEventsTable SET TimeEnded = ? WHERE PONumber = ?";
        return _query;
      }
    };
  }

  // Runs the insert on Room's write path inside a transaction and resumes the continuation with
  // the row id that insertAndReturnId gets from the statement.
  @Override
  public Object insertLoadTrackingEvent(final LoadTrackingEvent loadTrackingEvent,
      final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction in finally
        // rolls the write back before the exception reaches the caller.
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfLoadTrackingEvent.insertAndReturnId(loadTrackingEvent);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // The number of rows that handle changed is discarded; an event whose id matches no LocalId
  // completes with Unit and changes nothing.
  @Override
  public Object updateLoadTracking(final LoadTrackingEvent loadTrackingEvent,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfLoadTrackingEvent.handle(loadTrackingEvent);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // The delete is not limited to extra copies: every row whose PONumber equals po is removed.
  @Override
  public Object deleteDuplicateTrackingOrder(final int po,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is bound before the transaction opens; the outer finally returns it to the
        // shared pool even if beginning or running the transaction throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByPo.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, po);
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
          __preparedStmtOfDeleteByPo.release(_stmt);
        }
      }
    }, continuation);
  }

  // A read run outside a transaction; the cancellation signal goes to CoroutinesRoom.execute, and
  // a null id is bound as NULL, which `= ?` never matches, so that case resolves to null.
  @Override
  public Object getLoadTrackingEventByDynamicLinkRowId(final String dynamicLinkRowId,
      final Continuation<? super LoadTrackingEvent> continuation) {
    // SELECT * with no ORDER BY; when several rows share the id, which one comes first is up to
    // SQLite.
    final String _sql = "SELECT * FROM TrackingEventsTable WHERE DynamicLinkRowId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (dynamicLinkRowId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dynamicLinkRowId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<LoadTrackingEvent>() {
      @Override
      @Nullable
      public LoadTrackingEvent call() throws Exception {
        // The query is run on the calling worker thread, and the cursor stays open only until the
        // finally below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so the mapping holds whatever order SELECT * returns them
          // in; a missing column makes getColumnIndexOrThrow throw instead of reading a wrong
          // index.
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "LocalId");
          final int _cursorIndexOfDynamicLinkRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "DynamicLinkRowId");
          final int _cursorIndexOfLoadTrackingOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "LoadTrackingOrderId");
          final int _cursorIndexOfPONumber = CursorUtil.getColumnIndexOrThrow(_cursor, "PONumber");
          final int _cursorIndexOfTrackingSource = CursorUtil.getColumnIndexOrThrow(_cursor, "TrackingSource");
          final int _cursorIndexOfStartDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "StartDateTime");
          final int _cursorIndexOfEndDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "EndDateTime");
          final int _cursorIndexOfIsTrackingAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "IsTrackingAllowed");
          final int _cursorIndexOfTrackingIntervalMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "TrackingIntervalMinutes");
          final int _cursorIndexOfIsTrackingSuspended = CursorUtil.getColumnIndexOrThrow(_cursor, "IsTrackingSuspended");
          final int _cursorIndexOfTimeStarted = CursorUtil.getColumnIndexOrThrow(_cursor, "TimeStarted");
          final int _cursorIndexOfTimeEnded = CursorUtil.getColumnIndexOrThrow(_cursor, "TimeEnded");
          final int _cursorIndexOfTrailerId = CursorUtil.getColumnIndexOrThrow(_cursor, "TrailerId");
          final int _cursorIndexOfLoadDate = CursorUtil.getColumnIndexOrThrow(_cursor, "LoadDate");
          final int _cursorIndexOfTimeLinkClicked = CursorUtil.getColumnIndexOrThrow(_cursor, "TimeLinkClicked");
          final LoadTrackingEvent _result;
          // Only the first row is read; an empty result skips to the null branch.
          if(_cursor.moveToFirst()) {
            final long _tmpTrackingEventId;
            // LocalId becomes the entity's tracking event id, the same value the adapters bind at
            // position 1.
            _tmpTrackingEventId = _cursor.getLong(_cursorIndexOfLocalId);
            final String _tmpDynamicLinkRowId;
            if (_cursor.isNull(_cursorIndexOfDynamicLinkRowId)) {
              _tmpDynamicLinkRowId = null;
            } else {
              _tmpDynamicLinkRowId = _cursor.getString(_cursorIndexOfDynamicLinkRowId);
            }
            final int _tmpLoadTrackingOrderId;
            _tmpLoadTrackingOrderId = _cursor.getInt(_cursorIndexOfLoadTrackingOrderId);
            final int _tmpPoNumber;
            _tmpPoNumber = _cursor.getInt(_cursorIndexOfPONumber);
            final int _tmpTrackingSource;
            _tmpTrackingSource = _cursor.getInt(_cursorIndexOfTrackingSource);
            final String _tmpStartDateTime;
            if (_cursor.isNull(_cursorIndexOfStartDateTime)) {
              _tmpStartDateTime = null;
            } else {
              _tmpStartDateTime = _cursor.getString(_cursorIndexOfStartDateTime);
            }
            final String _tmpEndDateTime;
            if (_cursor.isNull(_cursorIndexOfEndDateTime)) {
              _tmpEndDateTime = null;
            } else {
              _tmpEndDateTime = _cursor.getString(_cursorIndexOfEndDateTime);
            }
            final boolean _tmpTrackingAllowed;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsTrackingAllowed);
            // Any non-zero stored value reads as true, matching the 1/0 written by the adapters.
            _tmpTrackingAllowed = _tmp != 0;
            final int _tmpTrackingIntervalMinutes;
            _tmpTrackingIntervalMinutes = _cursor.getInt(_cursorIndexOfTrackingIntervalMinutes);
            final boolean _tmpTrackingSuspended;
            final int _tmpSuspended;
            _tmpSuspended = _cursor.getInt(_cursorIndexOfIsTrackingSuspended);
            _tmpTrackingSuspended = _tmpSuspended != 0;
            final Long _tmpTimeStarted;
            if (_cursor.isNull(_cursorIndexOfTimeStarted)) {
              _tmpTimeStarted = null;
            } else {
              _tmpTimeStarted = _cursor.getLong(_cursorIndexOfTimeStarted);
            }
            final Long _tmpTimeStopped;
            // The TimeEnded column fills the entity's timeStopped value, mirroring the adapters.
            if (_cursor.isNull(_cursorIndexOfTimeEnded)) {
              _tmpTimeStopped = null;
            } else {
              _tmpTimeStopped = _cursor.getLong(_cursorIndexOfTimeEnded);
            }
            final int _tmpTrailerId;
            _tmpTrailerId = _cursor.getInt(_cursorIndexOfTrailerId);
            final Long _tmpLoadTimestamp;
            if (_cursor.isNull(_cursorIndexOfLoadDate)) {
              _tmpLoadTimestamp = null;
            } else {
              _tmpLoadTimestamp = _cursor.getLong(_cursorIndexOfLoadDate);
            }
            final Date _tmpLoadDate;
            // fromTimestamp is given null when the LoadDate column is NULL, so the converter
            // decides how a missing date comes back.
            _tmpLoadDate = __dateConverter.fromTimestamp(_tmpLoadTimestamp);
            final Long _tmpTimeLinkClicked;
            if (_cursor.isNull(_cursorIndexOfTimeLinkClicked)) {
              _tmpTimeLinkClicked = null;
            } else {
              _tmpTimeLinkClicked = _cursor.getLong(_cursorIndexOfTimeLinkClicked);
            }
            // Arguments follow the entity constructor's parameter order, not the table's column
            // names; both are listed in the same order here.
            _result = new LoadTrackingEvent(_tmpTrackingEventId,_tmpDynamicLinkRowId,_tmpLoadTrackingOrderId,_tmpPoNumber,_tmpTrackingSource,_tmpStartDateTime,_tmpEndDateTime,_tmpTrackingAllowed,_tmpTrackingIntervalMinutes,_tmpTrackingSuspended,_tmpTimeStarted,_tmpTimeStopped,_tmpTrailerId,_tmpLoadDate,_tmpTimeLinkClicked);
          } else {
            // No matching row resolves the continuation with null, which is why call is marked
            // @Nullable.
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and then releasing the query returns the RoomSQLiteQuery to its
          // pool; it runs after both a normal return and a throw.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Reads a single event for a PO number; when several rows share it, ORDER BY TimeLinkClicked
  // picks the first in ascending order, and SQLite sorts NULL before numbers, so among rows
  // clicked at NULL, 100 and 50 the NULL one is returned, and without it the 50 one.
  @Override
  public Object getLoadTrackingEventByPo(final int po,
      final Continuation<? super LoadTrackingEvent> continuation) {
    final String _sql = "SELECT * FROM TrackingEventsTable WHERE PONumber = ? ORDER BY TimeLinkClicked";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // po is an int widened to a long for binding; the PONumber column is read back with getInt.
    _statement.bindLong(_argIndex, po);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<LoadTrackingEvent>() {
      @Override
      @Nullable
      public LoadTrackingEvent call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "LocalId");
          final int _cursorIndexOfDynamicLinkRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "DynamicLinkRowId");
          final int _cursorIndexOfLoadTrackingOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "LoadTrackingOrderId");
          final int _cursorIndexOfPONumber = CursorUtil.getColumnIndexOrThrow(_cursor, "PONumber");
          final int _cursorIndexOfTrackingSource = CursorUtil.getColumnIndexOrThrow(_cursor, "TrackingSource");
          final int _cursorIndexOfStartDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "StartDateTime");
          final int _cursorIndexOfEndDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "EndDateTime");
          final int _cursorIndexOfIsTrackingAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "IsTrackingAllowed");
          final int _cursorIndexOfTrackingIntervalMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "TrackingIntervalMinutes");
          final int _cursorIndexOfIsTrackingSuspended = CursorUtil.getColumnIndexOrThrow(_cursor, "IsTrackingSuspended");
          final int _cursorIndexOfTimeStarted = CursorUtil.getColumnIndexOrThrow(_cursor, "TimeStarted");
          final int _cursorIndexOfTimeEnded = CursorUtil.getColumnIndexOrThrow(_cursor, "TimeEnded");
          final int _cursorIndexOfTrailerId = CursorUtil.getColumnIndexOrThrow(_cursor, "TrailerId");
          final int _cursorIndexOfLoadDate = CursorUtil.getColumnIndexOrThrow(_cursor, "LoadDate");
          final int _cursorIndexOfTimeLinkClicked = CursorUtil.getColumnIndexOrThrow(_cursor, "TimeLinkClicked");
          final LoadTrackingEvent _result;
          // Only the first row in TimeLinkClicked order is mapped; the rest are ignored.
          if(_cursor.moveToFirst()) {
            final long _tmpTrackingEventId;
            _tmpTrackingEventId = _cursor.getLong(_cursorIndexOfLocalId);
            final String _tmpDynamicLinkRowId;
            if (_cursor.isNull(_cursorIndexOfDynamicLinkRowId)) {
              _tmpDynamicLinkRowId = null;
            } else {
              _tmpDynamicLinkRowId = _cursor.getString(_cursorIndexOfDynamicLinkRowId);
            }
            final int _tmpLoadTrackingOrderId;
            _tmpLoadTrackingOrderId = _cursor.getInt(_cursorIndexOfLoadTrackingOrderId);
            final int _tmpPoNumber;
            _tmpPoNumber = _cursor.getInt(_cursorIndexOfPONumber);
            final int _tmpTrackingSource;
            _tmpTrackingSource = _cursor.getInt(_cursorIndexOfTrackingSource);
            final String _tmpStartDateTime;
            if (_cursor.isNull(_cursorIndexOfStartDateTime)) {
              _tmpStartDateTime = null;
            } else {
              _tmpStartDateTime = _cursor.getString(_cursorIndexOfStartDateTime);
            }
            final String _tmpEndDateTime;
            if (_cursor.isNull(_cursorIndexOfEndDateTime)) {
              _tmpEndDateTime = null;
            } else {
              _tmpEndDateTime = _cursor.getString(_cursorIndexOfEndDateTime);
            }
            final boolean _tmpTrackingAllowed;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsTrackingAllowed);
            _tmpTrackingAllowed = _tmp != 0;
            final int _tmpTrackingIntervalMinutes;
            _tmpTrackingIntervalMinutes = _cursor.getInt(_cursorIndexOfTrackingIntervalMinutes);
            final boolean _tmpTrackingSuspended;
            final int _tmpSuspended;
            _tmpSuspended = _cursor.getInt(_cursorIndexOfIsTrackingSuspended);
            _tmpTrackingSuspended = _tmpSuspended != 0;
            final Long _tmpTimeStarted;
            if (_cursor.isNull(_cursorIndexOfTimeStarted)) {
              _tmpTimeStarted = null;
            } else {
              _tmpTimeStarted = _cursor.getLong(_cursorIndexOfTimeStarted);
            }
            final Long _tmpTimeStopped;
            if (_cursor.isNull(_cursorIndexOfTimeEnded)) {
              _tmpTimeStopped = null;
            } else {
              _tmpTimeStopped = _cursor.getLong(_cursorIndexOfTimeEnded);
            }
            final int _tmpTrailerId;
            _tmpTrailerId = _cursor.getInt(_cursorIndexOfTrailerId);
            final Long _tmpLoadTimestamp;
            if (_cursor.isNull(_cursorIndexOfLoadDate)) {
              _tmpLoadTimestamp = null;
            } else {
              _tmpLoadTimestamp = _cursor.getLong(_cursorIndexOfLoadDate);
            }
            final Date _tmpLoadDate;
            _tmpLoadDate = __dateConverter.fromTimestamp(_tmpLoadTimestamp);
            final Long _tmpTimeLinkClicked;
            if (_cursor.isNull(_cursorIndexOfTimeLinkClicked)) {
              _tmpTimeLinkClicked = null;
            } else {
              _tmpTimeLinkClicked = _cursor.getLong(_cursorIndexOfTimeLinkClicked);
            }
            // Built exactly as in the lookup by dynamic link row id, so both readers produce the
            // same object for the same row.
            _result = new LoadTrackingEvent(_tmpTrackingEventId,_tmpDynamicLinkRowId,_tmpLoadTrackingOrderId,_tmpPoNumber,_tmpTrackingSource,_tmpStartDateTime,_tmpEndDateTime,_tmpTrackingAllowed,_tmpTrackingIntervalMinutes,_tmpTrackingSuspended,_tmpTimeStarted,_tmpTimeStopped,_tmpTrailerId,_tmpLoadDate,_tmpTimeLinkClicked);
          } else {
            // A PO number with no rows gives null rather than throwing.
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

  // Reads every row, newest LoadTrackingOrderId first; an empty table gives an empty list, never
  // null.
  @Override
  public Object getLoadTrackingEvents(
      final Continuation<? super List<? extends LoadTrackingEvent>> continuation) {
    final String _sql = "SELECT * FROM TrackingEventsTable ORDER BY LoadTrackingOrderId DESC";
    // Zero arguments are declared because this query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<? extends LoadTrackingEvent>>() {
      @Override
      @NonNull
      public List<? extends LoadTrackingEvent> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "LocalId");
          final int _cursorIndexOfDynamicLinkRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "DynamicLinkRowId");
          final int _cursorIndexOfLoadTrackingOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "LoadTrackingOrderId");
          final int _cursorIndexOfPONumber = CursorUtil.getColumnIndexOrThrow(_cursor, "PONumber");
          final int _cursorIndexOfTrackingSource = CursorUtil.getColumnIndexOrThrow(_cursor, "TrackingSource");
          final int _cursorIndexOfStartDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "StartDateTime");
          final int _cursorIndexOfEndDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "EndDateTime");
          final int _cursorIndexOfIsTrackingAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "IsTrackingAllowed");
          final int _cursorIndexOfTrackingIntervalMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "TrackingIntervalMinutes");
          final int _cursorIndexOfIsTrackingSuspended = CursorUtil.getColumnIndexOrThrow(_cursor, "IsTrackingSuspended");
          final int _cursorIndexOfTimeStarted = CursorUtil.getColumnIndexOrThrow(_cursor, "TimeStarted");
          final int _cursorIndexOfTimeEnded = CursorUtil.getColumnIndexOrThrow(_cursor, "TimeEnded");
          final int _cursorIndexOfTrailerId = CursorUtil.getColumnIndexOrThrow(_cursor, "TrailerId");
          final int _cursorIndexOfLoadDate = CursorUtil.getColumnIndexOrThrow(_cursor, "LoadDate");
          final int _cursorIndexOfTimeLinkClicked = CursorUtil.getColumnIndexOrThrow(_cursor, "TimeLinkClicked");
          // The list is sized from getCount so adding every row needs no growth.
          final List<LoadTrackingEvent> _result = new ArrayList<LoadTrackingEvent>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row once and stops
          // false after the last one.
          while(_cursor.moveToNext()) {
            final LoadTrackingEvent _item;
            final long _tmpTrackingEventId;
            _tmpTrackingEventId = _cursor.getLong(_cursorIndexOfLocalId);
            final String _tmpDynamicLinkRowId;
            if (_cursor.isNull(_cursorIndexOfDynamicLinkRowId)) {
              _tmpDynamicLinkRowId = null;
            } else {
              _tmpDynamicLinkRowId = _cursor.getString(_cursorIndexOfDynamicLinkRowId);
            }
            final int _tmpLoadTrackingOrderId;
            _tmpLoadTrackingOrderId = _cursor.getInt(_cursorIndexOfLoadTrackingOrderId);
            final int _tmpPoNumber;
            _tmpPoNumber = _cursor.getInt(_cursorIndexOfPONumber);
            final int _tmpTrackingSource;
            _tmpTrackingSource = _cursor.getInt(_cursorIndexOfTrackingSource);
            final String _tmpStartDateTime;
            if (_cursor.isNull(_cursorIndexOfStartDateTime)) {
              _tmpStartDateTime = null;
            } else {
              _tmpStartDateTime = _cursor.getString(_cursorIndexOfStartDateTime);
            }
            final String _tmpEndDateTime;
            if (_cursor.isNull(_cursorIndexOfEndDateTime)) {
              _tmpEndDateTime = null;
            } else {
              _tmpEndDateTime = _cursor.getString(_cursorIndexOfEndDateTime);
            }
            final boolean _tmpTrackingAllowed;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsTrackingAllowed);
            _tmpTrackingAllowed = _tmp != 0;
            final int _tmpTrackingIntervalMinutes;
            _tmpTrackingIntervalMinutes = _cursor.getInt(_cursorIndexOfTrackingIntervalMinutes);
            final boolean _tmpTrackingSuspended;
            final int _tmpSuspended;
            _tmpSuspended = _cursor.getInt(_cursorIndexOfIsTrackingSuspended);
            _tmpTrackingSuspended = _tmpSuspended != 0;
            final Long _tmpTimeStarted;
            if (_cursor.isNull(_cursorIndexOfTimeStarted)) {
              _tmpTimeStarted = null;
            } else {
              _tmpTimeStarted = _cursor.getLong(_cursorIndexOfTimeStarted);
            }
            final Long _tmpTimeStopped;
            if (_cursor.isNull(_cursorIndexOfTimeEnded)) {
              _tmpTimeStopped = null;
            } else {
              _tmpTimeStopped = _cursor.getLong(_cursorIndexOfTimeEnded);
            }
            final int _tmpTrailerId;
            _tmpTrailerId = _cursor.getInt(_cursorIndexOfTrailerId);
            final Long _tmpLoadTimestamp;
            if (_cursor.isNull(_cursorIndexOfLoadDate)) {
              _tmpLoadTimestamp = null;
            } else {
              _tmpLoadTimestamp = _cursor.getLong(_cursorIndexOfLoadDate);
            }
            final Date _tmpLoadDate;
            _tmpLoadDate = __dateConverter.fromTimestamp(_tmpLoadTimestamp);
            final Long _tmpTimeLinkClicked;
            if (_cursor.isNull(_cursorIndexOfTimeLinkClicked)) {
              _tmpTimeLinkClicked = null;
            } else {
              _tmpTimeLinkClicked = _cursor.getLong(_cursorIndexOfTimeLinkClicked);
            }
            // Each row becomes its own entity; nothing is shared between items.
            _item = new LoadTrackingEvent(_tmpTrackingEventId,_tmpDynamicLinkRowId,_tmpLoadTrackingOrderId,_tmpPoNumber,_tmpTrackingSource,_tmpStartDateTime,_tmpEndDateTime,_tmpTrackingAllowed,_tmpTrackingIntervalMinutes,_tmpTrackingSuspended,_tmpTimeStarted,_tmpTimeStopped,_tmpTrailerId,_tmpLoadDate,_tmpTimeLinkClicked);
            _result.add(_item);
          }
          // Rows were appended in cursor order, so the list keeps the LoadTrackingOrderId DESC
          // order.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Runs the body declared on the TrackingDao interface, passing this instance so any DAO calls
  // made there reach the methods in this class.
  @Override
  public Object insertOrUpdateLoadTrackingEvent(final LoadTrackingEvent loadTrackingEvent,
      final Continuation<? super Long> continuation) {
    return TrackingDao.DefaultImpls.insertOrUpdateLoadTrackingEvent(TrackingDao_Impl.this, loadTrackingEvent, continuation);
  }

  // Same delegation to the interface body; what the Boolean result means is decided there.
  @Override
  public Object insertOrUpdateTrackingEvent(final LoadTrackingEvent event,
      final Continuation<? super Boolean> continuation) {
    return TrackingDao.DefaultImpls.insertOrUpdateTrackingEvent(TrackingDao_Impl.this, event, continuation);
  }

  // Purge by load order id is implemented in the interface body, not by a statement here.
  @Override
  public Object purgeOldLoadTrackingEvents(final int currentLoadOrderId,
      final Continuation<? super Integer> $completion) {
    return TrackingDao.DefaultImpls.purgeOldLoadTrackingEvents(TrackingDao_Impl.this, currentLoadOrderId, $completion);
  }

  // Deletes by EndDateTime cutoff in one transaction and resumes with the number of rows removed,
  // 0 when none qualify.
  @Override
  public Object purgeOldLoadTrackingEvents(final String expirationTime,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteExpired.acquire();
        int _argIndex = 1;
        if (expirationTime == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, expirationTime);
        }
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the count of rows the DELETE affected, boxed as the
            // Integer result.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Released in the outer finally so the shared statement goes back even if the
          // transaction fails to begin.
          __preparedStmtOfDeleteExpired.release(_stmt);
        }
      }
    }, continuation);
  }

  // Parameters are bound in SQL order rather than signature order: trailerId to 1, the converted
  // loadDate to 2, and loadId to 3, which the query compares with PONumber; the result is the
  // number of rows changed.
  @Override
  public Object updateLoadDetails(final int loadId, final int trailerId, final Date loadDate, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTrailer.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, trailerId);
        _argIndex = 2;
        // A null loadDate, or any date the converter turns into null, clears LoadDate to NULL.
        final Long _tmp = __dateConverter.dateToTimestamp(loadDate);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, loadId);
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
          __preparedStmtOfUpdateTrailer.release(_stmt);
        }
      }
    }, continuation);
  }

  // Sets TimeStarted for every row of the PO number passed as loadId and resumes with how many
  // rows changed, 0 when the number is unknown.
  @Override
  public Object startLoadTrackingEvent(final int loadId, final long timeStarted,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTimeStarted.acquire();
        int _argIndex = 1;
        // timeStarted is bound as a plain long, so this path cannot write NULL to TimeStarted.
        _stmt.bindLong(_argIndex, timeStarted);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, loadId);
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
          __preparedStmtOfUpdateTimeStarted.release(_stmt);
        }
      }
    }, continuation);
  }

  // Records the end time for every row of the PO number passed as loadId and returns the
  // changed-row count; TimeStarted is left untouched.
  @Override
  public Object stopLoadTrackingEvent(final int loadId, final long timeEnded,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTimeEnded.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, timeEnded);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, loadId);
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
          __preparedStmtOfUpdateTimeEnded.release(_stmt);
        }
      }
    }, continuation);
  }

  // Returns an empty list, because this class creates its own DateConverter instead of needing one
  // supplied by the database.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
