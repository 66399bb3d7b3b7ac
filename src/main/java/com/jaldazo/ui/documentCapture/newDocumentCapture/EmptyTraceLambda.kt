package com.jaldazo.ui.documentCapture.newDocumentCapture

import androidx.compose.runtime.Composable

internal object EmptyTraceLambda {
    // Composable content that renders nothing.
    operator fun invoke(): @Composable () -> Unit {
        // Emits no UI, for slots that need a composable value.
        return {}
    }
}
