/*
 * Holds one notification event for a PO number, with every field nullable and Gson mapping the
 * capitalized JSON keys.
 */
package com.jaldazo.core.data.models.notification

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class NotificationEvent(

    @SerializedName("PONumber")
    var poNumber: Int? = null,

    @SerializedName("DateTime")
    var dateTime: String? = null,

    @SerializedName("NotificationText")
    var notificationText: String?=null

) : Serializable
