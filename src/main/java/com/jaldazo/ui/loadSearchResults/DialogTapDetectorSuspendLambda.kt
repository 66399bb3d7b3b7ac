package com.jaldazo.ui.loadSearchResults

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

/** `detectTapGestures(onTap = { })` inside the filter dialog's pointer input. */
private suspend fun PointerInputScope.DialogTapDetectorSuspendLambda() {
    // Suspends until the pointer input is cancelled, handling and dropping every tap in this area.
    detectTapGestures(onTap = DialogTapOffsetLambda)
}
