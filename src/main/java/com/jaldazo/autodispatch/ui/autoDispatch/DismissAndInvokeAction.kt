/*
 * Hides the visibility flag before running the callback, so the callback already sees the flag
 * cleared.
 */
package com.jaldazo.autodispatch.ui.autoDispatch

import androidx.compose.runtime.MutableState

/**
 * Sets `isVisible.value = false` and then invokes [onDismiss].
 */
internal class DismissAndInvokeAction(
    private val isVisible: MutableState<Boolean>,
    private val onDismiss: () -> Unit
) : () -> Unit {

    override fun invoke() {
        isVisible.value = false
        onDismiss()
    }
}
