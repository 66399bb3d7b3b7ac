/*
 * Retrofit interface for the reefer temperature notification GET, keyed by PO number as a query
 * parameter and sent with the api-version 1 header.
 */
package com.jaldazo.apis.mobile

import com.jaldazo.models.checkCalls.ReeferTempNotification
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface NotificationService {
    @GET("Notification/ReeferTemp")
    @Headers("api-version: 1")
    suspend fun getReeferTempNotification(@Query("poNumber") poNumber: Int): Response<ReeferTempNotification>

}
