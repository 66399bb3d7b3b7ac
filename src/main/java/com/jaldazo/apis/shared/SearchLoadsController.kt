/*
 * Gives callers NetworkState results for saved load searches and paged posting searches by passing
 * each SearchLoadsService response through parseResponse. No state is held besides the injected
 * service.
 */
package com.jaldazo.apis.shared

import androidx.annotation.WorkerThread
import com.jaldazo.core.data.models.postedLoadSearch.LoadBuilderRequest
import com.jaldazo.core.utils.NetworkState
import com.jaldazo.core.utils.parseResponse
import com.jaldazo.models.postedLoadSearch.PostedLoadResponse
import javax.inject.Inject

class SearchLoadsController @Inject constructor(private val service: SearchLoadsService) {

    @WorkerThread
    suspend fun getFavoriteSearches(): NetworkState<List<LoadBuilderRequest>> =
        parseResponse(service.getFavoriteSearches())

    /**
     * The arguments are reordered to match the service signature, with saveSearch first and the
     * request body last. pageNumber and numberOfRows pass through unchanged.
     */
    suspend fun postedLoadSearch(
        loadSearchRequest: LoadBuilderRequest,
        pageNumber: Int,
        numberOfRows: Int,
        saveSearch: Boolean
    ): NetworkState<PostedLoadResponse> = parseResponse(
        service.postedLoadSearch(saveSearch, pageNumber, numberOfRows, loadSearchRequest)
    )

    // Returns the raw Retrofit response rather than a NetworkState
    suspend fun removeFavorite(loadSearchRowId: Int) = service.removeFavorite(loadSearchRowId)

    @WorkerThread
    suspend fun saveFavorite(loadSearchRowId: Int): NetworkState<Unit> =
        parseResponse(service.saveFavorite(loadSearchRowId))
}
