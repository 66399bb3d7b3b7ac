package com.jaldazo.ui.documentCapture.newDocumentCapture

/**
 * Stateless no-op callback; reuse EMPTY rather than creating new instances.
 */
class EmptyAction : Function0<Unit> {

    override fun invoke() = Unit

    companion object {
        val EMPTY = EmptyAction()
    }
}
