package com.jaldazo.ui.tracking.trackingV2

import android.location.Location
import com.jaldazo.core.utils.GeofenceLogger
import com.jaldazo.data.database.entities.location.CheckCallLocation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Called when the device location has been stationary, instead of a regular location update.
 *
 * The current stop location is always inserted into the CheckCallLocation database.
 *
 * If geofencing should be started, geofences are inserted at the current location with aggressive tracking and
 * geofencing is started.
 *
 * Otherwise geofences are inserted without aggressive tracking and the stop location is sent out to all active
 * tracking loads.
 */
internal suspend fun TrackingServiceV2.stoppedTracking(location: Location) {
    // The count is read before the insert below, so it excludes this stop.
    GeofenceLogger.log(
        this,
        "Logging Stopped Tracking Location, ${checkCallLocationDao.getCheckLocationCount()} locations in db"
    )
    checkCallLocationDao.insertLocation(
        CheckCallLocation(
            latitude = location.latitude,
            longitude = location.longitude,
            triggerId = 3
        )
    )

    // Either branch stores geofences; only the non-geofencing branch sends the stop to loads.
    if (trackingUtilsV2.shouldStartGeofencing(location)) {
        insertGeofences(location, haveAggressiveTracking = true)
        trackingUtilsV2.startGeofencing()
    } else {
        insertGeofences(location, haveAggressiveTracking = false)

        val loadIds = trackingUtilsV2.getAllActiveTrackingV2Loads()

        // Loads are processed one after another; an empty list sends nothing.
        loadIds.forEach { event ->
            val sendStatus = processLoadLocation(event, location, currentSession)
            // Only status handling switches to the main thread; the send itself stays on the
            // caller's context.
            withContext(Dispatchers.Main) {
                handleSendStatus(
                    track = sendStatus,
                    currentSession = currentSession,
                    loadTrackingEvent = event
                )
            }
        }
    }
}
