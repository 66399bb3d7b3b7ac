/*
 * Holds one invoice transaction as Gson deserializes it and turns its raw fields into display text
 * on each read. Text fields are trimmed, with empty text when missing. The four amounts get a
 * dollar sign and two decimals. The date goes through DateUtils or becomes "N/A". Nothing is
 * cached, so changes to the var fields show on the next read.
 */
package com.jaldazo.models.payments

import com.google.gson.annotations.SerializedName
import com.jaldazo.support.support.DateUtils
import java.io.Serializable

data class InvoiceTransaction(

    @SerializedName( "discountAmt" )
    var discountAmt: Float = 0F,

    @SerializedName( "invoiceNo" )
    var invoiceNo: String? = null,

    @SerializedName( "vchrnmbr" )
    var vchrnmbr: String? = null,

    @SerializedName( "paidAmt" )
    var paidAmt: Float = 0F,

    @SerializedName( "transactionDesc" )
    var transactionDesc: String? = null,

    @SerializedName( "balance" )
    var balance: Float = 0F,

    @SerializedName( "invoiceAmt" )
    var invoiceAmt: Float = 0F,

    @SerializedName( "transactionName" )
    var transactionName: String? = null,

    @SerializedName( "transactionDate" )
    var transactionDate: String? = null,

    @SerializedName( "transactionType" )
    var transactionType: String? = null
) : Serializable {

    val documentNumberDisplay: String
        get() {
            // A whitespace-only invoice number passes the check and trims to empty text.
            return if( !invoiceNo.isNullOrEmpty() ) invoiceNo!!.trim() else ""
        }

    // The voucher number is hidden when it only repeats the invoice number
    val checkNumberDisplay: String
        get() {
            // Both sides are trimmed before comparing, so " 123 " against "123" yields empty text,
            // while "456" against "123" yields "456".
            return if( !vchrnmbr.isNullOrEmpty() && vchrnmbr!!.trim() != invoiceNo?.trim() ) vchrnmbr!!.trim() else ""
        }

    val descriptionDisplay: String
        get() {
            return if( !transactionDesc.isNullOrEmpty() ) transactionDesc!!.trim() else ""
        }

    // Dates starting with 1900-01-01 stand for "no date"
    val payDateDisplay: String
        get() {
            // A null or empty date also yields "N/A", so DateUtils only ever gets a non-empty
            // string.
            return if( !transactionDate.isNullOrEmpty() && !transactionDate!!.startsWith("1900-01-01") )
                DateUtils.getFormattedDateString( "MM/dd/yy", transactionDate!! )
            else
                "N/A"
        }

    /**
     * String.format uses the default locale, so 12.5 becomes "$12.50" or, in some locales,
     * "$12,50".
     */
    val discountAmtDisplay: String
        get() = "$" + String.format("%.2f", discountAmt)

    val payTypeDisplay: String
        get() {
            return if( !transactionType.isNullOrEmpty() ) transactionType!!.trim() else ""
        }

    val paidAmtDisplay: String
        get() = "$" + String.format("%.2f", paidAmt)

    val balanceAmtDisplay: String
        get() = "$" + String.format("%.2f", balance)

    val transactionAmtDisplay: String
        get() = "$" + String.format("%.2f", invoiceAmt)
}
