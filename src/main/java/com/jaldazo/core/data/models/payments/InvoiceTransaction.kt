/*
 * Holds one payment transaction that Gson fills in through the SerializedName keys, and derives
 * display text from it. Each amount getter formats a float to two decimals after a dollar sign.
 * Each text getter trims the value and turns null into an empty string. The date getter turns the
 * raw timestamp into month/day/year.
 */
package com.jaldazo.core.data.models.payments

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Locale

data class InvoiceTransaction(
    @SerializedName("discountAmt")
    var discountAmt: Float = 0F,

    @SerializedName("invoiceNo")
    var invoiceNo: String? = null,

    @SerializedName("vchrnmbr")
    var vchrnmbr: String? = null,

    @SerializedName("paidAmt")
    var paidAmt: Float = 0F,

    @SerializedName("transactionDesc")
    var transactionDesc: String? = null,

    @SerializedName("balance")
    var balance: Float = 0F,

    @SerializedName("invoiceAmt")
    var invoiceAmt: Float = 0F,

    @SerializedName("transactionName")
    var transactionName: String? = null,

    @SerializedName("transactionDate")
    var transactionDate: String? = null,

    @SerializedName("transactionType")
    var transactionType: String? = null
) : Serializable {
    /**
     * Declared in the class body, so it is left out of equals, hashCode, toString and copy.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'hh:mm:ss", Locale.US)
    /**
     * For example, a discountAmt of 12.5 gives "$12.50"; String.format uses the default locale, so
     * the decimal separator can differ.
     */
    val discountAmtDisplay: String
        get() = "$${String.format("%.2f", discountAmt)}"
    val balanceAmtDisplay: String
        get() = "$${String.format("%.2f", balance)}"
    val transactionAmtDisplay: String
        get() = "$${String.format("%.2f", invoiceAmt)}"
    val paidAmtDisplay: String
        get() = "$${String.format("%.2f", paidAmt)}"
    val documentNumberDisplay: String
        get() = invoiceNo?.trim() ?: ""
    val descriptionDisplay: String
        get() = transactionDesc?.trim() ?: ""
    // Hidden when it only repeats the document number
    val checkNumberDisplay: String
        get() = vchrnmbr?.trim().takeIf { it != documentNumberDisplay } ?: ""
    val payTypeDisplay: String
        get() = transactionType?.trim() ?: ""
    val payDateDisplay: String
        get() {
            if (transactionDate == null) return "N/A"
            // Parse reads from the start of the string and ignores trailing text such as
            // fractional seconds; text that does not match throws ParseException.
            val date = dateFormat.parse(transactionDate!!) ?: return "N/A"
            val outputFormat = SimpleDateFormat("MM/dd/yyyy", Locale.US)
            return outputFormat.format(date)
        }
}
