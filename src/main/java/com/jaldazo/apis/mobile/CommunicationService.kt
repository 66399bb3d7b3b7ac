/*
 * Retrofit interface for the one GET that returns the TQL number, wrapped in a Response so callers
 * can check the status.
 */
package com.jaldazo.apis.mobile

import com.jaldazo.core.data.models.TQLNumber
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers

interface CommunicationService {
    @GET("Communication/TQLNumber")
    @Headers("Content-type: application/json")
    suspend fun getTQLPhoneNumber(): Response<TQLNumber>
}
