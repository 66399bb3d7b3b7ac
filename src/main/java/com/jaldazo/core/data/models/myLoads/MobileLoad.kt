/*
 * Holds one load as received from the server, read by Gson through the SerializedName keys, plus
 * client-side tracking fields that the app fills in itself. Everything else is computed on demand
 * from those fields: display strings for route, dates, trailer and temperature, a status mapping
 * from the numeric code, and a search matcher. The getters keep no state of their own, so changing
 * a field changes what they return. The class is Serializable so a whole load can be passed around
 * as one object.
 */
package com.jaldazo.core.data.models.myLoads

import com.google.gson.annotations.SerializedName
import com.jaldazo.core.data.models.autodispatch.CheckListItem
import com.jaldazo.core.utils.CoreCommonUtils
import com.jaldazo.core.utils.helpers.capitalize
import com.jaldazo.core.utils.helpers.getDate
import com.jaldazo.core.utils.helpers.isNumeric
import java.io.Serializable
import java.util.Locale

/**
 * Fields with SerializedName come from the JSON payload; the unannotated ones after them keep
 * their defaults until client code sets them. Nullable strings default to empty strings, but the
 * getters below still check for null.
 */
data class MobileLoad(
    @SerializedName("dispatched_YN")
    var isDispatched: Boolean = false,

    @SerializedName("poNumber")
    var poNumber: Int = 0,

    @SerializedName("status")
    var status: Int = 0,

    @SerializedName("statusDesc")
    var statusDesc: String? = "",

    @SerializedName("originState")
    var originState: String? = "",

    @SerializedName("originCity")
    var originCity: String? = "",

    @SerializedName("destState")
    var destState: String? = "",

    @SerializedName("destCity")
    var destCity: String? = "",

    @SerializedName("trailerType")
    var trailerType: String? = "",

    @SerializedName("trailerTypeId")
    var trailerTypeId: Int = 0,

    @SerializedName("trailerSize")
    var trailerSize: String? = "",

    @SerializedName("trailerSizeId")
    var trailerSizeId: Int = 0,

    @SerializedName("loadDate")
    var loadDate: String? = "",

    @SerializedName("deliveryDate")
    var deliveryDate: String? = "",

    @SerializedName("salesPersonName")
    var salesPersonName: String? = "",

    @SerializedName("salesPersonFirstName")
    var salesPersonFirstName: String? = "",

    @SerializedName("extension")
    var extension: String? = "",

    @SerializedName("email")
    var email: String? = "",

    @SerializedName("customerRequiresOriginalBols")
    var customerRequiresOriginalBols: Boolean = false,

    @SerializedName("trailerComments")
    var trailerComments: String? = "",

    @SerializedName("temperatureTypeId")
    var temperatureTypeId: Int = 0,

    @SerializedName("minTemperature")
    var minTemperature: Int = 0,

    @SerializedName("maxTemperature")
    var maxTemperature: Int = 0,

    @SerializedName("specialTempInstructions")
    var specialTempInstructions: String? = "",

    @SerializedName("degreeUnit")
    var degreeUnit: String? = "",

    @SerializedName("rating")
    var rating: Float = 0f,

    @SerializedName("stops")
    var stops: ArrayList<LoadStop>? = arrayListOf(),

    @SerializedName("checkCalls")
    var checkCalls: ArrayList<CheckCall>? = arrayListOf(),

    @SerializedName("checkList")
    var checkList: ArrayList<CheckListItem>? = arrayListOf(),

    // variables added by client
    var trackingIndicator: TrackingIndicator = TrackingIndicator.NO_LOCATION,
    var lastCheckCallTimeMilli: Long = 0,
    var trackingEndDate: String = "N/A",
    var scac: String? = null,
    var loadNumberDriverOnly: String? = null,
    var isTrackingLocallyAvailable: Boolean = false,
    var driverEmail: String? = null,
) : Serializable {
    // Drives showTracking: three of these values hide tracking and the other four show it.
    enum class TrackingIndicator {
        NO_LOCATION, HAS_CHECK_CALLS, COMPLETED, WAITING_FOR_APPROVAL, TRACKING_ACCEPTED, TRACKING, ISSUE_WITH_TRACKING
    }

    // This is declared in the class body rather than the constructor, so it is left out of equals,
    // hashCode, copy and toString.
    private val dateFormat = "EEE, MMM d, yyyy"

    // Null and empty count the same here. The city is lowercased with Locale.US and then passed to
    // capitalize, while the state is used as given. For example, city "DALLAS" and state "TX" give
    // the capitalized city, then ", TX"; a missing city returns the state alone.
    private fun formatCityState(city: String?, state: String?): String =
        when {
            ((city == null || city.isEmpty()) && (state == null || state.isEmpty())) -> ""
            (city == null || city.isEmpty()) -> state ?: ""
            (state == null || state.isEmpty()) -> city.lowercase(Locale.US).capitalize()
            else -> "${city.lowercase(Locale.US).capitalize()}, $state"
        }

    // Codes 0, 1 and 2 map to fixed statuses; every other code, including negative ones, maps to
    // ALL.
    fun getLoadStatus(): MobileLoadStatus {
        return when (status) {
            0 -> MobileLoadStatus.FUTURE
            1 -> MobileLoadStatus.ACTIVE
            2 -> MobileLoadStatus.DELIVERED
            else -> MobileLoadStatus.ALL
        }
    }

    // A numeric query is matched as a prefix of the PO number, so "123" matches poNumber 12345.
    // Any other query is a case-insensitive prefix of either formatted route end. Because the city
    // comes first in that string, a query naming only the state matches only when the city is
    // missing.
    fun doesMatchFilterQuery(searchQuery: String): Boolean {
        if (searchQuery.isNumeric()) {
            return poNumber.toString().startsWith(searchQuery, ignoreCase = true)
        } else {
            return (originCityState.startsWith(searchQuery, ignoreCase = true) ||
                    destCityState.startsWith(searchQuery, ignoreCase = true))
        }
    }

    val brokerNameAbbr get() = salesPersonFirstName ?: ""

    val destCityState: String get() = formatCityState(destCity, destState)

    // Null or empty gives "N/A"; any other value goes to the Eastern-time formatter with
    // dateFormat.
    val formattedDeliveryDate
        get() =
            if (deliveryDate.isNullOrEmpty()) "N/A" else CoreCommonUtils.getEasternTimeZoneFormattedDate(
                dateFormat,
                deliveryDate
            )

    val formattedLoadDate
        get() =
            if (loadDate.isNullOrEmpty()) "N/A" else CoreCommonUtils.getEasternTimeZoneFormattedDate(
                dateFormat,
                loadDate
            )

    val hasTemperature get() = (temperatureTypeId != 0)

    // This is null when loadDate is null; the text is otherwise parsed with the given
    // date-and-time pattern.
    val loadDateTime get() = loadDate?.getDate("yyyy-MM-dd'T'HH:mm:ss")

    val originCityState get() = formatCityState(originCity, originState)

    val poNumberString get() = poNumber.toString()

    // Only null yields "No comments"; an empty string is returned as it is.
    val rateConfirmationComments get() = trailerComments ?: "No comments"

    val specialInstructionsString get() = specialTempInstructions ?: ""

    val statusDisplayString get() = statusDesc ?: ""

    // This is true for COMPLETED, TRACKING_ACCEPTED, TRACKING and ISSUE_WITH_TRACKING.
    val showTracking: Boolean
        get() = when (trackingIndicator) {
            TrackingIndicator.WAITING_FOR_APPROVAL,
            TrackingIndicator.HAS_CHECK_CALLS,
            TrackingIndicator.NO_LOCATION -> false

            else -> true
        }

    // ONETEMP shows only maxTemperature. TEMPRANGE with min 34, max 38 and unit "F" gives "34 to
    // 38 °F continuous", and without a unit it gives "34 to 38 continuous". Ids that match no
    // TempType give an empty string.
    val temperatureString: String
        get() = when (temperatureTypeId) {
            TempType.NOTEMP.value -> {
                ""
            }

            TempType.ONETEMP.value -> {
                val rangeString = "${maxTemperature}"
                (if (degreeUnit.isNullOrEmpty()) rangeString else "$rangeString \u00b0$degreeUnit") + " continuous"
            }

            TempType.TEMPRANGE.value -> {
                val rangeString = "${minTemperature} to ${maxTemperature}"
                (if (degreeUnit.isNullOrEmpty()) rangeString else "$rangeString \u00b0$degreeUnit") + " continuous"
            }

            TempType.BOL.value -> {
                "BOL continuous"
            }

            else -> {
                ""
            }
        }
    // Only null counts as missing here, unlike formatCityState, so an empty size still joins with
    // the type through the space.
    val trailerString
        get() = when {
            (trailerSize != null && trailerType != null) -> "$trailerSize $trailerType"
            (trailerSize != null) -> "$trailerSize"
            (trailerType != null) -> "$trailerType"
            else -> ""
        }

    // This is true only when the status code is 2.
    fun isDelivered() =
        when (getLoadStatus()) {
            MobileLoadStatus.DELIVERED -> true
            else -> false
        }

    // Trailer type ids 1 and 23 are the reefer types
    val isReefer get() = (trailerTypeId == 1 || trailerTypeId == 23)

}
