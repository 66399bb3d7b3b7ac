/*
 * Declares the Retrofit location endpoints: mileage between two postal codes, a free-text
 * city/state search, and the list of state codes.
 */
package com.jaldazo.core.data.apis

import com.jaldazo.core.data.models.common.CityStateSearchResult
import com.jaldazo.core.data.models.location.DistanceInfo
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface LocationService {
    @GET("Location/GetMileageByPostalCode/{originPostalCode}/{destinationPostalCode}")
    suspend fun getMileageByPostalCode(
        @Path("originPostalCode") originPostalCode: String,
        @Path("destinationPostalCode") destPostalCode: String
    ): Response<DistanceInfo>

    /**
     * The search text is sent unchanged as the SearchQuery parameter, and Retrofit URL-encodes it.
     */
    @GET("Location/CityStateSearch")
    suspend fun cityStateSearch(
        @Query("SearchQuery") searchQuery: String
    ): Response<List<CityStateSearchResult>>

    /**
     * Takes no arguments and returns the codes as plain strings.
     */
    @GET("Location/StatesArray")
    suspend fun getStateCodeArray(): Response<List<String>>
}
