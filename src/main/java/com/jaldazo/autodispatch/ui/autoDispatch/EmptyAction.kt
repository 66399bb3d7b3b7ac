/*
 * Shared no-op () -> Unit: invoking it does nothing.
 */
package com.jaldazo.autodispatch.ui.autoDispatch

object EmptyAction : () -> Unit {
    override fun invoke() {
        // DoNothing
    }
}
