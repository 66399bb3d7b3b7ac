/*
 * Stores DriverLoadUnlock rows in tblDriverLoadUnlock and lists them by user_id; both calls block,
 * so Room rejects them on the main thread.
 */
package com.jaldazo.core.data.database.dao.security

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.jaldazo.core.data.models.myLoads.DriverLoadUnlock

@Dao
interface DriverLoadUnlockDao {
    @Insert
    fun insertLoad(vararg driverLoadUnlock: DriverLoadUnlock)

    @Query("SELECT * FROM tblDriverLoadUnlock WHERE user_id = :userId")
    fun allLoadsByUserId(userId: Int): List<DriverLoadUnlock>
}
