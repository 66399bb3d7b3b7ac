/*
 * Returns both radius filter values to the calling screen and closes this one. The origin and
 * destination slider values are converted to Int and stored under radiusOrigin and
 * radiusDestination with RESULT_OK. Afterwards an apply interaction event is reported.
 */
package com.jaldazo.ui.loadSearchResults

import android.app.Activity
import android.content.Intent
import com.jaldazo.analytics.AnalyticsEventHelper
import com.jaldazo.analytics.Events
import com.jaldazo.analytics.ParameterValues
import com.jaldazo.util.analytics.AnalyticsEventUtils

/**
 * Applies the current slider values and reports analytics.
 */
internal class ApplyRadiusResultAction(
    private val activity: FilterBottomSheetActivity
) : () -> Unit {

    /**
     * Packs both slider values, finishes with result, and sends analytics.
     */
    override fun invoke() {
        val resultIntent = Intent()
        // toInt drops any fraction, so an origin of 10.9 is returned as 10.
        resultIntent.putExtra(
            "radiusOrigin",
            activity.originSliderValue.toInt()
        )
        resultIntent.putExtra(
            "radiusDestination",
            activity.destinationSliderValue.toInt()
        )
        // The result has to be set before finish so the caller's result callback gets both extras.
        activity.setResult(Activity.RESULT_OK, resultIntent)
        activity.finish()

        // finish only schedules teardown, so the activity still works as the context here. The
        // event uses the unconverted values as strings.
        AnalyticsEventUtils.reportTagManagerEvent(
            activity, Events.LOAD_SEARCH_INTERACTION,
            AnalyticsEventHelper.buildSearchResultsAnalyticEvent(
                ParameterValues.SEARCH_RESULTS,
                ParameterValues.APPLY,
                activity.originSliderValue.toString(),
                activity.destinationSliderValue.toString()
            )
        )
    }
}
