/*
 * Closes the document scanner screen by finishing its activity.
 */
package com.jaldazo.ui.documentCapture.newDocumentCapture

internal class CloseAction(
    private val activity: DocumentScannerActivity
) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
