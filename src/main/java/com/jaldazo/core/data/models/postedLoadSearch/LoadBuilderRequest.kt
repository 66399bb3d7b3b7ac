/*
 * Holds the criteria for a posted-load search, serialized by Gson under the names given in each
 * SerializedName, and turns those criteria into display strings. A request is built empty, from a
 * truck posting or from one of the user's loads. The load-based constructor reads trailer types
 * from SharedPreferencesManager, falling back to a built-in list, to decide which trailer type and
 * size carry over. The display methods look up trailer names in SharedPreferencesManager and
 * format dates through DateUtils.
 */
package com.jaldazo.core.data.models.postedLoadSearch

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.jaldazo.core.data.models.common.TrailerType
import com.jaldazo.core.data.models.myLoads.MobileLoad
import com.jaldazo.core.data.models.postATruck.Truck
import com.jaldazo.core.data.prefs.SharedPreferencesManager
import com.jaldazo.support.support.DateUtils
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import timber.log.Timber

class LoadBuilderRequest : Serializable {

    @SerializedName("rowId")
    var rowId: Int = 0

    @SerializedName("weight")
    var weight: Int = 0

    @SerializedName("postingType")
    var postingType: PostingTypes? = null

    @SerializedName("origin")
    var origin: LoadBuilderRequestPlace = LoadBuilderRequestPlace()

    @SerializedName("destination")
    var destination: LoadBuilderRequestPlace = LoadBuilderRequestPlace()

    @SerializedName("trailerTypeId")
    var trailerTypeId: Int = 0

    @SerializedName("trailerSizeId")
    var trailerSizeId: Int = 0

    @SerializedName("availableDate")
    var availableDate: String? = null

    constructor()

    /**
     * Mirrors a truck posting with a 150-mile radius at both ends; an empty drop city or state is
     * stored as null so the destination stays open.
     */
    constructor(truck: Truck) {
        val origin = LoadBuilderRequestPlace()
        val dest = LoadBuilderRequestPlace()

        origin.city = truck.originCity
        origin.stateCode = truck.originState
        origin.radius = 150

        dest.city = if (truck.getDropCity().isNotEmpty()) truck.getDropCity() else null
        dest.stateCode = if (truck.getDropState().isNotEmpty()) truck.getDropState() else null
        dest.radius = 150

        this.origin = origin
        this.destination = dest
        this.availableDate = truck.availableDate()
        this.trailerSizeId = truck.trailerSizeId
        this.trailerTypeId = truck.trailerTypeId
    }

