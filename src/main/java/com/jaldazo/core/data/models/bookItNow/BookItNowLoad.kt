/*
 * A Serializable load model that Gson fills from JSON by the @SerializedName keys, with helpers
 * that turn the raw server values into display strings. The time helpers parse the full server
 * date-time through DateUtils and reformat it as hours and minutes. getBookItNowLoadStops changes
 * the pickup and drop stop objects in place while it builds one combined list, so each call
 * rewrites those stops' fields again, including appointmentDate.
 */
package com.jaldazo.core.data.models.bookItNow

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.jaldazo.core.data.models.postedLoadSearch.PostedLoadStop
import com.jaldazo.support.support.DateUtils
import java.io.Serializable
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Locale

data class BookItNowLoad(

    @SerializedName(value = "bookItNowRate")
    var bookItNowRate: Float = 0F,

    @SerializedName(value = "postId")
    var postId: Int = 0,

    @SerializedName(value = "loadDate")
    var loadDate: String = "",

    @SerializedName("originCity")
    var originCity: String = "",

    @SerializedName("originState")
    var originState: String = "",

    @SerializedName("originZip")
    var originPostalCode: String = "",

    @SerializedName(value = "pickDeadHead")
    var pickDeadHead: String = "",

    @SerializedName(value = "deliveryDate")
    var deliveryDate: String = "",

    @SerializedName(value = "dropCity")
    var dropCity: String = "",

    @SerializedName(value = "dropState")
    var dropState: String = "",

    @SerializedName(value = "dropZip")
    var dropPostalCode: String = "",

    @SerializedName(value = "totalStops")
    var totalStops: Int = 0,

    @SerializedName(value = "trailerTypeId")
    var trailerTypeId: Int = 0,

    @SerializedName(value = "trailerType")
    var trailerType: String = "",

    @SerializedName(value = "trailerSizeId")
    var trailerSizeId: Int = 0,

    @SerializedName(value = "trailerSize")
    var trailerSize: String = "",

    @SerializedName("mileage")
    var mileage: Int = 0,

    @SerializedName(value = "weight")
    var weight: Int = 0,

    @SerializedName(value = "mode")
    var mode: String = "",

    @SerializedName(value = "comments")
    var notes: String = "",

    @SerializedName(value = "commoditySummary")
    var commoditySummary: String = "",

    @SerializedName(value = "pickups")
    var pickups: ArrayList<PostedLoadStop> = arrayListOf(),

    @SerializedName(value = "drops")
    var drops: ArrayList<PostedLoadStop> = arrayListOf(),

    @SerializedName(value = "reeferTemperature")
    var temperature: String = "",

    @SerializedName(value = "isTeamLoad")
    var isTeamLoad: Boolean = false,

    @SerializedName("loadRequirements")
    var loadRequirements: String? = "",

    @SerializedName("specialInstruction")
    var specialInstruction: String = "",

    @Expose
    @SerializedName(value = "pickupStartTime")
    var pickupStartTime: String? = null,

    @Expose
    @SerializedName(value = "pickupEndTime")
    var pickupEndTime: String? = null,

    @Expose
    @SerializedName(value = "dropStartTime")
    var dropStartTime: String? = null,

    @Expose
    @SerializedName(value = "dropEndTime")
    var dropEndTime: String? = null
) : Serializable {

    // These body properties are outside the primary constructor, so the data class equals,
    // hashCode, copy and toString ignore them.
    var poNumber: Int = 0

    var lane: String = ""

    var brokerName: String? = ""

    var brokerExtension: String? = ""

    // Converts a full server date-time into an "HH:mm" time string
    fun formatTime(dateTime: String): String {
        // parse throws a ParseException when dateTime does not match the server pattern, so a
        // malformed value fails here and never reaches the formatter.
        val date = DateUtils.sdfFullServerDateHMS.parse(dateTime)
        return SimpleDateFormat("HH:mm", Locale.US).format(date!!)
    }

    // The requested end time must be non-null, or the !! assertion throws a NullPointerException.
    fun estimatedEndTime(isPick: Boolean): String {
        return if (isPick) formatTime(pickupEndTime!!) else formatTime(dropEndTime!!)
    }

    // The start time follows the same rule: the matching field for pickup or drop must be set
    // before this is called.
    fun estimatedStartTime(isPick: Boolean): String {
        return if (isPick) formatTime(pickupStartTime!!) else formatTime(dropStartTime!!)
    }

    fun getBookItNowLoadStops(): ArrayList<PostedLoadStop> {
        val postedLoadStops = arrayListOf<PostedLoadStop>()

        // When either list is empty the result is empty, even if the other list holds stops.
        if (pickups.isNotEmpty() && drops.isNotEmpty()) {
            // Pickups come first and drops after, each numbered from 1: two pickups and one drop
            // give P1, P2, D1, with stopTypeId 1 for pickups and 2 for drops.
            var stopNumber = 1
            for (stop in pickups) {
                stop.formattedStopNumber = "P$stopNumber"
                stop.stopTypeId = 1
                stop.cityState = "${stop.city}, ${stop.state}"
                stop.appointmentDate = DateUtils.getFormattedDateString("MM/dd/yyyy", stop.appointmentDate)
                // The list holds the same stop objects as pickups and drops, not copies, so the
                // changes above are also seen through those lists.
                postedLoadStops.add(stop)
                stopNumber++
            }

            stopNumber = 1
            for (stop in drops) {
                stop.formattedStopNumber = "D$stopNumber"
                stop.stopTypeId = 2
                stop.cityState = "${stop.city}, ${stop.state}"
                stop.appointmentDate = DateUtils.getFormattedDateString("MM/dd/yyyy", stop.appointmentDate)
                postedLoadStops.add(stop)
                stopNumber++
            }
        }

        return postedLoadStops
    }

    fun getBookItNowRateString(): String {
        // The pattern groups thousands and drops decimals with half-even rounding, so 1234.6
        // becomes "$1,235" and 0 becomes "$0". Only a negative rate gives an empty string; the
        // separators follow the default locale.
        return if (bookItNowRate >= 0) "$" + DecimalFormat("###,###").format(bookItNowRate) else ""
    }

    fun getFormattedPickDate(): String {
        // An empty loadDate returns "" and is never passed to DateUtils.
        return if (loadDate.isNotEmpty()) DateUtils.getFormattedDateString("EEE, MMM d, yyyy", loadDate) else ""
    }

    fun getLaneString(): String {
        return if (lane.isNotEmpty()) lane else "--"
    }

    fun getLoadRequirementString(): String {
        // isNullOrEmpty already handles null, so the !! only runs on a non-empty value.
        return if (loadRequirements.isNullOrEmpty()) "None" else loadRequirements!!
    }

    fun getMilesString(): String {
        // A zero or negative mileage shows the "--" placeholder.
        return if (mileage > 0) "$mileage mi" else "-- mi"
    }

    fun getNotesString(): String {
        return if (notes.isNotEmpty()) notes else "None"
    }

    fun getPoNumberString(): String {
        return "$poNumber"
    }

    fun getSpecialInstructionsString(): String {
        return specialInstruction
    }

    fun getTeamLoad(): Boolean {
        return isTeamLoad
    }

    fun getWeightString(): String {
        // As with mileage, a weight of zero or less shows "-- lbs".
        return if (weight > 0) "$weight lbs" else "-- lbs"
    }
}
