/*
 * Renders the captured page images as a vertically scrolling column, one full-width image per Uri,
 * loaded asynchronously with Coil. The Uri list comes from a shared MutableState, so assigning a
 * new list to it redraws the column.
 */
package com.jaldazo.ui.documentCapture.newDocumentCapture

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

/**
 * Keeps no state of its own, so a fresh instance per recomposition loses nothing; the scroll
 * position is remembered by the composable.
 */
internal class ImageList(
    private val imageState: MutableState<List<Uri>>
) {
    @Composable
    fun drawImages(innerPadding: PaddingValues) {
        // innerPadding keeps the images clear of the Scaffold bars; the centering shows only when
        // all images fit, otherwise the column scrolls.
        Column(
            modifier = androidx.compose.ui.Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // An empty list leaves the column empty; FillWidth scales each image to the full width
            // and keeps its aspect ratio, so page heights vary.
            imageState.value.forEach { uri ->
                AsyncImage(
                    model = uri,
                    contentDescription = null,
                    modifier = androidx.compose.ui.Modifier.fillMaxWidth(),
                    contentScale = ContentScale.FillWidth
                )
            }
        }
    }
}
