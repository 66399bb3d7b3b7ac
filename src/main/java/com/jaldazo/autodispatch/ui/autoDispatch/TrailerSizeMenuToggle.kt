package com.jaldazo.autodispatch.ui.autoDispatch

import androidx.compose.runtime.MutableState

/**
 * Expansion callback for the size box. Each call flips the flag read by isEtaDropdownExpanded.
 */
internal class TrailerSizeMenuToggle(
    private val state: MutableState<Boolean>
) : (Boolean) -> Unit {
    // The requested value is ignored; the menu state is simply flipped.
    override fun invoke(value: Boolean) {
        AutoDispatchNavigationHost.setEtaDropdownExpanded(state, !AutoDispatchNavigationHost.isEtaDropdownExpanded(state))
    }
}
