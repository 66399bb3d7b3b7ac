package com.jaldazo.ui.documentCapture.newDocumentCapture

import android.app.Activity.RESULT_OK
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState
import com.google.mlkit.vision.documentscanner.GmsDocumentScanningResult
import java.io.File

/**
 * Handles the result of the document scanner activity.
 *
 * Extracts scanned image URIs and PDF file from the activity result,
 * updates the provided [pages] state, and stores the PDF file reference in [DocumentScannerActivity].
 * Finishes the activity when the scan was not completed.
 *
 * @param activity The host [DocumentScannerActivity] to store the scanned PDF file.
 * @param pages Mutable state to update with scanned page URIs.
 */
class ScanResultHandler(
    private val activity: DocumentScannerActivity,
    private val pages: MutableState<List<Uri>>
) : (ActivityResult) -> Unit {

    fun onScanResult(activityResult: ActivityResult) {
        // Any result other than RESULT_OK, such as a cancelled scan, finishes the host activity.
        if (activityResult.resultCode == RESULT_OK) {
            val scanResult: GmsDocumentScanningResult? =
                GmsDocumentScanningResult.fromActivityResultIntent(activityResult.data)

            // If the result cannot be parsed, the page list is set to empty, so pages is always
            // assigned on success.
            setScannedPages(pages, scanResult?.pages?.map { it.imageUri } ?: emptyList())
            // scannedFile is replaced only when the result has a PDF with a file path. Otherwise
            // any earlier value stays.
            scanResult?.pdf?.let { pdf ->
                pdf.uri.path?.let { path ->
                    activity.scannedFile = File(path)
                }
            }
        } else {
            activity.finish()
        }
    }

    override fun invoke(activityResult: ActivityResult) = onScanResult(activityResult)
}
