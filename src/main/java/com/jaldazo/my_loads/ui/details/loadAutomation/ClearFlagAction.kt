/*
 * Callback that sets a shared Compose boolean state to false when invoked.
 */
package com.jaldazo.my_loads.ui.details.loadAutomation

import androidx.compose.runtime.MutableState

class ClearFlagAction(private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        state.value = false
    }
}
