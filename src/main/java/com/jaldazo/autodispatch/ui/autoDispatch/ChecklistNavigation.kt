/*
 * Click callback that passes the Checklist route to the host's showAreYouSureDialog.
 */
package com.jaldazo.autodispatch.ui.autoDispatch

internal class ChecklistNavigation(private val host: AutoDispatchNavigationHost) :
    () -> Unit {
    override fun invoke() {
        host.showAreYouSureDialog(Screens.Checklist.route)
    }
}
