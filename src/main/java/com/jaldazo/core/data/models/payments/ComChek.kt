/*
 * Holds one payment record that Gson fills from the matching JSON keys, and turns its raw fields
 * into display strings: the amount as dollars with two decimals, trimmed text with empty string
 * for null, and the entry timestamp as month/day/year.
 */
package com.jaldazo.core.data.models.payments

import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class ComChek (

    @SerializedName("advanceAmount")
    var advanceAmount : Float = 0.0f,
    @SerializedName("carrierName")
    var carrierName : String? = null,
    @SerializedName("dateEntered")
    var dateEntered : String? = null,
    @SerializedName("driverName")
    var driverName : String? = null,
    @SerializedName("purpose")
    var purpose : String? = null

) : java.io.Serializable {

    val advanceAmountDisplay: String
        get() {
            // Rounds to two decimals, so 12.5f gives "$12.50".
            return "$" + String.format("%.2f", advanceAmount)
        }

    val nameDisplay: String
        get() {
            // A null name yields "" and never null.
            return driverName?.trim() ?: ""
        }

    val companyDisplay: String
        get() {
            return carrierName?.trim() ?: ""
        }

    val reasonDisplay: String
        get() {
            return purpose?.trim() ?: ""
        }

    val dateDisplay: String
        get() {
            dateEntered?.let { date ->
                val formatter = SimpleDateFormat("yyyy-MM-dd'T'hh:mm:ss", Locale.US)
                // An input such as "2023-04-05T10:15:00" becomes 04/05/2023; text that does not
                // match the pattern makes parse throw ParseException.
                val receivedDate: Date? = formatter.parse(date)
                receivedDate?.let {
                    val outputFormat = SimpleDateFormat("MM/dd/yyyy", Locale.US)
                    return outputFormat.format(receivedDate)
                }
            }
            // Reached when dateEntered is null.
            return ""
        }
}
