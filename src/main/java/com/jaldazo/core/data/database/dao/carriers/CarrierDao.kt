/*
 * Room access to CarrierTable: carriers are upserted in bulk, observed as a LiveData list sorted
 * by carrierId, and removed either all at once or by id.
 */
package com.jaldazo.core.data.database.dao.carriers

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.jaldazo.core.data.models.auth.Carrier

@Dao
interface CarrierDao {
    /**
     * A carrier whose primary key is already stored replaces the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCarriers(carriers: List<Carrier>)

    @Query("SELECT * FROM CarrierTable ORDER BY carrierId ASC")
    fun getAllCarriers(): LiveData<List<Carrier>>

    @Query("DELETE FROM CarrierTable")
    suspend fun deleteAllCarriers()

    /**
     * Ids with no matching row are ignored.
     */
    @Query("DELETE FROM CarrierTable WHERE carrierId in (:carriers)")
    suspend fun deleteCarriers(carriers: List<Int>)
}
