/*
 * Calls TrackingService to fetch the tracking event for an order and to stop tracking for a PO,
 * converting each Response to a NetworkState. In both methods, a non-2xx response becomes Error
 * carrying the raw response.
 */
package com.jaldazo.apis.mobile

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jaldazo.core.data.models.checkCalls.LoadTrackingEvent
import com.jaldazo.core.utils.NetworkState
import javax.inject.Inject

class TrackingController @Inject constructor(private val trackingService: TrackingService) {
    suspend fun getLoadTrackingByOrderId(orderId: Int): NetworkState<LoadTrackingEvent> {
        val response = trackingService.getLoadTrackingByOrderId(orderId)
        if (response.isSuccessful) {
            // If a 2xx response has an empty body, the !! throws; the exception is recorded in
            // Crashlytics and the call still returns Error instead of crashing.
            try {
                return NetworkState.Success(response.body()!!)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                return NetworkState.Error(response)
            }
        }
        return NetworkState.Error(response)
    }

    /**
     * Stops tracking for one PO; the phone number is passed as is and encoded by the query.
     */
    suspend fun stopTracking(
        trackingSourceId: Int,
        phoneNumber: String,
        poNumber: Int
    ): NetworkState<Unit> {
        val response = trackingService.stopTracking(
            trackingSourceId = trackingSourceId,
            phoneNumber = phoneNumber,
            poNumber = poNumber
        )

        // Stopping returns no body to read, so any 2xx status counts as success.
        return if (response.isSuccessful) {
            NetworkState.Success(Unit)
        } else {
            NetworkState.Error(response)
        }
    }
}
