/*
 * Holds the PO number, lane, broker name and broker extension read back from JSON, each defaulting
 * to zero or an empty string.
 */
package com.jaldazo.models.bookItNow

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class BookItNowLoadResponse: Serializable {

    @SerializedName("poNumber")
    var poNumber: Int = 0

    @SerializedName("lane")
    var lane: String = ""

    @SerializedName("brokerName")
    var brokerName: String = ""

    @SerializedName("brokerExtension")
    var brokerExtension: String = ""
}
