/*
 * Declares the Retrofit endpoints for online load booking, each under OnlineLoadBooking/ with an
 * integer identifier in the path. There is a GET that validates a posting by starting state code
 * and city, POSTs that carry a request body for details and booking, and the timer calls.
 */
package com.jaldazo.apis.shared

import com.jaldazo.models.bookItNow.BookItNowDetailsRequest
import com.jaldazo.models.bookItNow.BookItNowLoad
import com.jaldazo.models.bookItNow.BookItNowLoadRequest
import com.jaldazo.models.bookItNow.BookItNowLoadResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface OnlineLoadBookingService {

    @GET("OnlineLoadBooking/{poNumber}/ValidateBINLoad")
    suspend fun validateBINPosting(
        @Path("poNumber") poNumber: Int,
        @Query("startStateCode") stateCode: String,
        @Query("startCity") startCity: String,
    ): Response<BookItNowLoad>

    /**
     * The PO number appears both in the path and inside the body. The controller fills the path
     * from the body, so the two match.
     */
    @POST("OnlineLoadBooking/{poNumber}/OLBAdditionalDetails")
    suspend fun uploadAdditionalDetails(
        @Path("poNumber") poNumber: Int,
        @Body bookItNowDetailsRequest: BookItNowDetailsRequest
    ): Response<Unit>

    @POST("OnlineLoadBooking/{postId}/BookLoad")
    suspend fun bookLoad(
        @Path("postId") postId: Int,
        @Body bookItNowLoadRequest: BookItNowLoadRequest
    ): Response<BookItNowLoadResponse>

    /**
     * POST on this path starts the timer and PUT on the same path stops it.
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
