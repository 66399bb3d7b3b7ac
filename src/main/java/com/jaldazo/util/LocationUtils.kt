/*
 * Builds load-search requests whose origin comes from a device Location. Both public builders set
 * the origin latitude and longitude as floats. They then try reverse geocoding to fill in the city
 * and state code, and ignore any exception so the coordinates stay set. takeMeHomeGPS starts from
 * the saved take-me-home settings rather than a blank request, and also sets the available date
 * and re-derives the trailer size id.
 */
package com.jaldazo.util

import android.app.Activity
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import com.jaldazo.core.data.models.postedLoadSearch.LoadBuilderRequest
import com.jaldazo.core.data.prefs.SharedPreferencesManager
import com.jaldazo.core.utils.AppPreferencesHelper
import com.jaldazo.support.support.DateUtils
import com.jaldazo.support.support.SupportUtils
import java.util.Date
import java.util.Locale

@Suppress("DEPRECATION")
object LocationUtils {

    /**
     * Asks for at most one address, using the US locale, and returns its locality with the
     * abbreviated admin area. Returns null when nothing is found; exceptions reach the callers,
     * which ignore them.
     */
    private fun reverseGeocode(context: Context, location: Location): Pair<String?, String?>? {
        val gcd = Geocoder(context, Locale.US)
        val addresses = gcd.getFromLocation(location.latitude, location.longitude, 1) as List<Address>
        if (addresses.isNotEmpty()) {
            val city = addresses[0].locality
            val stateName = addresses[0].adminArea
            val stateCode = SupportUtils.getStateAbbreviation(stateName)
            return Pair(city, stateCode)
        }
        return null
    }

    /**
     * If geocoding finds nothing or fails, city and state keep their LoadBuilderRequest defaults.
     */
    fun enhancedSearchCriteria(activity: Activity, location: Location): LoadBuilderRequest {
        val template = LoadBuilderRequest()
        template.origin.latitude = location.latitude.toFloat()
        template.origin.longitude = location.longitude.toFloat()
        try {
            reverseGeocode(activity, location)?.let { (city, stateCode) ->
                template.origin.city = city
                template.origin.stateCode = stateCode
            }
        } catch (_: Exception) {
        }
        return template
    }

    fun takeMeHomeGPS(activity: Activity, appPreferencesHelper: AppPreferencesHelper, location: Location, date: Date = Date()): LoadBuilderRequest {
        // Falls back to a blank request when no take-me-home settings are saved.
        var savedTakeMeHomeSearch =
            appPreferencesHelper.takeMeHomeSettings?.getLoadBuilderRequest() ?: LoadBuilderRequest()
        val sdf = DateUtils.sdfDisplayedDate
        // This local shadows the date parameter, which defaults to now; the formatted string is
        // what goes into availableDate.
        val date = sdf.format(date).toString()
        savedTakeMeHomeSearch.origin.latitude = location.latitude.toFloat()
        savedTakeMeHomeSearch.origin.longitude = location.longitude.toFloat()
        try {
            reverseGeocode(activity, location)?.let { (city, stateCode) ->
                savedTakeMeHomeSearch.origin.city = city
                savedTakeMeHomeSearch.origin.stateCode = stateCode
            }
        } catch (_: Exception) {
            // A geocoding failure keeps the saved origin city and state; the availableDate and
            // trailer size updates below still run.
        }
        savedTakeMeHomeSearch.availableDate = date
        // The saved trailer size id is turned into a size, then turned back into an id together
        // with the trailer type id. The result overwrites trailerSizeId.
        SharedPreferencesManager.getTrailerSizeId(
            SharedPreferencesManager.getTrailerSize(
                savedTakeMeHomeSearch.trailerSizeId
            ),
            savedTakeMeHomeSearch.trailerTypeId
        ).let { savedTakeMeHomeSearch.trailerSizeId = it }
        return savedTakeMeHomeSearch
    }
}
