/*
 * Carries the PO number, lane and broker contact fields returned for a booking. Each defaults to
 * zero or an empty string, so absent JSON keys keep those values.
 */
package com.jaldazo.core.data.models.bookItNow

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BookItNowLoadResponse(
    @SerializedName("poNumber")
    var poNumber: Int = 0,
    @SerializedName("lane")
    var lane: String = "",
    @SerializedName("brokerName")
    var brokerName: String = "",
    @SerializedName("brokerExtension")
    var brokerExtension: String = ""
) : Serializable
