/*
 * Room relation result that pairs one GeofenceLog row with every GeofenceLocation linked to it by
 * GeofenceLogCrossRef rows, matched on the log's po_number.
 */
package com.jaldazo.core.data.database.entities.location

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import com.jaldazo.core.data.database.entities.logging.GeofenceLog

data class GeofenceLogWithLocations (
        @Embedded val log: GeofenceLog,
        @Relation(
                parentColumn = "po_number",
                entityColumn = "geofence_location_id",
                associateBy = Junction(GeofenceLogCrossRef::class)
        )
        val locations: List<GeofenceLocation>
)
