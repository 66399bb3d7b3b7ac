/*
 * Wraps each search-loads endpoint of SearchLoadsService in a suspend call that hands the raw
 * Retrofit Response to parseResponse, so callers receive a NetworkState rather than an HTTP
 * response. The class keeps no state of its own. The injected service is its only dependency, and
 * the calls may be made in any order.
 */
package com.jaldazo.core.data.apis

import androidx.annotation.WorkerThread
import androidx.compose.runtime.internal.StabilityInferred
import com.jaldazo.core.data.models.postedLoadSearch.LoadBuilderRequest
import com.jaldazo.core.data.models.postedLoadSearch.PostedLoadResponse
import com.jaldazo.core.data.models.postedLoadSearch.RecentSearch
import com.jaldazo.core.utils.NetworkState
import com.jaldazo.core.utils.parseResponse
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class SearchLoadsController @Inject constructor(private val searchLoadsService: SearchLoadsService) {

    @WorkerThread
    suspend fun getFavoriteSearches(): NetworkState<List<LoadBuilderRequest>> {
        return searchLoadsService.getFavoriteSearches().parseResponse()
    }

    @WorkerThread
    suspend fun mostRecentSearch(): NetworkState<RecentSearch> {
        return searchLoadsService.mostRecentSearch().parseResponse()
    }

    /**
     * The request and the flag reach the service in reverse order to match its parameter list.
     * saveSearch becomes the SaveSearch query value, and the request is sent as the body.
     */
    suspend fun postedLoadSearch(loadSearchRequest: LoadBuilderRequest, saveSearch: Boolean): NetworkState<PostedLoadResponse> {
        return searchLoadsService.postedLoadSearch(saveSearch, loadSearchRequest).parseResponse()
    }

    suspend fun removeFavorite( loadSearchRowId: Int): NetworkState<Unit> {
        return searchLoadsService.removeFavorite(loadSearchRowId).parseResponse()
    }

    @WorkerThread
    suspend fun saveFavorite( loadSearchRowId: Int): NetworkState<Unit> {
        return searchLoadsService.saveFavorite(loadSearchRowId).parseResponse()
    }
}
