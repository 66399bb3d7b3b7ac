/*
 * Holds one invoice record, filled by Gson from the JSON keys named in the SerializedName
 * annotations, and turns its raw strings into display text. The computed properties keep no cache
 * and read the fields on each access, so changing a var changes later output. Dates are shown
 * through the shared MM/dd/yyyy dateFormat, and the status text decides which date payDate shows
 * and whether payDateNeedsBOLs is set.
 */
package com.jaldazo.core.data.models.payments

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.text.NumberFormat
import java.text.SimpleDateFormat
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
    val originCity: String = "",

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
    var originalRequired: Boolean = false,
) : Serializable {

    /**
     * As a body property it stays out of equals, hashCode, copy and toString. JvmField exposes it
     * to Java as a plain field rather than a getter.
     */
    @JvmField
    val dateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.US)

    // The due date comes as a timestamp and is shown in the short date format.
    val formattedDueDate: String
        get() {
            // The pattern stops at seconds, and parse(String) ignores trailing text, so fractional
            // seconds or a zone suffix do not stop the parse. An empty dueDate shows N/A.
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'hh:mm:ss", Locale.US)
            return if (!dueDate.isNullOrEmpty()) {
                val date = sdf.parse(dueDate!!)
                if (date != null) {
                    dateFormat.format(date)
                } else {
                    "N/A"
                }
            } else {
                "N/A"
            }
        }

    val formattedPayDate: String
        get() {
            // Parsing and re-formatting with the same pattern pads month and day to two digits. An
            // empty pDate shows N/A.
            val date = if (pDate.isEmpty()) null else dateFormat.parse(pDate)
            return if (date != null) {
                dateFormat.format(date)
            } else {
                "N/A"
            }
        }

    val amount: String
        get() {
            // Only the exact text "0" maps to $0.00, so "0.00" still goes through the formatter.
            return if (amt.isNotEmpty() && amt != "0") {
                // Symbol placement and separators follow the device's default locale, while the
                // currency is fixed to US dollars, so "1234.5" under a US locale gives
                // "$1,234.50".
                val formatter = NumberFormat.getCurrencyInstance()
                formatter.currency = Currency.getInstance(Locale.US)

                // Text that is not a number, such as "abc", gives Amount Unavailable instead of a
                // zero amount.
                if (amt.toDoubleOrNull() != null) {
                    formatter.format(amt.toDoubleOrNull())
                } else {
                    "Amount Unavailable"
                }
            } else {
                "$0.00"
            }
        }

    val dropCityState: String
        get() {
            return when {
                // With both parts empty this branch returns an empty string, and "Austin" with
                // "TX" gives "Austin, TX".
                destinationCity.isEmpty() -> "$destinationState"
                destinationState.isEmpty() -> "$destinationCity"
                else -> "$destinationCity, $destinationState"
            }
        }

    val formattedDeliveryDate: String
        get() {
            // Only null leads to N/A here, so any other text, empty included, goes to parse.
            return if (deliveryDate != null) {
                val date = dateFormat.parse(deliveryDate!!)
                if (date != null) {
                    dateFormat.format(date)
                } else {
                    "N/A"
                }
            } else {
                "N/A"
            }
        }

    val formattedPickDate: String
        get() {
            // Same handling as the delivery date, applied to the load date.
            return if (loadDate != null) {
                val date = dateFormat.parse(loadDate!!)
                if (date != null) {
                    dateFormat.format(date)
                } else {
                    "N/A"
                }
            } else {
                "N/A"
            }
        }

    val formattedStatus: String
        get() {
            // An empty status gives an empty result. Hyphens are removed after the case
            // change, so "UN-PAID" becomes "Unpaid".
            return "${status.take(1).uppercase(Locale.US)}${status.drop(1).lowercase(Locale.US)}".replace(
                "-",
                ""
            )

        }

    val payDate: String
        get() {
            // Lowercasing and trimming first means " PAID " also counts as paid.
            return if (status.lowercase(Locale.US).trim() == "paid") {
                formattedPayDate
            } else if (status.lowercase(Locale.US).trim() == "un-paid" && invoiceExist) {
                "Est. $formattedDueDate"
            } else {
                // Any other status, or un-paid with no invoice, shows pDate as received, without
                // reformatting.
                pDate
            }
        }

    val payDateNeedsBOLs: Boolean
        get() {
            // True in exactly the un-paid case that payDate does not mark as an estimate.
            return status.lowercase(Locale.US).trim() == "un-paid" && !invoiceExist
        }

    val pickCityState: String
        get() {
            return when {
                // Same joining rule as dropCityState, applied to the origin fields.
                originCity.isEmpty() -> "$originState"
                originState.isEmpty() -> "$originCity"
                else -> "$originCity, $originState"
            }
        }

    /**
     * The default of 0, or any negative number, shows N/A.
     */
    val poNumberCardDisplay: String
        get() = if (poNumber > 0) "TQL PO: $poNumber" else "TQL PO: N/A"
}
