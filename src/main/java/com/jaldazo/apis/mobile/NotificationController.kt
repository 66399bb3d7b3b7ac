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
        if (response.isSuccessful) {
            return NetworkState.Success(response.body()!!)
        }
        // Any non-2xx status is returned as Error carrying the raw response.
        return NetworkState.Error(response)
    }

}
