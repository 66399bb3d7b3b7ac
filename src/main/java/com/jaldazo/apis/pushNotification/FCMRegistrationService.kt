/*
 * Declares the push-token registration POST; a null user id drops that query parameter from the
 * URL.
 */
package com.jaldazo.apis.pushNotification

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface FCMRegistrationService {
    @POST("fcmRegistration/pushToken")
    suspend fun saveFCMToken(
        @Query("PushToken") pushToken: String,
        @Query("AppId") appId: Int,
        @Query("DeviceType") deviceType: String,
        @Query("UserGuId") userGuid: String?,
        @Body pushTokenBody: String
    ): Response<Int?>
}
