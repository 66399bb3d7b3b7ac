/*
 * Writes and reads DriverLoadUnlock rows in tblDriverLoadUnlock through the RoomDatabase passed
 * in. insertLoad stores a batch inside one transaction with a single insertion adapter that reuses
 * its prepared statement. allLoadsByUserId runs a bound query and maps each cursor row to a new
 * DriverLoadUnlock.
 */
package com.jaldazo.core.data.database.dao.security;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jaldazo.core.data.models.myLoads.DriverLoadUnlock;

import java.util.ArrayList;
import java.util.List;

public final class DriverLoadUnlockDao_Impl implements DriverLoadUnlockDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<DriverLoadUnlock> __insertionAdapterOfDriverLoadUnlock;

  public DriverLoadUnlockDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDriverLoadUnlock = new EntityInsertionAdapter<DriverLoadUnlock>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so SQLite assigns the next AUTOINCREMENT id: an id of
        // 0 gets a fresh id, while an id of 5 is stored as 5. With OR ABORT, a duplicate id
        // throws.
        return "INSERT OR ABORT INTO `tblDriverLoadUnlock` (`id`,`user_id`,`carrier_id`,`po_number`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DriverLoadUnlock value) {
        // Bind positions 1 to 4 follow the column order of the INSERT statement.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUserId());
        stmt.bindLong(3, value.getCarrierId());
        stmt.bindLong(4, value.getPoNumber());
      }
    };
  }

  @Override
  public void insertLoad(DriverLoadUnlock... data) {
    // The transaction makes the batch all or nothing: if one row aborts, the rows inserted before
    // it are rolled back. With no rows, it commits nothing.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDriverLoadUnlock.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<DriverLoadUnlock> allLoadsByUserId(int userId) {
    final String _sql = "SELECT * FROM tblDriverLoadUnlock WHERE user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    // The query runs on the calling thread and blocks until the cursor is ready.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // This throws if the table lacks a column that the mapping needs.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfCarrierId = CursorUtil.getColumnIndexOrThrow(_cursor, "carrier_id");
      final int _cursorIndexOfPoNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "po_number");
      // When no row matches, the result is an empty list, never null.
      final List<DriverLoadUnlock> _result = new ArrayList<DriverLoadUnlock>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DriverLoadUnlock _item;
        _item = new DriverLoadUnlock();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final int _tmpCarrierId;
        _tmpCarrierId = _cursor.getInt(_cursorIndexOfCarrierId);
        _item.setCarrierId(_tmpCarrierId);
        final int _tmpPoNumber;
        _tmpPoNumber = _cursor.getInt(_cursorIndexOfPoNumber);
        _item.setPoNumber(_tmpPoNumber);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement goes back to Room's pool even when mapping throws.
      // The statement must not be used after release.
      _cursor.close();
      _statement.release();
    }
  }
}
