/*
 * Returns the origin-only radius to the calling screen and closes this one. The origin slider
 * value, converted to Int, goes under the key radiusOrigin with RESULT_OK. An apply interaction
 * event is then reported with both slider values.
 */
package com.jaldazo.ui.loadSearchResults

import android.app.Activity
import android.content.Intent
import com.jaldazo.analytics.AnalyticsEventHelper
import com.jaldazo.analytics.Events
import com.jaldazo.analytics.ParameterValues
import com.jaldazo.util.analytics.AnalyticsEventUtils

/**
 * Applies the origin-only slider value and reports analytics.
 */
internal class ApplyOriginResultAction(
    private val activity: FilterBottomSheetActivity
) : () -> Unit {

    /**
     * Packs origin slider value, finishes with result, and sends analytics.
     */
    override fun invoke() {
        val resultIntent = Intent()
        // toInt drops any fraction, so a value of 25.7 is returned as 25.
        resultIntent.putExtra(
            "radiusOrigin",
            activity.originSliderValue.toInt()
        )
        // setResult must run before finish, or the caller would not receive this intent.
        activity.setResult(Activity.RESULT_OK, resultIntent)
        activity.finish()

        // finish only schedules teardown, so the activity can still serve as the analytics context
        // here. The event carries the unconverted values, so it can show 25.7 where the result
        // held 25.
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
