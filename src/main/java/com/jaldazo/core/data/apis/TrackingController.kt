/*
 * Calls the tracking endpoints and converts their Responses to NetworkState, guarding the parse
 * step so that a failure there is sent to Crashlytics instead of thrown. Both methods follow the
 * same flow: a non-2xx response becomes NetworkState.Error at once, while a 2xx response goes
 * through parseResponse.
 */
package com.jaldazo.core.data.apis

import androidx.compose.runtime.internal.StabilityInferred
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jaldazo.core.data.models.checkCalls.LoadTrackingEvent
import com.jaldazo.core.data.models.tracking.ActiveTrackingEvent
import com.jaldazo.core.utils.NetworkState
import com.jaldazo.core.utils.parseResponse
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class TrackingController @Inject constructor(private val trackingService: TrackingService) {

    suspend fun getLoadTrackingByOrderId(orderId: Int): NetworkState<LoadTrackingEvent> {
        val apiResponse = trackingService.getLoadTrackingByOrderId(orderId)
        // isSuccessful is Retrofit's 2xx check, so a 404, for example, skips parsing and returns
        // Error wrapping that response. Only parseResponse sits inside the try, so an exception
        // from the service call itself reaches the caller.
        return if (apiResponse.isSuccessful) {
            try {
                apiResponse.parseResponse()
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                NetworkState.Error(apiResponse)
            }
        } else {
            NetworkState.Error(apiResponse)
        }
    }

    suspend fun publishActiveTrackingEvent(event: ActiveTrackingEvent): NetworkState<Unit> {
        val apiResponse = trackingService.publishActiveTrackingEvent(event)
        return if (apiResponse.isSuccessful) {
            try {
                apiResponse.parseResponse()
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                NetworkState.Error(apiResponse)
            }
        } else {
            NetworkState.Error(apiResponse)
        }
    }
}
