/*
 * Sends one tracking location for a load event: the first non-null result, while the shared flag
 * is still false, sends its last location on the IO dispatcher, and every callback then stops
 * location updates.
 */
package com.jaldazo.ui.tracking.trackingV2

import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.jaldazo.core.data.models.checkCalls.LoadTrackingEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class StartRepeatingAlarmLocationCallback(
    private val trackingUtils: TrackingUtilsV2,
    private val locationSent: Ref.BooleanRef,
    private val event: LoadTrackingEvent,
    private val trackingLocationUtils: TrackingLocationUtils,
) : LocationCallback() {

    override fun onLocationResult(locationResult: LocationResult?) {
        super.onLocationResult(locationResult)
        locationResult?.let { trackingLocationResult ->
            if (!locationSent.element) {
                // The flag is set before the async send starts, so later results are skipped.
                locationSent.element = true

                CoroutineScope(trackingUtils.dispatchers.io()).launch {
                    trackingUtils.sendTrackingLocation(
                        location = trackingLocationResult.lastLocation,
                        event = event,
                    )
                }
            }
        }

        // This runs even on null or already-sent results.
        trackingLocationUtils.stopLocationUpdates()
    }
}
