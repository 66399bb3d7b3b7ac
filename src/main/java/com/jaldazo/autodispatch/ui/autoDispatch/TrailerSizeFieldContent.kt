/*
 * Renders the trailer-size picker inside an exposed dropdown box: a read-only text field anchored
 * to the menu, and a menu whose items come from TrailerSizeMenuContent. The shared boolean state
 * controls whether the menu is expanded. The ref holds the selected size that this field reads and
 * the menu items write.
 */
package com.jaldazo.autodispatch.ui.autoDispatch

import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Ref

class TrailerSizeFieldContent(
    private val host: AutoDispatchNavigationHost,
    private val state: MutableState<Boolean>,
    private val ref: Ref.ObjectRef<String>
) {
    @Composable
    fun ExposedDropdownMenuBoxScope.renderTrailerSizeField() {
        // Shows the selected size until the user has entered one of their own.
        val currentTrailerSize = if (host.autoDispatchViewModel.loadInfo.inputTrailerSize.isEmpty()) {
            ref.element
        } else {
            host.autoDispatchViewModel.loadInfo.inputTrailerSize
        }
        val textFieldModifier = Modifier.menuAnchor()
        // The field is disabled and read-only with a no-op change handler, so its value changes
        // only through a menu selection.
        OutlinedTextField(
            value = currentTrailerSize,
            onValueChange = NoOpSizeStringHandler,
            modifier = textFieldModifier,
            enabled = false,
            readOnly = true,
            trailingIcon = TrailerSizeTrailingIcon(
                state = state
            )
        )

        val isExpanded = state.value
        // Keyed on the state object, so the dismiss callback is reused across recompositions and
        // rebuilt only if a different state is passed in.
        val dismissState = remember(state) { DismissTrailerSizeMenu(state) }
        ExposedDropdownMenu(
            expanded = isExpanded,
            onDismissRequest = dismissState
        ) {
            with(
                TrailerSizeMenuContent(
                    host = host,
                    ref = ref,
                    state = state
                )
            ) {
                renderTrailerSizeItems()
            }
        }
    }
}
