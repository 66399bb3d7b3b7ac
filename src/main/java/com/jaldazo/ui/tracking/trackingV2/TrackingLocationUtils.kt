/*
 * Wraps a fused location client to deliver high-accuracy location updates to a caller's callback
 * on the main looper. startLocationUpdates stores the callback so stopLocationUpdates removes the
 * same one, which means a stop must follow a start. Of the GoogleApiClient callbacks, only
 * onConnected does anything, and it only logs.
 */
package com.jaldazo.ui.tracking.trackingV2

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Looper
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.jaldazo.ui.tracking.TrackingUtils
import timber.log.Timber

class TrackingLocationUtils(context: Context) : GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener {

    private val fusedLocationClient: FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)

    private lateinit var locationCallback: LocationCallback

    override fun onConnectionSuspended(cause: Int) {

    }

    override fun onConnectionFailed(connectionResult: ConnectionResult) {

    }

    @SuppressLint("MissingPermission")
    override fun onConnected(p0: Bundle?) {
        Timber.d("onConnected")
    }

    @SuppressLint("MissingPermission")
    fun startLocationUpdates(locationCallback: LocationCallback): Boolean {
        // Calling stopLocationUpdates before any start throws, because this lateinit field is
        // still unset.
        this.locationCallback = locationCallback
        try {
            val locationRequest = LocationRequest.create().apply {
                interval = TrackingUtils.TWO_MINUTES
                priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            }

            // Updates arrive on the main thread. The call returns a Task, so true means only that
            // the request was issued, not that it succeeded.
            fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())

            return true
        } catch (e: Exception) {
            return false
        }
    }

    fun stopLocationUpdates() {
        fusedLocationClient.removeLocationUpdates(locationCallback)
    }

}
