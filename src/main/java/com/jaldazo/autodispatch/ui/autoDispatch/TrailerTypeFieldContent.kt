/*
 * Builds the read-only trailer type picker inside an exposed dropdown box: a text field anchored
 * to the menu, followed by the menu itself. Both are driven by one shared expansion flag, which
 * the trailing icon and the dismiss callback read or clear. The field shows the view model's input
 * type and falls back to the shared holder's text when that is empty. Picking an item writes both
 * sources, so the field then shows the choice.
 */
package com.jaldazo.autodispatch.ui.autoDispatch

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import kotlin.jvm.internal.Ref

@OptIn(ExperimentalMaterial3Api::class)
internal class TrailerTypeFieldContent(
    private val host: AutoDispatchNavigationHost,
    private val state: MutableState<Boolean>,
    private val ref: Ref.ObjectRef<String>
) : @Composable (ExposedDropdownMenuBoxScope) -> Unit {
    @Composable
    override fun invoke(scope: ExposedDropdownMenuBoxScope) {
        with(scope) {
            val inputTrailerType = host.autoDispatchViewModel.loadInfo.inputTrailerType
            // For example, an empty input type with a holder text of X shows X, while any
            // non-empty input type is shown as is.
            OutlinedTextField(
                value = if (inputTrailerType.isEmpty()) ref.element else inputTrailerType,
                onValueChange = NoOpStringHandler,
                modifier = Modifier
                    .menuAnchor()
                    .fillMaxWidth(),
                readOnly = true,
                trailingIcon = TrailerTypeTrailingIcon(state)
            )
            // The dismiss callback is remembered per flag object, so recomposition reuses it.
            // Dismissing only closes the menu and leaves the current selection unchanged.
            ExposedDropdownMenu(
                expanded = state.value,
                onDismissRequest = remember(state) { DismissTrailerTypeMenu(state) },
                content = TrailerTypeDropdownContent(host, ref, state)
            )
        }
    }
}
