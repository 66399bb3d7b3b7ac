/*
 * Gson-mapped driver city, state and postal code; each is nullable and stays null when the JSON
 * omits it.
 */
package com.jaldazo.core.data.models.myLoads.workflow

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DriverLocation(
    @SerializedName("city")
    var city: String? = null,
    @SerializedName("state")
    var state: String? = null,
    @SerializedName("postalCode")
    var postalCode: String? = null
) : Serializable
