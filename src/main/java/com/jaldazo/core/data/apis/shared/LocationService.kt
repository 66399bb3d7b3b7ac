/*
 * Declares the Retrofit GET endpoints under Location/ that LocationController wraps. They return
 * raw Responses so the controller can branch on status.
 */
package com.jaldazo.core.data.apis.shared

import com.jaldazo.core.data.models.common.CityStateSearchResult
import com.jaldazo.core.data.models.location.DistanceInfo
import com.jaldazo.core.data.models.postATruck.DATZone
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface LocationService {
    @GET("Location/DATZones")
    suspend fun getDATZones(): Response<List<DATZone>>

    /**
     * Both postal codes are inserted as path segments, origin first. The Kotlin parameter
     * destPostalCode fills the {destinationPostalCode} placeholder.
     */
    @GET("Location/GetMileageByPostalCode/{originPostalCode}/{destinationPostalCode}")
    suspend fun getMileageByPostalCode(
        @Path("originPostalCode") originPostalCode: String,
        @Path("destinationPostalCode") destPostalCode: String
    ): Response<DistanceInfo>

    @GET("Location/StatesArray")
    suspend fun getStateCodeArray(): Response<List<String>>

    @GET("Location/CityStateSearch")
    suspend fun cityStateSearch(
        @Query("SearchQuery") searchQuery: String
    ): Response<List<CityStateSearchResult>>
}
