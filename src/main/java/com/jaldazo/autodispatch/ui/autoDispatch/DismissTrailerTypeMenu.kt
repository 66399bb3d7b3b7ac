/*
 * Closes the trailer type menu by setting its shared expansion flag to false.
 */
package com.jaldazo.autodispatch.ui.autoDispatch

import androidx.compose.runtime.MutableState

internal class DismissTrailerTypeMenu(
    private val state: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        state.value = false
    }
}
