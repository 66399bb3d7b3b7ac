/*
 * Handles an Accept tap. If the load failed validation, it reports a cancelled-interaction event,
 * records the failure in the host's problems and runs onLoadValidationFailed. Otherwise it reports
 * an accept event, then either opens the authentication dialog or runs onAccepted.
 */
package com.jaldazo.autodispatch.ui.autoDispatch

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.jaldazo.analytics.AnalyticsEventHelper
import com.jaldazo.analytics.Events
import com.jaldazo.analytics.ParameterValues
import com.jaldazo.core.data.models.autodispatch.AutoDispatchStatusTypes
import com.jaldazo.core.utils.AuthUtils
import com.jaldazo.util.analytics.AnalyticsEventUtils

/**
 * Lambda for the "Accept" CTA. Reports the interaction, then either records a failed
 * load validation or continues once authentication is valid.
 */
internal class AcceptClickAction(
    private val host: AutoDispatchNavigationHost,
    private val onLoadValidationFailed: () -> Unit,
    private val authDialogVisible: MutableState<Boolean>,
    private val onAccepted: () -> Unit,
    private val failedLoadState: State<Boolean>
) : () -> Unit {
    override fun invoke() {
        // The state is read on each tap, so a failure recorded after this object was built still
        // takes this branch.
        if (failedLoadState.value) {
            AnalyticsEventUtils.reportTagManagerEvent(
                host,
                Events.AUTO_DISPATCH_INTERACTION,
                AnalyticsEventHelper.buildCTAInteractionAnalyticsEvent(
                    ParameterValues.AUTO_DISPATCH,
                    ParameterValues.ACCEPT,
                    ParameterValues.CANCELLED_FAILED_LOAD_VALIDATION
                )
            )
            // FAILED_LOAD_VALIDATION is turned into its int value and back through fromInt before
            // it is added to the host's problem list.
            host.problems.add(
                AutoDispatchStatusTypes.fromInt(
                    AutoDispatchStatusTypes.FAILED_LOAD_VALIDATION.value
                )
            )
            onLoadValidationFailed()
        } else {
            AnalyticsEventUtils.reportTagManagerEvent(
                host,
                Events.AUTO_DISPATCH_INTERACTION,
                AnalyticsEventHelper.buildCTAInteractionAnalyticsEvent(
                    ParameterValues.AUTO_DISPATCH,
                    ParameterValues.ACCEPT,
                    ParameterValues.ACCEPT
                )
            )
            val authenticationValid = AuthUtils.isAuthenticationValid(host)
            // Invalid authentication only makes the dialog visible, and onAccepted is not called
            // on that tap.
            if (!authenticationValid) {
                authDialogVisible.value = true
            } else {
                onAccepted()
            }
        }
    }
}
