/*
 * When invoked as a function, navigates the controller to the Tracking route.
 */
package com.jaldazo.autodispatch.ui.autoDispatch

import androidx.navigation.NavHostController

internal class NavigateToTracking(private val controller: NavHostController) : () -> Unit {
    override fun invoke() {
        controller.navigate(Screens.Tracking.route)
    }
}
