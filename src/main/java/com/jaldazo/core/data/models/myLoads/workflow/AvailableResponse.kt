/*
 * Gson-mapped pair of display and value strings; since every parameter has a default, a no-arg
 * constructor exists and absent fields stay empty.
 */
package com.jaldazo.core.data.models.myLoads.workflow

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AvailableResponse(
    @SerializedName("display")
    var display: String = "",
    @SerializedName("value")
    var value: String = ""
): Serializable
