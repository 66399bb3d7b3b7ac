/*
 * Holds a location from JSON with a zip code, city, state code and coordinates, where the text
 * fields may be null, and builds a city and state label.
 */
package com.jaldazo.core.data.models.common

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TQLLocation(
    @SerializedName(value = "zipCode")
    var zipCode: String? = null,
    @SerializedName(value = "city")
    var city: String? = null,
    @SerializedName(value = "stateCode")
    var stateCode: String? = null,
    @SerializedName(value = "latitude")
    var latitude: Float = 0F,
    @SerializedName(value = "longitude")
    var longitude: Float = 0F
) : Serializable {

    fun getCityState(): String? {
        // When the city is null or empty, the state code is returned as it is, so this can be
        // null; for example, a null city with state 'OH' returns 'OH'.
        return if (city.isNullOrEmpty()) {
            stateCode
        } else {
            if (stateCode.isNullOrEmpty()) {
                city
            } else {
                "$city, $stateCode"
            }
        }
    }
}
