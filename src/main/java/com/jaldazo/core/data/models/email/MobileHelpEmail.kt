/*
 * Holds a help message with contact details as a Gson-mapped, Serializable data class; all four
 * strings default to empty, never null.
 */
package com.jaldazo.core.data.models.email

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MobileHelpEmail(

	@field:SerializedName("contactName")
	var contactName: String = "",

	@field:SerializedName("contactPhone")
	var contactPhone: String = "",

	@field:SerializedName("contactEmail")
	var contactEmail: String = "",

	@field:SerializedName("message")
	var message: String = ""

): Serializable
