/*
 * Gson request body for a load security token, keyed by PO number, phone number and tracking order
 * id.
 */
package com.jaldazo.core.data.models.myLoads

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LoadSecurityTokenRequest(
    @SerializedName("poNumber")
    var poNumber: Int = 0,

    @SerializedName("phoneNumber")
    var phoneNumber: String = "",

    @SerializedName("loadTrackingOrderId")
    var loadTrackingOrderId: Int = 0
) : Serializable
