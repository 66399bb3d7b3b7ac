/*
 * Shows the documents for one PO number in a swipe-to-refresh list and opens a tapped document as
 * a PDF in an outside viewer app. onCreateView reads the PO number from an "Invoice" or
 * "MobileLoad" argument. onViewCreated then attaches LiveData observers on the view model and asks
 * for the list. A tap either requests a document session first, and that result reopens the
 * remembered selectedDocument, or opens the document directly. openDocument works on the IO
 * dispatcher, saves the PDF through the view model when no local copy exists, and launches a
 * FileProvider URI, deleting the temporary PDF directory once the viewer returns RESULT_OK.
 */
package com.jaldazo.ui.documentCapture

import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jaldazo.R
import com.jaldazo.analytics.AnalyticsScreens
import com.jaldazo.core.data.models.documentCapture.ICabDocument
import com.jaldazo.core.data.models.myLoads.MobileLoad
import com.jaldazo.core.data.models.payments.Invoice
import com.jaldazo.core.ui.base.BaseFragment
import com.jaldazo.core.utils.onDestroyNullable
import com.jaldazo.databinding.FragmentLoadDocumentsBinding
import com.jaldazo.databinding.ListItemDocumentSummaryBinding
import com.jaldazo.support.design.EmptyRecyclerViewAdapter
import com.jaldazo.util.CommonUtils
import com.jaldazo.util.analytics.AnalyticsScreenUtils
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DocumentListFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener
{

    // Reassigned in the uploaded-documents observer each time a non-empty list arrives, so the
    // RecyclerView always gets a fresh adapter over the latest list.
    private var adapter by onDestroyNullable { DocumentsAdapter(documents) }

    private var documents = arrayListOf<ICabDocument>()
    // Stays 0 when neither argument key is present, and that 0 is then used for both fetching and
    // saving documents.
    private var poNumber: Int = 0
    @Inject
    lateinit var documentCaptureUtils: DocumentCaptureUtils

    @Inject
    internal lateinit var viewModel: DocumentListViewModel
    lateinit var binding: FragmentLoadDocumentsBinding

    // Remembers the last tapped row, because the document-session observer receives no document of
    // its own and opens this one.
    private var selectedDocument = ICabDocument()

    private var filePath = ""

    // Registered when the fragment is constructed, because activity-result launchers must be
    // registered before the fragment reaches the STARTED state.
    private val pdfViewerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            documentCaptureUtils.deletePDFTempDirectory()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // If inflation throws, the error is logged, the user sees a toast, the host activity is
        // finished and an empty View is returned with binding left uninitialized.
        try {
            binding = FragmentLoadDocumentsBinding.inflate(inflater, container, false)
        } catch (e: RuntimeException) {
            FirebaseCrashlytics.getInstance().log("DocumentListFragment:" + Log.getStackTraceString(e))
            Toast.makeText(activity, getString(R.string.txt_error_loading), Toast.LENGTH_LONG).show()
            activity?.finish()
            return View(inflater.context)
        }
        val args = arguments
        if (args != null) {
            if (args.containsKey("Invoice")) {
                poNumber =
                    CommonUtils.getSerializableCompat(
                        args,
                        "Invoice",
                        Invoice::class.java,
                    ).poNumber
                AnalyticsScreenUtils.reportScreenView(
                    requireActivity(),
                    AnalyticsScreens.SCREEN_PAYMENT_DOCUMENTS
                )
            }
            // This check runs after the Invoice check, so when both keys are present the
            // MobileLoad PO number wins and both screen views are reported.
            if (args.containsKey("MobileLoad")) {
                poNumber =
                    CommonUtils.getSerializableCompat(
                        args,
                        "MobileLoad",
                        MobileLoad::class.java,
                    ).poNumber
                AnalyticsScreenUtils.reportScreenView(
                    requireActivity(),
                    AnalyticsScreens.SCREEN_MY_LOAD_DOCUMENTS
                )
            }
        }
        binding.swipeRefreshDocuments.setOnRefreshListener(this)
        binding.swipeRefreshDocuments.setColorSchemeResources(
                R.color.ux_light_blue,
                R.color.black_30)
        val layoutManager = LinearLayoutManager(activity)
        binding.rvDocuments.layoutManager = layoutManager

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Skips all setup on the failed-inflation path, where binding was never assigned.
        if (!::binding.isInitialized) return
        viewModel.getUploadedDocuments().observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                // The cast expects the view model to deliver an ArrayList.
                documents = it as ArrayList<ICabDocument>
                adapter = DocumentsAdapter(documents)
                binding.rvDocuments.adapter = adapter
            } else {
                showEmptyState()
            }
        }
        viewModel.getLoading().observe(viewLifecycleOwner) {
            binding.swipeRefreshDocuments.isRefreshing = it
        }

        // The emitted value is ignored; every emission opens whatever selectedDocument currently
        // holds.
        viewModel.getDocumentSessions().observe(viewLifecycleOwner){
          openDocument(selectedDocument)
        }

        // Initial load; onRefresh makes the same call on a swipe, and the loading LiveData drives
        // the spinner.
        getUploadedDocuments()
    }

    private fun getUploadedDocuments() {
        viewModel.getUploadedDocuments(poNumber)
    }

    private fun openDocument(document: ICabDocument) {
        val hostActivity = requireActivity()
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO){
            val pdfPath = hostActivity.filesDir.toString() + "/PDF"
            // Returns null when no stored copy of this document exists under filesDir/PDF.
            var pdfFile: File? = documentCaptureUtils.getFile(hostActivity, pdfPath, document)

            // Not stored locally yet: save it, then look it up again
            if (pdfFile == null) {
                // savePdf is called inside the IO coroutine and the lookup repeats straight after,
                // so the second lookup finds the file only if savePdf has written it by the time
                // it returns.
                viewModel.savePdf(document, poNumber)
                pdfFile = documentCaptureUtils.getFile(hostActivity, pdfPath, document)
            }

            // Still null after the save attempt, so a failure toast is shown, switched to the main
            // thread because Toast needs it.
            if (pdfFile == null) {
                withContext(Dispatchers.Main){
                    Toast.makeText(requireContext(), getString(R.string.txt_upload_failure), Toast.LENGTH_LONG).show()
                }
            } else {
                filePath = pdfFile.path
                val uri: Uri
                try {
                    // The authority string must match a FileProvider declared in the app manifest
                    // for getUriForFile to produce a content URI.
                    uri = FileProvider.getUriForFile(hostActivity,
                        "com.jaldazo.carrierdashboard.fileProvider",
                        pdfFile)
                    val target = Intent(Intent.ACTION_VIEW)
                    // The read grant lets the viewer app open the content URI without any storage
                    // permission of its own.
                    target.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                    target.setDataAndType(uri, "application/pdf")
                    withContext(Dispatchers.Main){
                        pdfViewerLauncher.launch(target)}

                } catch (e: ActivityNotFoundException) {
                    withContext(Dispatchers.Main){
                        val builder = AlertDialog.Builder(requireActivity())
                        builder.setTitle(getString(R.string.txt_pdf_title))
                        builder.setMessage(getString(R.string.txt_pdf_reader))
                        builder.setPositiveButton(getString(R.string.txt_ok)) { di: DialogInterface, _: Int ->
                            val market = Uri.parse("market://details?id=com.adobe.reader")
                            startActivity(Intent(Intent.ACTION_VIEW, market))
                            di.dismiss()
                        }
                        builder.show()}
                }
            }
        }
    }

    // Document Adapter

    inner class DocumentsAdapter(private val documents: ArrayList<ICabDocument>) : RecyclerView.Adapter<DocumentsAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_document_summary, parent, false)
            ListItemDocumentSummaryBinding.bind(view).apply {
                // The listener is attached once per created holder rather than per bind, so the
                // row's position is looked up at click time.
                root.setOnClickListener { view -> handleItemClick(view) }
            }
            return ViewHolder(view)
        }

        override fun getItemCount(): Int = documents.size

        override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
            val document = documents[position]
            // Fetches the binding created by bind() in onCreateViewHolder; the safe call skips
            // binding when none is attached.
            val binding = DataBindingUtil.getBinding<ViewDataBinding>(viewHolder.itemView) as ListItemDocumentSummaryBinding?
            binding?.setICabDocument(document)
        }

        private fun handleItemClick(view: View) {
            // Uses the layout position at click time, so the index follows the row's current place
            // in the list.
            val itemPosition = binding.rvDocuments.getChildLayoutPosition(view)
            val document = documents[itemPosition]
            selectedDocument = document
            // Example: a document with sessionId 42 and status "Pending" first requests session
            // 42's documents, and the observer then opens it. A status of "Received" or a null
            // sessionId opens the document directly.
            if(document.sessionId != null && document.documentStatusDisplay != "Received")
            {
                val id = document.sessionId
                viewModel.getDocumentSessionDocuments(id ?: 0L)
            }
            else{
                openDocument(document)
            }
        }

        inner class ViewHolder(rowView: View) : RecyclerView.ViewHolder(rowView)
    }

    override fun onRefresh() {
        getUploadedDocuments()
    }

    // Only the adapter is swapped for a placeholder message; the documents list itself is left as
    // it was.
    private fun showEmptyState() {
        binding.rvDocuments.adapter = EmptyRecyclerViewAdapter(requireActivity(),
            getString(R.string.txt_no_documents))
    }
}
