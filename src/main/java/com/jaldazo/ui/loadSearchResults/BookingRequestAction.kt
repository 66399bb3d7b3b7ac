/*
 * Wraps a booking request for one load as a no-argument click callback, forwarding the fragment,
 * the load and two shared Compose states to the adapter's requestBooking.
 */
package com.jaldazo.ui.loadSearchResults

import androidx.compose.runtime.MutableState
import com.jaldazo.core.data.models.postedLoadSearch.PostedLoad

class BookingRequestAction(
    private val fragment: SearchResultsFragment,
    private val load: PostedLoad,
    private val insuranceQuoteLoad: MutableState<Boolean>,
    private val loadInsuranceQuote: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke(){
        // The last argument is the literal false on every call from this action.
        SearchResultsFragment.PostedLoadListAdapter.requestBooking(
            fragment,
            load,
            insuranceQuoteLoad,
            loadInsuranceQuote,
            false
        )
    }
}
