package com.jaldazo.autodispatch.ui.autoDispatch

/**
 * Action that does nothing.
 */
internal object NoOpAction : () -> Unit {

    /**
     * Stateless singleton; every invocation returns Unit with no side effects.
     */
    override fun invoke() = Unit
}
