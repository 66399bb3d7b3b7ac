/*
 * Holds a dispatch flag and the last reefer check call text; only lastReeferCheckCall may be null.
 */
package com.jaldazo.core.data.models.notification

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ReeferTempNotification(

    @SerializedName("isDispatched")
    var isDispatched: Boolean,

    @SerializedName("lastReeferCheckCall")
    var lastReeferCheckCall: String?

) : Serializable
