package com.jaldazo.autodispatch.ui.autoDispatch

import androidx.compose.runtime.MutableState

/**
 * Expansion callback for the size box. Each call flips the shared menu flag.
 */
internal class TrailerSizeMenuToggle(
    private val state: MutableState<Boolean>
) : (Boolean) -> Unit {
    // The requested value is ignored; the menu state is simply flipped.
    override fun invoke(value: Boolean) {
        state.value = !state.value
    }
}
