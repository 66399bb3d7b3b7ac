package com.jaldazo.autodispatch.ui.autoDispatch

/**
 * Callback that does nothing.
 */
internal object NoOpCallback : () -> Unit {

    /**
     * Used where a callback is required but nothing should follow.
     */
    override fun invoke() = Unit
}
