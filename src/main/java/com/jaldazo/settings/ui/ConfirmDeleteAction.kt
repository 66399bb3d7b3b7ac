/*
 * Confirms account deletion: it logs a conversion event, then runs the authUtils deletion on an IO
 * coroutine and either notifies the activity or sets the shared dialog state to RETRY.
 */
package com.jaldazo.settings.ui

import androidx.compose.runtime.MutableState
import com.jaldazo.analytics.AnalyticsEventHelper
import com.jaldazo.analytics.Events
import com.jaldazo.analytics.ParameterValues
import com.jaldazo.util.analytics.AnalyticsEventUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ConfirmDeleteAction(private val activity: DeleteAccountActivity, private val state: MutableState<DeleteAccountActivity.OpenDialogValue>) :
        () -> Unit {
        override fun invoke() {
            // The event is reported before the request starts, so it is logged even when deletion
            // later fails.
            AnalyticsEventUtils.reportTagManagerEvent(activity, Events.DELETE_ACCOUNT_CONVERSION,
                AnalyticsEventHelper.buildCTAInteractionAnalyticsEvent(ParameterValues.SETTINGS,
                    ParameterValues.DELETE, ParameterValues.CONFIRM_DELETION))
            // Launch deletion request in coroutine
            CoroutineScope(Dispatchers.IO).launch {
                val success = activity.authUtils.deleteAccount()
                // Comparing with true sends a false or null result to the retry branch.
                if (success == true) {
                    activity.onAccountDeleted()
                } else {
                    state.value = DeleteAccountActivity.OpenDialogValue.RETRY
                }
            }
        }
    }
