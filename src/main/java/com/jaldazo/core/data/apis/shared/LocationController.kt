/*
 * Adapts LocationService responses into NetworkState values for city search, DAT zones, mileage
 * and state codes. A non-2xx response becomes Error carrying the Response. On success, the list
 * calls replace a missing body with an empty list, while mileage passes a possible null through.
 */
package com.jaldazo.core.data.apis.shared

import com.jaldazo.core.data.models.common.CityStateSearchResult
import com.jaldazo.core.data.models.location.DistanceInfo
import com.jaldazo.core.data.models.postATruck.DATZone
import com.jaldazo.core.utils.NetworkState
import javax.inject.Inject

class LocationController @Inject constructor(
    private val locationService: LocationService
) {

    suspend fun cityStateSearch(searchQuery: String): NetworkState<List<CityStateSearchResult>> = with(
        locationService.cityStateSearch(searchQuery)
    ) {
        return if (isSuccessful) {
            // A 2xx reply with no body yields Success(emptyList()), so callers never get null for
            // this list.
            val data = body() ?: emptyList()
            NetworkState.Success(data)
        } else {
            NetworkState.Error(this)
        }
    }

    suspend fun getDATZones(): NetworkState<List<DATZone>> = with(locationService.getDATZones()) {
        return if (isSuccessful) {
            val DATZones = body() ?: emptyList()
            NetworkState.Success(DATZones)
        } else {
            NetworkState.Error(this)
        }
    }

    /**
     * The out projection and nullable type let Success hold a null DistanceInfo when a 2xx body is
     * missing, so callers must null-check it.
     */
    suspend fun getMileageByPostalCode(
        originPostalCode: String,
        destPostalCode: String
    ): NetworkState<out DistanceInfo?> = with(
        locationService.getMileageByPostalCode(
            originPostalCode = originPostalCode,
            destPostalCode = destPostalCode
        )
    ) {
        return if (isSuccessful) {
            val distanceInfo = body()
            NetworkState.Success(distanceInfo)
        } else {
            NetworkState.Error(this)
        }
    }

    suspend fun getStateCodeArray(): NetworkState<List<String>> = with(
        locationService.getStateCodeArray()
    ) {
        return if (isSuccessful) {
            // Uses the same empty-list fallback as the search, so a missing body reads as no
            // states.
            val data = body() ?: emptyList()
            NetworkState.Success(data)
        } else {
            NetworkState.Error(this)
        }
    }
}
