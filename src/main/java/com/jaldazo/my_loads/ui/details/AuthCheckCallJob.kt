/*
 * Runs the check-call button's action: it takes the workflow-status path for a valid session or a
 * forced refresh, and the expiration path otherwise. Each path registers its fragment observer at
 * most once, and both request automation statuses.
 */
package com.jaldazo.my_loads.ui.details

import com.jaldazo.core.utils.AuthUtils

class AuthCheckCallJob(
    private val fragment: MyLoadDetailsFragment,
    private val isForceRefresh: Boolean,
) {
    suspend fun run() {
        // A valid session (or a forced refresh) goes to the workflow chooser; otherwise fall back to expiration handling.
        if (AuthUtils.isAuthenticationValid(fragment.requireActivity()) || isForceRefresh) {
            // The workflow observer is added only while the bottom sheet is hidden and nothing
            // observes the status yet, so repeated taps don't stack observers.
            if (fragment.bottomSheetDialog.isShowing.not() && fragment.myLoadDetailsViewModel.getWorkflowStatus().hasObservers()
                    .not()
            ) fragment.observeWorkflowStatus()
            fragment.loadAutomationStatuses()
        } else {
            fragment.binding.bottomSheetNavigation.btnMyLoadsDetailsCheckcall.isClickable = true
            if (fragment.myLoadDetailsViewModel.getExpirationType().hasObservers().not()) fragment.observeExpirationType(
                true,
                null,
            )
            fragment.loadAutomationStatuses()
        }
        // The bottom navigation is made clickable again after either branch.
        fragment.binding.bottomSheetNavigation.bottomNav.isClickable = true
    }
}
