/*
 * Builds notification requests and sends them through NotificationService, turning each Retrofit
 * Response into a NetworkState with parseResponse.
 */
package com.jaldazo.core.data.apis

import androidx.annotation.WorkerThread
import com.jaldazo.core.data.models.notification.NotificationEvent
import com.jaldazo.core.data.models.notification.ReeferTempNotification
import com.jaldazo.core.utils.NetworkState
import com.jaldazo.core.utils.parseResponse
import javax.inject.Inject

class NotificationController @Inject constructor(
    private val notificationService: NotificationService
) {
    @WorkerThread
    suspend fun publishPushNotificationEvent(
        poNumber: Int,
        dateTime: String,
        notificationText: String
    ): NetworkState<Unit> {

        // The arguments are passed to NotificationEvent by position, so their order must match its
        // constructor. dateTime is forwarded exactly as given.
        val request = NotificationEvent(poNumber, dateTime, notificationText)

        return parseResponse(notificationService.publishPushNotificationEvent(request))
    }

    @WorkerThread
    suspend fun getReeferTempNotification(poNumber: Int): NetworkState<ReeferTempNotification> {
        return parseResponse(notificationService.getReeferTempNotification(poNumber))
    }
}
