/*
 * Status update payload mapped to JSON by Gson, pairing a numeric status with optional check-call
 * and trailer requests.
 */
package com.jaldazo.core.data.models.autodispatch

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Status defaults to 3 when unset.
 */
data class AutoDispatchUpdateStatus(
    @SerializedName("status")
    var status: Int = 3,
    @SerializedName("dispatchCheckCallRequest")
    var dispatchCheckCall: DispatchCheckCall? = null,
    @SerializedName("trailerRequest")
    var trailerRequest: AutoDispatchTrailerRequest? = null,
) : Serializable
