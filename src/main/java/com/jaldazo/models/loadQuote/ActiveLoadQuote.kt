/*
 * Describes a load quote received as JSON and turns its raw fields into display text. DateUtils
 * reformats the dates. The contact line joins a stored phone number with either the post ID or the
 * broker extension, chosen by a preference. Numeric and optional text fields fall back to
 * placeholder strings when they are missing or not positive.
 */
package com.jaldazo.models.loadQuote

import android.content.Context
import android.telephony.PhoneNumberUtils

import com.google.gson.annotations.SerializedName
import com.jaldazo.core.data.models.common.CityState
import com.jaldazo.core.data.models.common.TrailerSize
import com.jaldazo.core.data.models.common.TrailerType
import com.jaldazo.core.data.prefs.SharedPreferencesManager
import com.jaldazo.data.prefs.AppPreferencesHelper
import com.jaldazo.support.support.DateUtils

import java.io.Serializable
import java.text.NumberFormat
import java.util.Locale

/**
 * postId is read from the JSON key postIdReferenceNumber. weight and distance are nullable but
 * default to 0.
 */
class ActiveLoadQuote(
    @SerializedName("rate") var rate: Int = 0,
    @SerializedName("rowId") var rowId: Int = 0,
    @SerializedName("loadDate") var loadDate: String? = null,
    @SerializedName("deliveryDate") var deliveryDate: String? = null,
    @SerializedName("origin") var origin: CityState? = null,
    @SerializedName("destination") var destination: CityState? = null,
    @SerializedName("trailerType") var trailerType: TrailerType? = null,
    @SerializedName("trailerSize") var trailerSize: TrailerSize? = null,
    @SerializedName("weight") var weight: Int? = 0,
    @SerializedName("distance") var distance: Int? = 0,
    @SerializedName("brokerName") var brokerName: String = "",
    @SerializedName("brokerExt") var brokerExt: String = "",
    @SerializedName("postIdReferenceNumber") var postId: Int = 0,
    @SerializedName("mode") var mode: String? = null,
    @SerializedName("comments") var comments: String? = null
) : Serializable {

    /**
     * A null or empty loadDate gives an empty string; otherwise DateUtils renders it with the
     * MM/dd/yyyy pattern. The !! is needed because a var property cannot be smart-cast after the
     * null check.
     */
    fun getFormattedLoadDate(): String {
        return if (loadDate.isNullOrEmpty()) "" else DateUtils.getFormattedDateString("MM/dd/yyyy", loadDate!!)
    }

    /**
     * Follows the same rule as the load date, applied to deliveryDate.
     */
    fun getFormattedDeliveryDate(): String {
        return if (deliveryDate.isNullOrEmpty()) "" else DateUtils.getFormattedDateString(
            "MM/dd/yyyy",
            deliveryDate!!
        )
    }

    // Shows the post ID when that feature is enabled, otherwise the broker's extension
    fun getFormattedPhoneNumberString(context: Context): String {
        // The number comes from shared preferences, not from this quote, so only the suffix
        // differs between quotes.
        val localPhoneNumber = SharedPreferencesManager.getTqlPhoneNumber()
        val appPreferencesHelper = AppPreferencesHelper(context)

        // With the post ID option on, a postId of 0 or less leaves nothing after " ID: ", while
        // 1234 gives "... ID: 1234".
        return if(appPreferencesHelper.isPostIdEnabled()){
           if(postId <= 0) PhoneNumberUtils.formatNumber(
            localPhoneNumber,
            Locale.US.country
        ) + " ID: "
       else PhoneNumberUtils.formatNumber(
            localPhoneNumber,
            Locale.US.country
        ) + " ID: " + postId.toString()
        }else{
            // Otherwise brokerExt is appended as it is after " Ext: ", even when it is the empty
            // default.
            PhoneNumberUtils.formatNumber(
            localPhoneNumber,
            Locale.US.country
        ) + " Ext: " + brokerExt
        }
    }

    fun getRateString(): String {
        // A positive rate is grouped with US separators, so 1500 gives "$1,500"; zero or a
        // negative rate shows the dashed placeholder.
        return if (rate > 0) "$" + NumberFormat.getNumberInstance(Locale.US).format(rate) else "------"
    }

    fun getDistanceString(): String {
        // A null or non-positive distance shows "-- mi", and 250 shows "250 miles".
        return if (((distance != null && distance!! > 0))) "${distance} miles" else "-- mi"
    }

    fun getWeightString(): String {
        // Unlike distance, a missing or non-positive weight reads "0 lbs", so a negative weight is
        // also shown as zero.
        return if (((weight != null && weight!! > 0))) "${weight} lbs" else "0 lbs"
    }

    fun getCommentsString(): String {
        // Returns an empty string in place of a null comment.
        return if (comments.isNullOrEmpty()) "" else comments!!
    }

    fun getModeString(): String {
        // Gives an empty string for a null or empty mode, so callers always get non-null text.
        return if (mode.isNullOrEmpty()) "" else mode!!
    }
}
