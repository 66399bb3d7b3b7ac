/*
 * Check-call location and ETA for a dispatch, nested in the status update payload, with a derived
 * validity flag.
 */
package com.jaldazo.core.data.models.autodispatch

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DispatchCheckCall(
    @SerializedName("poNumber")
    var poNumber: Int = 0,
    @SerializedName("eta")
    var eta: String = "",
    @SerializedName("city")
    var city: String = "",
    @SerializedName("state")
    var state: String = "",
    @SerializedName("postalCode")
    var postalCode: String = "",
) : Serializable {
    /**
     * Recomputed on every read and ignores poNumber and eta.
     */
    val isValid: Boolean
        get() {
            // City "Reno", state "NV" and an empty postalCode give false; whitespace-only strings
            // still count as filled.
            return city.isNotEmpty() && state.isNotEmpty() && postalCode.isNotEmpty()
        }
}
