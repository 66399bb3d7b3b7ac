/*
 * When invoked as a function, navigates the given controller to the TryAgainDialog route.
 */
package com.jaldazo.autodispatch.ui.autoDispatch

import androidx.navigation.NavHostController

internal class NavigateToTryAgainDialog(private val controller: NavHostController) : () -> Unit {
    override fun invoke() {
        controller.navigate(Screens.TryAgainDialog.route)
    }
}
