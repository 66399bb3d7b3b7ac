/*
 * Acts as a tap callback that receives the tap offset and discards it, doing nothing.
 */
package com.jaldazo.ui.loadSearchResults

import androidx.compose.ui.geometry.Offset

internal object IgnoreTapOffsetHandler : (Offset) -> Unit {
    override fun invoke(offset: Offset) = ignoreTapOffset(offset)

    private fun ignoreTapOffset(offset: Offset) = Unit
}
