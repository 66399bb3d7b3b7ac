/*
 * Forwards each TrucksService call to parseResponse, which turns the Retrofit Response into a
 * NetworkState for the caller. Every method is a suspend function marked for worker threads. The
 * controller keeps no state other than the injected service.
 */
package com.jaldazo.apis.shared

import androidx.annotation.WorkerThread
import com.jaldazo.core.data.models.common.TrailerType
import com.jaldazo.core.data.models.postATruck.Truck
import com.jaldazo.core.utils.NetworkState
import com.jaldazo.core.utils.parseResponse
import javax.inject.Inject

class TrucksController @Inject constructor(private val trucksService: TrucksService) {

    @WorkerThread
    suspend fun addEditTruck(truck: Truck): NetworkState<Unit> = parseResponse(trucksService.addEditTruck(truck))

    /**
     * rowId is passed unchanged to the service, which sends it as the RowId query parameter of the
     * delete request.
     */
    @WorkerThread
    suspend fun deleteTruck(rowId: Int): NetworkState<Unit> = parseResponse(trucksService.deleteTruck(rowId))

    @WorkerThread
    suspend fun getAvailableTrucks(): NetworkState<List<Truck>> = parseResponse(trucksService.getAvailableTrucks())

    @WorkerThread
    suspend fun getRecentTruckPostings(): NetworkState<List<Truck>> = parseResponse(trucksService.getRecentTruckPostings())

    @WorkerThread
    suspend fun getTrailerTypes(): NetworkState<List<TrailerType>> = parseResponse(trucksService.getTrailerTypes())
}
