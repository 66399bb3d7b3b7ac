/*
 * Declares the tracking-status endpoints: GET and POST share one path, take the order as a query
 * parameter and send api-version 1.
 */
package com.jaldazo.apis.mobile

import com.jaldazo.models.checkCalls.TrackingStatus
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface TrackingStatusService {

  @GET("TrackingStatus")
  @Headers("api-version: 1")
  suspend fun getTrackingStatus(@Query("orderId") orderId: Int): Response<TrackingStatus?>

  /**
   * The new status goes in the query string, and the reply has no content.
   */
  @POST("TrackingStatus")
  @Headers("api-version: 1")
  suspend fun updateTrackingStatus(
    @Query("orderId") orderId: Int,
    @Query("status") status: Int
  ): Response<Unit>
}
