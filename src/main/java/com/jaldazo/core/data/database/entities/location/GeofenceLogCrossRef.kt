/*
 * Join row linking one geofence log, by PO number, to one location.
 */
package com.jaldazo.core.data.database.entities.location

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * The composite key lets each pair appear only once.
 */
@Entity(primaryKeys = ["po_number", "geofence_location_id"])
data class GeofenceLogCrossRef(
    @ColumnInfo(name = "po_number")
    val poNumber: Int,
    @ColumnInfo(name = "geofence_location_id")
    val locationId: Long,
)
