/*
 * Passes each load quote service response through parseResponse, so callers get a NetworkState
 * rather than a raw Retrofit Response.
 */
package com.jaldazo.core.data.apis

import androidx.annotation.WorkerThread

import com.jaldazo.core.data.models.loadQuote.ActiveLoadQuote
import com.jaldazo.core.data.models.loadQuote.SaveLoadQuote
import com.jaldazo.core.utils.NetworkState
import com.jaldazo.core.utils.parseResponse

import javax.inject.Inject

import kotlin.Unit

/**
 * Provides functions to perform POST/GET operations for load quotes
 * through network calls, and returns a wrapped response ([NetworkState]).
 */
class LoadQuoteController @Inject constructor(
    private val loadQuoteService: LoadQuoteService
) {

    @WorkerThread
    suspend fun getActiveLoadQuotesByCarrier(): NetworkState<List<ActiveLoadQuote>> {
        return parseResponse(loadQuoteService.getActiveLoadQuotesByCarrier())
    }

    @WorkerThread
    suspend fun getActiveLoadQuotesByUser(): NetworkState<List<ActiveLoadQuote>> {
        return parseResponse(loadQuoteService.getActiveLoadQuotesByUser())
    }

    /**
     * A Unit result means success carries no payload, so only the NetworkState tells whether the
     * save worked.
     */
    suspend fun saveLoadQuote(loadQuote: SaveLoadQuote): NetworkState<Unit> {
        return parseResponse(loadQuoteService.saveLoadQuote(loadQuote))
    }

}
