/*
 * When invoked as a function, navigates the controller to the Security route.
 */
package com.jaldazo.autodispatch.ui.autoDispatch

import androidx.navigation.NavHostController

internal class NavigateToSecurity(private val controller: NavHostController) : () -> Unit {
    override fun invoke() {
        controller.navigate(Screens.Security.route)
    }
}
