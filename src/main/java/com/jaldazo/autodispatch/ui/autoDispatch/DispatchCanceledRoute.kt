/*
 * Draws the host's DispatchCanceledDialog from a composable method that takes an
 * AnimatedContentScope and a NavBackStackEntry.
 */
package com.jaldazo.autodispatch.ui.autoDispatch

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

class DispatchCanceledRoute(
    private val host: AutoDispatchNavigationHost,
) {
    @Composable
    fun renderDispatchCanceledDialog(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        host.DispatchCanceledDialog()
    }
}
