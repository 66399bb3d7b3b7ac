/*
 * When invoked as a function, navigates the given controller to the CancelledDialog route.
 */
package com.jaldazo.autodispatch.ui.autoDispatch

import androidx.navigation.NavHostController

internal class NavigateToCancelledDialog(private val controller: NavHostController) : () -> Unit {
    override fun invoke() {
        controller.navigate(Screens.CancelledDialog.route)
    }
}
