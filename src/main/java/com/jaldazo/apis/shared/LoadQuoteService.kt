/*
 * Declares the Retrofit endpoints for load quotes: two GETs that return the active quotes, scoped
 * by carrier or by user, and a POST that sends a SaveLoadQuote as the body and expects no content
 * back.
 */
package com.jaldazo.apis.shared

import com.jaldazo.models.loadQuote.ActiveLoadQuote
import com.jaldazo.models.loadQuote.SaveLoadQuote
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface LoadQuoteService {

    @GET("LoadQuote/ActiveQuotes/Carrier")
    suspend fun getActiveLoadQuotesByCarrier(): Response<List<ActiveLoadQuote>>

    @GET("LoadQuote/ActiveQuotes/User")
    suspend fun getActiveLoadQuotesByUser(): Response<List<ActiveLoadQuote>>

    @POST("LoadQuote/Save")
    suspend fun saveLoadQuote(@Body loadQuote: SaveLoadQuote): Response<Unit>
}
