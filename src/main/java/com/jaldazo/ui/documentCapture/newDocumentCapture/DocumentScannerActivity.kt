/*
 * Runs a document scan and then walks the user through choosing pay terms and confirming before
 * submission. Intent extras build a DocumentSession whose stored terms decide which pay-term
 * option starts out selected. A scan launched on first composition hands page URIs through
 * ScanResultHandler into scannedFiles, which the scaffold shows. remember'd Boolean flags shared
 * by ScaffoldContent, PayTermsDialogContent and ConfirmDialogContent decide which dialog is
 * composed next. When the view model's success LiveData turns true, the whole screen is replaced
 * by a dialog whose Ok button finishes the activity.
 */
package com.jaldazo.ui.documentCapture.newDocumentCapture

import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.TextButton
import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import com.google.mlkit.vision.documentscanner.GmsDocumentScannerOptions
import com.google.mlkit.vision.documentscanner.GmsDocumentScannerOptions.RESULT_FORMAT_JPEG
import com.google.mlkit.vision.documentscanner.GmsDocumentScannerOptions.RESULT_FORMAT_PDF
import com.google.mlkit.vision.documentscanner.GmsDocumentScannerOptions.SCANNER_MODE_FULL
import com.google.mlkit.vision.documentscanner.GmsDocumentScanning
import com.jaldazo.core.data.models.documentCapture.CarrierPayTerms
import com.jaldazo.core.data.models.documentCapture.DocumentCategory
import com.jaldazo.core.data.models.documentCapture.PayTerms
import com.jaldazo.core.ui.base.BaseActivity
import com.jaldazo.core.ui.common.themes.TqlTheme
import com.jaldazo.util.CommonUtils
import java.io.File
import javax.inject.Inject
import kotlin.jvm.internal.Ref

class DocumentScannerActivity : BaseActivity() {

    @Inject
    lateinit var viewModel: DocumentScannerViewModel

    /**
     * Starts from a default CarrierPayTerms and is replaced by the session's termsId in onCreate;
     * the pay-term mapping in composition matches on this field, not on the session's id that the
     * mapping rewrites, so repeated recompositions pick the same branch.
     */
    internal var payTermsId = CarrierPayTerms().termsId
    internal var scannedFile: File? = null

    companion object {
        /**
         * ARG_PO is read as an Int with -1 when absent; the other two keys are read as
         * serializable DocumentCategory and CarrierPayTerms values.
         */
        const val ARG_PO: String = "PONumber"
        const val ARG_DOCUMENT_TYPE: String = "DocumentType"
        const val ARG_PAY_TERMS: String = "PayTerms"
    }
    /**
     * Assigned only when the intent carries ARG_PO, and read both in onCreate and by the pay-term
     * block during composition.
     */
    internal lateinit var documentSession: DocumentSession


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        intent.extras?.let {
            if (intent.hasExtra(ARG_PO)) {
                val poNumber = intent.getIntExtra(ARG_PO, -1)
                val documentType = CommonUtils.getSerializableCompat(intent, ARG_DOCUMENT_TYPE, DocumentCategory::class.java)
                val payTerms = CommonUtils.getSerializableCompat(intent, ARG_PAY_TERMS, CarrierPayTerms::class.java)
                documentSession = DocumentSession(poNumber, documentType, "Document Capture Document Details", payTerms)
            }
            // Runs whenever any extras exist, so it relies on the session having just been built
            // from ARG_PO.
            payTermsId = documentSession.payTerms.termsId
        }

        // Full scanner mode with gallery import, at most 5 pages per scan, and each result
        // delivered as both a PDF and JPEG pages.
        val options = GmsDocumentScannerOptions.Builder()
            .setScannerMode(SCANNER_MODE_FULL)
            .setGalleryImportAllowed(true)
            .setPageLimit(5)
            .setResultFormats(
                RESULT_FORMAT_PDF, RESULT_FORMAT_JPEG
            )
            .build()
        val scanner = GmsDocumentScanning.getClient(options)

