/*
 * Maps the top back-stack entry's route to the lambda for the previous step: Security goes to
 * start, Tracking to the security question, Checklist to tracking, and EtaFirstStop to the
 * checklist.
 */
package com.jaldazo.autodispatch.ui.autoDispatch

import androidx.navigation.NavHostController

/**
 * Navigates one step back in the auto-dispatch flow, based on the current route.
 */
internal class CurrentRouteBackNavigator(
    private val controller: NavHostController,
    private val lambdas: AutoDispatchNavigationHost.NavigationLambdas
) : () -> Unit {

    override fun invoke() {
        // An empty back stack, or any other route, matches no branch, and nothing happens.
        when (controller.currentBackStackEntry?.destination?.route) {
            Screens.Security.route -> lambdas.goToStart()
            Screens.Tracking.route -> lambdas.goToSecurityQuestion()
            Screens.Checklist.route -> lambdas.goToTracking()
            Screens.EtaFirstStop.route -> lambdas.goToChecklist()
        }
    }
}
