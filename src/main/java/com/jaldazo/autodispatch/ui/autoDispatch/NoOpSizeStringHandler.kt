/*
 * Discards any string it receives, so calling it has no effect.
 */
package com.jaldazo.autodispatch.ui.autoDispatch

internal object NoOpSizeStringHandler : (String) -> Unit {
    override fun invoke(value: String) = Unit
}
