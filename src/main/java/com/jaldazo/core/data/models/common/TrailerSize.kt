/*
 * Holds a trailer size from JSON. Gson also accepts the keys 'id' and 'name', and the search-only
 * flag lacks @Expose, so it is skipped when Gson keeps only exposed fields.
 */
package com.jaldazo.core.data.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TrailerSize(
    @SerializedName(value = "trailerSizeId", alternate = ["id"])
    @Expose
    var trailerSizeId: Int = 0,
    @SerializedName(value = "trailerSize", alternate = ["name"])
    @Expose
    var trailerSize: String? = null,
    @SerializedName(value = "isSearchOnly")
    var isSearchOnly: Boolean = false
) : Serializable
