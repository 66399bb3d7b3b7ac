/*
 * Holds an origin or destination: CityState plus coordinates and a zip code, defaulting to zeros
 * and null; PostedLoadStop copies its city, stateCode and zipCode.
 */
package com.jaldazo.models.postedLoadSearch

import com.google.gson.annotations.SerializedName
import com.jaldazo.core.data.models.common.CityState
import java.io.Serializable

class PostedLoadPlace(
        latitude: Float = 0f,
        longitude: Float = 0f,
        zipCode: String? = null
) : CityState(), Serializable {
        @SerializedName("latitude")
        var latitude: Float = latitude

        @SerializedName("longitude")
        var longitude: Float = longitude

        @SerializedName("zipCode")
        var zipCode: String? = zipCode
}
