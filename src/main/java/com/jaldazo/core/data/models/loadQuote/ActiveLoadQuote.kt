/*
 * Holds one active load quote read from JSON through Gson and turns its raw fields into display
 * strings. Each getter reads only this object's fields, falling back to an empty string or a fixed
 * placeholder when a value is null, empty or not positive. Dates are handed to DateUtils with the
 * pattern MM/dd/yyyy.
 */
package com.jaldazo.core.data.models.loadQuote

import com.google.gson.annotations.SerializedName
import com.jaldazo.core.data.models.common.CityState
import com.jaldazo.core.data.models.common.TrailerSize
import com.jaldazo.core.data.models.common.TrailerType
import com.jaldazo.support.support.DateUtils
import java.io.Serializable
import java.text.NumberFormat
import java.util.Locale

/**
 * Every property has a default, so an instance can be built with no arguments; postId is filled
 * from the JSON key postIdReferenceNumber.
 */
data class ActiveLoadQuote(
    @SerializedName("rate")
    var rate: Int = 0,
    @SerializedName("rowId")
    var rowId: Int = 0,
    @SerializedName("loadDate")
    var loadDate: String? = null,
    @SerializedName("deliveryDate")
    var deliveryDate: String? = null,
    @SerializedName("origin")
    var origin: CityState? = null,
    @SerializedName("destination")
    var destination: CityState? = null,
    @SerializedName("trailerType")
    var trailerType: TrailerType? = null,
    @SerializedName("trailerSize")
    var trailerSize: TrailerSize? = null,
    @SerializedName("weight")
    var weight: Int? = 0,
    @SerializedName("distance")
    var distance: Int? = 0,
    @SerializedName("brokerName")
    var brokerName: String = "",
    @SerializedName("brokerExt")
    var brokerExt: String = "",
    @SerializedName("postIdReferenceNumber")
    var postId: Int = 0,
    @SerializedName("mode")
    var mode: String? = null,
    @SerializedName("comments")
    var comments: String? = null
) : Serializable {

    /**
     * With "555" and postId 123 this returns "555ID: 123"; a zero or negative postId leaves just
     * "ID: " after the number.
     */
    fun getFormattedPhoneNumberString(tqlPhoneNumber: String): String {
        return if (postId > 0) {
            "$tqlPhoneNumber" + "ID: " + "${postId}"
        } else {
            "${tqlPhoneNumber}" + "ID: "
        }
    }

    fun getModeString(): String {
        return if (mode.isNullOrEmpty()) ""
        else mode.toString()
    }

    fun getCommentsString(): String {
        return if (comments.isNullOrEmpty()) ""
        else comments.toString()
    }

    /**
     * Locale.US groups thousands, so a rate of 1500 gives "$1,500"; zero or below shows dashes.
     */
    fun getRateString(): String {
        return if (rate > 0) {
            "\$" + NumberFormat.getNumberInstance(Locale.US).format(rate)
        } else {
            "------"
        }
    }

    /**
     * Only null falls back to "0 lbs"; a zero or negative weight is printed as it stands.
     */
    fun getWeightString(): String {
        return if (weight != null) {
            "${weight} lbs"
        } else {
            "0 lbs"
        }
    }

    /**
     * Null and non-positive distances both show "-- mi" instead of the "miles" suffix.
     */
    fun getDistanceString(): String {
        return if (distance != null && distance!! > 0) {
            "${distance} miles"
        } else {
            "-- mi"
        }
    }

    /**
     * A null or empty date returns "" before DateUtils is called, so the !! runs only on non-empty
     * text.
     */
    fun getFormattedLoadDate(): String {
        return if (loadDate.isNullOrEmpty()) "" else DateUtils.getFormattedDateString(
            "MM/dd/yyyy", loadDate!!
        )
    }

    fun getFormattedDeliveryDate(): String {
        return if (deliveryDate.isNullOrEmpty()) "" else DateUtils.getFormattedDateString(
            "MM/dd/yyyy", deliveryDate!!
        )
    }
}
