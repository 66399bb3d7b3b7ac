/*
 * Holds a help request's contact details and message text, mapped by Gson to JSON keys of the same
 * names.
 */
package com.jaldazo.models.email

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The no-argument form starts with four empty strings.
 */
class MobileHelpEmail (
    @SerializedName("contactName") var contactName: String = "",
    @SerializedName("contactPhone") var contactPhone: String = "",
    @SerializedName("contactEmail") var contactEmail: String = "",
    @SerializedName("message") var message: String = ""
): Serializable
