/*
 * Wraps LocationService so that each location lookup returns a NetworkState instead of a raw
 * Retrofit Response. Each method awaits the network call and then passes the whole response to
 * parseResponse.
 */
package com.jaldazo.core.data.apis

import com.jaldazo.core.data.models.common.CityStateSearchResult
import com.jaldazo.core.data.models.location.DistanceInfo
import com.jaldazo.core.utils.NetworkState
import com.jaldazo.core.utils.parseResponse
import javax.inject.Inject

class LocationController @Inject constructor(
    private val locationService: LocationService,
) {
    suspend fun cityStateSearch(searchQuery: String): NetworkState<List<CityStateSearchResult>> {
        return parseResponse(locationService.cityStateSearch(searchQuery))
    }

    /**
     * Postal codes are Strings, so leading zeros survive; an Int would turn 02134 into 2134.
     */
    suspend fun getMileageByPostalCode(originPostalCode: String, destPostalCode: String): NetworkState<DistanceInfo> {
        return parseResponse(locationService.getMileageByPostalCode(originPostalCode, destPostalCode))
    }

    suspend fun getStateCodeArray(): NetworkState<List<String>> {
        return parseResponse(locationService.getStateCodeArray())
    }
}
