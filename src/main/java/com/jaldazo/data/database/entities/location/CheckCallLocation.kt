package com.jaldazo.data.database.entities.location

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Calendar
import java.util.Date

@Entity(
    tableName = "check_call_location",
)
/**
 * Id 0 lets Room generate the key; dateCreated is fixed when the object is built.
 */
data class CheckCallLocation(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "check_call_id")
    val id: Long = 0,
    val dateCreated: Date = Calendar.getInstance().time,
    val latitude: Double,
    val longitude: Double,
)
