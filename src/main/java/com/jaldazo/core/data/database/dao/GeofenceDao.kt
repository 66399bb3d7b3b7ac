/*
 * Room queries for geofence logs, locations and the cross-reference rows linking them by PO number
 * and location id.
 */
package com.jaldazo.core.data.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.IGNORE
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query
import androidx.room.Transaction
import com.jaldazo.core.data.database.entities.location.GeofenceLocation
import com.jaldazo.core.data.database.entities.location.GeofenceLogCrossRef
import com.jaldazo.core.data.database.entities.location.GeofenceLogWithLocations
import com.jaldazo.core.data.database.entities.logging.GeofenceLog

@Dao
interface GeofenceDao {

    /**
     * A log whose key already exists is left unchanged and the call returns -1.
     */
    @Insert(onConflict = IGNORE)
    fun insert(geofenceLog: GeofenceLog): Long

    /**
     * Replacing on conflict means a location with an existing id overwrites that row.
     */
    @Insert(onConflict = REPLACE)
    fun insert(geofenceLocation: GeofenceLocation): Long

    @Insert(onConflict = REPLACE)
    fun insert(geofenceLogCrossRef: GeofenceLogCrossRef): Long

    /**
     * The transaction keeps the log row and its related locations, loaded by separate queries,
     * consistent with each other.
     */
    @Transaction
    @Query("SELECT * From GeofenceLog WHERE po_number=:poNumber")
    fun getGeofenceLogs(poNumber: Int): LiveData<GeofenceLogWithLocations>

    @Query("DELETE FROM GeofenceLocation WHERE geofence_location_id=:locationId")
    fun deleteGeofenceLocation(locationId: Long)

    @Query("DELETE FROM GeofenceLogCrossRef WHERE po_number=:poNumber")
    fun deleteGeofenceLogCrossRefs(poNumber: Int)

    @Query("DELETE FROM GeofenceLog WHERE po_number=:poNumber")
    fun deleteGeofenceLog(poNumber: Int)

    /**
     * Empties only the location table; logs and cross-references stay.
     */
    @Query("DELETE FROM GeofenceLocation")
    suspend fun deleteAll()

    @Query("SELECT DISTINCT po_number FROM GeofenceLog")
    fun getAllDistinctPONumbers(): LiveData<List<Int>>

    /**
     * Counts cross-reference rows naming the location; 0 means no log links to it any more.
     */
    @Query("Select COUNT(*) From GeofenceLogCrossRef where geofence_location_id=:locationId")
    fun isGeofenceLocationReferenced(locationId: Long): Int
}
