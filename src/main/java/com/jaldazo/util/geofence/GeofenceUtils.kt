/*
 * Manages a single geofence centred on the device's position. startGeofencing fetches the last
 * known location only when foreground and background location permissions are granted, then
 * registers a 500 m geofence there. If the add succeeds, the new request id and centre are saved
 * and the fallback location receiver is stopped; if it fails, the fallback receiver is started so
 * periodic fixes can retry. Missing permissions raise a tracking notification instead. The saved
 * centre is what the fallback receiver compares new fixes against, and exiting a geofence removes
 * it by id.
 */
package com.jaldazo.util.geofence

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofenceStatusCodes
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jaldazo.core.utils.GeofenceLogger
import com.jaldazo.ui.notifications.NotificationUtils
import com.jaldazo.ui.tracking.trackingV2.geofence.TrackingGeofenceBroadcastReceiver
import com.jaldazo.util.PermissionsUtils
import java.util.UUID
import javax.inject.Inject
import timber.log.Timber

open class GeofenceUtils @Inject constructor(
    private val context: Context,
    private val notificationUtils: NotificationUtils,
    private val preferencesManager: GeofencePreferencesManager
) : GeofencingMethods {

    // <editor-fold desc="Geofence Methods">
    override fun startGeofencing() {
        fetchLastLocation(context, object : FusedLocationListener {
            override fun onSuccess(location: Location) {
                addGeofence2(location)
            }

            // Both failures are recorded in Crashlytics. Permission loss notifies the user, while
            // a missing fix switches to periodic updates through the fallback receiver.
            override fun onFailure(error: FusedLocationProviderErrors) {
                GeofenceLogger.log(context, "Start Geofencing: Unable To Get Location")
                when (error) {
                    FusedLocationProviderErrors.LOCATION_PERMISSIONS_DISABLED -> {
                        notificationUtils.createTrackingNotification(
                            0,
                            NotificationUtils.NotificationType.LOCATION_PERMISSIONS_CHANGED
                        )
                    }
                    FusedLocationProviderErrors.FAILED_TO_GET_LOCATION -> {
                        GeofenceFallbackLocationReceiver.startReceiver(context)
                    }
                }
                FirebaseCrashlytics.getInstance()
                    .recordException(Exception("Start Geofencing: Unable To Get Location"))
            }
        })
    }

    override fun stopGeofencing() {
        GeofenceLogger.log(context, "Stop Geofencing")
        // The fallback is stopped even when no geofence id is saved. The stored centre is cleared
        // right away, but the saved id is cleared only once removal succeeds.
        GeofenceFallbackLocationReceiver.stopReceiver(context)
        preferencesManager.getRequestId()?.let {
            removeGeofence(it)
            setGeofenceLocation(null)
        }
    }

    /**
     * Each call registers a geofence under a fresh UUID. The saved id and centre are replaced only
     * after the platform accepts the add.
     */
    fun addGeofence2(location: Location) {
        val intent = TrackingGeofenceBroadcastReceiver.getPendingIntent(context = context)
        val requestId = UUID.randomUUID().toString()

        val geofencingRequest = getGeofenceRequest(
            getGeofence(
                requestId = requestId,
                location = location
            )
        )

        LocationServices.getGeofencingClient(context).apply {
            GeofenceLogger.log(context, "Adding a geofence")
            addGeofences(geofencingRequest, intent).run {
                addOnSuccessListener {
                    Timber.d("Successfully Added Geofence $requestId at ${location.latitude}, ${location.longitude}")
                    GeofenceLogger.log(context, "Successfully Added Geofence $requestId at ${location.latitude}, ${location.longitude}")
                    preferencesManager.saveRequestId(requestId = requestId)
                    setGeofenceLocation(location)
                    // A registered geofence makes the periodic fallback updates unnecessary.
                    GeofenceFallbackLocationReceiver.stopReceiver(context = context)
                }
                addOnFailureListener { exception ->
                    Timber.d("Failed To Add Geofence $requestId")
                    GeofenceLogger.log(context, "Failed To Add Geofence $requestId at ${location.latitude}, ${location.longitude}")
                    GeofenceLogger.log(context, "Failed To Add Geofence Error: ${exception.message}")
                    handleGeofenceError(exception)
                    // Failure hands control to the fallback receiver, which calls this method
                    // again once it gets a suitable fix.
                    GeofenceFallbackLocationReceiver.startReceiver(context = context)
                    FirebaseCrashlytics.getInstance().recordException(exception)
                }
            }
        }
    }

    /**
     * The saved id is cleared only after the platform confirms removal; if removal fails, it stays
     * stored.
     */
    fun removeGeofence(requestId: String) {
        LocationServices.getGeofencingClient(context)
            .removeGeofences(listOf(requestId))
            .addOnSuccessListener {
                preferencesManager.removeRequestId()
                Timber.d("Successfully Removed Geofence $requestId")
                GeofenceLogger.log(context, "Successfully Removed Geofence $requestId")
            }
            .addOnFailureListener {
                Timber.d("Failed To Remove Geofence $requestId")
                GeofenceLogger.log(context, "Failed To Remove Geofence $requestId")
            }
    }

    /**
     * The lint permission warning is suppressed, and the fused lookup runs only after
     * PermissionsUtils reports both permissions granted. Denied permissions are reported
     * synchronously; otherwise the result arrives later through the task listeners.
     */
    @SuppressLint("MissingPermission")
    fun fetchLastLocation(context: Context, listener: FusedLocationListener) {
        if (PermissionsUtils.isBackgroundAndForegroundLocationApproved(context)) {
            LocationServices.getFusedLocationProviderClient(context).let { fusedLocationProviderClient ->
                fusedLocationProviderClient.lastLocation
                    .addOnSuccessListener(LastLocationSuccessListener(listener))
                    .addOnFailureListener(LastLocationFailureListener(listener))
            }
        } else {
            listener.onFailure(FusedLocationProviderErrors.LOCATION_PERMISSIONS_DISABLED)
        }
    }

    /**
     * Adds Crashlytics breadcrumb logs for two known status codes before recording the exception.
     * Any other code is only recorded.
     */
    fun handleGeofenceError(exception: Exception) {
        val exceptionCode = exception as ApiException

        when (exceptionCode.statusCode) {
            GeofenceStatusCodes.GEOFENCE_NOT_AVAILABLE -> {
                FirebaseCrashlytics.getInstance().log("Geofence: Google Play Service Not Available")
                FirebaseCrashlytics.getInstance().log("Geofence: Are Location Permissions Enabled ${PermissionsUtils.isBackgroundAndForegroundLocationApproved(context)}")
            }
            GeofenceStatusCodes.GEOFENCE_TOO_MANY_GEOFENCES -> {
                FirebaseCrashlytics.getInstance().log("Geofence: More Than 100 Geofences Added")
            }
        }
        FirebaseCrashlytics.getInstance().recordException(exceptionCode)
    }

    /**
     * Builds a 500 m circle that never expires and targets about one second of notification delay.
     * It reports enter and exit, plus dwell after 60 * 60 * 1000 = 3,600,000 ms inside.
     */
    fun getGeofence(requestId: String, location: Location): Geofence {
        return Geofence.Builder()
            .setRequestId(requestId)
            .setExpirationDuration(Geofence.NEVER_EXPIRE)
            .setCircularRegion(
                location.latitude,
                location.longitude,
                500f
            )
            .setNotificationResponsiveness(1000) // 1 second
            .setLoiteringDelay(60 * 60 * 1000) // an hour in milliseconds
            .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER or Geofence.GEOFENCE_TRANSITION_EXIT or Geofence.GEOFENCE_TRANSITION_DWELL)
            .build()
    }

    /**
     * INITIAL_TRIGGER_ENTER fires an enter event at registration if the device is already inside.
     * That is the usual case here, because the circle is centred on the current fix.
     */
    fun getGeofenceRequest(geofence: Geofence): GeofencingRequest {
        return GeofencingRequest.Builder()
            .setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER)
            .addGeofence(geofence)
            .build()
    }

    fun setGeofenceLocation(value: Location?) {
        preferencesManager.saveGeofenceLocation(value)
    }

    fun getGeofenceLocation(): Location? {
        return preferencesManager.getGeofenceLocation()
    }

    override fun onGeofenceEnter() {}

    /**
     * Removes the geofence that fired and, on success, its saved id; the stored centre is left as
     * it was.
     */
    override fun onGeofenceExit(requestId: String) {
        removeGeofence(requestId)
    }
    // </editor-fold>

    class LastLocationSuccessListener(private val listener: FusedLocationListener) :
        OnSuccessListener<Location> {
        /**
         * The fused provider can succeed with a null location when it has no cached fix. That case
         * maps to FAILED_TO_GET_LOCATION, which makes startGeofencing start the fallback receiver.
         */
        override fun onSuccess(location: Location?) {
            location?.let { listener.onSuccess(it) }
                ?: run { listener.onFailure(FusedLocationProviderErrors.FAILED_TO_GET_LOCATION) }
        }
    }

    class LastLocationFailureListener(private val listener: FusedLocationListener) :
        OnFailureListener {
        /**
         * Any task exception becomes FAILED_TO_GET_LOCATION, and the exception itself is dropped.
         */
        override fun onFailure(exception: Exception) {
            listener.onFailure(FusedLocationProviderErrors.FAILED_TO_GET_LOCATION)
        }
    }
}
