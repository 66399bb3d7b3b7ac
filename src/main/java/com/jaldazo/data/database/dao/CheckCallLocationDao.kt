/*
 * Room DAO for the check_call_location table, which counts, lists, inserts and deletes rows. Every
 * method is a plain blocking call rather than a suspend function.
 */
package com.jaldazo.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.jaldazo.data.database.entities.location.CheckCallLocation
import java.util.Date

@Dao
interface CheckCallLocationDao {
    @Query("SELECT COUNT(*) FROM check_call_location")
    fun getCheckLocationCount(): Int

    @Query("DELETE FROM check_call_location")
    fun deleteAllLocations()

    @Query("SELECT * FROM check_call_location")
    fun getAllCheckLocation(): List<CheckCallLocation>

    /**
     * Matches rows created at or before previousDate, oldest first. The comparison runs on the
     * value that DateConverter stores.
     */
    @Query("SELECT * FROM check_call_location WHERE dateCreated <= :previousDate ORDER BY dateCreated")
    fun getAllLocationsOlderThanSpecifiedTime(previousDate: Date): List<CheckCallLocation>

    /**
     * Deletes only the rows whose check_call_id is in the given list, with no date condition. An
     * empty list removes nothing.
     */
    @Query("DELETE FROM check_call_location WHERE check_call_id in (:locationIds)")
    fun deleteAllLocationsOlderThanSpecifiedTime(locationIds: List<Long>)

    /**
     * With REPLACE, an insert that clashes on a key first removes the existing row, then writes
     * the new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertLocation(
        checkCallLocation: CheckCallLocation
    )
}
