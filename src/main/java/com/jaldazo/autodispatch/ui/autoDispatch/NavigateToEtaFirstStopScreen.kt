/*
 * Navigates the given controller straight to the EtaFirstStop route, with no confirmation dialog.
 */
package com.jaldazo.autodispatch.ui.autoDispatch

import androidx.navigation.NavHostController

internal class NavigateToEtaFirstStopScreen(private val controller: NavHostController) : () -> Unit {
    override fun invoke() {
        controller.navigate(Screens.EtaFirstStop.route)
    }
}
