/*
 * Sets the given Boolean state to true on every call and ignores the Int argument.
 */
package com.jaldazo.autodispatch.ui.autoDispatch

import androidx.compose.runtime.MutableState

internal class SetStateTrueOnIntAction(private val state: MutableState<Boolean>) : (Int) -> Unit {
    override fun invoke(ignored: Int) {
        state.value = true
    }
}
