/*
 * When invoked, asks for confirmation through the host dialog, passing the Security route.
 */
package com.jaldazo.autodispatch.ui.autoDispatch

class SecurityRouteAction(
    private val host: AutoDispatchNavigationHost
) : () -> Unit {
    override operator fun invoke() {
        host.showAreYouSureDialog(Screens.Security.route)
    }
}
