/*
 * Room access to tblDriverLoadUnlock; both calls block instead of suspending.
 */
package com.jaldazo.models.myLoads

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface DriverLoadUnlockDao
{
	// Returns an empty list when the user has no rows.
	@Query("SELECT * FROM tblDriverLoadUnlock WHERE user_id = :userId")
	fun allLoadsByUserId(userId: Int): List<DriverLoadUnlock>

	@Insert
	fun insertLoad(vararg driverLoadUnlock: DriverLoadUnlock)
}
