/*
 * Truck holds one posted truck's fields, mapped from JSON by Gson through the SerializedName keys,
 * and derives display strings from them. The three destination city, state and region fields have
 * no SerializedName, so Gson matches them by field name. The date helpers reformat stored dates to
 * MM/dd/yyyy. The drop helpers split the comma-separated destination into a city part and a
 * two-letter state part, and getDropLocation joins them with fallbacks.
 */
package com.jaldazo.core.data.models.postATruck

import com.google.gson.annotations.SerializedName
import com.jaldazo.core.utils.helpers.getDate
import com.jaldazo.core.utils.helpers.getString
import com.jaldazo.support.support.DateUtils
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class Truck(

        @SerializedName(value = "rowID")
        var rowId: Int = 0,
        @SerializedName(value = "contact")
        var contact: String = "",
        @SerializedName(value = "dateAvailable")
        var dateAvailable: String = "",
        @SerializedName(value = "availableTime")
        var availableTime: String? = "",
        @SerializedName(value = "destination")
        var destination: String? = null,
    @SerializedName(value = "expirationDate")
    var expirationDate: String? = null,

        @SerializedName(value = "originCity")
        var originCity: String = "",
        @SerializedName(value = "originCityId")
        var originId: Int? = null,
        @SerializedName(value = "originState")
        var originState: String = "",
        @SerializedName(value = "phone")
        var phone: String = "",
        @SerializedName(value = "qty")
        var quantity: Int = 0,
        @SerializedName(value = "trailerSize")
        var trailerSize: String? = null,
        @SerializedName(value = "trailerSizeId")
        var trailerSizeId: Int = 0,
        @SerializedName(value = "trailerType")
        var trailerType: String? = null,
        @SerializedName(value = "trailerTypeId")
        var trailerTypeId: Int = 0,
        var destinationCity: String = "",
        var destinationState: String = "",
        var destinationRegion: String = "",
    ) : Serializable {

    /**
     * Format expected MM/dd/yyyy
     */
    fun availableDate(): String {
            // The current instant is read once, so the past-date check and both fallbacks use the
            // same moment.
            val currentDate = Date()
            val dbFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            val myFormat = SimpleDateFormat("MM/dd/yyyy", Locale.US)

            // Empty input returns "" without parsing, but unparseable input returns today's date
            // instead of "".
            if (dateAvailable.isNotEmpty()) {
                try {

                    val dateAva: Date? = dbFormat.parse(dateAvailable)

                    return if (dateAva != null) {
                        // The comparison is against the current instant, not the start of today,
                        // so a date parsed as midnight today also counts as past and yields
                        // today's date.
                        if (dateAva.time < currentDate.time) myFormat.format(currentDate)
                        else myFormat.format(dateAva)
                    } else ""
                } catch (e: Exception) {
                    return myFormat.format(currentDate)
                }
            } else return ""
        }

    val availableTime12Hr: String
        get() {
            return availableTime?.let {
                // The time is parsed and re-formatted with the same "h:mm a" pattern, and a null
                // from either step becomes "" through the elvis.
                getDate(it, "h:mm a")?.let {
                    getString(it, "h:mm a")
                }
            } ?: ""
        }

    fun getDropCity(): String {
        // The first trimmed segment longer than two characters is taken as the city, so "Dallas,
        // TX" gives "Dallas", while "TX" alone gives "".
        val arr: List<String> = destination?.split(",") ?: return ""

        for (str in arr) {
            if (str.trim().length > 2) {
                return str.trim()
            }
        }
        return ""
    }

    fun getDropLocation(): String {
        // A null or empty destination, or the literal "Any Destination", shows "Any Drop".
        if (destination == null) return "Any Drop"

        return if (destination?.length == 0 ||
                destination == "Any Destination"
        ) "Any Drop"
        else if (getDropCity().isEmpty()) getDropState()
        else if (getDropState().isEmpty()) getDropCity()
        else "${getDropCity()}, ${getDropState()}"
    }

    fun getDropState(): String {
        if (destination == null) return ""
        // A destination that is exactly two characters after trimming is returned untrimmed.
        // Otherwise the first trimmed two-character segment is returned, so "Dallas, TX" gives
        // "TX".
        if (destination!!.trim().length == 2) return destination!!
        for (str in destination!!.split(",")) {
            if (str.trim().length == 2) {
                return str.trim()
            }
        }
        return ""
    }

    /**
     * Format expected MM/dd/yyyy
     */
    fun getExpirationDateTime(): String = if (expirationDate == null) "" else if (expirationDate?.isEmpty() == true) "" else
        DateUtils.getFormattedDateString("MM/dd/yyyy", expirationDate!!)

    fun getPickLocation(): String {
        // Whichever part is empty is dropped, and both empty gives "".
        return if (originCity.isEmpty()) originState else if (originState.isEmpty()) originCity else "$originCity, $originState"
    }

    /**
     * A quantity of zero or less shows as blank.
     */
    fun getQuantityString(): String = if (quantity > 0) quantity.toString() else ""

    /**
     * If both trailer parts are null, the result is a single space.
     */
    fun getTrailerString(): String = """${trailerSize.orEmpty()} ${trailerType.orEmpty()}"""

    /**
     * A positive rowId marks an existing posting, while the default 0 means a new one.
     */
    val isEditTruck: Boolean
        get() = rowId > 0


}
