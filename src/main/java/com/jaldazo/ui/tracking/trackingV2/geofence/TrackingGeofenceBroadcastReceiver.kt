/*
 * Forwards geofence broadcasts to a background job and builds the PendingIntent that points back
 * at this receiver. Code that registers geofences uses getPendingIntent. When a geofence
 * transition fires that intent, onReceive logs it and passes the intent unchanged to
 * TrackingGeofenceJobIntentService.
 */
package com.jaldazo.ui.tracking.trackingV2.geofence

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build

import com.jaldazo.core.utils.GeofenceLogger

import timber.log.Timber

class TrackingGeofenceBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        Timber.d("Geofence OnReceive")
        GeofenceLogger.log(context!!, "Geofence Broadcast Receiver onReceive")
        TrackingGeofenceJobIntentService.enqueueWork(context, intent!!)
    }

    companion object {
        fun getPendingIntent(context: Context): PendingIntent {
            return PendingIntent.getBroadcast(
                context,
                150,
                Intent(context, TrackingGeofenceBroadcastReceiver::class.java),
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // Geofencing on S and later needs a mutable PendingIntent so the system can
                    // add the event extras. The fixed request code with FLAG_UPDATE_CURRENT
                    // returns the same PendingIntent on every call.
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                } else {
                    PendingIntent.FLAG_UPDATE_CURRENT
                })
        }
    }
}
