/*
 * Carries the details of an invoice enquiry, with each property read and written by Gson under its
 * matching JSON key.
 */
package com.jaldazo.models.email

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * All text fields here default to empty strings, not null.
 */
class ContactTQLAboutInvoice(
    @SerializedName("carrierName") var carrierName: String = "",
    @SerializedName("poNumber") var poNumber: Int = 0,
    @SerializedName("paymentStatus") var paymentStatus: String = "",
    @SerializedName("contactName") var contactName: String = "",
    @SerializedName("contactPhone") var contactPhone: String = "",
    @SerializedName("contactEmail") var contactEmail: String = "",
    @SerializedName("comments") var comments: String = ""
) : Serializable {

    /**
     * Computed from poNumber on every read, so 0 gives "0". It has no backing field, so it is not
     * stored.
     */
    val poNumberString: String
        get() {

            return poNumber.toString()
        }
}
