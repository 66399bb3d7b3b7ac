/*
 * Drives a city/state suggestion list from a SearchView. Each text change cancels the previous
 * lookup. An empty query, or one shorter than three characters, shows the supplied empty adapter.
 * Longer queries call the activity's location controller on the IO dispatcher, then switch to the
 * main thread to put either the activity's suggestions adapter or a "No Search Results Found"
 * adapter on the RecyclerView.
 */
package com.jaldazo.ui.one_time_check_call

import android.content.Context

import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView

import com.jaldazo.analytics.AnalyticsActions
import com.jaldazo.analytics.AnalyticsEvents
import com.jaldazo.core.utils.NetworkState
import com.jaldazo.support.design.EmptyRecyclerViewAdapter
import com.jaldazo.util.analytics.AnalyticsEventUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CitySearchQueryListener(private val activity: OneTimeCheckCallActivity, private val recyclerView: RecyclerView,
                              private val emptyAdapter: EmptyRecyclerViewAdapter, private val context: Context) : SearchView.OnQueryTextListener {
    /**
     * Holds the lookup that is running, so the next keystroke can cancel it before starting
     * another.
     */
    private var searchJob: Job? = null

    override fun onQueryTextSubmit(query: String): Boolean {
        return false
    }

    override fun onQueryTextChange(searchQuery: String): Boolean {
        // Cancels first so that a reply for an older query does not replace the list for a newer
        // one.
        searchJob?.cancel()
        if (searchQuery.isNotEmpty()) {
            when {
                // For example, "ab" (length 2) shows the empty adapter without any network call.
                searchQuery.length < 3 -> {
                    recyclerView.adapter = emptyAdapter
                }
                else -> {
                    searchJob = CoroutineScope(Dispatchers.IO).launch {
                        val adapter = EmptyRecyclerViewAdapter(context, "No Search Results Found")
                        val response = activity.locationController.cityStateSearch(searchQuery)

                        if (response is NetworkState.Success) {
                            AnalyticsEventUtils.reportAnalyticsEvent(activity, AnalyticsEvents.CITY_SEARCH, AnalyticsActions.ONE_TIME_CHECK_CALL)
                            val citiesList = response.data
                            if (citiesList.isNullOrEmpty())
                                // Adapters are set inside withContext(Dispatchers.Main) because
                                // the views may only be touched on the main thread.
                                withContext(Dispatchers.Main) {
                                    recyclerView.adapter = adapter
                                }
                            else
                                withContext(Dispatchers.Main) {
                                    recyclerView.adapter = activity.CityStateSuggestionsAdapter(citiesList, recyclerView)
                                }
                        } else if (response is NetworkState.Error) {
                            AnalyticsEventUtils.reportAnalyticsEvent(activity, AnalyticsEvents.CITY_SEARCH, AnalyticsActions.ONE_TIME_CHECK_CALL)
                            withContext(Dispatchers.Main) {
                                recyclerView.adapter = adapter
                            }
                        }
                    }
                }
            }
        } else {
            recyclerView.adapter = emptyAdapter
        }
        return false
    }
}
