/*
 * Gson-mapped, Java-serializable pair of a dispatched flag and the last reefer check call, kept as
 * a nullable string.
 */
package com.jaldazo.models.checkCalls

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ReeferTempNotification(
    @SerializedName("isDispatched")
    var isDispatched: Boolean,
    @SerializedName("lastReeferCheckCall")
    var lastReeferCheckCall: String?
) : Serializable
