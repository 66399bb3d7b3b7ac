/*
 * Runs as a WorkManager Worker that reads stop details from its input data, posts an
 * incomplete-workflow notification through NotificationUtils, then reports success.
 */
package com.jaldazo.util

import android.content.Context

import androidx.compose.runtime.internal.StabilityInferred
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters

import com.jaldazo.ui.notifications.NotificationUtils

/**
 * Posts the incomplete workflow notification for a stop to the
 * notification pane.
 */
@StabilityInferred(parameters = 0)
class TimerWorker(context: Context, workerParameters: WorkerParameters) : Worker(context, workerParameters) {

    private val appContext: Context = context

    override fun doWork(): Result {

        val notificationUtils = NotificationUtils(appContext)
        // Missing keys fall back to defaults: 0 for the ints, 1 for isShipper, and null for
        // deliveryDate, which is passed on as an empty string.
        val poNumber = inputData.getInt("poNumber", 0)
        val stopId = inputData.getInt("stopId", 0)
        val isShipper = inputData.getInt("isShipper", 1)
        val deliveryDate = inputData.getString("deliveryDate")

        notificationUtils.createIncompleteWorkflowNotification(
            poNumber = poNumber,
            stopId = stopId,
            shipper = isShipper,
            deliveryDate = deliveryDate ?: ""
        )

        return Result.success()
    }
}
