/*
 * Gson maps the capitalized JSON keys, such as PONumber and Body, onto these properties of a
 * notification's payload.
 */
package com.jaldazo.core.data.models.notification

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property except deliveryDate defaults to null, so Kotlin callers must always pass
 * deliveryDate.
 */
data class NotificationData(

    @SerializedName("PONumber")
    var poNumber: Int? = null,

    @SerializedName("StopId")
    var stopId: Int? = null,

    @SerializedName("StopType")
    var stopType:Int? = null,

    @SerializedName("DeliveryDate")
    var deliveryDate: String,

    @SerializedName("Body")
    var notificationBody: String?=null,

    @SerializedName("Title")
    var notificationTitle: String?=null,

    ) : Serializable
