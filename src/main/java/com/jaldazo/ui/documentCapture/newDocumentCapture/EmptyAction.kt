package com.jaldazo.ui.documentCapture.newDocumentCapture

/**
 * A no-op for places that need a () -> Unit callback.
 * Stateless no-op callback; reuse EMPTY rather than creating new instances.
 */
class EmptyAction : Function0<Unit> {

    override fun invoke() = Unit

    companion object {
        val EMPTY = EmptyAction()
    }
}
