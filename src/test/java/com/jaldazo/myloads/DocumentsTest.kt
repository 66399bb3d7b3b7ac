/*
 * Checks document upload from a load's details screen. sendScannedBillOfLading writes two small
 * JPEGs, passes their paths through DocumentScanActivity.FILES_PROPERTY, and picks the BOL entry
 * from the add-document dialog. It then runs the scanner and scanning activities, returns the scan
 * to the scanner and taps send. The first test polls until two documents are listed, fetches the
 * document with id 5 as a PDF using the guest token, and opens the Rate Confirmation from the
 * documents tab. The second test checks that a signed-in upload records the uploader's name.
 */
package com.jaldazo.myloads

import android.content.Intent
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.mlkit.vision.documentscanner.DocumentScanActivity
import com.jaldazo.R
import com.jaldazo.core.data.apis.FileUploadController
import com.jaldazo.core.data.apis.FileUploadService
import com.jaldazo.core.data.models.documentCapture.ICabDocument
import com.jaldazo.core.utils.NetworkState
import com.jaldazo.my_loads.ui.details.MyLoadDetailsFragment
import com.jaldazo.ui.documentCapture.newDocumentCapture.DocumentScannerActivity
import com.jaldazo.ui.main.MainActivity
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/**
 * A scanned document (two pictures) sent for the load as a PDF, then the load's documents,
 * one downloaded.
 */
class DocumentsTest : MyLoadsTestBase() {

    /** Scans two pictures as a bill of lading on the load's details and sends them. */
    private fun sendScannedBillOfLading(main: MainActivity, details: MyLoadDetailsFragment) {
        // Two 40 by 30 RGB images are saved as temporary JPEGs. Their paths, joined with commas,
        // are put under FILES_PROPERTY.
        val pictures = (1..2).map { File.createTempFile("bol$it", ".jpg") }
        pictures.forEach { ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", it) }
        System.setProperty(DocumentScanActivity.FILES_PROPERTY, pictures.joinToString(",") { it.path })

        details.requireView().findViewById<View>(R.id.btn_my_loads_details_add_document).performClick()
        // The dialog's BOL button is clicked only once it is shown, since the sheet may not be up
        // right after the add-document tap.
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btn_bs_bol)?.isShown == true }
        ShadowDialog.getLatestDialog()!!.findViewById<View>(R.id.btn_bs_bol).performClick()
        val scanner = startActivity(nextStarted(main)) as DocumentScannerActivity
        val scanning = startActivity(nextStarted(scanner))
        // The scanning activity's result is delivered back to the scanner, which is how the
        // scanned pages reach it before sending.
        deliverResult(scanner, scanning)
        // The send button is the screen's floating button, the last thing to tap on it.
        val send = clickableComposeNodes(scanner).last()
        send.config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun scannedBillOfLadingIsUploadedListedAndARateConfirmationOpens() {
        storeGuestToken(4100004)
        val main = launchApp()
        openMyLoads(main, 4100004)
        val details = openFirstLoad(main)

        sendScannedBillOfLading(main, details)

        var documents = emptyList<ICabDocument>()
        // The loop ends once exactly two documents are listed. documents keeps that last polled
        // list for the PDF lookup.
        waitUntil {
            val uploaded = runBlocking { app.component.loadController().getUploadedDocuments(4100004) }
            documents = (uploaded as? NetworkState.Success)?.data ?: emptyList()
            documents.size == 2
        }
        val token = runBlocking { app.component.securityTokenDao().getSecurityTokenByPO(4100004)!! }
        val files = FileUploadController(app.component.carrierBFFRetrofit().create(FileUploadService::class.java))
        val sent = runBlocking { files.getUnauthenticatedICabDocumentPDF(documents.first { it.documentId == 5 }, token) }
        val pdf = sent.body()!!.string()
        // A PDF starts with the %PDF header, and "/Count 2" in its page tree shows both pictures
        // became pages.
        assertTrue(pdf.startsWith("%PDF") && pdf.contains("/Count 2"))

        val tabs = details.requireView().findViewById<BottomNavigationView>(R.id.bottom_nav)
        // Setting selectedItemId on BottomNavigationView selects the tab the way a tap would.
        tabs.selectedItemId = R.id.menu_documents
        waitUntil { shows(main, "Fuel Advance or Loaded BOL") && shows(main, "Rate Confirmation") }
        val list = details.requireView().findViewById<RecyclerView>(R.id.rv_documents)
        // The Rate Confirmation row is found by its text rather than by its position in the list.
        val rateConfirmation = (0 until list.childCount).map { list.getChildAt(it) }
            .first { texts(it).contains("Rate Confirmation") }
        rateConfirmation.performClick()

        // The document is opened by an outside viewer through an ACTION_VIEW intent of type
        // application/pdf, not by an in-app screen.
        val viewer: Intent = nextStarted(main)
        assertEquals(Intent.ACTION_VIEW, viewer.action)
        assertEquals("application/pdf", viewer.type)
    }

    @Test
    fun aSignedInUsersUploadCarriesTheirName() {
        val main = launchApp()
        signIn(main, "dana.admin@carrier-one.example")
        openMyLoads(main, 4100004)

        sendScannedBillOfLading(main, openFirstLoad(main))

        // Polls the backend's raw JSON until the uploadedBy field of the load's documents names
        // the signed-in user.
        waitUntil { apiGet("Loads/UploadedDocuments?poNumber=4100004").contains("\"uploadedBy\":\"Dana Admin\"") }
    }
}
