/*
 * Serializable Gson model holding one zone description read from zoneDescription.
 */
package com.jaldazo.core.data.models.postATruck

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DATZone(
    @SerializedName("zoneDescription")
    var zoneDescription: String? = null
) : Serializable
