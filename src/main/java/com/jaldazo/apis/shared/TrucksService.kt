/*
 * Declares the Retrofit endpoints under the Trucks path for saving and deleting a truck and for
 * fetching truck lists and trailer types. Each endpoint returns a Retrofit Response rather than
 * the bare body.
 */
package com.jaldazo.apis.shared

import com.jaldazo.core.data.models.common.TrailerType
import com.jaldazo.core.data.models.postATruck.Truck
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface TrucksService {

    /**
     * The whole Truck is sent as the request body.
     */
    @POST("Trucks/AddEdit")
    suspend fun addEditTruck(@Body truck: Truck): Response<Unit>

    @DELETE("Trucks/Delete")
    suspend fun deleteTruck(@Query("RowId") rowId: Int): Response<Unit>

    @GET("Trucks/Available")
    suspend fun getAvailableTrucks(): Response<List<Truck>>

    @GET("Trucks/RecentPostings")
    suspend fun getRecentTruckPostings(): Response<List<Truck>>

    @GET("Trucks/TrailerTypes")
    suspend fun getTrailerTypes(): Response<List<TrailerType>>
}
