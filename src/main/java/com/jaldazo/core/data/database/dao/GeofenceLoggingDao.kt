/*
 * Room queries for stack-trace log rows: insert, observe all as LiveData, and delete one by id.
 */
package com.jaldazo.core.data.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.IGNORE
import androidx.room.Query
import androidx.room.Transaction
import com.jaldazo.core.data.database.entities.logging.StacktraceLog

@Dao
interface GeofenceLoggingDao {

    /**
     * A duplicate key leaves the stored row and returns -1.
     */
    @Insert(onConflict = IGNORE)
    fun insert(stackTrace: StacktraceLog): Long

    @Transaction
    @Query("SELECT * From StacktraceLog")
    fun getGeofenceLogs(): LiveData<List<StacktraceLog>>

    /**
     * Deleting an id that is absent changes nothing.
     */
    @Query("DELETE FROM StacktraceLog WHERE stacktrace_id=:stacktraceId")
    fun delete(stacktraceId: Long)
}
