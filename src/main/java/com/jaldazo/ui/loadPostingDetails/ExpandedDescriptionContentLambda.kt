/*
 * Provides a composable renderContent function whose body emits nothing.
 */
package com.jaldazo.ui.loadPostingDetails

import androidx.compose.runtime.Composable

object ExpandedDescriptionContentLambda {
    @Composable
    fun renderContent() {

    }
}
