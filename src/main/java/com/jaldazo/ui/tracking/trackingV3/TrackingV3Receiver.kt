package com.jaldazo.ui.tracking.trackingV3

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.BatteryManager
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.jaldazo.analytics.AnalyticsActions
import com.jaldazo.analytics.AnalyticsEvents
import com.jaldazo.ui.notifications.NotificationType
import com.jaldazo.ui.notifications.NotificationUtils
import com.jaldazo.util.analytics.AnalyticsEventUtils
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TrackingV3Receiver : BroadcastReceiver() {

    @Inject
    lateinit var trackingUtilsV3: TrackingUtilsV3

    @Inject
    lateinit var notificationUtils: NotificationUtils

    private lateinit var locationRequest: LocationRequest
    private lateinit var locationCallback: LocationCallback
    private lateinit var locationManager: LocationManager
    private lateinit var context: Context

    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient

    /**
     * Called when the BroadcastReceiver is receiving an Intent broadcast.
     *
     * For a "FUTURE" intent it starts tracking for the load with the given PO number.
     * Otherwise it schedules the next alarm and requests the current location,
     * which is then sent for all loads with active tracking.
     *
     * @param context The Context in which the receiver is running.
     * @param intent The Intent being received.
     */
    override fun onReceive(context: Context, intent: Intent?) {
        // Must run first so the injected fields are set before either branch uses them.
        AndroidInjection.inject(this, context)
        if (intent != null && intent.hasExtra("FUTURE")) {
            // A missing PO_NUMBER becomes 0, and tracking only starts if an event is found for
            // that number.
            val poNumber = intent.getIntExtra("PO_NUMBER", 0)
            CoroutineScope(Dispatchers.IO).launch {
                val loadTracking = trackingUtilsV3.getLoadTrackingEventByPO(poNumber)
                loadTracking?.let { trackingEvent ->
                    trackingUtilsV3.startTrackingV3(trackingEvent)
                }
            }
        } else {
            // Setup the next alarm in five minutes
            TrackingUtilsV3.startExactTrackingAlarm(context, TrackingUtilsV3.FIVE_MINUTES)
            // Kept for scheduleTracking and handleLocation, which read it. It is only set in this
            // branch, so those methods must not be reached from the FUTURE branch.
            this.context = context
            locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // Initialize the FusedLocationProviderClient
            fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)

            // Create a location request that expires by the time the next alarm fires
            locationRequest = LocationRequest.create().setExpirationDuration(TrackingUtilsV3.FIVE_MINUTES)

            // Define location callback
            locationCallback = object : LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult) {
                    val location = pickAccurateLocation(locationResult)
                    handleLocation(location)
                }
            }

            // Request a location or flag a tracking issue
            scheduleTracking()
        }
    }

    /**
     * Returns the first location under 200 m, not the most accurate. For accuracies 350, 120 and
     * 80 m it returns the 120 m one. If none qualify, it falls back to lastLocation, which may be
     * less accurate.
     */
    private fun pickAccurateLocation(locationResult: LocationResult): Location? {
        // Filter out locations with poor accuracy
        val accurateLocations = locationResult.locations.filter { location ->
            // Consider only locations with accuracy better than 200 meters
            location.accuracy < 200.0f
        }

        // If there are accurate locations, pick the first one
        if (accurateLocations.isNotEmpty()) {
            return accurateLocations.first()
        }

        // If no accurate location is found, return the last location from the result
        return locationResult.lastLocation
    }

    private fun scheduleTracking() {
        checkBatteryLevel(context)
        // The next alarm was already set above, so cancelling here undoes it and no further
        // location requests happen until an alarm is started again.
        if (trackingUtilsV3.shouldSetIssueWithTracking(true)) {
            // If there's an issue with tracking, stop future alarms
            TrackingUtilsV3.cancelTrackingAlarm(context)

            CoroutineScope(Dispatchers.IO).launch {
                // Mark all tracked loads as having an issue with tracking
                trackingUtilsV3.updateAllStatusesToIssueWithTracking()
            }
        } else {
            // Request a location update
            fusedLocationProviderClient.requestLocationUpdates(
                locationRequest, locationCallback, null
            )
        }
    }

    /**
     * Handles the location data received.
     *
     * Stops further location updates and sends the location for every load with
     * active tracking, saving it locally or stopping tracking depending on the result.
     *
     * @param location The location data to be sent.
     */
    private fun handleLocation(location: Location?) {
        // Remove the callback before anything else so each alarm sends at most one location;
        // otherwise further updates would resend locations for every active load until removed.
        fusedLocationProviderClient.removeLocationUpdates(locationCallback)

        CoroutineScope(Dispatchers.IO).launch {
            // With no location nothing is sent or reported, and updates were already removed, so
            // the next alarm is the next attempt.
            if (location == null) return@launch

            val loadTrackingEventList = trackingUtilsV3.getAllActiveTrackingV3Loads()
            for (loadTrackingEvent in loadTrackingEventList) {
                val result = trackingUtilsV3.sendTrackingLocation(location, loadTrackingEvent)
                // A null result counts as a failed send, and the location is not saved locally for
                // this load.
                if (result == null) {
                    withContext(Dispatchers.Main) {
                        AnalyticsEventUtils.reportAnalyticsEvent(
                            context.applicationContext as Application,
                            AnalyticsEvents.TRACKING,
                            AnalyticsActions.FAILED_TO_SEND
                        )
                    }
                } else if (result.isTrackingAllowed && !result.isTrackingSuspended) {
                    trackingUtilsV3.saveLocationLocally(location, loadTrackingEvent)

                    withContext(Dispatchers.Main) {
                        AnalyticsEventUtils.reportAnalyticsEvent(
                            context.applicationContext as Application,
                            AnalyticsEvents.TRACKING,
                            AnalyticsActions.SEND_LOCATION
                        )
                    }
                } else {

                    // Tracking that is disallowed or suspended is stopped per load, and the
                    // location is not saved.
                    trackingUtilsV3.stopTrackingV3(
                        loadTrackingEvent.poNumber,
                    )

                    withContext(Dispatchers.Main) {
                        AnalyticsEventUtils.reportAnalyticsEvent(
                            context.applicationContext as Application,
                            AnalyticsEvents.TRACKING,
                            AnalyticsActions.STOP
                        )
                    }
                }
            }
        }
    }

    /**
     * Check the current battery level and show an appropriate notification.
     */
    private fun checkBatteryLevel(context: Context) {
        val batteryManager = context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
        val batteryLevel = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)

        // This runs on every alarm, so the notification is raised again on each run while the
        // level stays at or below 15 percent.
        if (batteryLevel <= 15) notificationUtils.createTrackingNotification(
            0,
            NotificationType.BATTERY_LOW
        )
    }

    companion object
}
