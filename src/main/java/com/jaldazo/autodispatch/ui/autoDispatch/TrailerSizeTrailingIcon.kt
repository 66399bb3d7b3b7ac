/*
 * Draws the standard dropdown arrow, whose look follows the shared expansion flag, so it changes
 * whenever the trailer size menu opens or closes.
 */
package com.jaldazo.autodispatch.ui.autoDispatch

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@OptIn(ExperimentalMaterial3Api::class)
internal class TrailerSizeTrailingIcon(
    private val state: MutableState<Boolean>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ExposedDropdownMenuDefaults.TrailingIcon(expanded = state.value)
    }
}
