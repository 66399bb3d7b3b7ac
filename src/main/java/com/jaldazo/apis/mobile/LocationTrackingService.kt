/*
 * Retrofit interface that posts a location to two endpoint versions. Both send the tracking source
 * and an optional order id as query parameters and send the location as a JSON body.
 */
package com.jaldazo.apis.mobile

import com.jaldazo.core.data.models.checkCalls.LoadTrackingEvent
import com.jaldazo.core.data.models.tracking.TrackingLocationV2
import com.jaldazo.models.checkCalls.TrackingLocation
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface LocationTrackingService {
    @POST("Tracking/Location")
    @Headers("Content-type: application/json")
    suspend fun saveTrackingLocationV1(
        @Query("TrackingSourceId") trackingSourceId: Int,
        @Query("LoadTrackingOrderId") orderId: Int?,
        @Body trackingLocation: TrackingLocation
    ): Response<Unit>

    @POST("Tracking/v2/Location")
    @Headers("Content-type: application/json")
    suspend fun saveTrackingLocationV2(
        @Query("TrackingSourceId") trackingSourceId: Int,
        @Query("LoadTrackingOrderId") orderId: Int?,
        @Body trackingLocation: TrackingLocationV2
    ): Response<LoadTrackingEvent>
}
