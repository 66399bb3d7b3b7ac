package com.jaldazo.core.data.apis

import com.jaldazo.core.data.models.loadQuote.ActiveLoadQuote
import com.jaldazo.core.data.models.loadQuote.SaveLoadQuote

import kotlin.Unit

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Retrofit2 interface allows Retrofit to create HTTP calls instances.
 * This interface provides us methods with its respective annotations to fetch resources from APIs
 */
interface LoadQuoteService {


    /**
     * Quotes for the whole carrier; the User endpoint below returns only the user's own.
     */
    @GET("LoadQuote/ActiveQuotes/Carrier")
    suspend fun getActiveLoadQuotesByCarrier(): Response<List<ActiveLoadQuote>>

    /**
     * Get user active load quotes
     */
    @GET("LoadQuote/ActiveQuotes/User")
    suspend fun getActiveLoadQuotesByUser(): Response<List<ActiveLoadQuote>>

    /**
     * Unit return means Retrofit discards the response body.
     */
    @POST("LoadQuote/Save")
    suspend fun saveLoadQuote(@Body loadQuote: SaveLoadQuote): Response<Unit>

}
