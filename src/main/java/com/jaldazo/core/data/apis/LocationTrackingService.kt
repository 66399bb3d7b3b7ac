/*
 * Declares the single tracking endpoint: the source and order ids go in the query, and the
 * location goes in the body.
 */
package com.jaldazo.core.data.apis

import com.jaldazo.core.data.models.checkCalls.LoadTrackingEvent
import com.jaldazo.core.data.models.tracking.TrackingLocation
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface LocationTrackingService {
    @POST("Tracking/Location")
    suspend fun saveTrackingLocation(
        @Query("TrackingSourceId") trackingSourceId: Int,
        @Query("LoadTrackingOrderId") orderId: Int?,
        @Body trackingLocation: TrackingLocation,
    ): Response<LoadTrackingEvent>
}
