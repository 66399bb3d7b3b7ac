/*
 * Delegates straight to the host's finishActivityAction, with no checks.
 */
package com.jaldazo.autodispatch.ui.autoDispatch

internal class CallPhoneSuccessAction(private val host: AutoDispatchNavigationHost) : () -> Unit {

    override fun invoke() {
        host.finishActivityAction()
    }
}
