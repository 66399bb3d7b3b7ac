/*
 * Copies a tracking location's fields into a new GeofenceLocation entity row, adding the radius
 * and geofence flag the tracking model lacks, so the location can be stored through GeofenceDao.
 */
package com.jaldazo.core.data.database.adapters

import com.jaldazo.core.data.database.entities.location.GeofenceLocation
import com.jaldazo.core.data.models.tracking.TrackingLocationV2

object GeofenceLocationAdapter {

    fun from(
        trackingLocation: TrackingLocationV2,
        radius: Float,
        isGeofence: Boolean
    ): GeofenceLocation {
        return GeofenceLocation(
            id = 0,
            city = trackingLocation.city,
            state = trackingLocation.state,
            postalCode = trackingLocation.postalCode,
            latitude = trackingLocation.latitude,
            longitude = trackingLocation.longitude,
            locationDateTime = trackingLocation.locationDateTime,
            temperature = trackingLocation.temperature,
            remarks = trackingLocation.remarks,
            horizontalAccuracy = trackingLocation.horizontalAccuracy,
            batteryPercentage = trackingLocation.batteryPercentage,
            batteryCharging = trackingLocation.batteryCharging,
            deviceInLowPower = trackingLocation.deviceInLowPower,
            radius = radius,
            isGeofence = isGeofence
        )
    }
}
