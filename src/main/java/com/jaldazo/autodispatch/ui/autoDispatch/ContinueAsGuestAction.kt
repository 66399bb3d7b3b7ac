/*
 * Wraps a guest-continue callback so the analytics event is reported before the callback runs.
 */
package com.jaldazo.autodispatch.ui.autoDispatch

import com.jaldazo.analytics.AnalyticsEventHelper
import com.jaldazo.analytics.Events
import com.jaldazo.analytics.ParameterValues
import com.jaldazo.util.analytics.AnalyticsEventUtils

/**
 * "Continue as Guest" click handler.
 *
 * Reports the analytics event and then invokes [onContinue].
 */
internal class ContinueAsGuestAction(
    private val host: AutoDispatchNavigationHost,
    private val onContinue: () -> Unit
) : () -> Unit {

    override fun invoke() {
        // The same CONTINUE_AS_GUEST value is passed as both the second and the third event
        // parameter.
        AnalyticsEventUtils.reportTagManagerEvent(
            host,
            Events.AUTO_DISPATCH_INTERACTION,
            AnalyticsEventHelper.buildCTAInteractionAnalyticsEvent(
                ParameterValues.AUTO_DISPATCH,
                ParameterValues.CONTINUE_AS_GUEST,
                ParameterValues.CONTINUE_AS_GUEST
            )
        )
        // Runs only after reportTagManagerEvent returns, so if the callback leaves the screen, the
        // event has already been handed off.
        onContinue()
    }
}
