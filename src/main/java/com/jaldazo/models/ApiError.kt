/*
 * Holds an error message that Gson maps to and from the JSON key "message".
 */
package com.jaldazo.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ApiError(message: String = "") : Serializable {
    @SerializedName("message")
    var message: String = message
}
