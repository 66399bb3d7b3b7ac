package com.jaldazo.ui.documentCapture.newDocumentCapture

/**
 * A no-op for places that need a () -> Unit callback.
 */
internal object EmptyAction : () -> Unit {
    override fun invoke() {}
}
