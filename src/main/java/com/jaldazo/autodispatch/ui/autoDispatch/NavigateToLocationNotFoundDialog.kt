/*
 * When invoked as a function, navigates the given controller to the LocationNotFoundDialog route.
 */
package com.jaldazo.autodispatch.ui.autoDispatch

import androidx.navigation.NavHostController

internal class NavigateToLocationNotFoundDialog(private val controller: NavHostController) : () -> Unit {
    override fun invoke() {
        controller.navigate(Screens.LocationNotFoundDialog.route)
    }
}
