/*
 * Gson-parsed response carrying a message and, from JSON key loadInfo, an optional MobileLoad.
 */
package com.jaldazo.core.data.models.myLoads

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LightAuthLoadResponse(
    @SerializedName("message")
    var message: String = "",

    @SerializedName("loadInfo")
    var mobileLoad: MobileLoad?,
) : Serializable
