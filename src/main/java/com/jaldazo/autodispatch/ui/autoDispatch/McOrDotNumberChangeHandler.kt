/*
 * Receives text-field edits and hands each new TextFieldValue, with its text and selection, to the
 * host view model's updateMCOrDotNumber; invoke only delegates to onMcOrDotNumberChanged.
 */
package com.jaldazo.autodispatch.ui.autoDispatch

import androidx.compose.ui.text.input.TextFieldValue
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class McOrDotNumberChangeHandler(
    private val host: AutoDispatchNavigationHost
) : Lambda<Unit>(1), Function1<TextFieldValue, Unit> {
    override fun invoke(p1: TextFieldValue) {
        onMcOrDotNumberChanged(p1)
    }

    fun onMcOrDotNumberChanged(it: TextFieldValue) {
        host.autoDispatchViewModel.updateMCOrDotNumber(it)
    }
}
