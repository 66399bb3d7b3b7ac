/*
 * Stores geofence logs keyed by PO number, geofence locations, and cross-reference rows that link
 * a log to its locations, on a RoomDatabase. The constructor builds three insertion adapters and
 * four reusable delete statements, and every write method wraps one of them in its own
 * transaction. Reads either return a count directly or a LiveData that reruns its query when the
 * tables it watches change. getGeofenceLogs reads the log row and then hands its PO numbers to
 * __populateLocations, which fills each log's location list through one join per chunk of keys.
 * All members share the one __db and a single DateConverter for Date columns.
 */
package com.jaldazo.core.data.database.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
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

import com.jaldazo.core.data.database.converters.DateConverter;
import com.jaldazo.core.data.database.entities.location.GeofenceLocation;
import com.jaldazo.core.data.database.entities.location.GeofenceLogCrossRef;
import com.jaldazo.core.data.database.entities.location.GeofenceLogWithLocations;
import com.jaldazo.core.data.database.entities.logging.GeofenceLog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GeofenceDao_Impl implements GeofenceDao {
  // Database that every statement, query and transaction in this class runs against.
  public final RoomDatabase __db;

  // Inserts logs with INSERT OR IGNORE, so a row that hits a constraint conflict leaves the stored
  // log unchanged instead of raising.
  public final EntityInsertionAdapter<GeofenceLog> __insertionAdapterOfGeofenceLog;

  // Inserts locations with INSERT OR REPLACE, so a conflicting row overwrites the stored one; see
  // the nullif in its SQL for how an id of 0 is handled.
  public final EntityInsertionAdapter<GeofenceLocation> __insertionAdapterOfGeofenceLocation;

  // Inserts link rows with INSERT OR REPLACE, so a conflicting link replaces the old row instead
  // of failing the insert.
  public final EntityInsertionAdapter<GeofenceLogCrossRef> __insertionAdapterOfGeofenceLogCrossRef;

  // Clears the location table only; logs and link rows are not touched by this statement.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public final SharedSQLiteStatement __preparedStmtOfDeleteGeofenceLocation;

  public final SharedSQLiteStatement __preparedStmtOfDeleteGeofenceLogCrossRefs;

  public final SharedSQLiteStatement __preparedStmtOfDeleteGeofenceLog;

  // Shared by the log insert binding and the log read in getGeofenceLogs, converting between Date
  // and a nullable Long timestamp.
  public final DateConverter __dateConverter = new DateConverter();

  public GeofenceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGeofenceLog = new EntityInsertionAdapter<GeofenceLog>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `GeofenceLog` (`po_number`,`dateStarted`,`dateEnded`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GeofenceLog value) {
        // PO number is bound as a plain long, so this column never receives NULL from this
        // adapter.
        stmt.bindLong(1, value.getPoNumber());
        Long _tmp;
        // A Date the converter maps to null is bound as SQL NULL, not 0; for example, a log with
        // no end date stores NULL in dateEnded.
        _tmp = __dateConverter.dateToTimestamp(value.getDateStarted());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        Long _tmp_1;
        _tmp_1 = __dateConverter.dateToTimestamp(value.getDateEnded());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_1);
        }
      }
    };
    this.__insertionAdapterOfGeofenceLocation = new EntityInsertionAdapter<GeofenceLocation>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL instead of 0, so an unsaved location is not
        // written with key 0; any other id is written as given and replaces a conflicting row.
        return "INSERT OR REPLACE INTO `GeofenceLocation` (`geofence_location_id`,`city`,`state`,`postalCode`,`latitude`,`longitude`,`locationDateTime`,`temperature`,`remarks`,`horizontalAccuracy`,`batteryPercentage`,`batteryCharging`,`deviceInLowPower`,`radius`,`isGeofence`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GeofenceLocation value) {
        // The raw id is bound here, including 0; the SQL turns 0 into NULL.
        stmt.bindLong(1, value.getId());
        if (value.getCity() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCity());
        }
        if (value.getState() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getState());
        }
        if (value.getPostalCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPostalCode());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(5);
        } else {
          // Latitude, longitude, accuracy and battery are bound with bindDouble, and a null value
          // is stored as NULL.
          stmt.bindDouble(5, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getLongitude());
        }
        if (value.getLocationDateTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLocationDateTime());
        }
        if (value.getTemperature() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTemperature());
        }
        if (value.getRemarks() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRemarks());
        }
        if (value.getHorizontalAccuracy() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getHorizontalAccuracy());
        }
        if (value.getBatteryPercentage() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getBatteryPercentage());
        }
        // Nullable Boolean becomes a three-state column: null stores NULL, true stores 1, false
        // stores 0.
        final Integer _tmp;
        if (value.getBatteryCharging() == null) {
          _tmp = null;
        } else {
          _tmp = value.getBatteryCharging() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp);
        }
        final Integer _tmp_1;
        if (value.getDeviceInLowPower() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getDeviceInLowPower() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_1);
        }
        // Radius and isGeofence are primitives, so these two columns are always written with a
        // value and never NULL.
        stmt.bindDouble(14, value.getRadius());
        final int _tmp_2 = value.isGeofence() ? 1 : 0;
        stmt.bindLong(15, _tmp_2);
      }
    };
    this.__insertionAdapterOfGeofenceLogCrossRef = new EntityInsertionAdapter<GeofenceLogCrossRef>(__db) {
      @Override
      public String createQuery() {
        // The link row holds only the two keys, a PO number and a location id.
        return "INSERT OR REPLACE INTO `GeofenceLogCrossRef` (`po_number`,`geofence_location_id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GeofenceLogCrossRef value) {
        stmt.bindLong(1, value.getPoNumber());
        stmt.bindLong(2, value.getLocationId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every location row whatever log it belongs to.
        final String _query = "DELETE FROM GeofenceLocation";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteGeofenceLocation = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM GeofenceLocation WHERE geofence_location_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteGeofenceLogCrossRefs = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes all links for one PO number; the log row and the location rows stay.
        final String _query = "DELETE FROM GeofenceLogCrossRef WHERE po_number=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteGeofenceLog = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes the log row only. This and the link delete each run in their own transaction, so
        // removing both atomically needs a transaction around the two calls.
        final String _query = "DELETE FROM GeofenceLog WHERE po_number=?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final GeofenceLog geofenceLog) {
    // Blocking insert, refused while a suspending transaction is active on this database; it
    // returns the row id from insertAndReturnId.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfGeofenceLog.insertAndReturnId(geofenceLog);
      // Reached only if the insert did not throw; otherwise endTransaction in finally rolls the
      // work back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final GeofenceLogCrossRef geofenceLogCrossRef) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same single-statement transaction pattern as the log insert, for one link row.
      long _result = __insertionAdapterOfGeofenceLogCrossRef.insertAndReturnId(geofenceLogCrossRef);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final GeofenceLocation geofenceLocation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the written location, which a caller can use as the location id of a
      // new link row.
      long _result = __insertionAdapterOfGeofenceLocation.insertAndReturnId(geofenceLocation);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> arg0) {
    // Suspending form: arg0 is the caller's continuation, and the returned Object is the result or
    // a suspension marker, as Kotlin suspend functions require. The true flag asks CoroutinesRoom
    // to run the callable as a database transaction off the caller's thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire hands out the shared compiled statement, or a fresh one if it is already in use;
        // the release in finally must always run, or the shared statement stays marked busy.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, arg0);
  }

  @Override
  public void deleteGeofenceLocation(final long geofenceLocationId) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction starts, and it is released only
    // after endTransaction.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGeofenceLocation.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, geofenceLocationId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteGeofenceLocation.release(_stmt);
    }
  }

  @Override
  public void deleteGeofenceLogCrossRefs(final int poNumber) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGeofenceLogCrossRefs.acquire();
    int _argIndex = 1;
    // The int PO number is widened to long for binding.
    _stmt.bindLong(_argIndex, poNumber);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteGeofenceLogCrossRefs.release(_stmt);
    }
  }

  @Override
  public void deleteGeofenceLog(final int poNumber) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGeofenceLog.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, poNumber);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteGeofenceLog.release(_stmt);
    }
  }

  @Override
  public LiveData<List<Integer>> getAllDistinctPONumbers() {
    final String _sql = "SELECT DISTINCT po_number FROM GeofenceLog";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only GeofenceLog is watched, and false means the query runs without a transaction, since it
    // reads a single table.
    return __db.getInvalidationTracker().createLiveData(new String[]{"GeofenceLog"}, false, new Callable<List<Integer>>() {
      @Override
      public List<Integer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is sized from the row count, so it needs no resizing while rows are added.
          final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Integer _item;
            // A NULL po_number becomes a null element rather than 0.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getInt(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query object is reused on every rerun of call, so it goes back to the pool only when
      // this callable is finalized, not after each run.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<GeofenceLogWithLocations> getGeofenceLogs(final int poNumber) {
    final String _sql = "SELECT * From GeofenceLog WHERE po_number=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, poNumber);
    // All three tables are watched because a change to a link or a location alters the result as
    // much as a change to the log; true runs each read in one transaction, so the log and its
    // locations come from the same state.
    return __db.getInvalidationTracker().createLiveData(new String[]{"GeofenceLogCrossRef","GeofenceLocation","GeofenceLog"}, true, new Callable<GeofenceLogWithLocations>() {
      @Override
      public GeofenceLogWithLocations call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfPoNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "po_number");
            final int _cursorIndexOfDateStarted = CursorUtil.getColumnIndexOrThrow(_cursor, "dateStarted");
            final int _cursorIndexOfDateEnded = CursorUtil.getColumnIndexOrThrow(_cursor, "dateEnded");
            // Maps each PO number to the list that will collect its locations; LongSparseArray
            // keys on the primitive long, so keys are not boxed.
            final LongSparseArray<ArrayList<GeofenceLocation>> _collectionGeofenceLocations = new LongSparseArray<ArrayList<GeofenceLocation>>();
            // First pass creates one empty list per distinct PO number, before any location is
            // loaded.
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfPoNumber);
              ArrayList<GeofenceLocation> _tmpGeofenceLocationsCollection = _collectionGeofenceLocations.get(_tmpKey);
              if (_tmpGeofenceLocationsCollection == null) {
                _tmpGeofenceLocationsCollection = new ArrayList<GeofenceLocation>();
                _collectionGeofenceLocations.put(_tmpKey, _tmpGeofenceLocationsCollection);
              }
            }
            // Rewinds the cursor after the key pass.
            _cursor.moveToPosition(-1);
            // Fills every list with a single batched join, not one query per row.
            __populateLocations(_collectionGeofenceLocations);
            final GeofenceLogWithLocations _result;
            // Only the first row becomes the result. For example, if no log has PO number 7, the
            // LiveData emits null.
            if(_cursor.moveToFirst()) {
              final GeofenceLog _tmpGeofenceLog_1;
              // The log object is null only when all three columns are NULL; a non-NULL po_number
              // alone is enough to build one.
              if ((_cursor.isNull(_cursorIndexOfPoNumber) && _cursor.isNull(_cursorIndexOfDateStarted) && _cursor.isNull(_cursorIndexOfDateEnded))) {
                _tmpGeofenceLog_1 = null;
              } else {
                final int _tmpPoNumber;
                _tmpPoNumber = _cursor.getInt(_cursorIndexOfPoNumber);
                final Date _tmpDateStarted;
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfDateStarted)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getLong(_cursorIndexOfDateStarted);
                }
                // A NULL timestamp reaches the converter as null rather than 0.
                _tmpDateStarted = __dateConverter.fromTimestamp(_tmp);
                final Date _tmpDateEnded;
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfDateEnded)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getLong(_cursorIndexOfDateEnded);
                }
                _tmpDateEnded = __dateConverter.fromTimestamp(_tmp_1);
                _tmpGeofenceLog_1 = new GeofenceLog(_tmpPoNumber,_tmpDateStarted,_tmpDateEnded);
              }
              final ArrayList<GeofenceLocation> _tmpGeofenceLocationsCollection_1;
              // Looks up the list under the same po_number key used in the first pass; if none is
              // found, an empty list is used, so the result never carries a null list.
              final ArrayList<GeofenceLocation> _tmpCollection = _collectionGeofenceLocations.get(_cursor.getLong(_cursorIndexOfPoNumber));
              if (_tmpCollection != null) {
                _tmpGeofenceLocationsCollection_1 = _tmpCollection;
              } else {
                _tmpGeofenceLocationsCollection_1 = new ArrayList<GeofenceLocation>();
              }
              _result = new GeofenceLogWithLocations(_tmpGeofenceLog_1,_tmpGeofenceLocationsCollection_1);
            } else {
              _result = null;
            }
            // The transaction only reads, but it is marked successful so endTransaction ends it
            // normally instead of rolling back.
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

  @Override
  public int isGeofenceLocationReferenced(final long log_id) {
    final String _sql = "Select COUNT(*) From GeofenceLogCrossRef where geofence_location_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, log_id);
    // Blocking read, so it is refused inside a suspending transaction like the other blocking
    // calls.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // COUNT(*) always yields one row, so this fallback covers only a cursor with no rows.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the LiveData queries, this query object is used once, so it is released right away.
      _statement.release();
    }
  }

  // Keys are PO numbers and values are the lists to fill, changed in place, so the caller sees the
  // rows without any return value.
  public final void __populateLocations(final LongSparseArray<ArrayList<GeofenceLocation>> _map) {
    // With no keys there is nothing to look up, so no query is run.
    if (_map.isEmpty()) {
      return;
    }
    // Split into chunks that stay within SQLite's bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Example, with cap N and 2N+5 keys: the loop recurses on N keys, then N more, and the 468
      // branch handles the last 5.
      LongSparseArray<ArrayList<GeofenceLocation>> _tmpInnerMap = new LongSparseArray<ArrayList<GeofenceLocation>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        // Copies the reference to the caller's list, not the list itself, so rows added during the
        // recursive call land in the caller's map.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __populateLocations(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<GeofenceLocation>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Flushes the last partial chunk, which is smaller than the cap.
      if (_tmpIndex > 0) {
        __populateLocations(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects the 15 location columns plus _junction.po_number, which tells each row which list it
    // belongs to. A location linked to several requested POs comes back once per PO and is added
    // to each of their lists.
    _stringBuilder.append("SELECT `GeofenceLocation`.`geofence_location_id` AS `geofence_location_id`,`GeofenceLocation`.`city` AS `city`,`GeofenceLocation`.`state` AS `state`,`GeofenceLocation`.`postalCode` AS `postalCode`,`GeofenceLocation`.`latitude` AS `latitude`,`GeofenceLocation`.`longitude` AS `longitude`,`GeofenceLocation`.`locationDateTime` AS `locationDateTime`,`GeofenceLocation`.`temperature` AS `temperature`,`GeofenceLocation`.`remarks` AS `remarks`,`GeofenceLocation`.`horizontalAccuracy` AS `horizontalAccuracy`,`GeofenceLocation`.`batteryPercentage` AS `batteryPercentage`,`GeofenceLocation`.`batteryCharging` AS `batteryCharging`,`GeofenceLocation`.`deviceInLowPower` AS `deviceInLowPower`,`GeofenceLocation`.`radius` AS `radius`,`GeofenceLocation`.`isGeofence` AS `isGeofence`,_junction.`po_number` FROM `GeofenceLogCrossRef` AS _junction INNER JOIN `GeofenceLocation` ON (_junction.`geofence_location_id` = `GeofenceLocation`.`geofence_location_id`) WHERE _junction.`po_number` IN (");
    final int _inputSize = _map.size();
    // Adds one placeholder per key; for example, 3 keys give IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds each key in the map's own order, one per placeholder, starting at argument 1.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Zero-based index of the trailing _junction po_number column, the sixteenth selected column
      // after the 15 location columns.
      final int _itemKeyIndex = 15;
      // getColumnIndex returns -1 for a missing column instead of throwing; every -1 below falls
      // back to 0, null or false.
      final int _cursorIndexOfGeofenceLocationId = CursorUtil.getColumnIndex(_cursor, "geofence_location_id");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndex(_cursor, "city");
      final int _cursorIndexOfState = CursorUtil.getColumnIndex(_cursor, "state");
      final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndex(_cursor, "postalCode");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndex(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndex(_cursor, "longitude");
      final int _cursorIndexOfLocationDateTime = CursorUtil.getColumnIndex(_cursor, "locationDateTime");
      final int _cursorIndexOfTemperature = CursorUtil.getColumnIndex(_cursor, "temperature");
      final int _cursorIndexOfRemarks = CursorUtil.getColumnIndex(_cursor, "remarks");
      final int _cursorIndexOfHorizontalAccuracy = CursorUtil.getColumnIndex(_cursor, "horizontalAccuracy");
      final int _cursorIndexOfBatteryPercentage = CursorUtil.getColumnIndex(_cursor, "batteryPercentage");
      final int _cursorIndexOfBatteryCharging = CursorUtil.getColumnIndex(_cursor, "batteryCharging");
      final int _cursorIndexOfDeviceInLowPower = CursorUtil.getColumnIndex(_cursor, "deviceInLowPower");
      final int _cursorIndexOfRadius = CursorUtil.getColumnIndex(_cursor, "radius");
      final int _cursorIndexOfIsGeofence = CursorUtil.getColumnIndex(_cursor, "isGeofence");
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<GeofenceLocation> _tmpRelation = _map.get(_tmpKey);
        // Rows whose key has no list in this map are skipped.
        if (_tmpRelation != null) {
          final GeofenceLocation _item_1;
          final long _tmpId;
          if (_cursorIndexOfGeofenceLocationId == -1) {
            _tmpId = 0;
          } else {
            _tmpId = _cursor.getLong(_cursorIndexOfGeofenceLocationId);
          }
          final String _tmpCity;
          if (_cursorIndexOfCity == -1) {
            _tmpCity = null;
          } else {
            _tmpCity = _cursor.getString(_cursorIndexOfCity);
          }
          final String _tmpState;
          if (_cursorIndexOfState == -1) {
            _tmpState = null;
          } else {
            _tmpState = _cursor.getString(_cursorIndexOfState);
          }
          final String _tmpPostalCode;
          if (_cursorIndexOfPostalCode == -1) {
            _tmpPostalCode = null;
          } else {
            _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
          }
          final Float _tmpLatitude;
          if (_cursorIndexOfLatitude == -1) {
            _tmpLatitude = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              // Coordinates bound as doubles are read back with getFloat, so they come back with
              // float precision.
              _tmpLatitude = _cursor.getFloat(_cursorIndexOfLatitude);
            }
          }
          final Float _tmpLongitude;
          if (_cursorIndexOfLongitude == -1) {
            _tmpLongitude = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getFloat(_cursorIndexOfLongitude);
            }
          }
          final String _tmpLocationDateTime;
          if (_cursorIndexOfLocationDateTime == -1) {
            _tmpLocationDateTime = null;
          } else {
            _tmpLocationDateTime = _cursor.getString(_cursorIndexOfLocationDateTime);
          }
          final String _tmpTemperature;
          if (_cursorIndexOfTemperature == -1) {
            _tmpTemperature = null;
          } else {
            _tmpTemperature = _cursor.getString(_cursorIndexOfTemperature);
          }
          final String _tmpRemarks;
          if (_cursorIndexOfRemarks == -1) {
            _tmpRemarks = null;
          } else {
            _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
          }
          final Float _tmpHorizontalAccuracy;
          if (_cursorIndexOfHorizontalAccuracy == -1) {
            _tmpHorizontalAccuracy = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfHorizontalAccuracy)) {
              _tmpHorizontalAccuracy = null;
            } else {
              _tmpHorizontalAccuracy = _cursor.getFloat(_cursorIndexOfHorizontalAccuracy);
            }
          }
          final Float _tmpBatteryPercentage;
          if (_cursorIndexOfBatteryPercentage == -1) {
            _tmpBatteryPercentage = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfBatteryPercentage)) {
              _tmpBatteryPercentage = null;
            } else {
              _tmpBatteryPercentage = _cursor.getFloat(_cursorIndexOfBatteryPercentage);
            }
          }
          final Boolean _tmpBatteryCharging;
          if (_cursorIndexOfBatteryCharging == -1) {
            _tmpBatteryCharging = null;
          } else {
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfBatteryCharging)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfBatteryCharging);
            }
            // Any nonzero value reads as true, 0 as false, and NULL as null; for example, a stored
            // 1 gives true.
            _tmpBatteryCharging = _tmp == null ? null : _tmp != 0;
          }
          final Boolean _tmpDeviceInLowPower;
          if (_cursorIndexOfDeviceInLowPower == -1) {
            _tmpDeviceInLowPower = null;
          } else {
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDeviceInLowPower)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfDeviceInLowPower);
            }
            _tmpDeviceInLowPower = _tmp_1 == null ? null : _tmp_1 != 0;
          }
          final float _tmpRadius;
          if (_cursorIndexOfRadius == -1) {
            // Radius is a primitive float, so a missing column gives 0.0f.
            _tmpRadius = 0.0f;
          } else {
            _tmpRadius = _cursor.getFloat(_cursorIndexOfRadius);
          }
          final boolean _tmpIsGeofence;
          if (_cursorIndexOfIsGeofence == -1) {
            _tmpIsGeofence = false;
          } else {
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsGeofence);
            // Any nonzero value makes the location a geofence, matching the 1 or 0 written on
            // insert.
            _tmpIsGeofence = _tmp_2 != 0;
          }
          _item_1 = new GeofenceLocation(_tmpId,_tmpCity,_tmpState,_tmpPostalCode,_tmpLatitude,_tmpLongitude,_tmpLocationDateTime,_tmpTemperature,_tmpRemarks,_tmpHorizontalAccuracy,_tmpBatteryPercentage,_tmpBatteryCharging,_tmpDeviceInLowPower,_tmpRadius,_tmpIsGeofence);
          // Appends to the caller's list, so the location appears in the GeofenceLogWithLocations
          // built afterward.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
