package com.jaldazo.autodispatch.ui.autoDispatch

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController

/**
 * Composable content set up in onCreate: forwards to
 * [AutoDispatchNavHost] with the given [NavHostController].
 */
internal class NavHostContent(
    private val host: AutoDispatchNavigationHost,
    private val controller: NavHostController,
    private val lambdas: AutoDispatchNavigationHost.NavigationLambdas
) {

    /**
     * Holds the host, controller and lambdas so the content can be passed around as one object.
     */
    @Composable
    operator fun invoke() {
        host.AutoDispatchNavHost(controller, lambdas)
    }
}
