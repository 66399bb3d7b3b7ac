/*
 * Turns a child screen's result into a cancellation event, where only a RESULT_OK result whose
 * data carries the boolean extra "cancelled" set to true counts. The route given at construction
 * picks which cancelled-page value goes into the auto-dispatch interaction event, and the host
 * activity is finished afterwards. A result with any other code, with no data, or with the extra
 * absent or false reports nothing and leaves the host open.
 */
package com.jaldazo.autodispatch.ui.autoDispatch

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.jaldazo.analytics.AnalyticsEventHelper
import com.jaldazo.analytics.Events
import com.jaldazo.analytics.ParameterValues
import com.jaldazo.util.analytics.AnalyticsEventUtils

/**
 * Handler for an activity result that may report a cancellation.
 *
 * Tracks which page was cancelled and finishes the host activity.
 */
internal class CancelledResultHandler(
    private val route: String,
    private val host: AutoDispatchNavigationHost
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        // A null intent makes the safe call yield null, which is not equal to true, so RESULT_OK
        // with no data is handled like a result that was not cancelled and does nothing.
        if (result.resultCode == Activity.RESULT_OK && result.data?.getBooleanExtra("cancelled", false) == true) {
            // Routes other than these four report no event but still reach the finish call below.
            when (route) {
                Screens.Security.route -> {
                    AnalyticsEventUtils.reportTagManagerEvent(
                        host,
                        Events.AUTO_DISPATCH_INTERACTION,
                        AnalyticsEventHelper.buildCTAInteractionAnalyticsEvent(
                            ParameterValues.AUTO_DISPATCH,
                            ParameterValues.YES,
                            ParameterValues.CANCELLED_SECURITY_PAGE
                        )
                    )
                }

                Screens.Tracking.route -> {
                    AnalyticsEventUtils.reportTagManagerEvent(
                        host,
                        Events.AUTO_DISPATCH_INTERACTION,
                        AnalyticsEventHelper.buildCTAInteractionAnalyticsEvent(
                            ParameterValues.AUTO_DISPATCH,
                            ParameterValues.YES,
                            ParameterValues.CANCELLED_TRACKING_PAGE
                        )
                    )
                }

                Screens.Checklist.route -> {
                    AnalyticsEventUtils.reportTagManagerEvent(
                        host,
                        Events.AUTO_DISPATCH_INTERACTION,
                        AnalyticsEventHelper.buildCTAInteractionAnalyticsEvent(
                            ParameterValues.AUTO_DISPATCH,
                            ParameterValues.YES,
                            ParameterValues.CANCELLED_CHECKLIST_PAGE
                        )
                    )
                }

                Screens.EtaFirstStop.route -> {
                    AnalyticsEventUtils.reportTagManagerEvent(
                        host,
                        Events.AUTO_DISPATCH_INTERACTION,
                        AnalyticsEventHelper.buildCTAInteractionAnalyticsEvent(
                            ParameterValues.AUTO_DISPATCH,
                            ParameterValues.YES,
                            ParameterValues.CANCELLED_ETA_PAGE
                        )
                    )
                }
            }

            // Runs after the when for every cancelled result, including unmatched routes, so the
            // activity closes even when no event was reported.
            host.finish()
        }
    }
}
