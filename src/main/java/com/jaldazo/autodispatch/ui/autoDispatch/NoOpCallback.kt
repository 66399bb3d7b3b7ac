/*
 * A shared singleton callback that does nothing when it is invoked.
 */
package com.jaldazo.autodispatch.ui.autoDispatch

object NoOpCallback : () -> Unit {
    override fun invoke() {}
}
