/*
 * Builds a push token registration body, where deviceType defaults to Android and the token and
 * user GUID default to empty strings.
 */
package com.jaldazo.core.data.models.notification

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PushTokenRegistration(

    @SerializedName("pushToken")
    var pushToken: String = "",

    @SerializedName("deviceType")
    var deviceType: String = "Android",

    @SerializedName("userGuid")
    var userGuid: String? = "",

    ) : Serializable
