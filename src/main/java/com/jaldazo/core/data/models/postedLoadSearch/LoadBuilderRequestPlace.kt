/*
 * Describes one end of a load search: city and state from CityState plus cityId, a radius shown in
 * miles by LoadBuilderRequest, and optional coordinates; message has no SerializedName, so Gson
 * uses its field name.
 */
package com.jaldazo.core.data.models.postedLoadSearch

import com.google.gson.annotations.SerializedName
import com.jaldazo.core.data.models.common.CityState

data class LoadBuilderRequestPlace(
    @SerializedName("cityId")
    var cityId: Int = 0,

    @SerializedName("radius")
    var radius: Int = 0,

    @SerializedName("latitude")
    var latitude: Float? = null,

    @SerializedName("longitude")
    var longitude: Float? = null,

    var message: String? = null,
) : CityState()
