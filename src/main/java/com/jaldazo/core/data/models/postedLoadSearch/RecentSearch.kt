/*
 * Describes one saved search: origin and destination city, state and radius, trailer type and
 * size, and a load date. Every field is nullable and defaults to null, so a search can leave any
 * criterion unset. By default, Gson leaves null fields out when serializing.
 */
package com.jaldazo.core.data.models.postedLoadSearch

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class RecentSearch (
    @SerializedName("originCityId") var originCityId: Int? = null,
    @SerializedName("originCity") var originCity: String? = null,
    @SerializedName("originState") var originState: String? = null,
    @SerializedName("originRadius") var originRadius: Int? = null,
    @SerializedName("destCityId") var destCityId: Int? = null,
    @SerializedName("destCity") var destCity: String? = null,
    @SerializedName("destState") var destState: String? = null,
    @SerializedName("destRadius") var destRadius: Int? = null,
    @SerializedName("trailerTypeId") var trailerTypeId: Int? = null,
    @SerializedName("trailerSizeId") var trailerSizeId: Int? = null,
    @SerializedName("loadDate") var loadDate: String? = null
): Serializable
