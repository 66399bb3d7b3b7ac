/*
 * Draws a trailer size's text for a menu item, and draws nothing when that text is null.
 */
package com.jaldazo.autodispatch.ui.autoDispatch

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import com.jaldazo.core.data.models.common.TrailerSize

internal class TrailerSizeItemText(private val size: TrailerSize) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        size.trailerSize?.let { Text(it) }
    }
}
