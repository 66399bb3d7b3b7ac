/*
 * Reads and updates an order's tracking status, passing each service Response through
 * parseResponse to produce a NetworkState.
 */
package com.jaldazo.core.data.apis

import androidx.compose.runtime.internal.StabilityInferred
import com.jaldazo.core.data.models.tracking.TrackingStatus
import com.jaldazo.core.data.models.tracking.TrackingStatusTypes
import com.jaldazo.core.utils.NetworkState
import com.jaldazo.core.utils.parseResponse
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class TrackingStatusController @Inject constructor(private val trackingStatusService: TrackingStatusService) {

    suspend fun getTrackingStatus(orderId: Int): NetworkState<TrackingStatus> {
        return trackingStatusService.getTrackingStatus(orderId).parseResponse()
    }

    suspend fun updateTrackingStatus(orderId: Int, status: TrackingStatusTypes): NetworkState<Unit> {
        // The service takes the status as an Int query parameter, so the TrackingStatusTypes
        // constant is reduced to its value before the call is made.
        return trackingStatusService.updateTrackingStatus(orderId, status.value).parseResponse()
    }
}