        // Observed with the activity as lifecycle owner; a true value calls setContent again and
        // discards the whole scanning UI and its remembered state, while false changes nothing.
        viewModel.success.observe(this) {
            if (it) {
                setContent {
                    SuccessDialog()
                }
            }
        }


        setContent {
            // The three day flags are kept mutually exclusive by the pay-term mapping below;
            // scanStarted is handed to the scaffold as submitFlag, which opens the pay-term step.
            val scanStarted = remember { mutableStateOf(false) }
            val payTermsDialogShown = remember { mutableStateOf(false) }
            val isConfirmDialogRequested = remember { mutableStateOf(false) }
            val isConfirmDialogShown = remember { mutableStateOf(false) }
            val scannedFiles = remember { mutableStateOf(listOf<Uri>()) }
            val isOneDaySelected = remember { mutableStateOf(false) }
            val isSevenDaySelected = remember { mutableStateOf(false) }
            val isTwentyEightDaySelected = remember  { mutableStateOf(false)}

            val loading = viewModel.loading.observeAsState()

            // The launcher must be registered during composition so the scan result reaches
            // scanResultHandler, which fills scannedFiles. The scan starts only while scanStarted
            // is false.
            // The scan is started once, when the screen is first composed.
            val scanLauncher = rememberLauncherForActivityResult(
                contract = ActivityResultContracts.StartIntentSenderForResult(),
                ScanResultHandler(this, scannedFiles)
            )
            if (!scanStarted.value) {
                LaunchedEffect(Unit) {
                    val task = scanner.getStartScanIntent(this@DocumentScannerActivity)
                    // On failure only a toast with the exception message appears; the effect is
                    // keyed on Unit, so it does not retry while this branch stays composed.
                    task.addOnSuccessListener {
                        LaunchIntentSender(scanLauncher)(it)
                    }.addOnFailureListener { e ->
                        Toast.makeText(this@DocumentScannerActivity, e.message, Toast.LENGTH_LONG).show()
                    }
                }
            }
            // ScaffoldContent returns a composable that is invoked at once, with the flags it may
            // flip.
            TqlTheme {
                ScaffoldContent(
                    activity = this,
                    loadingState = loading,
                    submitFlag = scanStarted,
                    payTermsDialogShown = payTermsDialogShown,
                    imageState = scannedFiles
                )()
            }

            // Example: when payTermsId equals SEVEN_DAY_QUICK_PAY.termId, only the seven-day flag
            // becomes true, paymentId takes that termId and the session's termsId becomes 5 with
            // the enum name as description.
            if (scanStarted.value && !payTermsDialogShown.value) {
                var paymentId: Int = 1
                when(payTermsId) {
                    PayTerms.ONE_DAY_QUICK_PAY.termId -> {
                        isOneDaySelected.value = true
                        isSevenDaySelected.value = false
                        isTwentyEightDaySelected.value = false
                        paymentId= PayTerms.ONE_DAY_QUICK_PAY.termId
                        // The session's termsId gets a fixed number per branch (4, 5 or 7),
                        // separate from the enum termId kept in paymentId.
                        documentSession.payTerms.termsId = 4
                        documentSession.payTerms.termsIdDescription = PayTerms.ONE_DAY_QUICK_PAY.name
                    }

                    PayTerms.SEVEN_DAY_QUICK_PAY.termId -> {
                        isSevenDaySelected.value = true
                        isOneDaySelected.value = false
                        isTwentyEightDaySelected.value = false
                        paymentId= PayTerms.SEVEN_DAY_QUICK_PAY.termId

                        documentSession.payTerms.termsId = 5
                        documentSession.payTerms.termsIdDescription = PayTerms.SEVEN_DAY_QUICK_PAY.name
                    }

                    else -> {
                        isTwentyEightDaySelected.value = true
                        isSevenDaySelected.value = false
                        isOneDaySelected.value = false

                        paymentId = PayTerms.TWENTY_EIGHT_DAYS.termId
                        documentSession.payTerms.termsId = 7
                        documentSession.payTerms.termsIdDescription = PayTerms.TWENTY_EIGHT_DAYS.name
                    }
                }
                TqlTheme {
                    // A new IntRef holding paymentId is built on every composition, so the dialog
                    // starts from the mapped term each time.
                    PayTermsDialogContent(
                        activity = this@DocumentScannerActivity,
                        confirmDialogRequested = isConfirmDialogRequested,
                        termsState = payTermsDialogShown,
                        dialogState = isConfirmDialogShown,
                        termId = Ref.IntRef().apply { element = paymentId },
                        oneDayState = isOneDaySelected,
                        sevenDayState = isSevenDaySelected,
                        twentyEightDayState = isTwentyEightDaySelected
                    ).invoke()
                }
            }

            // The confirm step is composed only after the pay-term dialog requests it and until it
            // marks itself shown.
            if (isConfirmDialogRequested.value && !isConfirmDialogShown.value) {
                TqlTheme {
                    ConfirmDialogContent(
                        this@DocumentScannerActivity,
                        payTermsDialogShown,
                        isConfirmDialogShown
                    )()
                }
            }
        }
    }

    @Composable
    fun SuccessDialog() {

        // Back press is allowed to dismiss, but onDismissRequest does nothing, so the dialog stays
        // until Ok calls finish(); the confirm slot is left empty.
        AlertDialog(
            properties = DialogProperties(
                dismissOnBackPress = true,
                dismissOnClickOutside = false,
                usePlatformDefaultWidth = true
            ),
            onDismissRequest = {

            },
            title  = DocumentSentTextLambda(),
            text  = SuccessfulUploadTextLambda(),
            confirmButton  = {

            },
            dismissButton  = {
                TextButton(onClick = { finish() }, content = OkTextButtonLambda())
            },
            modifier = Modifier.clip(RoundedCornerShape(28.dp))
        )
    }

}

