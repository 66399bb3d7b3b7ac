/*
 * Wraps each call on the trucks service in a suspend function that passes the raw Retrofit
 * Response through parseResponse, so callers get a NetworkState instead of a Response. The methods
 * share no state, need no call order, and are marked for worker threads.
 */
package com.jaldazo.core.data.apis

import androidx.annotation.WorkerThread
import com.jaldazo.core.data.models.common.TrailerSize
import com.jaldazo.core.data.models.common.TrailerType
import com.jaldazo.core.data.models.postATruck.Truck
import com.jaldazo.core.utils.NetworkState
import com.jaldazo.core.utils.parseResponse
import javax.inject.Inject

class TrucksController @Inject constructor(private val trucksService: TrucksService) {
    @WorkerThread
    suspend fun getAvailableTrucks(): NetworkState<List<Truck>> = trucksService.getAvailableTrucks().parseResponse()

    @WorkerThread
    suspend fun getRecentTruckPostings(): NetworkState<List<Truck>> = trucksService.getRecentTruckPostings().parseResponse()

    /**
     * trailerTypeId is passed by position into the service's trailerSizeId path parameter, so the
     * difference in names has no effect on the request.
     */
    @WorkerThread
    suspend fun getTrailerSizes(trailerTypeId: Int): NetworkState<List<TrailerSize>> =
        trucksService.getTrailerSizes(trailerTypeId).parseResponse()

    @WorkerThread
    suspend fun getTrailerTypes(): NetworkState<List<TrailerType>> = trucksService.getTrailerTypes().parseResponse()

    @WorkerThread
    suspend fun addEditTruck(truck: Truck): NetworkState<Unit> = trucksService.addEditTruck(truck).parseResponse()

    /**
     * rowId ends up in the URL query string, for example 42 gives Trucks/Delete?RowId=42.
     */
    @WorkerThread
    suspend fun deleteTruck(rowId: Int): NetworkState<Unit> = trucksService.deleteTruck(rowId).parseResponse()
}
