/*
 * Room entity for a geofence log keyed by po_number; dateStarted defaults to the construction time
 * and dateEnded is null unless given.
 */
package com.jaldazo.core.data.database.entities.logging

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Calendar
import java.util.Date

@Entity
data class GeofenceLog(
        @PrimaryKey
        @ColumnInfo(name = "po_number")
        val poNumber: Int,
        val dateStarted: Date = Calendar.getInstance().time,
        val dateEnded: Date? = null)
