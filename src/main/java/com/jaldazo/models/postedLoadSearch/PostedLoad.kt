/*
 * Holds one load posting as Gson reads it from the search response and derives the strings the
 * screens show: rate, weight, mileage, deadhead distances, dates and contact suffixes. Every
 * getter recomputes on each read and falls back to placeholders such as "--", "None" or "N/A" when
 * a value is missing or not positive. The stop getters merge the pickup and drop lists into one
 * numbered list of PostedLoadStop objects, building one stop each from origin and destination when
 * a list is empty.
 */
package com.jaldazo.models.postedLoadSearch

import android.content.Context
import android.telephony.PhoneNumberUtils
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.jaldazo.core.data.models.common.TrailerSize
import com.jaldazo.core.data.models.common.TrailerType
import com.jaldazo.core.data.prefs.SharedPreferencesManager
import com.jaldazo.data.prefs.AppPreferencesHelper
import com.jaldazo.support.support.DateUtils
import java.io.Serializable
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Locale

class PostedLoad : Serializable {

    @Expose
    @SerializedName("postIdReferenceNumber")
    var postId = 0

    @Expose
    @SerializedName("parentPostId")
    var parentPostId = 0

    @Expose
    @SerializedName("bookItNowRate")
    var bookItNowRate: Float? = null

    @Expose
    @SerializedName("loadRequirementSummary")
    var loadRequirementSummary: String? = null

    @Expose
    @SerializedName("temperature")
    var temperature: String? = null

    @Expose
    @SerializedName("loadDate")
    var loadDate: String? = null
        set(value) {
            // Gson fills fields by reflection, so this setter runs only on assignments from Kotlin
            // code. It stores the result of DateUtils.getFormattedDateString with MM/dd/yyyy, not
            // the given string, and a null value is not accepted because of the !!.
            field = DateUtils.getFormattedDateString("MM/dd/yyyy", value!!)
        }

    @Expose
    @SerializedName("deliveryDate")
    var deliveryDate: String? = null

    /**
     * Mapped from the JSON key loadTime; formattedTime and the fallback pickup stop both read it.
     */
    @Expose
    @SerializedName("loadTime")
    var pickupTime: String? = null

    @Expose
    @SerializedName("deliveryTime")
    var deliveryTime: String? = null

    @Expose
    @SerializedName("origin")
    var origin: PostedLoadPlace? = null

    @Expose
    @SerializedName("destination")
    var destination: PostedLoadPlace? = null

    @Expose
    @SerializedName("weight")
    var weight = 0

    @Expose
    @SerializedName("trailerType")
    var trailerType: TrailerType? = null

    @Expose
    @SerializedName("trailerSize")
    var trailerSize: TrailerSize? = null

    @Expose
    @SerializedName("numberOfStops")
    var numberOfStops = 0

    @Expose
    @SerializedName("miles")
    var miles = 0

    @Expose
    @SerializedName("originDistance")
    var originDistance: Int? = null

    @Expose
    @SerializedName("destinationDistance")
    var destinationDistance: Int? = null

    @Expose
    @SerializedName("totalDistance")
    var totalDistance = 0

    @Expose
    @SerializedName("recordCounter")
    var recordCounter = 0

    @Expose
    @SerializedName("notes")
    var notes: String? = null

    @Expose
    @SerializedName("salesPersonFirstName")
    var salesPersonFirstName: String? = null

    @Expose
    @SerializedName("extension")
    var extension = 0

    @Expose
    @SerializedName("email")
    var email: String? = null

    @Expose
    @SerializedName("mode")
    var mode: String? = null

    @Expose
    @SerializedName("commoditySummary")
    var commoditySummary: String? = null

    @Expose
    @SerializedName("pickups")
    val pickups = ArrayList<PostedLoadStop>()

    @Expose
    @SerializedName("drops")
    val drops = ArrayList<PostedLoadStop>()

    /**
     * DecimalFormat ###,### groups thousands and drops the fraction with half-even rounding, so a
     * rate of 1500.75 becomes $1,501; a null rate gives an empty string.
     */
    val bookItNowRateString: String
        get() = if (bookItNowRate != null) {
            "${'$'}${DecimalFormat("###,###").format(bookItNowRate)}"
        } else {
            ""
        }

    /**
     * Zero or negative weight shows -- lbs; positive values are not grouped, so 42000 gives 42000
     * lbs.
     */
    val weightString: String
        get() = "${weight.takeIf { it > 0 }?.let { "$it lbs" } ?: "-- lbs"}"

    /**
     * Only null falls back to -- mi DH, so a distance of 0 prints 0 mi DH, unlike the weight and
     * mileage checks; dropDHString follows the same rule without the DH suffix.
     */
    val pickDHString: String
        get() = originDistance?.let { "$it mi DH" } ?: "-- mi DH"

    fun formatMileage(): String = "${miles.takeIf { it > 0 }?.let { "$it mi" } ?: "-- mi"}"

    val mileageString: String
        get() = formatMileage()

    val dropDHString: String
        get() = destinationDistance?.let { "$it mi" } ?: "-- mi"

    val brokerNameAbbr: String
        get() = salesPersonFirstName?.takeUnless { it.isEmpty() } ?: BLANK

    /**
     * True whenever bookItNowRate is non-null, because the rate string then always starts with $;
     * this is the same split PostedLoadResponse makes.
     */
    val isBookItNowLoad: Boolean
        get() = bookItNowRateString.isNotEmpty()

    val numberOfStopsString: String
        get() = "$numberOfStops Total Stops"

