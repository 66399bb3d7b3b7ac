/*
 * Carries a whole-number mileage under the JSON key "miles", which defaults to zero.
 */
package com.jaldazo.core.data.models.location

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@StabilityInferred(parameters = 0)
data class DistanceInfo(
    @SerializedName("miles") var miles: Int = 0
) : Serializable
