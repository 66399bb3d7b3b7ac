package com.jaldazo.ui.loadSearchResults

import android.app.Activity
import android.content.Intent
import com.jaldazo.analytics.AnalyticsEventHelper
import com.jaldazo.analytics.Events
import com.jaldazo.analytics.ParameterValues
import com.jaldazo.util.analytics.AnalyticsEventUtils

/** `onClick` for the apply [androidx.compose.material.Button]: returns the origin and destination radii and reports the event. */
private class ApplyFilterLambda(
    private val activity: FilterBottomSheetActivity,
) : Function0<Unit> {
    override fun invoke() {
        val resultIntent = Intent()
        // The caller reads these under "radiusOrigin" and "radiusDestination". Any fraction is
        // dropped, e.g. 49.8 becomes 49.
        resultIntent.putExtra("radiusOrigin", activity.originSliderValue.toInt())
        resultIntent.putExtra("radiusDestination", activity.destinationSliderValue.toInt())
        // setResult must run before finish, or the caller never receives this result.
        activity.setResult(Activity.RESULT_OK, resultIntent)
        activity.finish()
        // finish only schedules teardown, so the activity still works as a context here. The event
        // reports both raw slider values, not the truncated one.
        AnalyticsEventUtils.reportTagManagerEvent(
            activity,
            Events.LOAD_SEARCH_INTERACTION,
            AnalyticsEventHelper.buildSearchResultsAnalyticEvent(
                ParameterValues.SEARCH_RESULTS,
                ParameterValues.APPLY,
                activity.originSliderValue.toString(),
                activity.destinationSliderValue.toString(),
            ),
        )
    }
}
