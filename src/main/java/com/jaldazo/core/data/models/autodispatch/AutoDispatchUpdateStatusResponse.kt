/*
 * Reply to a status update, read from JSON through Gson's SerializedName keys.
 */
package com.jaldazo.core.data.models.autodispatch

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Missing fields keep a null token, zero id and empty reason.
 */
data class AutoDispatchUpdateStatusResponse(
    @SerializedName("tokenValue")
    var tokenValue: String? = null,
    @SerializedName("loadTrackingOrderId")
    var loadTrackingOrderId: Int = 0,
    @SerializedName("reason")
    var reason: String = ""
) : Serializable
