/*
 * When invoked as a function, navigates the given controller to the DispatchCancelledDialog route.
 */
package com.jaldazo.autodispatch.ui.autoDispatch

import androidx.navigation.NavHostController

internal class NavigateToDispatchCancelledDialog(private val controller: NavHostController) : () -> Unit {
    override fun invoke() {
        controller.navigate(Screens.DispatchCancelledDialog.route)
    }
}
