/*
 * Declares the notification endpoints: a POST that publishes a push-notification event and a GET
 * that reads the ReeferTempNotification for a PO number.
 */
package com.jaldazo.core.data.apis

import com.jaldazo.core.data.models.notification.NotificationEvent
import com.jaldazo.core.data.models.notification.ReeferTempNotification
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface NotificationService {
    @POST("Notification/PublishPushNotificationEvent")
    suspend fun publishPushNotificationEvent(@Body notificationEvent: NotificationEvent): Response<Unit>

    /**
     * The PO number travels as the lowercase poNumber query parameter, and the request has no
     * body.
     */
    @GET("Notification/ReeferTemp")
    suspend fun getReeferTempNotification(@Query("poNumber") poNumber: Int): Response<ReeferTempNotification>
}
