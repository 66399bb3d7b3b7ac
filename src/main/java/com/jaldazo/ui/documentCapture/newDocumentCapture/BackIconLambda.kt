/*
 * Calling BackIconLambda() returns a composable that draws the auto-mirrored back arrow, which
 * flips in right-to-left layouts, labelled "Back" for accessibility.
 */
package com.jaldazo.ui.documentCapture.newDocumentCapture

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal object BackIconLambda {
    operator fun invoke(): @Composable () -> Unit {
        return { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back") }
    }
}
