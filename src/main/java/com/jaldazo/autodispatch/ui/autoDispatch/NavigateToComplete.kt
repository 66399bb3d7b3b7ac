/*
 * When invoked as a function, navigates the controller to the Complete route.
 */
package com.jaldazo.autodispatch.ui.autoDispatch

import androidx.navigation.NavHostController

internal class NavigateToComplete(private val controller: NavHostController) : () -> Unit {
    override fun invoke() {
        controller.navigate(Screens.Complete.route)
    }
}
