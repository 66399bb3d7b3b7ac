/*
 * Holds one posted load as Gson reads it from the JSON keys in the SerializedName annotations, and
 * turns its raw fields into display strings, using placeholders such as "N/A", "--" or "" when a
 * value is missing or not positive. Whether bookItNowRate is set drives several results:
 * isBookItNowLoad, getPostingType, and whether getPickupStops and getDropStops return the load's
 * own stop lists or a single stop built from origin or destination. getPostedLoadStops joins those
 * two results into one labelled list. It writes the labels into the stop objects it receives, so
 * on book-it-now loads it changes the stored pickups and drops.
 */
package com.jaldazo.core.data.models.postedLoadSearch

import com.google.gson.annotations.SerializedName
import com.jaldazo.analytics.ParameterValues
import com.jaldazo.core.data.models.common.TrailerSize
import com.jaldazo.core.data.models.common.TrailerType
import com.jaldazo.support.support.DateUtils
import java.io.Serializable
import java.text.DecimalFormat

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor.
 */
data class PostedLoad(

    @SerializedName("flatRate")
    var flatRate: String? = null,

    @SerializedName("loadDate")
    var loadDate: String? = null,

    @SerializedName("deliveryDate")
    var deliveryDate: String? = null,

    @SerializedName("loadTime")
    var pickupTime: String? = null,

    @SerializedName("deliveryTime")
    var deliveryTime: String? = null,

    @SerializedName("origin")
    var origin: PostedLoadPlace? = null,

    @SerializedName("destination")
    var destination: PostedLoadPlace? = null,

    @SerializedName("pickups")
    var pickups: ArrayList<PostedLoadStop> = arrayListOf(),

    @SerializedName("drops")
    var drops: ArrayList<PostedLoadStop> = arrayListOf(),

    @SerializedName("weight")
    var weight: Int = 0,

    @SerializedName("trailerType")
    var trailerType: TrailerType? = null,

    @SerializedName("trailerSize")
    var trailerSize: TrailerSize? = null,

    @SerializedName("miles")
    var miles: Int = 0,

    @SerializedName("originDistance")
    var originDistance: Int? = null,

    @SerializedName("destinationDistance")
    var destinationDistance: Int? = null,

    @SerializedName("recordCounter")
    var recordCounter:Int = 0,

    @SerializedName("notes")
    var notes: String? = null,

    @SerializedName("salesPersonFirstName")
    var salesPersonFirstName: String? = null,

    @SerializedName("extension")
    var extension: Int = 0,

    @SerializedName("email")
    var email: String? = null,

    @SerializedName("mode")
    var mode: String? = null,

    @SerializedName("postIdReferenceNumber")
    var postId: Int = 0,

    @SerializedName("parentPostId")
    var parentPostId: Int = 0,

    @SerializedName("bookItNowRate")
    var bookItNowRate: Float? = null,

    @SerializedName("temperature")
    var temperature:String? = null,

    @SerializedName("specialInstructionsDisplay")
    var specialInstruction:String? = null,


    ) : Serializable {

    fun formatWeight(weight: Int): String {
        // The grouping separator comes from the default locale, so 42000 gives "42,000" under a US
        // locale.
        return String.format("%,d", weight)
    }

    private val dateFormat = "EEE, MMM d, yyyy"

    fun getBookItNowRateString(): String {
        return if (bookItNowRate != null) {
            // Format xxxxx to $xxx,xxx
            val formatter = DecimalFormat("###,###")
            "$" + formatter.format(bookItNowRate)
        } else "" // For standard loads
    }

    fun getBrokerNameAbbr(): String {
        return salesPersonFirstName ?: ""
    }

    fun getFormattedDeliveryDate(): String {
        return deliveryDate?.let {
            DateUtils.getFormattedDateString(this.dateFormat, it)
        } ?: "N/A"
    }

    fun getFormattedLoadDate(): String {
        return loadDate?.let {
            DateUtils.getFormattedDateString(this.dateFormat, it)
        } ?: "N/A"
    }

    val getExtString: String
        get() = " Ext: ${extension}"

    fun getExtensionString(): String {
        return if (extension>0)
            extension.toString()
        else
            "N/A"
    }

    fun getFlatRateString(): String {
        return flatRate?.let {
            if(it.isNotEmpty()){
                // Text that already contains a comma is treated as formatted and only gets the "$"
                // prefix.
                if(it.contains(","))
                    "$"+flatRate
                else{
                    // Text without a comma is parsed as a float and regrouped, so "2500" becomes
                    // "$2,500". Non-numeric text makes toFloat throw a NumberFormatException.
                    val formatter = DecimalFormat("###,###")
                    "$" + formatter.format(it.toFloat())
                }
            }else
                ""

        } ?: ""
    }



    fun getMileageString(): String {
        return if (miles > 0) {
            val formatter = DecimalFormat("###,###")
            // For example, 1234 miles gives "1,234".
            formatter.format(miles.toFloat())
        } else "--"
    }

    fun getNotesString(): String {
        return notes ?: "None"
    }

    fun getPickDHString(): String {
        return if (originDistance == null) "-- mi" else "$originDistance mi"
    }

    fun getPostIdString(): String {
        return if (postId > 0) "Post ID: $postId" else "Post ID: "
    }

    // Pickups come first, then drops, and numbering restarts for each group, so two pickups and
    // one drop give P1, P2, D1. stopTypeId is set to 1 for pickups and 2 for drops.
    fun getPostedLoadStops(): ArrayList<PostedLoadStop> {
        var index = 1
        val stopsList = ArrayList<PostedLoadStop>()

        for (pickup in getPickupStops()) {
            pickup.formattedStopNumber = "P$index"
            pickup.stopTypeId = 1
            pickup.cityState = "${pickup.city}, ${pickup.state}"
            stopsList.add(pickup)
            index++
        }

        // Resetting the index makes drop numbering start at D1 instead of continuing from the
        // pickup count.
        index = 1

        for (drop in getDropStops()) {
            drop.formattedStopNumber = "D$index"
            drop.stopTypeId = 2
            drop.cityState = "${drop.city}, ${drop.state}"
            stopsList.add(drop)
            index++
        }
        return stopsList
    }

    fun getPostingType(): ParameterValues {
        // Book-it-now takes priority over a flat rate. A flat rate counts only when
        // getFlatRateString returns a non-empty string, so a null or empty flatRate gives
        // STANDARD.
        return if (isBookItNowLoad()) ParameterValues.BIN else if (getFlatRateString().length > 0) ParameterValues.STANDARD_WITH_RATE else ParameterValues.STANDARD
    }

    fun getSpecialInstructionsString(): String {
        return specialInstruction ?: ""
    }

    fun getTrailerSizeString(): String {
        return trailerSize?.trailerSize ?: ""
    }

    fun getTrailerTypeString(): String {
        return trailerType?.trailerType ?: ""
    }

    fun getWeightString(): String {
        return if (weight > 0) formatWeight(weight) + " lbs" else "-- lbs"
    }

    fun isBookItNowLoad(): Boolean {
        // This is true exactly when bookItNowRate is non-null, because the formatted rate always
        // contains at least the "$".
        return getBookItNowRateString().length > 0
    }

    // Book-it-now loads use their own drop list; otherwise a single stop is built from the destination
    fun getDropStops(): ArrayList<PostedLoadStop> {
        // A book-it-now load with an empty drops list still gets a stop built from destination,
        // and a load without a book-it-now rate ignores drops even when it has some. The built
        // list is new on each call, so labels written to it are not kept.
        return if (drops.isNotEmpty() && isBookItNowLoad()) drops else {
            val tempDropStops = ArrayList<PostedLoadStop>()
            tempDropStops.add(PostedLoadStop(destination, getFormattedDeliveryDate(), deliveryTime))
            tempDropStops
        }
    }

    // Book-it-now loads use their own pickup list; otherwise a single stop is built from the origin
    fun getPickupStops(): ArrayList<PostedLoadStop> {
        // The same rule applies to pickups, using origin, the formatted load date and pickupTime.
        return if (pickups.isNotEmpty() && isBookItNowLoad()) pickups else {
            val tempPickupStops = ArrayList<PostedLoadStop>()
            tempPickupStops.add(PostedLoadStop(origin, getFormattedLoadDate(), pickupTime))
            tempPickupStops
        }
    }

}
