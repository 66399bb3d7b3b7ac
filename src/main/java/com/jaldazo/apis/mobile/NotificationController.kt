package com.jaldazo.apis.mobile

import androidx.annotation.WorkerThread
import com.jaldazo.core.utils.NetworkState
import com.jaldazo.models.checkCalls.ReeferTempNotification
import javax.inject.Inject

class NotificationController @Inject constructor(private val notificationService: NotificationService) {
    /**
     * Fetches the reefer temperature notification for one PO number.
     */
    @WorkerThread
    suspend fun getReeferTempNotification(poNumber: Int): NetworkState<ReeferTempNotification> {
        val response = notificationService.getReeferTempNotification(poNumber)
        val body = response.body()
        if (response.isSuccessful && body != null) {
            return NetworkState.Success(body)
        }
        // Any non-2xx status, or a 2xx without a body, is returned as Error carrying the raw response.
        return NetworkState.Error(response)
    }

}