    /**
     * Builds a search for a follow-on load: the origin is the load's last drop stop, the
     * destination keeps only its 150-mile radius, trailer type and size are normalized, and the
     * date is today or a later delivery day.
     */
    constructor(mobileLoad: MobileLoad) {
        val origin = LoadBuilderRequestPlace()
        val dest = LoadBuilderRequestPlace()

        // The search starts from the drop stop with the highest sort order
        mobileLoad.stops?.let {
            if (it.isNotEmpty()) {
                // Starting at 0 means only drop stops with a positive sortOrder can qualify. If
                // none qualifies, origin city and state stay unset. For drops with sortOrder 2 and
                // 3, the origin comes from the stop with 3; on a tie the first stop wins because
                // the test is strict.
                var maxSortOrder = 0
                for (loadStop in it) {
                    if (loadStop.stopType.equals("drop", true) && loadStop.sortOrder > maxSortOrder) {
                        origin.city = loadStop.city
                        origin.stateCode = loadStop.state
                        maxSortOrder = loadStop.sortOrder
                    }
                }
            }
        }

        origin.radius = 150
        dest.radius = 150
        this.origin = origin
        this.destination = dest

        var foundMatchedType = false
        // The cached list is used when it is not empty; otherwise the embedded list is parsed, and
        // the TypeToken lets Gson build the generic ArrayList.
        val trailerTypes = SharedPreferencesManager.getTrailerTypesV2(true).ifEmpty {
            val json = "[{\"trailerId\":2,\"trailerType\":\"Van\"},{\"trailerId\":24,\"trailerType\":\"Van Team\"},{\"trailerId\":1,\"trailerType\":\"Reefer\"},{\"trailerId\":23,\"trailerType\":\"Reefer Team\"},{\"trailerId\":29,\"trailerType\":\"Power Only\"},{\"trailerId\":4,\"trailerType\":\"Flatbed\"},{\"trailerId\":10,\"trailerType\":\"Flatbed with Sides\"},{\"trailerId\":27,\"trailerType\":\"Flatbed Team\"},{\"trailerId\":39,\"trailerType\":\"Flatbed Hotshot\"},{\"trailerId\":6,\"trailerType\":\"Step Deck\"},{\"trailerId\":6,\"trailerType\":\"Removable Gooseneck\"},{\"trailerId\":33,\"trailerType\":\"Auto Trailer\"},{\"trailerId\":34,\"trailerType\":\"Rail/Intermodal\"},{\"trailerId\":38,\"trailerType\":\"Conestoga\"},{\"trailerId\":35,\"trailerType\":\"Chassis\"},{\"trailerId\":30,\"trailerType\":\"Tanker\"},{\"trailerId\":32,\"trailerType\":\"Dump Truck\"},{\"trailerId\":31,\"trailerType\":\"Hopper Bottom\"},{\"trailerId\":11,\"trailerType\":\"Double Drop\"},{\"trailerId\":41,\"trailerType\":\"Straight Box Truck\"},{\"trailerId\":40,\"trailerType\":\"Sprinter Van\"}]"
            val type = object : TypeToken<ArrayList<TrailerType>>() {}.type
            Gson().fromJson<ArrayList<TrailerType>>(json, type)
        }

        // This loop only tests membership; the load's id is copied below only when it appears in
        // the list.
        for (trailerType in trailerTypes) {
            if (trailerType.trailerId == mobileLoad.trailerTypeId) {
                foundMatchedType = true
                break
            }
        }

        // Ids 36 and 37 are always sent as 35, whatever the list holds; any other id missing from
        // the list becomes 0.
        if (mobileLoad.trailerTypeId == 36 || mobileLoad.trailerTypeId == 37) {
            this.trailerTypeId = 35
        } else {
            this.trailerTypeId = 0
            if (foundMatchedType) {
                this.trailerTypeId = mobileLoad.trailerTypeId
            }
        }

        // For type 35, sizes 1 to 3 pass through, 15 or 16 become 2 and anything else becomes 4,
        // so size 16 gives 2 and size 7 gives 4. For every other type, sizes outside 1 to 3 fall
        // back to 3.
        if (this.trailerTypeId == 35) {
            this.trailerSizeId = when (mobileLoad.trailerSizeId) {
                1,2,3 -> mobileLoad.trailerSizeId
                15,16 -> 2
                else -> 4
            }
        } else {
            this.trailerSizeId = 3
            if (mobileLoad.trailerSizeId == 1 || mobileLoad.trailerSizeId == 2 || mobileLoad.trailerSizeId == 3)
                this.trailerSizeId = mobileLoad.trailerSizeId
        }

        // Today is the default; only a delivery day strictly after today replaces it.
        this.availableDate = DateUtils.sdfDisplayedDate.format(Date())

        mobileLoad.deliveryDate?.let {
            if (it.isNotEmpty()) {
                try {
                    // The non-empty check is on deliveryDate, but formattedDeliveryDate is what
                    // gets parsed. Re-parsing today's formatted string drops the time of day, so
                    // the comparison is by day and a delivery later today does not count. A parse
                    // failure is logged to Timber and Crashlytics and leaves today's date.
                    val sdfDeliveryDate = SimpleDateFormat("EEE, MMM d, yyyy", Locale.US)
                    val loadDeliveryDate = sdfDeliveryDate.parse(mobileLoad.formattedDeliveryDate)
                    val now = sdfDeliveryDate.parse(sdfDeliveryDate.format(Date()))

                    if (loadDeliveryDate != null && loadDeliveryDate.compareTo(now) > 0)
                        this.availableDate = DateUtils.sdfDisplayedDate.format(loadDeliveryDate)
                } catch (e: java.lang.Exception) {
                    Timber.e(Log.getStackTraceString(e))
                    FirebaseCrashlytics.getInstance().log(Log.getStackTraceString(e))
                }
            }
        }
    }

