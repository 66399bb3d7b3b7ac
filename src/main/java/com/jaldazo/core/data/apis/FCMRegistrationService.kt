/*
 * Declares the single Retrofit endpoint that FCMRegistrationController uses to post a
 * PushTokenRegistration and read back an Int body.
 */
package com.jaldazo.core.data.apis

import com.jaldazo.core.data.models.notification.PushTokenRegistration
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface FCMRegistrationService {

    @POST("Notification/RegisterPushToken")
    suspend fun saveFCMToken(@Body pushTokenRegistration: PushTokenRegistration): Response<Int>
}
