/*
 * Stores and reads check-call records in CheckCallTable through Room: one call inserts or replaces
 * a whole row, another rewrites a fixed set of columns on the row with a given id, and the other
 * two read or delete rows by their creation time. The read and the purge each take a cutoff date
 * whose default comes from CoreCommonUtils.getOffsetDate, with 20 for reads and 7 for purges, and
 * the default is worked out again on each call.
 */
package com.jaldazo.core.data.database.dao.tracking

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.jaldazo.core.data.models.checkCalls.CheckCallType
import com.jaldazo.core.data.models.myLoads.CheckCall
import com.jaldazo.core.utils.CoreCommonUtils
import java.util.Date

@Dao
interface CheckCallDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCheckCall(checkCall: CheckCall): Long

    /**
     * Columns not named here, such as timeCreated, keep their stored values; the returned count is
     * 0 when no row has the given id.
     */
    @Query(
        "UPDATE CheckCallTable SET poNumber = :poNumber, phoneNumber = :phoneNumber, checkCallType = :checkCallType, city = :city, state = :state, zipCode = :zipCode, latitude = :latitude, longitude = :longitude, temperature = :temperature, " +
                "remarks = :remarks WHERE id = :id"
    )
    suspend fun updateCheckCall(
        id: Long,
        poNumber: Int,
        phoneNumber: Long,
        checkCallType: CheckCallType,
        city: String,
        state: String,
        latitude: Double?,
        longitude: Double?,
        zipCode: String?,
        temperature: String?,
        remarks: String
    ): Int

    /**
     * The cutoff is inclusive, so a row created exactly at cutOffDate is still returned.
     */
    @Query("SELECT * FROM CheckCallTable WHERE PONumber = :poNumber AND timeCreated >= :cutOffDate")
    suspend fun getAllCheckCalls(
        poNumber: Int,
        cutOffDate: Date = CoreCommonUtils.getOffsetDate(20)
    ): List<CheckCall>

    /**
     * Returns the number of rows deleted, which is 0 when nothing is at or before the cutoff.
     */
    @Query("DELETE FROM CheckCallTable WHERE timeCreated <= :cutOffDate")
    suspend fun purgeCheckCalls(
        cutOffDate: Date = CoreCommonUtils.getOffsetDate(7)
    ): Int
}
