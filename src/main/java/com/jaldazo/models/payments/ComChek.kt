/*
 * Carries one advance payment record whose fields Gson maps by their serialized names. Read-only
 * getters turn the raw fields into display strings, computed fresh on each access.
 */
package com.jaldazo.models.payments

import com.google.gson.annotations.SerializedName
import com.jaldazo.support.support.DateUtils
import java.io.Serializable

data class ComChek(
    @SerializedName("advanceAmount")
    var advanceAmount: Float = 0f,

    @SerializedName("carrierName")
    var carrierName: String? = null,

    @SerializedName("dateEntered")
    var dateEntered: String? = null,

    @SerializedName("driverName")
    var driverName: String? = null,

    @SerializedName("purpose")
    var purpose: String? = null

) : Serializable {
    val dateDisplay: String
        get() {
            // A null or empty date, or one starting with 1900-01-01, yields an empty string; any
            // other value is reformatted by DateUtils as MM/dd/yy.
            return if (!dateEntered.isNullOrEmpty() && !dateEntered!!.startsWith("1900-01-01")) {
                DateUtils.getFormattedDateString("MM/dd/yy", dateEntered!!)
            } else {
                ""
            }
        }

    val advanceAmountDisplay: String
        get() {
            // For example, 12.5f gives "$12.50"; String.format uses the default locale, so the
            // decimal separator can vary.
            return "$" + String.format("%.2f", advanceAmount)
        }


    val companyDisplay: String
        get() {
            // A null or empty value gives an empty string, and otherwise surrounding whitespace is
            // trimmed; nameDisplay and reasonDisplay follow the same rule.
            return if (carrierName.isNullOrEmpty()) "" else carrierName!!.trim()
        }


    val nameDisplay: String
        get() {
            return if (driverName.isNullOrEmpty()) "" else driverName!!.trim()
        }

    val reasonDisplay: String
        get() {
            return if (purpose.isNullOrEmpty()) "" else purpose!!.trim()
        }
}
