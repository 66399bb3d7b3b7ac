/*
 * When invoked as a function, navigates the given controller to the SuccessfulAutoDispatch route.
 */
package com.jaldazo.autodispatch.ui.autoDispatch

import androidx.navigation.NavHostController

internal class NavigateToSuccessfulAutoDispatch(private val controller: NavHostController) : () -> Unit {
    override fun invoke() {
        controller.navigate(Screens.SuccessfulAutoDispatch.route)
    }
}
