/*
 * Holds home-destination search preferences with Gson field names and converts them to and from a
 * LoadBuilderRequest. getLoadBuilderRequest builds a request whose destination is the home city
 * and state, and setLoadBuilderRequest copies a request's fields back. The trailer type is stored
 * as a string and translated to and from an id through SharedPreferencesManager. Neither
 * conversion reads or writes homeZip.
 */
package com.jaldazo.core.data.models.settings

import com.google.gson.annotations.SerializedName
import com.jaldazo.core.data.models.postedLoadSearch.LoadBuilderRequest
import com.jaldazo.core.data.models.postedLoadSearch.LoadBuilderRequestPlace
import com.jaldazo.core.data.prefs.SharedPreferencesManager
import java.io.Serializable

data class TakeMeHomeSettings(

        @SerializedName("homeCity")
        var homeCity: String = "",
        @SerializedName("homeStateCode")
        var homeStateCode: String = "",
        @SerializedName("homeZip")
        var homeZip: String? = null,
        @SerializedName("originRadius")
        var originRadius: Int = 150,
        @SerializedName("destinationRadius")
        var destinationRadius: Int = 150,
        @SerializedName("trailerType")
        var trailerType: String = "",
        @SerializedName("trailerSizeId")
        var trailerSizeId: Int = 3,
        @SerializedName("maxWeight")
        var maxWeight: Int = 0
) : Serializable {

    fun getLoadBuilderRequest(): LoadBuilderRequest? {
        val loadBuilderRequest = LoadBuilderRequest()
        val originPlace = LoadBuilderRequestPlace()
        val destinationPlace = LoadBuilderRequestPlace()
        // A blank state code counts as no home set, so null is returned; for example, default
        // settings with homeStateCode "" give null.
        if (homeStateCode.isNotEmpty()) {
            destinationPlace.city = homeCity
            destinationPlace.stateCode = homeStateCode
            destinationPlace.radius = destinationRadius
            // Origin gets only a radius, and its other place fields keep their
            // LoadBuilderRequestPlace defaults.
            originPlace.radius = originRadius
            loadBuilderRequest.trailerTypeId = SharedPreferencesManager.getTrailerTypeId(trailerType, true)
            loadBuilderRequest.trailerSizeId = trailerSizeId
            loadBuilderRequest.weight = maxWeight
            loadBuilderRequest.origin = originPlace
            loadBuilderRequest.destination = destinationPlace
            return loadBuilderRequest
        }
        return null
    }

    fun setLoadBuilderRequest(loadBuilderRequest: LoadBuilderRequest) {
        maxWeight = loadBuilderRequest.weight
        trailerSizeId = loadBuilderRequest.trailerSizeId
        // The !! operators here throw if the trailer lookup or the destination's city or state
        // code is null.
        trailerType = SharedPreferencesManager.getTrailerType(loadBuilderRequest.trailerTypeId, true)!!
        originRadius = loadBuilderRequest.origin.radius
        destinationRadius = loadBuilderRequest.destination.radius
        homeCity = loadBuilderRequest.destination.city!!
        homeStateCode = loadBuilderRequest.destination.stateCode!!
    }
}
