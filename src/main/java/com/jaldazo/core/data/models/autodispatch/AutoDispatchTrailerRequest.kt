/*
 * Wraps one string sent under the JSON key "failedTrailerSelection", empty by default.
 */
package com.jaldazo.core.data.models.autodispatch

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AutoDispatchTrailerRequest(
    @SerializedName("failedTrailerSelection") var trailerSelection: String = ""
): Serializable
