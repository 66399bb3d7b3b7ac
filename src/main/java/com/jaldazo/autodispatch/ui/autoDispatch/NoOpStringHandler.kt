/*
 * Discards any string it receives, so edits to the read-only type field change nothing.
 */
package com.jaldazo.autodispatch.ui.autoDispatch

internal object NoOpStringHandler : (String) -> Unit {
    override fun invoke(value: String) = Unit
}
