/*
 * Declares the Retrofit endpoints for load searches. Favorites are read with GET, while searching,
 * saving and removing use POST.
 */
package com.jaldazo.apis.shared

import com.jaldazo.core.data.models.postedLoadSearch.LoadBuilderRequest
import com.jaldazo.models.postedLoadSearch.PostedLoadResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface SearchLoadsService {

    @GET("SearchLoads/FavoriteSearches")
    suspend fun getFavoriteSearches(): Response<List<LoadBuilderRequest>>

    /**
     * Paging and the save flag go as query parameters, while the search criteria are serialized
     * into the request body.
     */
    @POST("SearchLoads/Postings")
    suspend fun postedLoadSearch(
        @Query("SaveSearch") saveSearch: Boolean,
        @Query("PageNumber") pageNumber: Int,
        @Query("NumberOfRows") numberOfRows: Int,
        @Body loadSearchRequest: LoadBuilderRequest
    ): Response<PostedLoadResponse>

    @POST("SearchLoads/RemoveFavorite")
    suspend fun removeFavorite(@Query("LoadSearchRowId") loadSearchRowId: Int): Response<Unit>

    /**
     * As with RemoveFavorite, the row id goes in the query and the Unit response carries no data.
     */
    @POST("SearchLoads/SaveFavorite")
    suspend fun saveFavorite(@Query("LoadSearchRowId") loadSearchRowId: Int): Response<Unit>
}