    /**
     * Formats AvailableDate as a short "MMM d" string
     *
     * @return The formatted version of AvailableDate
     */
    fun formatAvailableDate(): String {
        availableDate.let {
            // A null or empty date gives an empty string instead of a formatting call.
            return if (it.isNullOrEmpty()) ""
            else DateUtils.getFormattedDateString("MMM d", it)
        }
    }

    /**
     * A state with no cityId and no city returns the bare state code. City "Dallas", state "TX"
     * and radius 150 give "Within 150 miles of Dallas, TX". A state alone with a nonzero cityId
     * gives "Within 150 miles of TX", and neither city nor state gives "Any". Any exception yields
     * "".
     */
    fun getDestinationString(): String? {
        try {
            if (destination.cityId == 0 && destination.city.isNullOrEmpty() && !destination.stateCode.isNullOrEmpty())
                return destination.stateCode
            var mileRadius =
                if (!destination.city.isNullOrEmpty()) "Within ${destination.radius} miles of ${destination.city}" else "Any"
            if (!destination.stateCode.isNullOrEmpty())
                mileRadius =
                    if ("Any" == mileRadius) "Within ${destination.radius} miles of ${destination.stateCode}" else "${mileRadius}, ${destination.stateCode}"
            return mileRadius
        } catch (e: Exception) {
            return ""
        }
    }

    /**
     * Case-insensitively, a size and a type that are both "all" give "All". A type of "all" with
     * another size gives "All <size>", and otherwise the result is "<size> <type>". An exception
     * leaves the result empty.
     */
    fun getFavoritesTrailerString(): String {
        var favoritesTrailerString = ""
        try {
            val trailerSizeString = SharedPreferencesManager.getTrailerSize(trailerSizeId)
            val trailerTypeString =
                SharedPreferencesManager.getTrailerType(trailerTypeId, true)
            favoritesTrailerString = if (null != trailerSizeString && trailerSizeString.equals(
                    "all",
                    true
                ) && trailerTypeString.equals("all", true)
            ) "All"
            else if (!trailerSizeString.equals("all", true) && trailerTypeString.equals(
                    "all",
                    true
                )
            ) "All $trailerSizeString"
            else "$trailerSizeString $trailerTypeString"
        } catch (e: Exception) {
        }
        return favoritesTrailerString
    }

    /**
     * Applies the same rules as getDestinationString to the origin.
     */
    fun getPickupString(): String? {
        try {
            if (origin.cityId == 0 && origin.city.isNullOrEmpty() && !origin.stateCode.isNullOrEmpty())
                return origin.stateCode
            var mileRadius =
                if (!origin.city.isNullOrEmpty()) "Within ${origin.radius} miles of ${origin.city}" else "Any"
            if (!origin.stateCode.isNullOrEmpty())
                mileRadius =
                    if ("Any" == mileRadius) "Within ${origin.radius} miles of ${origin.stateCode}" else "${mileRadius}, ${origin.stateCode}"
            return mileRadius
        } catch (e: Exception) {
            return ""
        }
    }

    /**
     * Builds a display-able summary of the search criteria
     *
     * @return The combination of all relevant search fields in a display-able string
     */
    fun searchCriteriaText(): String {
        // Joins the parts with " / ": the place, the date as "MMM d" when set, the trailer type
        // name or "All" when the name is empty, and the radius only when an origin city is set.
        // For example: "<cityState> / Mar 5 / Van / 150 mi Radius".
        val defaultPlace = "Any"
        var searchParams =
            if (origin.city.isNullOrEmpty() || origin.stateCode.isNullOrEmpty())
                if (origin.city.isNullOrEmpty() && !origin.stateCode.isNullOrEmpty()) origin.stateCode else defaultPlace
            else origin.cityState

        if (!availableDate.isNullOrEmpty()) searchParams = "$searchParams / ${formatAvailableDate()}"

        val trailerType: String? = SharedPreferencesManager.getTrailerType(trailerTypeId, true)
        searchParams = if (trailerType.equals("")) "$searchParams / All" else "$searchParams / $trailerType"

        if (!origin.city.isNullOrEmpty()) searchParams = "$searchParams / ${origin.radius} mi Radius"

        return if (searchParams.isNotEmpty()) searchParams else defaultPlace
    }

    /**
     * Without SerializedName on the constants, Gson writes each one by its constant name.
     */
    enum class PostingTypes {
        STANDARD,
        BOOK_IT_NOW
    }
}