// Readers and writers of the screen's flags, named after what each flag shows.
internal fun setScannedPages(pages: MutableState<List<Uri>>, uris: List<Uri>) { pages.value = uris }
/**
 * Nothing ties a state to its name: any Boolean state passed in is written as given.
 */
internal fun setPayTermsDialogShown(flag: MutableState<Boolean>, value: Boolean) { flag.value = value }
internal fun setConfirmDialogShown(flag: MutableState<Boolean>, value: Boolean) { flag.value = value }
/**
 * Each reader returns the passed state's current value, whichever flag it is.
 */
internal fun isOneDaySelected(state: MutableState<Boolean>): Boolean = state.value
internal fun isSevenDaySelected(state: MutableState<Boolean>): Boolean = state.value
internal fun isTwentyEightDaySelected(state: MutableState<Boolean>): Boolean = state.value
/**
 * Extension forms on the state itself, reading or assigning its value directly.
 */
internal fun MutableState<Boolean>.isOneDayExpanded(): Boolean = value
internal fun MutableState<Boolean>.isSevenDayExpanded(): Boolean = value
internal fun MutableState<Boolean>.isTwentyEightDaysExpanded(): Boolean = value
internal fun MutableState<Boolean>.setOneDayExpanded(expanded: Boolean) { value = expanded }
internal fun MutableState<Boolean>.setSevenDayExpanded(expanded: Boolean) { value = expanded }
internal fun MutableState<Boolean>.setTwentyEightDaysExpanded(expanded: Boolean) { value = expanded }
internal fun MutableState<Boolean>.setTermsMismatchDialogVisible(visible: Boolean) { value = visible }
internal fun MutableState<Boolean>.setSuccessDialogVisible(visible: Boolean) { value = visible }
internal fun MutableState<Boolean>.setSendDialogVisible(visible: Boolean) { value = visible }
