/*
 * Contract for starting and stopping load tracking and uploading the current location to every
 * active load.
 */
package com.jaldazo.util.geofence

import com.jaldazo.core.data.models.checkCalls.LoadTrackingEvent

interface TrackingMethods {
    fun stopTracking(poNumber: Int)
    fun startTracking(loadTrackingEvent: LoadTrackingEvent)
    fun uploadLocationToAllActiveLoads()
}
