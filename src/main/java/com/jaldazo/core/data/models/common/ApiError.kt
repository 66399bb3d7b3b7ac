/*
 * Holds an error message read from JSON, defaulting to empty.
 */
package com.jaldazo.core.data.models.common

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ApiError(
    @SerializedName("message")
    var message: String =""
) : Serializable
