/*
 * Runs as queued background work. Injection in onCreate supplies trackingUtilsV2 before
 * onHandleWork reads the PO number and drives TrackingUtilsV2 synchronously.
 */
package com.jaldazo.ui.tracking.trackingV2

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/**
 * Handles a scheduled tracking alarm by refreshing the load details and starting tracking for its PO number.
 */
class FutureTrackingAlarmService : JobIntentService() {

    @Inject
    lateinit var trackingUtilsV2: TrackingUtilsV2

    override fun onCreate() {
        super.onCreate()
        AndroidInjection.inject(this)
    }

    override fun onHandleWork(intent: Intent) {
        if (intent.hasExtra("PO_NUMBER")) {
            intent.getIntExtra("PO_NUMBER", 0).also { poNumber ->
                runBlocking(Dispatchers.IO) {
                    trackingUtilsV2.updateLoadDetails(poNumber)
                    trackingUtilsV2.getLoadTrackingEventByPO(poNumber)?.apply {
                        trackingUtilsV2.startTrackingV2(this)
                    }
                }
            }
        }
    }

    companion object {

        fun createIntent(context: Context, poNumber: Int) =
            Intent(context, FutureTrackingAlarmService::class.java).apply {
                putExtra("PO_NUMBER", poNumber)
            }

        fun enqueueWork(context: Context, intent: Intent) {
            // 15 is the job ID; it must stay the same for every enqueue of this service and must
            // not be shared with other job services.
            JobIntentService.enqueueWork(context, FutureTrackingAlarmService::class.java, 15, intent)
        }
    }
}
