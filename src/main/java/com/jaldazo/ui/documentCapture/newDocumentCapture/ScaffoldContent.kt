/*
 * Assembles the scanner screen from a top bar with title and loading indicator, a floating submit
 * button and the scanned image list as the body. It only passes the shared states through to the
 * child classes, which read or write them; each child is built inside its slot lambda.
 */
package com.jaldazo.ui.documentCapture.newDocumentCapture

import android.net.Uri
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

internal class ScaffoldContent(
    private val activity: DocumentScannerActivity,
    private val loadingState: State<Boolean?>,
    private val submitFlag: MutableState<Boolean>,
    private val payTermsDialogShown: MutableState<Boolean>,
    private val imageState: MutableState<List<Uri>>
) {
    @Composable
    operator fun invoke() {
        Scaffold(
            topBar = { TopBarContent(activity, loadingState)() },
            floatingActionButton = { SubmitButton(activity, submitFlag, payTermsDialogShown)() },
            content = { innerPadding -> ImageList(imageState).drawImages(innerPadding) }
        )
    }
}
