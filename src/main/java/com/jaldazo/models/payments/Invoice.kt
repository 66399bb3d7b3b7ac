/*
 * Holds one payment record that Gson builds through its SerializedName keys, and turns the raw
 * string fields into display text. Each computed property reads the stored fields again on every
 * access. The date properties pass their field to DateUtils with the "MM/dd/yy" pattern. payDate
 * picks formattedPaymentDate, formattedDueDate or raw pDate, based on the trimmed, lowercased
 * status. Every field is a var with a default, so an instance can be built with no arguments.
 */
package com.jaldazo.models.payments

import com.google.gson.annotations.SerializedName
import com.jaldazo.support.support.DateUtils
import java.io.Serializable
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

data class Invoice(
    @SerializedName("status")
    var status: String = "",

    @SerializedName("tqlpo")
    var poNumber: Int = 0,

    @SerializedName("pDate")
    var pDate: String = "",

    @SerializedName("amt")
    var amt: String = "",

    @SerializedName("lDate")
    var loadDate: String? = null,

    @SerializedName("originCity")
    var originCity: String = "",

    @SerializedName("originState")
    var originState: String = "",

    @SerializedName("delDate")
    var deliveryDate: String? = null,

    @SerializedName("destinationCity")
    var destinationCity: String = "",

    @SerializedName("destinationState")
    var destinationState: String = "",

    @SerializedName("vendorID")
    var vendorId: String = "",

    @SerializedName("documentsExist")
    var documentsExist: Boolean = false,

    @SerializedName("invoiceExist")
    var invoiceExist: Boolean = false,

    @SerializedName("dueDate")
    var dueDate: String? = "",

    @SerializedName("originalReq")
    var originalRequired: Boolean = false
) : Serializable{
    val poNumberString: String
        get() = poNumber.toString()

    val payDate: String
        get() {
            // The status is matched after lowercasing and trimming, so " PAID " counts as paid;
            // any other status returns pDate unformatted.
            return if (status.lowercase(Locale.US).trim() == "paid") {
                formattedPaymentDate
            }
            else if (status.lowercase(Locale.US).trim() == "un-paid") {
                // An estimate is only shown once the invoice exists
                if (invoiceExist) {
                    "Est. ${formattedDueDate}"
                } else {
                    // Falls back to the raw payment date
                    pDate
                }
            }
            else {
                // Falls back to the raw payment date
                pDate
            }
        }

    val payDateNeedsBOLs: Boolean
        get() {
            // Unpaid invoices without an invoice document have no pay date estimate yet
            return status.lowercase(Locale.US).trim() == "un-paid" && !invoiceExist
        }

    val formattedPaymentDate: String
        get() {
            return DateUtils.getFormattedDateString("MM/dd/yy", pDate)
        }

    val amount: String
        get() {
            // An empty or "0" amount skips formatting and returns the literal zero text.
            return if (amt.isNotEmpty() && amt != "0") {
                // The formatter uses the default locale's layout but US dollars, so under a US
                // locale "1500" becomes "$1,500.00".
                val formatter = NumberFormat.getCurrencyInstance()
                formatter.setCurrency(Currency.getInstance(Locale.US))
                // The amount is parsed only as a whole Int, so "12.50" fails to parse and falls to
                // the unavailable text.
                amt.toIntOrNull()?.let {
                    formatter.format(it)
                } ?: run {
                    "Amount Unavailable"
                }
            } else {
                "$0.00"
            }
        }

    val dropCityState: String
        get() {
            // When both parts are empty this returns an empty string; a lone state is case-folded
            // too, so "TX" shows as "Tx".
            return if (destinationCity.isEmpty()) {
                destinationState.lowercase(Locale.US).capitalize()
            } else if (destinationState.isEmpty()) {
                destinationCity.lowercase(Locale.US).capitalize()
            } else {
                "${destinationCity.lowercase(
                    Locale.US
                ).capitalize()}, $destinationState"
            }
        }

    val formattedDeliveryDate: String
        get() {
            // A null date shows "N/A" instead of reaching DateUtils.
            return deliveryDate?.let { DateUtils.getFormattedDateString("MM/dd/yy", it) } ?: "N/A"
        }

    val formattedPickDate: String
        get() {
            return loadDate?.let { DateUtils.getFormattedDateString("MM/dd/yy", it) } ?: "N/A"
        }

    val formattedDueDate: String
        get() = dueDate?.let { DateUtils.getFormattedDateString("MM/dd/yy", it) } ?: "N/A"

    val formattedStatus: String
        get() {
            if (status.isEmpty()) {
                return ""
            }
            // For "UN-PAID" this joins "U" with "n-paid", then drops the hyphen to give "Unpaid".
            val uppercase = status.substring(0, 1).uppercase(Locale.US)
            val lowercase = status.substring(1).lowercase(Locale.US)
            return (uppercase + lowercase).replace("-", "")
        }

    val poNumberCardDisplay: String
        get() {
            // A zero or negative PO number, including the default 0, shows as N/A.
            return if (poNumber > 0) {
                "TQL PO: $poNumber"
            } else {
                "TQL PO: N/A"
            }
        }

    val pickCityState: String
        get() {
            // Uses the same rules as dropCityState, applied to the origin fields.
            return if (originCity.isEmpty()) {
                originState.lowercase(Locale.US).capitalize()
            } else if (originState.isEmpty()) {
                originCity.lowercase(Locale.US).capitalize()
            } else {
                "${originCity.lowercase(Locale.US).capitalize()}, $originState"
            }
        }
}
