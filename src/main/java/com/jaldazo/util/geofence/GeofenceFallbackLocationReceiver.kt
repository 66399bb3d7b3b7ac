/*
 * Keeps a geofence following the device when no starting location was available or adding a
 * geofence failed. The companion starts and stops periodic high-accuracy fused location updates,
 * which arrive as broadcasts to this receiver through one shared PendingIntent. onReceive injects
 * its dependencies, takes the newest location from the result and re-adds the geofence through
 * GeofenceUtils. It does so only when TrackingUtils rates the fix better than the stored geofence
 * centre and the fix is more than 250 meters away or no centre is stored. Stopping must build the
 * same PendingIntent as starting so the platform can match and remove the registration.
 */
package com.jaldazo.util.geofence

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Build
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.jaldazo.core.utils.GeofenceLogger
import com.jaldazo.ui.tracking.TrackingUtils
import dagger.android.AndroidInjection
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

class GeofenceFallbackLocationReceiver : BroadcastReceiver() {

    @Inject
    lateinit var geofenceUtils: com.jaldazo.util.geofence.GeofenceUtils

    override fun onReceive(context: Context?, intent: Intent?) {
        // Injection must run first, because the lateinit geofenceUtils field is unset until then.
        AndroidInjection.inject(this, context)

        // Broadcasts that carry no location result are ignored.
        if (LocationResult.hasResult(intent)) {
            val result = LocationResult.extractResult(intent)

            GeofenceLogger.log(context!!, "Geofence Fallback: Location Received")

            // Only the newest location in the batch is considered, and a null lastLocation does
            // nothing.
            result.lastLocation?.let { lastLocation ->
                if (shouldUpdateGeofence(lastLocation)) {
                    geofenceUtils.addGeofence2(lastLocation)
                }
            }
        }
    }

    /**
     * Both checks must pass, and each compares against the centre read back from preferences.
     */
    fun shouldUpdateGeofence(newLocation: Location): Boolean {
        val geofenceLocation = geofenceUtils.getGeofenceLocation()
        return TrackingUtils.isBetterLocation(newLocation, geofenceLocation) &&
            isDistanceExceeded(newLocation, geofenceLocation)
    }

    /**
     * Worked example: a stored centre 300 m away gives true and 200 m gives false. With nothing
     * stored the elvis yields true, so the distance check passes for the first fix.
     */
    fun isDistanceExceeded(newLocation: Location, geofenceLocation: Location?): Boolean {
        return geofenceLocation?.distanceTo(newLocation)?.let {
            it > 250.0f
        } ?: true
    }

    companion object {

        /**
         * Every call uses the same target class, action and request code 1005, so start and stop
         * produce matching PendingIntents. On API 31 and later a mutability flag is required, and
         * mutable lets the fused provider attach the location result extras.
         */
        fun getPendingIntent(context: Context): PendingIntent {
            val intent = Intent(context, GeofenceFallbackLocationReceiver::class.java).apply {
                action = "FUTURE_LOCATION_RECEIVER"
            }
            return PendingIntent.getBroadcast(
                context,
                1005,
                intent,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                } else {
                    PendingIntent.FLAG_UPDATE_CURRENT
                }
            )
        }

        fun startReceiver(context: Context) {
            Timber.d("Geofencing: Starting Fallback Geofencing Strategy")
            GeofenceLogger.log(context, "Starting Fallback Geofencing Strategy")
            startLocationUpdatesForStrategy(context)
        }

        fun stopReceiver(context: Context) {
            GeofenceLogger.log(context, "Stopping Fallback Geofencing Strategy")
            val fusedLocationClient: FusedLocationProviderClient =
                LocationServices.getFusedLocationProviderClient(context)
            fusedLocationClient.removeLocationUpdates(getPendingIntent(context))
        }

        /**
         * Asks for a fix every 5 minutes, delivered only after 250 m of movement, which equals the
         * distance threshold used in isDistanceExceeded.
         */
        private fun startLocationUpdatesForStrategy(context: Context) {
            val locationRequest = LocationRequest.create().apply {
                interval = TimeUnit.MINUTES.toMillis(
                    FallbackStrategyConstants.LocationUpdateDelayInMinutes
                )
                smallestDisplacement = FallbackStrategyConstants.SmallestDisplacementInMeters
                priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            }

            val fusedLocationClient: FusedLocationProviderClient =
                LocationServices.getFusedLocationProviderClient(context)
            fusedLocationClient.requestLocationUpdates(locationRequest, getPendingIntent(context))
        }

        // Constants
        object FallbackStrategyConstants {
            const val LocationUpdateDelayInMinutes = 5L
            const val SmallestDisplacementInMeters = 250f
        }
    }
}
