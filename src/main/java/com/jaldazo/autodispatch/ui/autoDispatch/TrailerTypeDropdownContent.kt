/*
 * Fills the trailer type menu with one item for each type in the view model's list. Each item is
 * labelled by TrailerTypeItemText and wired to its own SelectTrailerTypeAction, which shares this
 * holder and flag.
 */
package com.jaldazo.autodispatch.ui.autoDispatch

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import kotlin.jvm.internal.Ref

internal class TrailerTypeDropdownContent(
    private val host: AutoDispatchNavigationHost,
    private val selected: Ref.ObjectRef<String>,
    private val state: MutableState<Boolean>
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        // The list is read again each time this content is composed, and an empty list gives an
        // open menu with no items.
        for (type in host.autoDispatchViewModel.trailerTypes) {
            DropdownMenuItem(
                text = { TrailerTypeItemText(type).invoke() },
                onClick = SelectTrailerTypeAction(selected, type, host, state)
            )
        }
    }
}
