/*
 * When invoked as a function, navigates the controller to the Start route.
 */
package com.jaldazo.autodispatch.ui.autoDispatch

import androidx.navigation.NavHostController

internal class NavigateToStart(private val controller: NavHostController) : () -> Unit {
    override fun invoke() {
        controller.navigate(Screens.Start.route)
    }
}
