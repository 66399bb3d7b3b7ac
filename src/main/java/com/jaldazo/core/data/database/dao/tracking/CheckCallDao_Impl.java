/*
 * Saves, edits, purges and reads CheckCall rows in CheckCallTable through Room, with each method a
 * suspending call through CoroutinesRoom.execute. One insert adapter and two shared statements are
 * built in the constructor and reused. Each write acquires its statement, binds the arguments,
 * runs it in its own transaction and releases it in a finally block. The check call type goes
 * through checkCallToInt on the way in and fromCheckCallOrdinal on the way out, and Dates go
 * through one shared DateConverter. The read binds a PO and a cutoff date, maps every row, and
 * throws if any row has a null timeCreated.
 */
package com.jaldazo.core.data.database.dao.tracking;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jaldazo.core.data.database.converters.CheckCallTypeConverter;
import com.jaldazo.core.data.database.converters.DateConverter;
import com.jaldazo.core.data.models.checkCalls.CheckCallType;
import com.jaldazo.core.data.models.myLoads.CheckCall;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Room data access for CheckCallTable. The check call type is stored as its number and the
 * creation time as epoch milliseconds.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CheckCallDao_Impl implements CheckCallDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CheckCall> __insertionAdapterOfCheckCall;

  private final CheckCallTypeConverter __checkCallTypeConverter = new CheckCallTypeConverter();

  private final DateConverter __dateConverter = new DateConverter();

  private final SharedSQLiteStatement __preparedStmtOfUpdateCheckCall;

  private final SharedSQLiteStatement __preparedStmtOfPurgeCheckCalls;

  public CheckCallDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCheckCall = new EntityInsertionAdapter<CheckCall>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif turns an id of 0 into NULL, so SQLite picks a fresh rowid. A nonzero id that
        // already exists, such as 42, replaces row 42 entirely, including its timeCreated.
        return "INSERT OR REPLACE INTO `CheckCallTable` (`id`,`phoneNumber`,`poNumber`,`city`,`state`,`temperature`,`remarks`,`latitude`,`longitude`,`checkCallType`,`zipCode`,`timeCreated`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final CheckCall entity) {
        // Bind positions 1 to 12 follow the column list in the INSERT text, so a column added
        // there needs a matching bind here at the same position.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getPhoneNumber());
        statement.bindLong(3, entity.getPoNumber());
        // city, state and remarks use bindString with no null branch, so they must be non-null.
        // temperature, latitude, longitude and zipCode may be null and are then stored as NULL.
        statement.bindString(4, entity.getCity());
        statement.bindString(5, entity.getState());
        if (entity.getTemperature() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getTemperature());
        }
        statement.bindString(7, entity.getRemarks());
        if (entity.getLatitude() == null) {
          statement.bindNull(8);
        } else {
          statement.bindDouble(8, entity.getLatitude());
        }
        if (entity.getLongitude() == null) {
          statement.bindNull(9);
        } else {
          statement.bindDouble(9, entity.getLongitude());
        }
        // The type is stored as the integer from checkCallToInt, and getAllCheckCalls turns it
        // back with fromCheckCallOrdinal, so these two mappings must stay consistent.
        statement.bindLong(10, __checkCallTypeConverter.checkCallToInt(entity.getCheckCallType()));
        if (entity.getZipCode() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getZipCode());
        }
        final Long _tmp = __dateConverter.dateToTimestamp(entity.getTimeCreated());
        if (_tmp == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp);
        }
      }
    };
    this.__preparedStmtOfUpdateCheckCall = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Neither id nor timeCreated is changed, so an edited check call keeps its creation time
        // for the purge and the time filter of the read.
        final String _query = "UPDATE CheckCallTable SET poNumber = ?, phoneNumber = ?, checkCallType = ?, city = ?, state = ?, zipCode = ?, latitude = ?, longitude = ?, temperature = ?, remarks = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfPurgeCheckCalls = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM CheckCallTable WHERE timeCreated <= ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertCheckCall(final CheckCall checkCall,
      final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfCheckCall.insertAndReturnId(checkCall);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Returns the number of updated rows, which is 0 when no row has the given id.
  @Override
  public Object updateCheckCall(final long id, final int poNumber, final long phoneNumber,
      final CheckCallType checkCallType, final String city, final String state,
      final Double latitude, final Double longitude, final String zipCode,
      final String temperature, final String remarks,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCheckCall.acquire();
        // The arguments are bound in the order their names appear in the statement.
        _stmt.bindLong(1, poNumber);
        _stmt.bindLong(2, phoneNumber);
        _stmt.bindLong(3, __checkCallTypeConverter.checkCallToInt(checkCallType));
        _stmt.bindString(4, city);
        _stmt.bindString(5, state);
        // The bind positions follow the SET clause, not the parameter list. zipCode is the ninth
        // argument but the sixth placeholder, and temperature goes to position 9.
        if (zipCode == null) {
          _stmt.bindNull(6);
        } else {
          _stmt.bindString(6, zipCode);
        }
        if (latitude == null) {
          _stmt.bindNull(7);
        } else {
          _stmt.bindDouble(7, latitude);
        }
        if (longitude == null) {
          _stmt.bindNull(8);
        } else {
          _stmt.bindDouble(8, longitude);
        }
        if (temperature == null) {
          _stmt.bindNull(9);
        } else {
          _stmt.bindString(9, temperature);
        }
        _stmt.bindString(10, remarks);
        // id fills the last placeholder, the one in the WHERE clause.
        _stmt.bindLong(11, id);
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
          __preparedStmtOfUpdateCheckCall.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object purgeCheckCalls(final Date cutOffDate,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfPurgeCheckCalls.acquire();
        final Long _tmp = __dateConverter.dateToTimestamp(cutOffDate);
        // A null cutoff binds NULL, and timeCreated <= NULL never matches, so nothing is deleted
        // and 0 is returned. Otherwise the bound is inclusive, so a row created exactly at the
        // cutoff is removed.
        if (_tmp == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindLong(1, _tmp);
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
          __preparedStmtOfPurgeCheckCalls.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getAllCheckCalls(final int poNumber, final Date cutOffDate,
      final Continuation<? super List<CheckCall>> continuation) {
    // SQLite column names are case-insensitive, so PONumber matches the poNumber column. The
    // cutoff is inclusive, and a null cutoff binds NULL, which matches no row and gives an empty
    // list.
    final String _sql = "SELECT * FROM CheckCallTable WHERE PONumber = ? AND timeCreated >= ?";
    // The pooled query has two bind slots and is acquired before the callable runs. It is released
    // in the callable's finally block after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, poNumber);
    final Long _tmp = __dateConverter.dateToTimestamp(cutOffDate);
    if (_tmp == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindLong(2, _tmp);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs the read outside a transaction, and the signal cancels the query when
    // the coroutine is cancelled.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CheckCall>>() {
      @Override
      @NonNull
      public List<CheckCall> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // All twelve column indexes are resolved once before the loop. A missing column throws
          // before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
          final int _cursorIndexOfPoNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "poNumber");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
          final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfCheckCallType = CursorUtil.getColumnIndexOrThrow(_cursor, "checkCallType");
          final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipCode");
          final int _cursorIndexOfTimeCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "timeCreated");
          // The list is sized to the row count, and no match gives an empty list.
          final List<CheckCall> _result = new ArrayList<CheckCall>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // The fields the server sends but the table does not keep stay at their defaults.
            final CheckCall _item = new CheckCall();
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            _item.setPhoneNumber(_cursor.getLong(_cursorIndexOfPhoneNumber));
            _item.setPoNumber(_cursor.getInt(_cursorIndexOfPoNumber));
            _item.setCity(_cursor.getString(_cursorIndexOfCity));
            _item.setState(_cursor.getString(_cursorIndexOfState));
            // Nullable columns are checked with isNull first, because getDouble would turn NULL
            // into 0.0 and a missing coordinate would then look like a real one.
            _item.setTemperature(_cursor.isNull(_cursorIndexOfTemperature) ? null : _cursor.getString(_cursorIndexOfTemperature));
            _item.setRemarks(_cursor.getString(_cursorIndexOfRemarks));
            _item.setLatitude(_cursor.isNull(_cursorIndexOfLatitude) ? null : _cursor.getDouble(_cursorIndexOfLatitude));
            _item.setLongitude(_cursor.isNull(_cursorIndexOfLongitude) ? null : _cursor.getDouble(_cursorIndexOfLongitude));
            // The stored integer is mapped back to a CheckCallType by fromCheckCallOrdinal.
            _item.setCheckCallType(__checkCallTypeConverter.fromCheckCallOrdinal(_cursor.getInt(_cursorIndexOfCheckCallType)));
            _item.setZipCode(_cursor.isNull(_cursorIndexOfZipCode) ? null : _cursor.getString(_cursorIndexOfZipCode));
            final Long _tmpTimestamp = _cursor.isNull(_cursorIndexOfTimeCreated) ? null : _cursor.getLong(_cursorIndexOfTimeCreated);
            final Date _tmpTimeCreated = __dateConverter.fromTimestamp(_tmpTimestamp);
            // A row whose timeCreated is NULL aborts the whole call with an exception, so the rows
            // already read are never returned.
            if (_tmpTimeCreated == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            }
            _item.setTimeCreated(_tmpTimeCreated);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
