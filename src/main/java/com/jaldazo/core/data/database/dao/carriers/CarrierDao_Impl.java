/*
 * Keeps CarrierTable in step with lists of Carrier objects and exposes the table as an observable
 * list ordered by carrierId. The writes are suspend functions: CoroutinesRoom.execute runs a
 * Callable that opens and ends its own transaction, then resumes the caller with Unit. The read
 * builds a LiveData through the invalidation tracker, so it reruns after any of these writes.
 */
package com.jaldazo.core.data.database.dao.carriers;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jaldazo.core.data.models.auth.Carrier;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room data access for CarrierTable. Every write runs in its own transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CarrierDao_Impl implements CarrierDao {
  private final RoomDatabase __db;

  // Binds each Carrier's five columns in the order the INSERT lists them.
  private final EntityInsertionAdapter<Carrier> __insertionAdapterOfCarrier;

  // Reusable DELETE of every row, acquired and released around each run.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCarriers;

  public CarrierDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCarrier = new EntityInsertionAdapter<Carrier>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // With OR REPLACE, a carrier that breaks a uniqueness constraint replaces the stored row
        // instead of failing.
        return "INSERT OR REPLACE INTO `CarrierTable` (`carrierId`,`carrierName`,`phoneNumber`,`role`,`requiresBookingPassword`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final Carrier entity) {
        // carrierId is bound as given, with no nullif, so an id of 0 is stored as 0.
        statement.bindLong(1, entity.getCarrierId());
        if (entity.getCarrierName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCarrierName());
        }
        if (entity.getPhoneNumber() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPhoneNumber());
        }
        if (entity.getRole() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getRole());
        }
        // The nullable Boolean is stored as NULL, 1 or 0.
        final Integer _tmp = entity.getRequiresBookingPassword() == null ? null : (entity.getRequiresBookingPassword() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp);
        }
      }
    };
    this.__preparedStmtOfDeleteAllCarriers = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM CarrierTable";
        return _query;
      }
    };
  }

  @Override
  public Object insertCarriers(final List<Carrier> carriers,
      final Continuation<? super Unit> continuation) {
    // The true flag runs the Callable on the transaction executor; the caller resumes with Unit
    // once it commits.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // All carriers go in one transaction, so either all are stored or none.
        __db.beginTransaction();
        try {
          // Binds and runs the statement once per Carrier; an empty list writes nothing but still
          // commits.
          __insertionAdapterOfCarrier.insert(carriers);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAllCarriers(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Acquired outside the transaction and released in the outer finally, so it goes back
        // whether the delete commits or throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCarriers.acquire();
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
          __preparedStmtOfDeleteAllCarriers.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<Carrier>> getAllCarriers() {
    final String _sql = "SELECT * FROM CarrierTable ORDER BY carrierId ASC";
    // Acquired once and released in finalize rather than after each run, because the same query
    // reruns on every change.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query runs again whenever CarrierTable changes while the LiveData is observed.
    return __db.getInvalidationTracker().createLiveData(new String[] {"CarrierTable"}, false, new Callable<List<Carrier>>() {
      @Override
      @NonNull
      public List<Carrier> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCarrierId = CursorUtil.getColumnIndexOrThrow(_cursor, "carrierId");
          final int _cursorIndexOfCarrierName = CursorUtil.getColumnIndexOrThrow(_cursor, "carrierName");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfRequiresBookingPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "requiresBookingPassword");
          final List<Carrier> _result = new ArrayList<Carrier>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // carrierId is read as an int. The nullable columns are checked with isNull first, so
            // a missing value comes back as null rather than 0 or an empty string.
            final int _tmpCarrierId = _cursor.getInt(_cursorIndexOfCarrierId);
            final String _tmpCarrierName = _cursor.isNull(_cursorIndexOfCarrierName) ? null : _cursor.getString(_cursorIndexOfCarrierName);
            final String _tmpPhoneNumber = _cursor.isNull(_cursorIndexOfPhoneNumber) ? null : _cursor.getString(_cursorIndexOfPhoneNumber);
            final String _tmpRole = _cursor.isNull(_cursorIndexOfRole) ? null : _cursor.getString(_cursorIndexOfRole);
            final Boolean _tmpRequiresBookingPassword;
            if (_cursor.isNull(_cursorIndexOfRequiresBookingPassword)) {
              _tmpRequiresBookingPassword = null;
            } else {
              // Any non-zero stored value reads as true: 1 gives true, 0 gives false, and NULL was
              // already mapped to null above.
              _tmpRequiresBookingPassword = _cursor.getInt(_cursorIndexOfRequiresBookingPassword) != 0;
            }
            _result.add(new Carrier(_tmpCarrierId, _tmpCarrierName, _tmpPhoneNumber, _tmpRole, _tmpRequiresBookingPassword));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object deleteCarriers(final List<Integer> carriers,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // One placeholder per id; an empty list gives "IN ()", which matches nothing.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Example: ids [3, 7] give "DELETE FROM CarrierTable WHERE carrierId in (?,?)", with 3
        // bound to index 1 and 7 to index 2.
        _stringBuilder.append("DELETE FROM CarrierTable WHERE carrierId in (");
        final int _inputSize = carriers.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Compiled on each call because the placeholder count depends on the list size.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (Integer _item : carriers) {
          // A null id binds NULL, and carrierId IN (NULL) matches no row, so null entries delete
          // nothing.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }
}