    /**
     * A null loadDate reads N/A; otherwise the stored date goes through DateUtils with EEE M/d for
     * the list, while the email variants use MM/dd/yyyy.
     */
    val formattedLoadDate: String
        get() = loadDate?.let { DateUtils.getFormattedDateString("EEE M/d", it) } ?: UNAVAILABLE

    val formattedEmailLoadDate: String
        get() = loadDate?.let { DateUtils.getFormattedDateString("MM/dd/yyyy", it) } ?: UNAVAILABLE

    val formattedEmailDeliveryDate: String
        get() = deliveryDate?.let { DateUtils.getFormattedDateString("MM/dd/yyyy", it) } ?: UNAVAILABLE

    val formattedDeliveryDate: String
        get() = deliveryDate?.let { DateUtils.getFormattedDateString("EEE M/d", it) } ?: UNAVAILABLE

    /**
     * Null and empty summaries both read None; notesString applies the same rule.
     */
    val loadRequirementString: String
        get() {
            return loadRequirementSummary.takeUnless { it.isNullOrEmpty() } ?: NONE
        }

    val notesString: String
        get() {
            return notes.takeUnless { it.isNullOrEmpty() } ?: NONE
        }

    val extensionString: String
        get() = if (extension > 0) extension.toString() else NO_EXT

    /**
     * The number comes from SharedPreferencesManager and is formatted for the US region. When the
     * AppPreferencesHelper post-ID flag is on it is followed by a Post ID suffix, left blank after
     * the label if postId is 0 or less; otherwise it is followed by the extension.
     */
    fun getFormattedPhoneNumberString(context: Context): String {
        val phoneNumber = SharedPreferencesManager.getTqlPhoneNumber()
        val appHelper = AppPreferencesHelper(context)
        return if (appHelper.isPostIdEnabled()) {
            if (postId > 0) {
                "${
                    PhoneNumberUtils.formatNumber(
                        phoneNumber,
                        Locale.US.country
                    )
                } Post ID: $postId"
            } else {
                "${PhoneNumberUtils.formatNumber(phoneNumber, Locale.US.country)} Post ID: "
            }
        } else {
            "${PhoneNumberUtils.formatNumber(phoneNumber, Locale.US.country)} Ext: $extension"
        }
    }

    val getExtString: String
        get() = " Ext: $extension"

    /**
     * Same suffix choice as getFormattedPhoneNumberString but without the number; for example,
     * with the flag on and postId 512 it gives " Post ID: 512".
     */
    fun getPostIdExtString(context: Context): String {
        val appHelper = AppPreferencesHelper(context)
        return if (appHelper.isPostIdEnabled()) {
            if (postId > 0) " Post ID: $postId" else " Post ID: "
        } else {
            " Ext: $extension"
        }
    }

    /**
     * Unlike getPostIdExtString, this ignores the preference flag and always yields the Post ID
     * form.
     */
    val postIdString: String
        get() = "${postId.takeIf { it > 0 }?.let { " Post ID: $it" } ?: " Post ID: "}"

    val formattedTime: String
        get() = pickupTime?.let { DateUtils.getFormattedDateString("h:mm a", it) } ?: UNAVAILABLE

    val formattedPostedLoadPickups: ArrayList<PostedLoadStop>
        get() {
            // When the stored pickups list has entries it is returned itself, so changes to those
            // stops persist. Otherwise each read builds a new single stop from origin, the
            // MM/dd/yyyy load date and pickupTime.
            return if (pickups.isNotEmpty()) {
                pickups
            } else {
                ArrayList<PostedLoadStop>().apply {
                    add(
                        PostedLoadStop(
                            origin,
                            formattedEmailLoadDate,
                            pickupTime
                        )
                    )
                }
            }
        }

    val formattedPostedLoadDrops: ArrayList<PostedLoadStop>
        get() {
            return if (drops.isNotEmpty()) {
                drops
            } else {
                ArrayList<PostedLoadStop>().apply {
                    add(
                        PostedLoadStop(
                            destination,
                            formattedEmailDeliveryDate,
                            deliveryTime
                        )
                    )
                }
            }
        }

    /**
     * take the combined and abstract stops in pickups and drops
     * and put the stops in a consolidated array in order to more easily display the results
     * @return combined stop arrays
     */
    val postedLoadStops: ArrayList<PostedLoadStop>
        get() {
            val combinedStops = ArrayList<PostedLoadStop>()
            if (formattedPostedLoadPickups.isNotEmpty() && formattedPostedLoadDrops.isNotEmpty()) {
                formattedPostedLoadPickups.forEachIndexed { i, postedLoadStop ->
                    postedLoadStop.apply {
                        // Each kind is numbered from 1, so two pickups and one drop yield P1, P2,
                        // D1, with stopTypeId 1 for pickups and 2 for drops; these values are
                        // written into the stop objects themselves.
                        formattedStopNumber = "P${i + 1}"
                        stopTypeId = 1
                        // cityState is set only here, so a stop's formattedStopLocation shows just
                        // the postal code until this getter has run.
                        cityState = "$city, $state"
                    }
                    combinedStops.add(postedLoadStop)
                }

                formattedPostedLoadDrops.forEachIndexed { i, postedLoadStop ->
                    postedLoadStop.apply {
                        formattedStopNumber = "D${i + 1}"
                        stopTypeId = 2
                        cityState = "$city, $state"
                    }
                    combinedStops.add(postedLoadStop)
                }
            }
            return combinedStops
        }

    companion object {
        private const val NONE = "None"
        private const val BLANK = ""
        private const val UNAVAILABLE = "N/A"
        private const val NO_EXT = "N/A"
    }

}
