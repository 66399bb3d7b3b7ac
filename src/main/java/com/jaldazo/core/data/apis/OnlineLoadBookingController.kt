/*
 * Forwards online load booking calls to the Retrofit service and passes each raw Response to
 * parseResponse, so callers get whatever that helper returns instead of the Response itself.
 */
package com.jaldazo.core.data.apis

import com.jaldazo.core.data.models.bookItNow.BookItNowDetailsRequest
import com.jaldazo.core.data.models.bookItNow.BookItNowLoadRequest
import com.jaldazo.core.utils.parseResponse
import javax.inject.Inject

class OnlineLoadBookingController @Inject constructor(val service: OnlineLoadBookingService) {

    suspend fun validateBINPosting(poNumber: Int, startStateCode: String, startCity: String) =
        parseResponse(service.validateBINPosting(poNumber, startStateCode, startCity))

    /**
     * The URL path id comes from the request's own olbDetails.postId, and the whole request is
     * also sent as the body.
     */
    suspend fun bookLoad(bookItNowLoadRequest: BookItNowLoadRequest) =
        parseResponse(service.bookLoad(bookItNowLoadRequest.olbDetails.postId, bookItNowLoadRequest))

    suspend fun uploadAdditionalDetails(bookItNowDetailsRequest: BookItNowDetailsRequest) =
        parseResponse(service.uploadAdditionalDetails(bookItNowDetailsRequest.poNumber, bookItNowDetailsRequest))

    /**
     * Start and stop use the same timer path and differ only in the HTTP method.
     */
    suspend fun startOLBTimer(poNumber: Int) = parseResponse(service.startOLBTimer(poNumber))
    suspend fun stopOLBTimer(poNumber: Int) = parseResponse(service.stopOLBTimer(poNumber))
}
