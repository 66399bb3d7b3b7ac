/*
 * Turns load-quote HTTP calls into results that callers can branch on. The two list queries map a
 * successful response to NetworkState.Success and any other status to NetworkState.Error, which
 * holds the raw response. Saving passes the Retrofit Response through unchanged.
 */
package com.jaldazo.apis.shared

import androidx.annotation.WorkerThread
import com.jaldazo.core.utils.NetworkState
import com.jaldazo.models.loadQuote.ActiveLoadQuote
import com.jaldazo.models.loadQuote.SaveLoadQuote
import javax.inject.Inject
import retrofit2.Response

class LoadQuoteController @Inject constructor(
    private val service:LoadQuoteService
) {

    @WorkerThread
    suspend fun getActiveLoadQuotesByCarrier(): NetworkState<List<ActiveLoadQuote>> {
        // The return inside also exits the whole function. A 2xx response with no body yields
        // Success holding an empty list rather than null.
        service.getActiveLoadQuotesByCarrier().also { response ->
            return if(response.isSuccessful) {
                NetworkState.Success(response.body() ?: emptyList())
            } else NetworkState.Error(response)
        }
    }

    @WorkerThread
    suspend fun getActiveLoadQuotesByUser(): NetworkState<List<ActiveLoadQuote>> {
        service.getActiveLoadQuotesByUser().also { response ->
            return if(response.isSuccessful) {
                NetworkState.Success(response.body() ?: emptyList())
            } else NetworkState.Error(response)
        }
    }

    suspend fun saveLoadQuote(loadQuote: SaveLoadQuote): Response<Unit> =
        service.saveLoadQuote(loadQuote)
}
