/*
 * Gson model that reads the JSON field phoneNumber into number.
 */
package com.jaldazo.core.data.models.common

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TQLNumber(@SerializedName("phoneNumber") var number: String? = null) : Serializable
