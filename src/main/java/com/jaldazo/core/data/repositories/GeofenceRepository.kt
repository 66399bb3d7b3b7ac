/*
 * Records geofence events per PO number through GeofenceDao: each insert writes a log row, a
 * location row and a cross-reference row that links the two. Delete undoes this by removing the
 * log and its links, then pruning locations that no longer have any link. The read methods hand
 * back the DAOs' LiveData unchanged, so callers observe updates rather than receive a snapshot.
 */
package com.jaldazo.core.data.repositories

import androidx.lifecycle.LiveData
import com.jaldazo.core.data.database.adapters.GeofenceLocationAdapter
import com.jaldazo.core.data.database.dao.GeofenceDao
import com.jaldazo.core.data.database.dao.GeofenceLoggingDao
import com.jaldazo.core.data.database.entities.location.GeofenceLocation
import com.jaldazo.core.data.database.entities.location.GeofenceLogCrossRef
import com.jaldazo.core.data.database.entities.location.GeofenceLogWithLocations
import com.jaldazo.core.data.database.entities.logging.GeofenceLog
import com.jaldazo.core.data.database.entities.logging.StacktraceLog
import com.jaldazo.core.data.models.tracking.TrackingLocationV2

class GeofenceRepository(
    private val geofenceDao: GeofenceDao,
    private val geofenceLoggingDao: GeofenceLoggingDao,
) {

    /**
     * The log row goes in first, then the location, whose returned row id becomes the location
     * side of the cross-reference keyed by poNumber.
     */
    fun insert(poNumber: Int, trackingLocation: TrackingLocationV2, radius: Float, isGeofence: Boolean = true) {
        val geofenceLocation = GeofenceLocationAdapter.from(trackingLocation, radius, isGeofence)
        val geofenceLog = GeofenceLog(poNumber)
        geofenceDao.insert(geofenceLog)
        val insertedId = geofenceDao.insert(geofenceLocation)
        geofenceDao.insert(GeofenceLogCrossRef(poNumber, insertedId))
    }

    /**
     * Links are removed before the reference check, so a location tied only to this PO counts 0
     * and is deleted. For example, location 7 linked to PO 100 and PO 200 still counts 1 after
     * deleting PO 100, so it is kept.
     */
    fun delete(poNumber: Int, locations: List<GeofenceLocation>) {
        geofenceDao.deleteGeofenceLog(poNumber)
        geofenceDao.deleteGeofenceLogCrossRefs(poNumber)
        locations.map { it.id }.forEach {
            if (geofenceDao.isGeofenceLocationReferenced(it) == 0) {
                geofenceDao.deleteGeofenceLocation(it)
            }
        }
    }

    fun getGeofenceLogsByPO(poNumber: Int): LiveData<GeofenceLogWithLocations> {
        return geofenceDao.getGeofenceLogs(poNumber)
    }

    fun getStacktracesByPO(poNumber: Int): LiveData<List<StacktraceLog>> {
        return geofenceLoggingDao.getGeofenceLogs()
    }


}
