/*
 * Retrofit interface that declares the search-loads HTTP endpoints. Retrofit generates its
 * implementation, and SearchLoadsController turns each Response into a NetworkState.
 */
package com.jaldazo.core.data.apis

import com.jaldazo.core.data.models.postedLoadSearch.LoadBuilderRequest
import com.jaldazo.core.data.models.postedLoadSearch.PostedLoadResponse
import com.jaldazo.core.data.models.postedLoadSearch.RecentSearch
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface SearchLoadsService {
    @POST("SearchLoads/Postings")
    suspend fun postedLoadSearch(
        @Query("SaveSearch") saveSearch: Boolean,
        @Body loadSearchRequest: LoadBuilderRequest,
    ): Response<PostedLoadResponse>

    /**
     * Both favorite calls identify the search only by the LoadSearchRowId query parameter and send
     * no body. Their Response<Unit> carries just the status and headers.
     */
    @POST("SearchLoads/RemoveFavorite")
    suspend fun removeFavorite(
        @Query("LoadSearchRowId") loadSearchRowId: Int
    ): Response<Unit>

    @POST("SearchLoads/SaveFavorite")
    suspend fun saveFavorite(
        @Query("LoadSearchRowId") loadSearchRowId: Int,
    ): Response<Unit>

    @GET("SearchLoads/FavoriteSearches")
    suspend fun getFavoriteSearches(): Response<List<LoadBuilderRequest>>

    @GET("SearchLoads/MostRecentSearch")
    suspend fun mostRecentSearch(): Response<RecentSearch>
}
