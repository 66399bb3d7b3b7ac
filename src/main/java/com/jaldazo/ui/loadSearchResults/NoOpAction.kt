/*
 * Provides a shared callback that does nothing, for slots that need a function.
 */
package com.jaldazo.ui.loadSearchResults

internal object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
