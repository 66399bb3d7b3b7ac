/*
 * Models a load offered for immediate booking, as parsed from JSON by Gson, with route, dates,
 * equipment, stops and requirements. Its helpers turn empty or zero values into display
 * placeholders such as "--" or "None". The stop helper merges pickups and drops into one ordered
 * list, labelling each stop in place.
 */
package com.jaldazo.models.bookItNow

import com.google.gson.annotations.SerializedName
import com.jaldazo.models.postedLoadSearch.PostedLoadStop
import com.jaldazo.support.support.DateUtils

import java.io.Serializable
import java.text.DecimalFormat

class BookItNowLoad: Serializable {

    /**
     * Has no annotation, so Gson reads and writes it under the key poNumber, the same as its name.
     */
    var poNumber: Int = 0

    @SerializedName("bookItNowRate")
    var bookItNowRate: Float = 0f

    @SerializedName("postId")
    var postId: Int = 0

    @SerializedName("totalStops")
    var totalStops: Int = 0

    @SerializedName("trailerTypeId")
    var trailerTypeId: Int = 0

    @SerializedName("trailerSizeId")
    var trailerSizeId: Int = 0

    @SerializedName("mileage")
    var mileage: Int = 0

    @SerializedName("weight")
    var weight: Int = 0

    @SerializedName("isTeamLoad")
    var teamLoad: Boolean = false

    /**
     * These are read-only with defaults, but Gson sets fields by reflection while parsing, so they
     * still hold the parsed values.
     */
    @SerializedName("loadDate")
    val loadDate: String = ""

    @SerializedName("originCity")
    val originCity: String = ""

    @SerializedName("originState")
    val originState: String = ""

    @SerializedName("originZip")
    val originPostalCode: String = ""

    @SerializedName("pickDeadHead")
    val pickDeadHead: String = ""

    @SerializedName("deliveryDate")
    val deliveryDate: String = ""

    @SerializedName("dropCity")
    val dropCity: String = ""

    @SerializedName("dropState")
    val dropState: String = ""

    @SerializedName("dropZip")
    val dropPostalCode: String = ""

    @SerializedName("trailerType")
    val trailerType: String = ""

    @SerializedName("trailerSize")
    val trailerSize: String = ""

    @SerializedName("mode")
    val mode: String = ""

    @SerializedName("comments")
    val comments: String = ""

    @SerializedName("commoditySummary")
    val commoditySummary: String = ""

    @SerializedName("pickups")
    val pickups: ArrayList<PostedLoadStop> = ArrayList()

    @SerializedName("drops")
    val drops: ArrayList<PostedLoadStop> = ArrayList()

    @SerializedName("reeferTemperature")
    val reeferTemperature: String = ""

    @SerializedName("loadRequirements")
    val loadRequirements: String? = ""

    var lane: String = ""

    var brokerName: String? = ""

    var brokerExtension: String? = ""

    fun getPoNumberString(): String {
        return poNumber.toString()
    }

    fun getLaneString(): String {
        return if (lane.isNotEmpty()) lane else "--"
    }

    fun getBookItNowRateString(): String {
        // A negative rate gives an empty string. The pattern has no decimals, so 1250.0f formats
        // as "$1,250", and 0 gives "$0".
        return if (bookItNowRate >= 0) "$" + DecimalFormat("###,###").format(bookItNowRate) else ""
    }

    fun getBookItNowLoadStops(): ArrayList<PostedLoadStop> {
        val loadStops = ArrayList<PostedLoadStop>()

        // Returns an empty list unless there is at least one pickup and at least one drop, so a
        // load missing either side shows no stops.
        if (pickups.isEmpty() || drops.isEmpty()) return loadStops

        var stopNumber = 1
        // Changes the stored stop objects themselves, so labels and cityState remain on pickups
        // and drops afterwards. Pickups come first, numbered P1, P2 and so on, with type 1.
        for (stop in pickups) {
            stop.formattedStopNumber = "P$stopNumber"
            stop.stopTypeId = 1
            stop.cityState = stop.city + ", " + stop.state
            loadStops.add(stop)
            stopNumber++
        }

        // The counter restarts so drops are labelled D1, D2 and so on, with type 2, after all
        // pickups. For example, 2 pickups and 1 drop give P1, P2, D1.
        stopNumber = 1
        for (stop in drops) {
            stop.formattedStopNumber = "D$stopNumber"
            stop.stopTypeId = 2
            stop.cityState = stop.city + ", " + stop.state
            loadStops.add(stop)
            stopNumber++
        }

        return loadStops
    }

    fun isTeamLoad(): Boolean {
        return teamLoad
    }

    fun getMilesString(): String {
        // Zero or negative values show a placeholder: mileage 0 gives "-- mi", and 500 gives "500
        // mi".
        return if (mileage > 0) "$mileage mi" else "-- mi"
    }

    fun getWeightString(): String {
        return if (weight > 0) "$weight lbs" else "-- lbs"
    }

    fun getFormattedPickDate(): String {
        // The output pattern is MM/dd/yyyy, and an empty loadDate skips formatting and returns an
        // empty string.
        return if (loadDate.isNotEmpty()) DateUtils.getFormattedDateString("MM/dd/yyyy", loadDate) else ""
    }

    fun getCommentsString(): String {
        return if (comments.isNotEmpty()) comments else "None"
    }

    fun getLoadRequirementString(): String {
        // Null or empty requirements become "None"; otherwise the smart cast lets the non-null
        // value be returned as is.
        return if (loadRequirements.isNullOrEmpty()) "None" else loadRequirements
    }
}
