package com.jaldazo.ui.post_a_truck

import androidx.appcompat.widget.SearchView
import com.jaldazo.analytics.AnalyticsActions
import com.jaldazo.analytics.AnalyticsEvents
import com.jaldazo.core.utils.NetworkState
import com.jaldazo.support.design.EmptyRecyclerViewAdapter
import com.jaldazo.support.support.SupportUtils
import com.jaldazo.util.analytics.AnalyticsEventUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Custom search view listener to handle city and state query processing and display
 *
 * @property activity The [PostATruckActivity] that contains the search view that the listener is filling for
 * @property adapter The [EmptyRecyclerViewAdapter] that contains empty data to show when search query is too short
 * @property isOrigin Boolean determines which side of the activity we are currently on
 * @constructor Creates a query listener with appropriate data for Post a Truck
 */
class CityQueryListener(
    private val activity: PostATruckActivity,
    private val adapter: EmptyRecyclerViewAdapter,
    private val isOrigin: Boolean
) : SearchView.OnQueryTextListener {
    override fun onQueryTextSubmit(query: String) = false
    override fun onQueryTextChange(searchQuery: String): Boolean {
        if (searchQuery.isNotEmpty()) {
            // Queries under three characters show the placeholder adapter and never hit the
            // search.
            if (searchQuery.length < 3) {
                activity.rvSuggestions.adapter = adapter
            } else {
                val action = if (isOrigin) {
                    AnalyticsActions.POST_A_TRUCK_ORIGIN
                } else {
                    AnalyticsActions.POST_A_TRUCK_DESTINATION
                }
                AnalyticsEventUtils.reportAnalyticsEvent(
                    activity,
                    AnalyticsEvents.CITY_SEARCH,
                    action
                )
                // The network check and search run on the IO dispatcher, and each adapter swap
                // switches to Main because views may only be changed on the UI thread.
                CoroutineScope(Dispatchers.IO).launch {
                    val noDataAdapter =
                        EmptyRecyclerViewAdapter(activity,
                            "No Search Results Found")
                    // When offline, show the message and skip the search entirely.
                    if (!SupportUtils.isNetworkConnected(activity)) {
                        withContext(Dispatchers.Main) {
                            activity.rvSuggestions.adapter = EmptyRecyclerViewAdapter(
                                activity,
                                "Network Connection Unavailable"
                            )
                        }
                        return@launch
                    }
                    when (val response = activity.locationController.cityStateSearch(searchQuery)) {
                        is NetworkState.Success -> {
                            if (response.data.isNullOrEmpty()) {
                                withContext(Dispatchers.Main) {
                                    if (activity.cityStateSearchView.query.toString() == searchQuery) {
                                        activity.rvSuggestions.adapter = noDataAdapter
                                    }
                                }
                            } else {
                                withContext(Dispatchers.Main) {
                                    // The text may have been shortened or changed while the request
                                    // ran, so recheck the live query to avoid showing stale results.
                                    if (activity.cityStateSearchView.query.length < 3) {
                                        activity.rvSuggestions.adapter = noDataAdapter
                                    } else if (activity.cityStateSearchView.query.toString() == searchQuery) {
                                        activity.rvSuggestions.adapter =
                                            activity.CityStateSuggestionsAdapter(response.data,
                                                isOrigin)
                                    }
                                }
                            }
                        }
                        is NetworkState.Error -> {
                            withContext(Dispatchers.Main) {
                                activity.rvSuggestions.adapter = noDataAdapter
                            }
                        }
                    }
                }
            }
        } else {
            // Clearing the text restores the placeholder adapter.
            activity.rvSuggestions.adapter = adapter
        }
        // Returning false leaves SearchView's default handling in place.
        return false
    }
}
