/*
 * Click handler that does nothing, shared as one instance.
 */
package com.jaldazo.ui.loadSearchResults

object NoOpClickAction : () -> Unit {
    override fun invoke() = Unit
}
