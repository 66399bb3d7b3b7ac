package com.jaldazo.autodispatch.ui.autoDispatch

/**
 * Default action that does nothing.
 */
internal object NoOpDefaultAction : () -> Unit {

    /**
     * Does nothing; invoking it any number of times has no effect.
     */
    override fun invoke() = Unit
}
