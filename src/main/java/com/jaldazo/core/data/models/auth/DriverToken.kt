/*
 * Gson-mapped, Serializable pairing of a PO number with a token value, defaulting to 0 and an
 * empty string.
 */
package com.jaldazo.core.data.models.auth

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@StabilityInferred(parameters = 0)
data class DriverToken(
    @SerializedName("poNumber")
    val poNumber: Int = 0,

    @SerializedName("tokenValue")
    val tokenValue: String? = ""
) : Serializable
