package com.jaldazo.post_a_truck.ui

import android.location.Address
import android.view.View
import androidx.lifecycle.Observer
import com.jaldazo.R
import com.jaldazo.core.data.models.common.CityStateSearchResult
import com.jaldazo.core.data.models.postedLoadSearch.LoadBuilderRequestPlace
import com.jaldazo.support.support.SupportUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A null address skips the lookup; the progress bar is hidden either way.
 */
suspend fun PostATruckFragment.fetchOriginLocation(address: Address?) {
    var loadBuilderRequestPlace: LoadBuilderRequestPlace? = null
    address?.let {
        loadBuilderRequestPlace = LoadBuilderRequestPlace()
        with(loadBuilderRequestPlace as LoadBuilderRequestPlace) {
            city = it.locality
            stateCode = SupportUtils.getStateAbbreviation(it.adminArea)
            withContext(Dispatchers.Main) {
                // Runs on the main thread, as LiveData.observe requires. The first non-empty
                // result fills the origin; an empty one shows an error and keeps observing.
                // A list already held before this lookup is ignored.
                val previousResult = postATruckViewModel.searchResult.value
                postATruckViewModel.searchResult.observe(viewLifecycleOwner, Observer<List<CityStateSearchResult>> {
                    if (previousResult != null && it === previousResult) return@Observer
                    if (it.isNotEmpty()) {
                        truck.originState = it[0].stateCode /** Setting "stateCode" **/
                        truck.originCity = it[0].city /** Setting "city" **/
                        truck.originId = it[0].rowId /** Setting "Id" **/

                        binding.spinnerPostTruckPickState.setText(it[0].stateCode, false) /** Displaying "stateCode" **/
                        binding.tvPostTruckPickCity.setText(truck.originCity) /** Displaying "city" **/
                        // Detached after the first match so later search results do not overwrite
                        // the origin.
                        postATruckViewModel.searchResult.removeObservers(viewLifecycleOwner)
                    } else {
                        showMessage(R.string.txt_error_location)
                    }
                })
            }
            postATruckViewModel.getSearchQuery(loadBuilderRequestPlace?.cityState.orEmpty())
        }
    }
    withContext(Dispatchers.Main) {
        binding.progressHorizontalPostTruck.visibility = View.GONE
    }
}
