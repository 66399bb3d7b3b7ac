package com.jaldazo.autodispatch.ui.autoDispatch

import androidx.compose.runtime.MutableState

/**
 * Expansion callback for the type box. Every call inverts the shared menu flag.
 */
internal class TrailerTypeMenuToggle(
    private val state: MutableState<Boolean>
) : (Boolean) -> Unit {
    // The requested value is ignored; the menu state is simply flipped.
    override fun invoke(value: Boolean) {
        state.value = !state.value
    }
}
