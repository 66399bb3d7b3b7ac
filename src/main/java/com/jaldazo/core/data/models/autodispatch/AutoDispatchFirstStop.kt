/*
 * Holds a load's first stop as read from JSON and builds display text from it, falling back to
 * "N/A" when the fields read are empty.
 */
package com.jaldazo.core.data.models.autodispatch

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Locale

data class AutoDispatchFirstStop(
    @SerializedName("city") var city: String = "",
    @SerializedName("state") var state: String = "",
    @SerializedName("postalCode") var postalCode: String = "",
    @SerializedName("appointmentDate") var formattedStopDate: String = "",
    @SerializedName("appointmentTime") var apptTime: String = ""
): Serializable {
    val cityState: String
        get() {
            // If both are set the result is "city, state"; if only one is set, that one is
            // returned alone.
            return when {
                city.isNotEmpty() && state.isNotEmpty() -> "$city, $state"
                city.isNotEmpty() -> { city }
                state.isNotEmpty() -> { state }
                else -> { "N/A" }
            }
        }

    val formattedApptTime: String
        get() = when {
            // This is checked before emptiness, so a value containing "tbd" in any letter case is
            // returned as is, without the local-time suffix.
            apptTime.lowercase(Locale.US).contains("tbd") -> { apptTime }
            apptTime.isNotEmpty() -> { "$apptTime (local time)" }
            else -> { "N/A" }
        }
}
