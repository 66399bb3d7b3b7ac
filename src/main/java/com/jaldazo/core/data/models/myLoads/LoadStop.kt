/*
 * Represents one stop on a load, filled by Gson from JSON and kept Serializable. Absent values
 * fall back to empty strings or nulls. The computed properties turn the raw nullable fields into
 * display text: address blocks built from the same city/state rule, a stop date formatted in
 * Eastern time, labels and titles chosen by stopType, and a flag for an empty commodity list. Each
 * getter recomputes from the current fields on every access.
 */
package com.jaldazo.core.data.models.myLoads

import com.google.gson.annotations.SerializedName
import com.jaldazo.core.utils.CoreCommonUtils
import com.jaldazo.core.utils.helpers.capitalize
import java.io.Serializable
import java.util.Locale

data class LoadStop(
    @SerializedName("stopType") var stopType: String = "",
    @SerializedName("rowId") var rowId: Int = 0,
    @SerializedName(value = "name", alternate = ["Name"])
    var name: String? = "",
    @SerializedName(value = "address", alternate = ["Address"])
    var address: String? = "",
    @SerializedName(value = "city", alternate = ["City"])
    var city: String? = "",
    @SerializedName(value = "state", alternate = ["State"])
    var state: String? = "",
    @SerializedName(value = "zip", alternate = ["Zip"])
    var zip: String? = "",
    @SerializedName("sortOrder") var sortOrder: Int = 1,
    @SerializedName("directions") var directions: String? = "",
    @SerializedName("latitude") var latitude: Double? = null,
    @SerializedName("longitude") var longitude: Double? = null,
    @SerializedName("phone") var phone: String = "",
    @SerializedName(value = "sStopDate", alternate = ["SStopDate"])
    var sStopDate: String? = "",
    @SerializedName("stopDate") var stopDate: String = "",
    @SerializedName(value = "stopTime", alternate = ["StopTime"])
    var stopTime: String? = "",
    @SerializedName("quantity") var quantity: Int = 0,
    @SerializedName("unitDescription") var unitDescription: String = "",
    @SerializedName("commodityDescription") var commodityDescription: String = "",
    @SerializedName("loadStopCommodities") var loadStopCommodities: ArrayList<Commodity>? = ArrayList(),
    @SerializedName("notes") var notes: String = "",
    @SerializedName("refNumber") var refNumber: String? = "",
    @SerializedName("status") var status: String? = null,
    @SerializedName("complete") var complete: Boolean = false,
    @SerializedName("poNumber") var pONumber: Int = 0,
    @SerializedName("commodities") var commodities: String = "",
    @SerializedName("carrierID") var carrierID: Int = 0,
    @SerializedName("arrowDown") var arrowDown: Boolean = false,
) : Serializable {

    // Address and city/state go on separate lines, and the zip follows on the city line, so "12
    // Main St", "DALLAS", "TX", "75001" gives "12 Main St\nDallas, TX 75001".
    val addressDisplay: String
        get() {
            val builder = StringBuilder()
            if (!address.isNullOrEmpty()) builder.append(address).append("\n")
            builder.append(cityState)
            if (!zip.isNullOrEmpty()) builder.append(" ").append(zip)
            return builder.toString()
        }

    // The city is lowercased with Locale.US before capitalizing, but the state is appended
    // unchanged; with no city the state alone is returned, and with neither an empty string.
    val cityState: String?
        get() {
            if (city.isNullOrEmpty()) {
                return if (state.isNullOrEmpty()) "" else state
            }

            if (state.isNullOrEmpty()) {
                return city?.lowercase(Locale.US)?.capitalize()
            }

            return "${city?.lowercase(Locale.US)?.capitalize()}, $state"
        }

    val formattedStopDateString: String
        get() {
            // "01/01/1900" marks a missing stop date
            if (sStopDate.isNullOrEmpty() || sStopDate?.contains("01/01/1900") == true) return ""
            // sStopDate is known to be non-null and non-empty here because of the check above.
            return CoreCommonUtils.getEasternTimeZoneFormattedDate(
                "MM/dd/yy",
                sStopDate!!
            )
        }

    val directionsDisplay: String
        get() = directions ?: ""

    // Only a "drop" stop gets "Ref#"; pickups and any other or empty stopType get "PU#".
    val refNumberLabel: String
        get() = if (isDrop) "Ref#" else "PU#"

    val refNumberString: String
        get() = refNumber ?: ""

    val shedNameDisplay: String
        get() = name ?: ""

    // With two or more commodities the result is false even if every entry is blank.
    val showNoCommoditiesMessage: Boolean
        get() {
            if (loadStopCommodities.isNullOrEmpty()) return true
            if (loadStopCommodities?.size == 1) {
                val commodity = loadStopCommodities?.get(0)

                // A lone commodity counts as empty only when its quantity is empty or "0" and its
                // description, unit and notes are all empty.
                if (commodity?.quantity.isNullOrEmpty() || commodity?.quantity == "0") {
                    if (commodity?.commodityDescription.isNullOrEmpty()) {
                        if (commodity?.unitDescription.isNullOrEmpty()) {
                            if (commodity?.notes.isNullOrEmpty()) {
                                return true
                            }
                        }
                    }
                }
            }

            return false
        }

    val stopTimeDisplay: String
        get() = stopTime ?: ""

    // Same layout as addressDisplay with the shed name as an extra first line.
    val workflowAddressDisplay: String
        get() {
            val builder = StringBuilder()
            if (name.isNullOrEmpty().not()) builder.append(name).append("\n")
            if (address.isNullOrEmpty().not()) builder.append(address).append("\n")
            builder.append(cityState)
            if (zip.isNullOrEmpty().not()) builder.append(" ").append(zip)
            return builder.toString()
        }

    // A "pickup" stop in any letter case becomes "Pick 1"; other types keep their raw text, so
    // "Drop" with sortOrder 2 gives "Drop 2".
    val workflowTitle: String
        get() {
            val stopTitle = "$stopType $sortOrder"
            if (stopType.equals("pickup", true))
                return "Pick $sortOrder"

            return stopTitle
        }

    // The comparison ignores case.
    val isDrop: Boolean
        get() = stopType.equals("drop", true)
}
