/*
 * Draws the host's ShowDispatchHasBeenCancelledDialog from a composable method that takes an
 * AnimatedContentScope and a NavBackStackEntry.
 */
package com.jaldazo.autodispatch.ui.autoDispatch

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

class CancelledDialogRoute(
    private val host: AutoDispatchNavigationHost
) {
    @Composable
    fun renderCancelledDialog(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        host.ShowDispatchHasBeenCancelledDialog()
    }
}
