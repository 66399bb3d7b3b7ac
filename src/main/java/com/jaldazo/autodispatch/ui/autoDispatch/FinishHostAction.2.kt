package com.jaldazo.autodispatch.ui.autoDispatch

internal class FinishHostAction(private val host: AutoDispatchNavigationHost) : () -> Unit {

    /**
     * Finishes the host directly, with no dispatch result attached.
     */
    override fun invoke() {
        host.finish()
    }
}
