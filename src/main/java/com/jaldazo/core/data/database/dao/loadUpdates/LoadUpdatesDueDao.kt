/*
 * Room access to LoadUpdatesDueTable, with rows found by StopId or PoNumber. Rows are upserted,
 * looked up, and have CheckInTime rewritten per stop. purgeUpdates deletes any row whose
 * DeliveryDate is before one cutoff or whose CheckInTime is before another, defaulting to
 * CoreCommonUtils.getOffsetDate(7) and getOffsetDate(1).
 */
package com.jaldazo.core.data.database.dao.loadUpdates

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.jaldazo.core.data.models.myLoads.LoadUpdatesDue
import com.jaldazo.core.utils.CoreCommonUtils
import java.util.Date

@Dao
interface LoadUpdatesDueDao {
    /**
     * Returns the row id of the inserted or replaced row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertLoadUpdateDue(loadUpdatesDue: LoadUpdatesDue): Long?

    @Query("SELECT * FROM LoadUpdatesDueTable")
    suspend fun getLoadUpdatesDue(): List<LoadUpdatesDue>?

    @Query("DELETE FROM LoadUpdatesDueTable WHERE DeliveryDate < :cutOffDateDelivery or CheckInTime < :cutOffDateCheckIn")
    suspend fun purgeUpdates(
        cutOffDateDelivery: Date = CoreCommonUtils.getOffsetDate(7),
        cutOffDateCheckIn: Date = CoreCommonUtils.getOffsetDate(1)
    ): Int

    /**
     * Returns the count of deleted rows; 0 when no row has that stopId.
     */
    @Query("DELETE FROM LoadUpdatesDueTable WHERE StopId == :stopId")
    suspend fun deleteLoadUpdateDue(stopId: Int): Int

    /**
     * Returns null when no row matches; if several rows share the PoNumber, Room returns the first
     * row the query yields.
     */
    @Query("SELECT * FROM LoadUpdatesDueTable WHERE PoNumber == :poNumber")
    suspend fun getLoadUpdateDuePoExists(poNumber: Int): LoadUpdatesDue?

    @Query("SELECT * FROM LoadUpdatesDueTable WHERE StopId == :stopId")
    suspend fun getLoadUpdateDueStopExists(stopId: Int): LoadUpdatesDue?

    @Query("UPDATE LoadUpdatesDueTable SET CheckInTime = :checkInTime WHERE StopId == :stopId")
    suspend fun updateLoadUpdateDue(checkInTime: Date, stopId: Int): Int
}
