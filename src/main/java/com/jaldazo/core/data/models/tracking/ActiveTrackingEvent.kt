/*
 * Records when tracking started for a PO number, with Gson field names and a platform that
 * defaults to Android.
 */
package com.jaldazo.core.data.models.tracking

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ActiveTrackingEvent(
        @SerializedName("PONumber")
        var poNumber: Int? = null,

        @SerializedName("DateTimeTrackingStarted")
        var dateTimeTrackingStarted: String? = null,

        @SerializedName("Platform")
        var platform: String = "Android"
) : Serializable
