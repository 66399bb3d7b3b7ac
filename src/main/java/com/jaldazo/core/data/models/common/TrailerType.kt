/*
 * Holds a trailer type from JSON with its id, label, a new flag and a search-only flag. Every
 * field carries @Expose, and no alternate keys are accepted.
 */
package com.jaldazo.core.data.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TrailerType(
    @SerializedName(value = "trailerId")
    @Expose
    var trailerId: Int = 0,
    @SerializedName(value = "trailerType")
    @Expose
    var trailerType: String? = null,
    @SerializedName(value = "isNew")
    @Expose
    var isNew: Boolean = false,
    @SerializedName(value = "isSearchOnly")
    @Expose
    var isSearchOnly: Boolean = false
) : Serializable
