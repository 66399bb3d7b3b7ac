/*
 * Posts one location fix to the tracking endpoint and returns the resulting LoadTrackingEvent
 * wrapped in a NetworkState.
 */
package com.jaldazo.core.data.apis

import com.jaldazo.core.data.models.checkCalls.LoadTrackingEvent
import com.jaldazo.core.data.models.tracking.TrackingLocation
import com.jaldazo.core.utils.NetworkState
import com.jaldazo.core.utils.parseResponse
import javax.inject.Inject

class LocationTrackingController @Inject constructor(
    private val locationTrackingService: LocationTrackingService,
) {
    suspend fun saveTrackingLocation(
        trackingSourceId: Int,
        loadTrackingOrderId: Int?,
        trackingLocation: TrackingLocation,
    ): NetworkState<LoadTrackingEvent> {
        // A zero order id is treated as no order. Retrofit leaves a null @Query value out of the
        // URL, so 5 is sent as LoadTrackingOrderId=5, while 0 and null send no such parameter.
        val orderId = loadTrackingOrderId?.let {
            if (it == 0) null else it
        }
        return parseResponse(locationTrackingService.saveTrackingLocation(trackingSourceId, orderId, trackingLocation))
    }
}
