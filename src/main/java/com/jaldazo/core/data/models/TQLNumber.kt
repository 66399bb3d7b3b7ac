/*
 * Serializable holder for a phone number read from the JSON key phoneNumber.
 */
package com.jaldazo.core.data.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class TQLNumber(@SerializedName("phoneNumber") var number: String? = null) : Serializable
