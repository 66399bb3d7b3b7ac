/*
 * A callback that does nothing, for slots that need a () -> Unit.
 */
package com.jaldazo.autodispatch.ui.autoDispatch

object NoOpAction : () -> Unit {
    override operator fun invoke() {
    }
}
