/*
 * Provides a RowScope extension composable, renderRowContent, whose body emits nothing inside its
 * row.
 */
package com.jaldazo.ui.loadPostingDetails

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

object ExpandedDescriptionRowContentLambda {
    @Composable
    fun RowScope.renderRowContent() {

    }
}
