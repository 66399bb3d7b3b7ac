/*
 * Manages load-tracking rows in TrackingEventsTable through Room, where most queries select rows
 * by PO number. Start and stop write timestamps on every row for a PO. Two default methods combine
 * a lookup by PO with a write: insertOrUpdateTrackingEvent resets the times and then updates the
 * row or inserts a new one, while insertOrUpdateLoadTrackingEvent deletes all rows for the PO and
 * then inserts. The purge overload that takes a day count turns it into a formatted date string
 * for the string-based delete.
 */
package com.jaldazo.core.data.database.dao.tracking

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.jaldazo.core.data.models.checkCalls.LoadTrackingEvent
import com.jaldazo.core.utils.CoreCommonUtils
import java.util.Date

@Dao
interface TrackingDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertLoadTrackingEvent(loadTrackingEvent: LoadTrackingEvent): Long

    /**
     * Every row with this PO gets the same end time, and the returned count says how many rows
     * changed.
     */
    @Query("UPDATE TrackingEventsTable SET TimeEnded = :timeEnded WHERE PONumber = :poNumber")
    suspend fun stopLoadTrackingEvent(
        poNumber: Int,
        timeEnded: Long = System.currentTimeMillis()
    ): Int

    /**
     * TimeEnded is set back to null so that a stopped event reads as running again.
     */
    @Query("UPDATE TrackingEventsTable SET TimeStarted = :timeStarted, TimeEnded = null WHERE PONumber = :poNumber")
    suspend fun startLoadTrackingEvent(
        poNumber: Int,
        timeStarted: Long = System.currentTimeMillis()
    ): Int

    @Update
    suspend fun updateLoadTracking(loadTrackingEvent: LoadTrackingEvent)

    /**
     * EndDateTime is compared to a string, so this is a text comparison that matches date order
     * only when the stored values use the same pattern as the caller's string.
     */
    @Query("DELETE FROM TrackingEventsTable WHERE EndDateTime <= :cutOffDate")
    suspend fun purgeOldLoadTrackingEvents(cutOffDate: String): Int

    /**
     * When several rows share a PO, the first row in TimeLinkClicked order is returned.
     */
    @Query("SELECT * FROM TrackingEventsTable WHERE PONumber = :poNumber ORDER BY TimeLinkClicked")
    suspend fun getLoadTrackingEventByPo(poNumber: Int): LoadTrackingEvent?

    @Query("SELECT * FROM TrackingEventsTable ORDER BY LoadTrackingOrderId DESC")
    suspend fun getLoadTrackingEvents(): List<LoadTrackingEvent>

    @Query("UPDATE TrackingEventsTable SET TrailerId = :trailerTypeId, LoadDate = :loadDate  WHERE PONumber = :poNumber")
    suspend fun updateLoadDetails(poNumber: Int, trailerTypeId: Int, loadDate: Date?): Int

    /**
     * This removes every row for the PO, including the one a caller may want to keep.
     */
    @Query("DELETE from TrackingEventsTable WHERE PONumber = :poNumber")
    suspend fun deleteDuplicateTrackingOrder(poNumber: Int)

    @Query("SELECT * FROM TrackingEventsTable WHERE DynamicLinkRowId = :dynamicLinkRowId")
    suspend fun getLoadTrackingEventByDynamicLinkRowId(dynamicLinkRowId: String): LoadTrackingEvent?

    suspend fun purgeOldLoadTrackingEvents(days: Int): Int {
        // The day count goes to getOffsetDate, and the result is formatted as
        // yyyy-MM-dd'T'HH:mm:ss so that it can be compared as text against EndDateTime.
        val currentDate = CoreCommonUtils.getOffsetDate(days)
        val formattedCurrentDate =
            CoreCommonUtils.convertDateToServerFormattedDate("yyyy-MM-dd'T'HH:mm:ss", currentDate)
        return purgeOldLoadTrackingEvents(formattedCurrentDate)
    }

    suspend fun insertOrUpdateTrackingEvent(loadTrackingEvent: LoadTrackingEvent): Boolean {
        // The times are reset before the branch, so both the update and the insert store a fresh
        // start time and a null stop time.
        loadTrackingEvent.timeStarted = System.currentTimeMillis()
        loadTrackingEvent.timeStopped = null
        try {
            val localTrackingEvent = getLoadTrackingEventByPo(loadTrackingEvent.poNumber)
            if (localTrackingEvent != null) {
                // @Update matches on the primary key of the passed object, not on its PO.
                updateLoadTracking(loadTrackingEvent)
            } else {
                loadTrackingEvent.trackingSource = 4
                // The new row id is written back, so the caller's object now carries the stored
                // id.
                loadTrackingEvent.trackingEventId = insertLoadTrackingEvent(loadTrackingEvent)
            }
            return true
        } catch (ex: Exception) {
            // Any failure in the lookup or the write comes back as false, and by then the caller's
            // object has already had its times changed.
            return false
        }
    }

    suspend fun insertOrUpdateLoadTrackingEvent(loadTrackingEvent: LoadTrackingEvent): Long {
        val localTrackingEvent = getLoadTrackingEventByPo(loadTrackingEvent.poNumber)
        if (localTrackingEvent != null) {
            // Existing rows for the PO are deleted so that the insert below leaves a single row,
            // and the new row id is returned.
            deleteDuplicateTrackingOrder(loadTrackingEvent.poNumber)
        }
        return insertLoadTrackingEvent(loadTrackingEvent)
    }

}
