/*
 * Gson-parsed result of a token request, holding the response text and a success flag mapped to
 * isSuccessful.
 */
package com.jaldazo.core.data.models.myLoads

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CreateTokenResponse(
    @SerializedName("response")
    var response: String = "",
    @SerializedName("success")
    var isSuccessful: Boolean = false
) : Serializable
