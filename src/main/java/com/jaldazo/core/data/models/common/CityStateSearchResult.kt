/*
 * Holds one city and state search match from JSON, with its row id and coordinates, and joins city
 * and state into a single label.
 */
package com.jaldazo.core.data.models.common

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CityStateSearchResult(
    @SerializedName(value = "rowId")
    var rowId: Int = 0,
    @SerializedName(value = "city")
    var city: String = "",
    @SerializedName(value = "stateCode")
    var stateCode: String = "",
    @SerializedName(value = "latitude")
    var latitude: Float = 0F,
    @SerializedName(value = "longitude")
    var longitude: Float = 0F
) : Serializable {
    fun getCityState(): String {
        // An empty part is dropped along with the comma, so 'Austin' with 'TX' gives 'Austin, TX',
        // and an empty city gives 'TX'.
        return if (city.isEmpty()) {
            stateCode
        } else {
            if (stateCode.isEmpty()) {
                city
            } else {
                city + ", " + stateCode
            }
        }
    }
}
