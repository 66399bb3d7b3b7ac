package com.jaldazo.ui.loadSearchResults

import androidx.compose.ui.geometry.Offset

/** `onTap = { }` handler that swallows taps in the destination filter sheet. */
internal object TapOffsetLambda : Function1<Offset, Unit> {
    /**
     * The offset is ignored; all that matters is that the tap is handled here.
     */
    override fun invoke(offset: Offset) {
        // ignored
    }
}
