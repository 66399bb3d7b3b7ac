/*
 * Declares the Retrofit endpoints for online load booking. Retrofit builds the implementation,
 * fills each {…} path segment from its @Path argument and appends @Query values to the URL. Every
 * call is a suspend function that returns the raw Response, which the controller then passes to
 * parseResponse.
 */
package com.jaldazo.core.data.apis

import com.jaldazo.core.data.models.bookItNow.BookItNowDetailsRequest
import com.jaldazo.core.data.models.bookItNow.BookItNowLoad
import com.jaldazo.core.data.models.bookItNow.BookItNowLoadRequest
import com.jaldazo.core.data.models.bookItNow.BookItNowLoadResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface OnlineLoadBookingService {

    /**
     * The Kotlin parameter is named stateCode, but it is sent under the query name startStateCode.
     */
    @GET("OnlineLoadBooking/{poNumber}/ValidateBINLoad")
    suspend fun validateBINPosting(
        @Path("poNumber") poNumber: Int, @Query(
            "startStateCode"
        ) stateCode: String, @Query("startCity") startCity: String
    ): Response<BookItNowLoad>

    @POST("OnlineLoadBooking/{postId}/BookLoad")
    suspend fun bookLoad(
        @Path("postId") postId: Int,
        @Body bookItNowLoadRequest: BookItNowLoadRequest
    ): Response<BookItNowLoadResponse>

    @POST("OnlineLoadBooking/{poNumber}/OLBAdditionalDetails")
    suspend fun uploadAdditionalDetails(
        @Path("poNumber") poNumber: Int, @Body bookItNowDetailsRequest: BookItNowDetailsRequest
    ): Response<Unit>

    /**
     * Starting and stopping the timer share one path: POST here starts it, and the PUT below stops
     * it.
     */
    @POST("OnlineLoadBooking/{poNumber}/OLBTimer")
    suspend fun startOLBTimer(
        @Path("poNumber") poNumber: Int
    ): Response<Unit>

    @PUT("OnlineLoadBooking/{poNumber}/OLBTimer")
    suspend fun stopOLBTimer(
        @Path("poNumber") poNumber: Int
    ): Response<Unit>

}
