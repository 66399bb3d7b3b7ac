/*
 * Switches tracking between geofence mode and alarm-driven mode as transitions arrive. Entering
 * the fence deletes stored locations on an IO coroutine and cancels the tracking alarm. Leaving it
 * runs the base exit handling, starts the exact tracking alarm again and removes the fence.
 * Starting and stopping geofencing each leave a Crashlytics breadcrumb, and stopping also clears
 * stored locations.
 */
package com.jaldazo.ui.tracking.trackingV2.geofence

import android.content.Context

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jaldazo.core.utils.GeofenceLogger
import com.jaldazo.data.database.dao.CheckCallLocationDao
import com.jaldazo.ui.notifications.NotificationUtils
import com.jaldazo.ui.tracking.trackingV2.TrackingUtilsV2
import com.jaldazo.util.geofence.GeofencePreferencesManager
import com.jaldazo.util.geofence.GeofenceUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TrackingGeofenceUtils(
    context: Context,
    checkCallLocationDao: CheckCallLocationDao,
    notificationUtils: NotificationUtils,
    geofencePreferencesManager: GeofencePreferencesManager
) : GeofenceUtils(context, notificationUtils, geofencePreferencesManager) {

    private val context = context
    private val locationDao = checkCallLocationDao

    // Clears stored locations off the main thread and stops the tracking alarm
    override fun onGeofenceEnter() {
        // The coroutine is not awaited, so the alarm is cancelled without waiting for the deletion
        // to finish.
        CoroutineScope(Dispatchers.IO).launch {
            GeofenceLogger.log(context, "Deleting stopped tracking locations")
            locationDao.deleteAllLocations()
        }
        TrackingUtilsV2.cancelTrackingAlarm(context)
    }

    override fun onGeofenceExit(requestId: String) {
        super.onGeofenceExit(requestId)
        // Reactivate the geolocation
        TrackingUtilsV2.startExactTrackingAlarm(context, 0L)
        // Stopping here also deletes stored locations, synchronously on the caller's thread; on
        // the job service path that is its worker thread.
        stopGeofencing()
    }

    override fun startGeofencing() {
        FirebaseCrashlytics.getInstance().log("Adding a geofence")
        super.startGeofencing()
    }

    override fun stopGeofencing() {
        super.stopGeofencing()
        FirebaseCrashlytics.getInstance().log("Removing a geofence")
        GeofenceLogger.log(context, "Deleting stopped tracking locations")
        // Unlike onGeofenceEnter, this deletion blocks the calling thread instead of launching a
        // coroutine.
        locationDao.deleteAllLocations()
    }

}
