/*
 * Sets the given Boolean state to true each time it is invoked.
 */
package com.jaldazo.autodispatch.ui.autoDispatch

import androidx.compose.runtime.MutableState

internal class SetStateTrueAction(private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        state.value = true
    }
}
