/*
 * When invoked as a function, navigates the given controller to the Checklist route.
 */
package com.jaldazo.autodispatch.ui.autoDispatch

import androidx.navigation.NavHostController

internal class NavigateToChecklist(private val controller: NavHostController) : () -> Unit {
    override fun invoke() {
        controller.navigate(Screens.Checklist.route)
    }
}
