/*
 * Declares the Retrofit endpoints for truck postings and trailer data, with paths relative to the
 * base URL of the Retrofit instance that builds it. Each function suspends and returns the raw
 * Response so the caller can check status and body.
 */
package com.jaldazo.core.data.apis

import com.jaldazo.core.data.models.common.TrailerSize
import com.jaldazo.core.data.models.common.TrailerType
import com.jaldazo.core.data.models.postATruck.Truck
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface TrucksService {

    @GET("Trucks/Available")
    suspend fun getAvailableTrucks(): Response<List<Truck>>

    @GET("Trucks/RecentPostings")
    suspend fun getRecentTruckPostings(): Response<List<Truck>>

    /**
     * The id fills the {trailerSizeId} placeholder, for example 7 requests Trucks/TrailerSizes/7.
     */
    @GET("Trucks/TrailerSizes/{trailerSizeId}")
    suspend fun getTrailerSizes(@Path("trailerSizeId") trailerSizeId: Int): Response<List<TrailerSize>>

    @GET("Trucks/TrailerTypesV2")
    suspend fun getTrailerTypes(): Response<List<TrailerType>>

    @POST("Trucks/AddEdit")
    suspend fun addEditTruck(
        @Body truck: Truck,
    ): Response<Unit>

    /**
     * The row id goes in the query string as RowId, and the request carries no body.
     */
    @DELETE("Trucks/Delete")
    suspend fun deleteTruck(@Query("RowId") rowId: Int): Response<Unit>
}
