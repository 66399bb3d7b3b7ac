package com.jaldazo.post_a_truck.ui

import com.jaldazo.R
import com.jaldazo.core.data.models.common.CityStateSearchResult
import com.jaldazo.support.design.EmptyRecyclerViewAdapter

/**
 * Shows the city/state suggestions, or an empty-state adapter when there are no results.
 */
class CitySuggestionsCallback(private val fragment: PostATruckFragment, private val isPick: Boolean): (List<CityStateSearchResult>) -> Unit {
    /**
     * Swaps in a new adapter on every call; isPick passes unchanged to CityStateSuggestionsAdapter.
     */
    override fun invoke(list: List<CityStateSearchResult>) {
        if (list.isEmpty()) {
            // requireContext throws if the fragment is detached when results arrive.
            fragment.rvSuggestions.adapter = EmptyRecyclerViewAdapter(fragment.requireContext(), fragment.getString(R.string.txt_no_search_results))
        } else {
            fragment.rvSuggestions.adapter = fragment.CityStateSuggestionsAdapter(list, isPick)
        }
    }
}
