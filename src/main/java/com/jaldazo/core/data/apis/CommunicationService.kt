/*
 * Retrofit interface issuing a suspending GET for the phone number.
 */
package com.jaldazo.core.data.apis

import com.jaldazo.core.data.models.common.TQLNumber
import retrofit2.Response
import retrofit2.http.GET

interface CommunicationService {
    @GET("Communication/TQLNumber")
    suspend fun getTQLPhoneNumber(): Response<TQLNumber>
}
