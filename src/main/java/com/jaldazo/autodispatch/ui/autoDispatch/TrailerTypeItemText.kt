/*
 * Draws a trailer type's text for a menu item, and draws nothing when that text is null.
 */
package com.jaldazo.autodispatch.ui.autoDispatch

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import com.jaldazo.core.data.models.common.TrailerType

internal class TrailerTypeItemText(private val type: TrailerType) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        type.trailerType?.let { Text(it) }
    }
}
