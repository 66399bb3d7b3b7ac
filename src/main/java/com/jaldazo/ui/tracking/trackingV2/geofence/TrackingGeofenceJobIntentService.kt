/*
 * Handles geofence transitions on JobIntentService's worker thread rather than in the receiver.
 * onCreate injects the dependencies before any work runs. onHandleWork then parses the enqueued
 * intent as a GeofencingEvent and logs an error if there is one. Otherwise enter and exit
 * transitions are passed to TrackingGeofenceUtils, while dwell is only logged.
 */
package com.jaldazo.ui.tracking.trackingV2.geofence

import android.content.Context
import android.content.Intent

import androidx.core.app.JobIntentService

import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingEvent
import com.jaldazo.core.utils.GeofenceLogger
import com.jaldazo.data.database.dao.CheckCallLocationDao

import dagger.android.AndroidInjection

import javax.inject.Inject

import timber.log.Timber

class TrackingGeofenceJobIntentService : JobIntentService() {

    @Inject lateinit var context: Context
    @Inject lateinit var trackingGeofenceUtils: TrackingGeofenceUtils
    @Inject lateinit var checkCallLocationDao: CheckCallLocationDao

    override fun onCreate() {
        super.onCreate()
        // Injection must follow super.onCreate and come before onHandleWork reads the lateinit
        // fields. Reading one uninitialised would throw.
        AndroidInjection.inject(this)
    }

    override fun onHandleWork(intent: Intent) {
        Timber.d("GeofenceJobIntentService")
        GeofenceLogger.log(context, "GeofenceJobIntentService onHandleWork")
        val event = GeofencingEvent.fromIntent(intent)
        if (event.hasError()) {
            Timber.d("GeofenceJobIntentService Error ${event.errorCode}")
            GeofenceLogger.log(context, "GeofenceJobIntentService Error")
        } else {
            val transition = event.geofenceTransition
            // Only the first triggering geofence is read. If one event reports several fences, the
            // rest are ignored.
            val fence: Geofence = event.triggeringGeofences[0]
            // Any transition value other than these three matches no branch and does nothing.
            when (transition) {
                Geofence.GEOFENCE_TRANSITION_ENTER -> {
                    GeofenceLogger.log(context, "Entered Geofence ${fence.requestId}")
                    Timber.d("You are inside geofence ${fence.requestId}")
                    trackingGeofenceUtils.onGeofenceEnter()
                }
                Geofence.GEOFENCE_TRANSITION_DWELL -> {
                    GeofenceLogger.log(context, "Dwelling in Geofence ${fence.requestId}")
                    Timber.d("You are dwelling in geofence ${fence.requestId}")
                }
                Geofence.GEOFENCE_TRANSITION_EXIT -> {
                    GeofenceLogger.log(context, "Exited Geofence ${fence.requestId}")
                    Timber.d("You are outside geofence ${fence.requestId}")
                    // The fence's request id goes to onGeofenceExit, which runs the base
                    // GeofenceUtils handling before restarting tracking.
                    val requestId = fence.requestId
                    trackingGeofenceUtils.onGeofenceExit(requestId)
                }
            }
        }
    }

    companion object {
        fun enqueueWork(context: Context, intent: Intent) {
            JobIntentService.enqueueWork(context, TrackingGeofenceJobIntentService::class.java, JOB_ID, intent)
        }

        /**
         * JobIntentService needs the same job id for all work enqueued for one service class, so
         * every call through enqueueWork shares this value.
         */
        private const val JOB_ID = 14
    }

}
