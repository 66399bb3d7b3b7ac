/*
 * Turns a PO number into the repository's LiveData of that PO's geofence log with locations, for
 * use as a switchMap function.
 */
package com.jaldazo.debuginfo.ui

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import com.jaldazo.core.data.database.entities.location.GeofenceLogWithLocations
import com.jaldazo.core.data.repositories.GeofenceRepository

class LogsByPoFunction(
    private val repository: GeofenceRepository,
) : Function<Int, LiveData<GeofenceLogWithLocations>> {
    override fun apply(input: Int) = repository.getGeofenceLogsByPO(input)
}
