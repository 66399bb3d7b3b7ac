/*
 * Shows the host's NoLocationFoundDialog and passes it the goToEta lambda from the supplied
 * NavigationLambdas, from a composable taking a scope and a back-stack entry.
 */
package com.jaldazo.autodispatch.ui.autoDispatch

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

class EtaRouteContent(
    private val host: AutoDispatchNavigationHost,
    private val lambdas: AutoDispatchNavigationHost.NavigationLambdas,
) {
    @Composable
    fun renderEta(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        host.NoLocationFoundDialog(lambdas.goToEta)
    }
}
