/*
 * Retrofit interface for the TrackingStatus endpoint. GET reads the status and POST changes it,
 * and both are keyed by an orderId query parameter instead of a path segment.
 */
package com.jaldazo.core.data.apis

import com.jaldazo.core.data.models.tracking.TrackingStatus
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface TrackingStatusService {

    @GET("TrackingStatus")
    suspend fun getTrackingStatus(@Query("orderId") orderId: Int): Response<TrackingStatus>

    @POST("TrackingStatus")
    suspend fun updateTrackingStatus(
        @Query("orderId") orderId: Int,
        @Query("status") status: Int
    ): Response<Unit>
}
