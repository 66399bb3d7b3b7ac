/*
 * Suspends inside a pointer input scope, detecting taps and handing each one to a handler that
 * ignores it.
 */
package com.jaldazo.ui.loadSearchResults

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

internal class TapGestureCollector {
  suspend fun collectTaps(scope: PointerInputScope) =
    scope.detectTapGestures(onTap = IgnoreTapOffsetHandler)
}
