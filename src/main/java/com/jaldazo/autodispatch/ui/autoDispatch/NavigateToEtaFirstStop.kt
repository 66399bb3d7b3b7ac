/*
 * Shows the host's are-you-sure dialog for the EtaFirstStop route instead of navigating directly.
 */
package com.jaldazo.autodispatch.ui.autoDispatch

internal class NavigateToEtaFirstStop(private val host: AutoDispatchNavigationHost) : () -> Unit {
    override fun invoke() {
        host.showAreYouSureDialog(route = Screens.EtaFirstStop.route)
    }
}
