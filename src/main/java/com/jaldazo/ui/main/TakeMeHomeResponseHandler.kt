/*
 * Takes a possibly null Take Me Home search response and logs a load-search analytics event marked
 * as results or no results, tagged with the saved trailer type. A null response then shows a
 * standard error toast. Otherwise the response is stored on the activity and a search-results
 * fragment built from it and the original request replaces the current screen.
 */
package com.jaldazo.ui.main

import android.widget.Toast
import com.jaldazo.R
import com.jaldazo.analytics.AnalyticsEventHelper
import com.jaldazo.analytics.AnalyticsScreens
import com.jaldazo.analytics.Events
import com.jaldazo.analytics.ParameterValues
import com.jaldazo.core.data.models.postedLoadSearch.LoadBuilderRequest
import com.jaldazo.core.data.models.postedLoadSearch.PostedLoadResponse
import com.jaldazo.core.data.prefs.SharedPreferencesManager
import com.jaldazo.ui.loadSearchResults.SearchResultsFragment
import com.jaldazo.util.analytics.AnalyticsEventUtils

/**
 * Handles the response from a Take Me Home search.
 */
internal class TakeMeHomeResponseHandler(
    private val activity: MainActivity,
    private val request: LoadBuilderRequest
) : ((PostedLoadResponse?) -> Unit) {

    /**
     * Lets the handler be passed anywhere a (PostedLoadResponse?) -> Unit callback is expected; it
     * only delegates to handleResponse.
     */
    override fun invoke(response: PostedLoadResponse?) = handleResponse(response)

    internal fun handleResponse(response: PostedLoadResponse?) {
        // A null response, a null postedLoads or an empty list all count as no results; for
        // example, a response with zero loads takes the else branch.
        val loadsReturned = response?.postedLoads?.isNotEmpty() ?: false
        if (loadsReturned) {
            val tmhSettings = activity.appPreferencesHelper.takeMeHomeSettings
            // Falls back to "All" when no Take Me Home settings are saved or they have no trailer
            // type.
            val trailerType = tmhSettings?.trailerType ?: "All"
            AnalyticsEventUtils.reportTagManagerEvent(
                activity,
                Events.LOAD_SEARCH_INTERACTION,
                AnalyticsEventHelper.buildCTATextLoadSearchInteractionAnalyticEvent(
                    ParameterValues.MAIN_MENU,
                    ParameterValues.TAKE_ME_HOME,
                    ParameterValues.SEARCH,
                    trailerType,
                    ParameterValues.RESULTS_RETURNED
                )
            )
        } else {
            val tmhSettings = activity.appPreferencesHelper.takeMeHomeSettings
            val trailerType = tmhSettings?.trailerType ?: "All"
            AnalyticsEventUtils.reportTagManagerEvent(
                activity,
                Events.LOAD_SEARCH_INTERACTION,
                AnalyticsEventHelper.buildCTATextLoadSearchInteractionAnalyticEvent(
                    ParameterValues.MAIN_MENU,
                    ParameterValues.TAKE_ME_HOME,
                    ParameterValues.SEARCH,
                    trailerType,
                    ParameterValues.NO_RESULTS_RETURNED
                )
            )
        }
        // Null is the only error case: a non-null response with zero loads still goes to the
        // results screen, after the no-results event.
        if (response == null) {
            val message = activity.activity.getString(R.string.standard_error_msg)
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
        } else {
            // Stored before the fragment is built, because newInstance reads the response back
            // from activity.postedLoadResponse.
            activity.postedLoadResponse = response
            if (
                !SharedPreferencesManager.enhancedSearchOn() ||
                !activity.freightSearchExperience ||
                (
                    SharedPreferencesManager.enhancedSearchOn() &&
                        activity.freightSearchExperience
                    )
            ) {
                // Passes the original request and the Take Me Home results screen name, and
                // enhancedSearchFF mirrors the activity's freightSearchExperience flag.
                activity.replaceFragment(
                    SearchResultsFragment.newInstance(
                        activity.postedLoadResponse,
                        false,
                        false,
                        request,
                        null,
                        AnalyticsScreens.SCREEN_TAKE_ME_HOME_RESULTS,
                        true,
                        enhancedSearchFF = activity.freightSearchExperience,
                        fromPostATruck = false
                    )
                )
            }
        }
    }
}
