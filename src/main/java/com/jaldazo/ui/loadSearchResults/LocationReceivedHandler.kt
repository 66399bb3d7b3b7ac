/*
 * Turns a received device location into a posted-loads search: it builds criteria from the
 * location, sets the origin radius to 150 and the available date to today, updates the fragment's
 * subtitle and search request, then asks the view model for posted loads.
 */
package com.jaldazo.ui.loadSearchResults

import android.location.Location
import androidx.core.content.ContextCompat
import com.jaldazo.R
import com.jaldazo.core.utils.CoreCommonUtils
import com.jaldazo.util.LocationUtils
import java.util.Date

class LocationReceivedHandler(private val fragment: SearchResultsFragment) : (Location?) -> Unit {
    override fun invoke(location: Location?) {
        onLocationReceived(location)
    }

    private fun onLocationReceived(location: Location?) {
        // A null location, or a fragment that is no longer added, ends the call without a search.
        if (location == null) return
        if (fragment.isAdded) {
            val citySearchCriteria = LocationUtils.enhancedSearchCriteria(
                fragment.requireActivity(),
                location
            )
            citySearchCriteria.origin.radius = 150
            citySearchCriteria.availableDate =
                CoreCommonUtils.getDateString(Date().time, "MM/dd/yyyy")
            fragment.locationSubtitle = ContextCompat.getString(
                fragment.requireContext(),
                R.string.txt_search_results_based_on_location
            )

            fragment.searchRequest.availableDate = citySearchCriteria.availableDate
            fragment.viewModel.getPostedLoads(citySearchCriteria)
        }
    }
}
