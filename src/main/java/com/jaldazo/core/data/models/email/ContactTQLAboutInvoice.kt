/*
 * Carries an invoice inquiry for Gson and Java serialization, with every string defaulting to
 * empty rather than null.
 */
package com.jaldazo.core.data.models.email

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ContactTQLAboutInvoice(

	@field:SerializedName("carrierName")
	var carrierName: String = "",

	@field:SerializedName("poNumber")
	var poNumber: Int = 0,

	@field:SerializedName("paymentStatus")
	var paymentStatus: String = "",

	@field:SerializedName("contactName")
	var contactName: String = "",

	@field:SerializedName("contactPhone")
	var contactPhone: String = "",

	@field:SerializedName("contactEmail")
	var contactEmail: String = "",

	@field:SerializedName("comments")
	var comments: String = ""

): Serializable {
    /**
     * Returns poNumber through toString, so the default 0 gives "0".
     */
    fun getPoNumberString(): String = poNumber.toString()
}
