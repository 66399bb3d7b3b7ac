/*
 * Wraps the online load booking service and maps each Retrofit Response to NetworkState, so
 * callers never read status codes. It can validate a posting, upload extra details, book a load,
 * and start or stop the booking timer. It holds no state beyond the injected service, so it
 * enforces no order between these calls.
 */
package com.jaldazo.apis.shared

import com.jaldazo.core.utils.NetworkState
import com.jaldazo.models.bookItNow.BookItNowDetailsRequest
import com.jaldazo.models.bookItNow.BookItNowLoad
import com.jaldazo.models.bookItNow.BookItNowLoadRequest
import com.jaldazo.models.bookItNow.BookItNowLoadResponse
import javax.inject.Inject

class OnlineLoadBookingController @Inject constructor(
    private val service: OnlineLoadBookingService
) {
    /** Validation */

    suspend fun validateBINPosting(
        poNumber: Int,
        startStateCode: String,
        startCity: String
    ): NetworkState<BookItNowLoad> = service.validateBINPosting(poNumber, startStateCode, startCity).let { response ->
        try {
            // If a 2xx response has a null body, the !! throws, and the catch turns that into
            // Error with the same response. Exceptions from the network call itself happen before
            // the try and reach the caller.
            if (response.isSuccessful) NetworkState.Success(response.body()!!) else NetworkState.Error(response)
        } catch (e: Exception) {
            NetworkState.Error(response)
        }
    }

    /** Booking */

    suspend fun uploadAdditionalDetails(bookItNowDetailsRequest: BookItNowDetailsRequest): NetworkState<Unit> =
        service.uploadAdditionalDetails(bookItNowDetailsRequest.poNumber, bookItNowDetailsRequest).let { response ->
            if (response.isSuccessful) NetworkState.Success(Unit) else NetworkState.Error(response)
        }

    /**
     * The path uses olbDetails.postId, not a PO number, and the whole request also goes in the
     * body. Null bodies are handled as in validateBINPosting.
     */
    suspend fun bookLoad(bookItNowLoadRequest: BookItNowLoadRequest): NetworkState<BookItNowLoadResponse> =
        service.bookLoad(bookItNowLoadRequest.olbDetails.postId, bookItNowLoadRequest).let { response ->
            try {
                if (response.isSuccessful) NetworkState.Success(response.body()!!) else NetworkState.Error(response)
            } catch (e: Exception) {
                NetworkState.Error(response)
            }
        }

    /** Online load booking timer */

    suspend fun startOLBTimer(poNumber: Int): NetworkState<Unit> = service.startOLBTimer(poNumber).let { response ->
        if (response.isSuccessful) NetworkState.Success(Unit) else NetworkState.Error(response)
    }

    /**
     * This call hits the same path as startOLBTimer. Only the HTTP method differs.
     */
    suspend fun stopOLBTimer(poNumber: Int): NetworkState<Unit> = service.stopOLBTimer(poNumber).let { response ->
        if (response.isSuccessful) NetworkState.Success(Unit) else NetworkState.Error(response)
    }
}
