/*
 * A second singleton callback that likewise does nothing when invoked.
 */
package com.jaldazo.autodispatch.ui.autoDispatch

object NoOpCallbackAlt : () -> Unit {
    override fun invoke() {}
}
