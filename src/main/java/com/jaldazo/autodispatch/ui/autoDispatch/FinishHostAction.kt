/*
 * Wraps a navigation host as a no-argument callback that calls finish.
 */
package com.jaldazo.autodispatch.ui.autoDispatch

class FinishHostAction(private val host: AutoDispatchNavigationHost) : () -> Unit {
    override fun invoke() {
        host.finish()
    }
}
