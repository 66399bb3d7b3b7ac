/*
 * Uploads device locations through LocationTrackingService and maps each Response to a
 * NetworkState, with failing responses passed through as Error unchanged. The V1 path reports only
 * success or failure, using Unit as the success value. The V2 path first turns an order id of zero
 * into null, then returns the response body on success.
 */
package com.jaldazo.apis.mobile

import com.jaldazo.core.data.models.checkCalls.LoadTrackingEvent
import com.jaldazo.core.data.models.tracking.TrackingLocationV2
import com.jaldazo.core.utils.NetworkState
import com.jaldazo.models.checkCalls.TrackingLocation
import javax.inject.Inject

class LocationTrackingController @Inject constructor(private val locationTrackingService: LocationTrackingService) {

    /**
     * Unlike V2, this passes the order id as given, so zero reaches the service as a real value.
     */
    suspend fun saveTrackingLocationV1(
        trackingSourceId: Int,
        loadTrackingOrderId: Int?,
        trackingLocation: TrackingLocation
    ): NetworkState<Unit> {
        val response = locationTrackingService.saveTrackingLocationV1(
            trackingSourceId = trackingSourceId,
            orderId = loadTrackingOrderId,
            trackingLocation = trackingLocation
        )
        return if (response.isSuccessful) {
            NetworkState.Success(Unit)
        } else {
            NetworkState.Error(response)
        }
    }

    suspend fun saveTrackingLocationV2(
        trackingSourceId: Int,
        loadTrackingOrderId: Int?,
        trackingLocation: TrackingLocationV2
    ): NetworkState<out LoadTrackingEvent?> {

        // A zero order id is sent as no id at all.
        val sanitizedId = if (loadTrackingOrderId == 0) null else loadTrackingOrderId

        val response = locationTrackingService.saveTrackingLocationV2(
            trackingSourceId = trackingSourceId,
            orderId = sanitizedId,
            trackingLocation = trackingLocation
        )

        // A 2xx response with an empty body still yields Success(null), which the nullable out
        // type allows.
        return if (response.isSuccessful) {
            NetworkState.Success(response.body())
        } else {
            NetworkState.Error(response)
        }
    }
}
