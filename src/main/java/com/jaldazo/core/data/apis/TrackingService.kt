/*
 * Retrofit interface for the tracking endpoints, used through TrackingController.
 */
package com.jaldazo.core.data.apis

import com.jaldazo.core.data.models.checkCalls.LoadTrackingEvent
import com.jaldazo.core.data.models.tracking.ActiveTrackingEvent
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface TrackingService {

    @POST("Tracking/PublishActiveTrackingEvent")
    suspend fun publishActiveTrackingEvent(@Body event: ActiveTrackingEvent): Response<Unit>
    
    /**
     * orderId fills the {orderId} path segment, so order 42 requests Tracking/42.
     */
    @GET("Tracking/{orderId}")
    suspend fun getLoadTrackingByOrderId(@Path(value = "orderId") orderId: Int): Response<LoadTrackingEvent>

}
