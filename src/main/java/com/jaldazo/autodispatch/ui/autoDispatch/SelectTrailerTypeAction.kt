/*
 * Handles a click on one trailer type by storing its text in the shared holder and copying it into
 * the load info as the input type. It then closes the menu by clearing the flag.
 */
package com.jaldazo.autodispatch.ui.autoDispatch

import androidx.compose.runtime.MutableState

import com.jaldazo.core.data.models.common.TrailerType

import kotlin.jvm.internal.Ref

internal class SelectTrailerTypeAction(
    private val selected: Ref.ObjectRef<String>,
    private val type: TrailerType,
    private val host: AutoDispatchNavigationHost,
    private val state: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        selected.element = type.trailerType.toString()
        host.autoDispatchViewModel.loadInfo.inputTrailerType = selected.element
        state.value = false
    }
}
