/*
 * Describes a posted load's location: city and state from CityState, coordinates that default to 0
 * rather than null, and an optional zip code.
 */
package com.jaldazo.core.data.models.postedLoadSearch

import com.google.gson.annotations.SerializedName
import com.jaldazo.core.data.models.common.CityState

data class PostedLoadPlace(
    @SerializedName("latitude")
    var latitude: Float = 0.0f,

    @SerializedName("longitude")
    var longitude: Float = 0.0f,

    @SerializedName("zipCode")
    var zipCode: String? = null,
) : CityState()
