/*
 * Builds the top app bar with the document title and close button, colored from the theme's
 * primary and surface colors, and follows it with a loading indicator driven by the shared loading
 * state.
 */
package com.jaldazo.ui.documentCapture.newDocumentCapture

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.jaldazo.core.ui.common.LoadingIndicator

internal class TopBarContent(
    private val activity: DocumentScannerActivity,
    private val loadingState: State<Boolean?>
) {
    @Composable
    operator fun invoke() {
        TopAppBar(
            title = { TitleText(activity)() },
            navigationIcon = { NavigationIcon(activity)() },
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = MaterialTheme.colorScheme.primary,
                navigationIconContentColor = MaterialTheme.colorScheme.surface,
                titleContentColor = MaterialTheme.colorScheme.surface
            )
        )
        // A null loading value is passed as false; reading value here recomposes this content when
        // loading changes.
        LoadingIndicator(loadingState.value ?: false)
    }
}
