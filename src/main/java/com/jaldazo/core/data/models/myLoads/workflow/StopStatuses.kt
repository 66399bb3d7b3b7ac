/*
 * Holds one stop's completion and expiry flags, read from JSON by Gson through the serialized
 * names.
 */
package com.jaldazo.core.data.models.myLoads.workflow

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * All fields have defaults, so the class gets a no-argument constructor and absent keys keep these
 * values.
 */
data class StopStatuses(
    @SerializedName("stopId")
    var stopId: Int = 0,
    @SerializedName("stopType")
    var stopType: String = "",
    @SerializedName("stopTypeDisplay")
    var stopTypeDisplay: String = "",
    @SerializedName("stopName")
    var stopName: String = "",
    @SerializedName("completed")
    var completed: Boolean = false,
    @SerializedName("isExpired")
    var isExpired: Boolean = false
) : Serializable
