/*
 * Handles a click on one trailer size by storing its text in the shared holder and copying the
 * same text into the view model's load info. It then closes the menu by clearing the shared flag.
 */
package com.jaldazo.autodispatch.ui.autoDispatch

import androidx.compose.runtime.MutableState

import com.jaldazo.core.data.models.common.TrailerSize

import kotlin.jvm.internal.Ref

internal class SelectTrailerSizeAction(
    private val selected: Ref.ObjectRef<String>,
    private val size: TrailerSize,
    private val host: AutoDispatchNavigationHost,
    private val state: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        selected.element = size.trailerSize.toString()
        host.autoDispatchViewModel.loadInfo.inputTrailerSize = selected.element
        state.value = false
    }
}
