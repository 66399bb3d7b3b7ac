/*
 * Retrofit interface for the tracking endpoints: a GET that loads the tracking event by order id
 * and a PUT that stops tracking using query parameters.
 */
package com.jaldazo.apis.mobile

import com.jaldazo.core.data.models.checkCalls.LoadTrackingEvent
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface TrackingService {
    /**
     * orderId is put into the path, so 42 requests Tracking/42.
     */
    @GET("Tracking/{orderId}")
    @Headers("api-version: 1")
    suspend fun getLoadTrackingByOrderId(@Path("orderId") orderId: Int): Response<LoadTrackingEvent>

    @PUT("Tracking/Stop")
    @Headers("api-version: 1")
    suspend fun stopTracking(
        @Query("trackingSourceId") trackingSourceId: Int,
        @Query("phoneNumber") phoneNumber: String?,
        @Query("poNumber") poNumber: Int
    ): Response<Unit>

}
