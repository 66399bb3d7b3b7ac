/*
 * Shows one document capture session as a list of page thumbnails, a three-step status bar and a
 * send button, and lets the user add pages and upload the session. New images arrive from the
 * launching intent or from the picker and cropper launchers and go to
 * DocumentReviewViewModel.saveImage. The view model answers through the LiveData observers set up
 * in onCreate. A new session id makes a background DAO load into sessionWithDocuments, which
 * setupViews, refreshSessionStatus, updateStatusBar and updateDocumentList then render on the main
 * thread. Sending passes through checkPayTermsAndSend and, for final-payment paperwork, the
 * pay-terms dialogs; the upload result updates document status and closes the screen.
 */
package com.jaldazo.ui.documentCapture

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.kofigyan.stateprogressbar.StateProgressBar
import com.jaldazo.R
import com.jaldazo.analytics.AnalyticsScreens
import com.jaldazo.core.data.database.dao.documents.DocumentDao
import com.jaldazo.core.data.database.dao.documents.DocumentSessionsDao
import com.jaldazo.core.data.database.entities.documents.DocumentCaptureSessionWithDocuments
import com.jaldazo.core.data.models.documentCapture.CarrierPayTerms
import com.jaldazo.core.data.models.documentCapture.Document
import com.jaldazo.core.data.models.documentCapture.DocumentCaptureSession
import com.jaldazo.core.data.models.documentCapture.DocumentCategory
import com.jaldazo.core.data.models.documentCapture.DocumentStatus
import com.jaldazo.core.data.models.documentCapture.PayTerms
import com.jaldazo.core.ui.base.BaseActivity
import com.jaldazo.core.utils.AuthUtils
import com.jaldazo.databinding.ActivityDocumentReviewBinding
import com.jaldazo.support.design.EmptyRecyclerViewAdapter
import com.jaldazo.support.support.SupportUtils
import com.jaldazo.util.CommonUtils
import com.jaldazo.util.analytics.AnalyticsScreenUtils
import com.jaldazo.util.compressImageFile

import dagger.android.AndroidInjection

import java.io.File
import java.io.Serializable

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * sessionWithDocuments is the state every part of this class shares: it is written from
 * Dispatchers.IO coroutines and read on the main thread by the render methods, the menu and the
 * send path.
 */
class DocumentReviewActivity : BaseActivity() {

    /**
     * onCreateOptionsMenu attaches this listener only while the session is Captured. It opens the
     * picker and returns true to consume the click.
     */
    private val addDocumentClickListener: MenuItem.OnMenuItemClickListener = MenuItem.OnMenuItemClickListener {
        pickImageLauncher.launch(DocumentCaptureUtils.getPickImageIntent(this))
        true
    }

    /**
     * Read from the launching intent. When it is true, a successful upload also sets result code
     * 30 for the caller before the screen finishes.
     */
    private var fromLoadAutomation: Boolean = false

    /**
     * Only the load started by the documentSessionId observer is kept here, so that is the
     * coroutine onDestroy cancels.
     */
    private var sessionLoadJob: Job? = null

    /**
     * Assigned in onCreate. Every view access below goes through it, so nothing may use it before
     * setContentView has run.
     */
    private lateinit var binding: ActivityDocumentReviewBinding

    /**
     * The four injected fields are filled by AndroidInjection.inject at the top of onCreate, so
     * field initializers must not read them directly.
     */
    @Inject
    lateinit var documentCaptureUtils: DocumentCaptureUtils

    @Inject
    lateinit var documentDao: DocumentDao

    @Inject
    lateinit var documentSessionDao: DocumentSessionsDao

    @Inject
    lateinit var viewModel: DocumentReviewViewModel

    /**
     * Registered as a field so it exists before the activity is started, as the Activity Result
     * API requires. A cancelled or failed pick is ignored.
     */
    private val pickImageLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK)
            handleImageResult(result.data)
    }

    private val cropImageLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            // When the cropper returns no URI, a FileProvider URI is built for the file at
            // DocumentCaptureUtils.imgPath instead.
            val imageUri = if (result.data?.data != null) {
                result.data?.data
            } else {
                FileProvider.getUriForFile(this, "com.jaldazo.carrierdashboard" + getString(R.string.file_provider_name), File(DocumentCaptureUtils.imgPath))
            }
            DocumentCaptureUtils.imageUri = imageUri
            // A fresh, empty session is the fallback when none is loaded yet, so saveImage always
            // receives a session.
            val mDocumentSession: DocumentCaptureSession = sessionWithDocuments?.documentSession ?: DocumentCaptureSession()
            viewModel.saveImage(mDocumentSession)
        }
    }

    /**
     * Gets the new image ready for cropping and saving. When the result carries a URI, that image
     * is compressed into a new file and queryImageUrl takes that file's path. Without a URI, the
     * image is the file at DocumentCaptureUtils.imgPath, and DocumentCaptureUtils.imageUri must
     * already be set or the !! throws. Either way, imageUri is then rebuilt as a FileProvider URI
     * for queryImageUrl and handed to the cropper if one is available.
     */
    fun handleImageResult(data: Intent?) {

        if (data != null && data.data != null) {
            DocumentCaptureUtils.imageUri = data.data
            // The URI's path is only a provisional value. It is replaced by the compressed file's
            // path once compressImageFile returns.
            DocumentCaptureUtils.queryImageUrl = DocumentCaptureUtils.imageUri?.path!!
            val imgFile = this.compressImageFile(DocumentCaptureUtils.queryImageUrl, false, DocumentCaptureUtils.imageUri!!)
            DocumentCaptureUtils.queryImageUrl = imgFile

        } else {
            DocumentCaptureUtils.queryImageUrl = DocumentCaptureUtils.imgPath
            this.compressImageFile(DocumentCaptureUtils.queryImageUrl, uri = DocumentCaptureUtils.imageUri!!)
        }
        // The authority is the package name plus the file_provider_name string. getUriForFile
        // throws IllegalArgumentException if the file lies outside the paths that provider
        // exposes.
        DocumentCaptureUtils.imageUri = FileProvider.getUriForFile(this, packageName + getString(R.string.file_provider_name), File(DocumentCaptureUtils.queryImageUrl))
        // buildImageCropperIntent is called twice, once to test for null and once to launch, so it
        // must give the same answer both times. Without a cropper intent, the image is saved
        // straight away with the current or a new session.
        if (DocumentCaptureUtils.buildImageCropperIntent(DocumentCaptureUtils.imageUri, this) == null) {
            val mDocumentSession: DocumentCaptureSession = sessionWithDocuments?.documentSession ?: DocumentCaptureSession()
            viewModel.saveImage(mDocumentSession)
        } else {
            cropImageLauncher.launch(DocumentCaptureUtils.buildImageCropperIntent(DocumentCaptureUtils.imageUri, this))
        }
    }

    /**
     * Null until the documentSessionId observer loads a session. Because of that, every reader
     * uses safe calls, and a missing session yields empty text or no action.
     */
    private var sessionWithDocuments: DocumentCaptureSessionWithDocuments? = null

    /**
     * Element 1 of the status array is the value refreshSessionStatus shows as status text. A null
     * session, status or array yields false, so the add-document item stays hidden.
     */
    fun isSessionCaptured(): Boolean {
        return sessionWithDocuments?.documentSession?.status?.get(1) == "Captured"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the injected fields exist before any lifecycle
        // work that could use them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        try {
            // If inflation throws, the stack trace goes to the crash log, the user sees a toast
            // and finish is called.
            binding = DataBindingUtil.setContentView(this, R.layout.activity_document_review)
        } catch (e: RuntimeException) {
            FirebaseCrashlytics.getInstance().log("DocumentReviewActivity:" + Log.getStackTraceString(e))
            Toast.makeText(this, getString(R.string.txt_error_loading), Toast.LENGTH_LONG).show()
            finish()
        }
        val toolbar = findViewById<Toolbar>(R.id.toolbar)

        AnalyticsScreenUtils.reportScreenView(this, AnalyticsScreens.SCREEN_DC_DOCUMENT_DETAILS)

        if (intent.extras != null) {
            // getInstance always puts the ImageUri key, so opening the screen through it always
            // creates a session from the PONumber extra (-1 when absent) and the category extra,
            // and passes it to saveImage at once.
            if (intent.hasExtra("ImageUri")) {
                val mDocumentSession = DocumentCaptureSession()
                mDocumentSession.poNumber = intent.getIntExtra("PONumber", -1)
                mDocumentSession.category = CommonUtils.getSerializableCompat(intent, "DocumentType", DocumentCategory::class.java)
                viewModel.saveImage(mDocumentSession)
            }
            if (intent.hasExtra("fromLoadAutomation")) {
                fromLoadAutomation = intent.getBooleanExtra("fromLoadAutomation", false)
            }
        }
        setSupportActionBar(toolbar)

        // Once the carrier's pay terms are known, either send right away or let the user pick
        viewModel.carrierPayTerms.observe(this, LiveDataObserver { payTerms ->
            if (payTerms.isFactoring || AuthUtils.isDriverRole(this) || viewModel.lightAuth || AuthUtils.isAccountingRole(this)) {
                // Auto approve send if Factoring, Driver or Accounting role, or Light auth
                this.sendDocumentsWithPayTerms(payTerms.payTerms)
            } else {
                // else show Paymentterms dialog
                this.showPayTermsDialog(payTerms, null)
            }

        })

        // Handle the upload result of the session
        viewModel.documentCaptureSessionResponse.observe(this, LiveDataObserver { response ->
            this.onUploadResult(response.isSuccessful, response.documentCaptureSession)
        })

        // Null and 0 do not name a saved session and are skipped. Any other id reloads that
        // session with its documents, off the main thread.
        viewModel.documentSessionId.observe(this, LiveDataObserver { value ->
            if (value != null && value != 0L) {
                // The job is stored so onDestroy can cancel it. A later id starts another job and
                // replaces this reference.
                sessionLoadJob = CoroutineScope(Dispatchers.IO).launch {
                    // Get the session and documents of the mDocumentSession
                    sessionWithDocuments = documentSessionDao.getDocumentSessionWithDocuments(value!!)

                    // Views may only be touched on the main thread, so the title and setupViews
                    // run after switching back.
                    withContext(Dispatchers.Main) {
                        // An unknown session leaves the toolbar title empty.
                        toolbar.title = sessionWithDocuments?.documentSession?.getDocumentTypeDisplay() ?: ""

                        // Setup UI for Document screen
                        this@DocumentReviewActivity.setupViews()
                    }
                }
            }

        })

        // isLoading drives only the horizontal progress bar. The send spinner is handled by
        // refreshSessionStatus.
        viewModel.isLoading.observe(this, LiveDataObserver { isLoading ->
            if (isLoading)
                binding.progressHorizontalDocument.visibility = View.VISIBLE
            else
                binding.progressHorizontalDocument.visibility = View.GONE

        })

        // Every saveError emission shows the same toast. The emitted value itself is not used.
        viewModel.saveError.observe(this, LiveDataObserver {
            Toast.makeText(this, this.getString(R.string.txt_error_saving), Toast.LENGTH_LONG).show()

        })
    }

    /**
     * Runs for each documentCaptureSessionResponse. The send button is re-enabled first, because
     * its click handler disabled it. A true result marks the session UploadSuccessful and deletes
     * its stored documents. A false or null result marks it UploadFailed. The screen finishes in
     * both cases.
     */
    private fun onUploadResult(isSuccessful: Boolean?, documentCaptureSession: DocumentCaptureSessionWithDocuments) {
        binding.fabSessionSend.isEnabled = true
        if (isSuccessful == true) {
            this.documentCaptureUtils.updateDocumentStatus(documentCaptureSession.documentSession, DocumentStatus.UploadSuccessful)
            this.documentCaptureUtils.deleteSessionDocuments(documentCaptureSession)

            Toast.makeText(this, this.getString(R.string.txt_successful_upload), Toast.LENGTH_LONG).show()
            if (fromLoadAutomation) {
                setResult(30, Intent())
            }

        } else {
            this.documentCaptureUtils.updateDocumentStatus(documentCaptureSession.documentSession, DocumentStatus.UploadFailed)
            Toast.makeText(this, this.getString(R.string.txt_upload_failure), Toast.LENGTH_LONG).show()
        }
        finish()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (this.isSessionCaptured())
            // Item id 2 is added only for Captured sessions. The render methods call
            // invalidateOptionsMenu, so this check re-runs after each status change.
            menu.add(0, 2, 0, getString(R.string.txt_add_document))?.setIcon(R.drawable.ic_add)?.setOnMenuItemClickListener(this.addDocumentClickListener)
                    ?.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)

        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the pending session load, requests a garbage collection and clears the static
        // adapter. That static field holds an inner adapter that references this activity.
        sessionLoadJob?.cancel()
        System.gc()
        sessionAdapter = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the Up button is handled here, by closing the screen. The add-document item has its
        // own listener, so false is returned for everything else.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return false
    }

    /**
     * Checks, off the main thread, that the loaded session still exists among the sessions with
     * the same PO number, and rebuilds the views only if it does. The whole check is skipped when
     * the intent's landscape extra is false; that extra defaults to true.
     */
    override fun onResume() {
        super.onResume()
        // Starts as true, so the views are refreshed only after the DAO positively returns this
        // session's id. With no session loaded, nothing is redrawn.
        var sessionRemoved = true
        val filter = IntentFilter()

        if (intent.getBooleanExtra("landscape", true)) {
            filter.addAction("com.jaldazo.UPDATE_STATUS")
            CoroutineScope(Dispatchers.IO).launch {
                if (sessionWithDocuments?.documentSession?.poNumber != null) {
                    // Get the sessions with the same PO number and check the current one is still there
                    val list = documentSessionDao.getDocumentSessionWithDocumentsByPONumber(
                            sessionWithDocuments?.documentSession!!.poNumber)
                    // Example: the loaded session has id 7 and PO 100. If the DAO returns sessions
                    // 5 and 7 for PO 100, sessionRemoved becomes false and setupViews runs. If it
                    // returns only 5, the screen is left as it is.
                    for (entry in list) {
                        if (entry.documentSession!!.id == sessionWithDocuments?.documentSession!!.id) {
                            sessionRemoved = false
                        }
                    }
                }
                withContext(Dispatchers.Main) {
                    if (!sessionRemoved) {
                        this@DocumentReviewActivity.setupViews()
                    }
                }
            }

        }
    }

    /**
     * Initialize views
     */
    private fun setupViews() {

        // Fixed size tells RecyclerView that item changes do not resize the list view itself,
        // which lets it skip layout passes.
        binding.rvSessionDocuments.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(this)

        binding.rvSessionDocuments.layoutManager = layoutManager

        // State details StateProgressBar
        val mStatusDescription = arrayOf(getString(R.string.txt_document_captured), getString(R.string.txt_document_sending), getString(R.string.txt_document_received))
        // One label per bar step: captured, sending, received. The bar starts at step one until
        // updateStatusBar moves it.
        binding.stateBarDocumentDetails.setStateDescriptionData(mStatusDescription)
        binding.stateBarDocumentDetails.setCurrentStateNumber(StateProgressBar.StateNumber.ONE)

        // Disabling the button stops a second send while one is in progress. onUploadResult
        // re-enables it, and so does checkPayTermsAndSend right after it requests pay terms.
        binding.fabSessionSend.setOnClickListener { v ->
            binding.fabSessionSend.isEnabled = false
            checkPayTermsAndSend()

        }
        // Reloads the session by id so the rendered status and list match the database rather than
        // an older copy. With no session id, the current value is rendered as it is.
        CoroutineScope(Dispatchers.IO).launch {
            // Get the session and documents of the mDocumentSession
            if (sessionWithDocuments?.documentSession?.id != null)
                sessionWithDocuments = documentSessionDao.getDocumentSessionWithDocuments(sessionWithDocuments?.documentSession!!.id)

            // Update UI based on the status
            withContext(Dispatchers.Main) {
                this@DocumentReviewActivity.refreshSessionStatus()
            }
        }

    }

    /**
     * Populate document list from the session
     */
    private fun updateDocumentList() {
        // A null session or an empty document list gets the placeholder adapter with the
        // no-documents message.
        if (sessionWithDocuments?.documents?.isNotEmpty() == true) {

            binding.rvSessionDocuments.visibility = View.VISIBLE
            // Refreshes the menu so the add-document item matches the current status.
            this@DocumentReviewActivity.invalidateOptionsMenu()

            // sortedDocuments is used as given. The adapter still re-sorts and renumbers the list
            // when it creates view holders.
            val documentsSortedByAscendingOrder: List<Document> = sessionWithDocuments?.sortedDocuments ?: emptyList()
            // A new adapter is built on every refresh and also stored in the companion field that
            // onDestroy clears.
            sessionAdapter = SessionDocumentAdapter(documentsSortedByAscendingOrder)
            binding.rvSessionDocuments.adapter = sessionAdapter

        } else {
            // Show empty recycler view
            binding.rvSessionDocuments.adapter = EmptyRecyclerViewAdapter(this, this.getString(R.string.txt_document_no_display))
        }
    }

    /**
     * Wraps a Kotlin lambda as a LiveData Observer so each observe call in onCreate can pass a
     * plain block.
     */
    private class LiveDataObserver<T>(private val function: (T) -> Unit) : Observer<T> {

        override fun onChanged(value: T) {
            function.invoke(value)
        }

    }

    /**
     * Updates status on the view
     */
    fun refreshSessionStatus() {
        // Branches on the literal text in status element 1. Sending hides the send button and
        // shows the sending spinner; Captured, Error and any other value keep the button visible
        // and hide the spinner. After that come the menu, the step bar, the date and the document
        // list, in that order.
        when (sessionWithDocuments?.documentSession?.status?.get(1)) {
            "Captured" -> {
                binding.tvSessionListStatus.text = sessionWithDocuments?.documentSession?.status?.get(1)
                binding.fabSessionSend.visibility = View.VISIBLE
                binding.progressSendingDoc.visibility = View.GONE
            }
            "Sending" -> {
                binding.tvSessionListStatus.text = sessionWithDocuments?.documentSession?.status?.get(1)
                binding.fabSessionSend.visibility = View.GONE
                binding.progressSendingDoc.visibility = View.VISIBLE
            }
            "Error" -> {
                // The Error text joins elements 1 and 2 through the txt_hyphenated_text format, so
                // an Error status array needs at least three elements.
                binding.tvSessionListStatus.text = getString(R.string.txt_hyphenated_text, sessionWithDocuments?.documentSession?.status?.get(1), sessionWithDocuments?.documentSession?.status?.get(2))
                binding.fabSessionSend.visibility = View.VISIBLE
                binding.progressSendingDoc.visibility = View.GONE
            }
            else -> {
                binding.tvSessionListStatus.text = sessionWithDocuments?.documentSession?.status?.get(1)
                binding.fabSessionSend.visibility = View.VISIBLE
                binding.progressSendingDoc.visibility = View.GONE
            }
        }
        this@DocumentReviewActivity.invalidateOptionsMenu()
        // updateStatusBar matches element 1 against string resources rather than the literals used
        // in the when above.
        this@DocumentReviewActivity.updateStatusBar(sessionWithDocuments?.documentSession?.status)

        // Empty when no session is loaded.
        binding.tvSessionListDate.text = sessionWithDocuments?.documentSession?.getDateLastUpdatedDisplay() ?: ""
        this@DocumentReviewActivity.updateDocumentList()
    }

    /**
     * For updating the status bar UI
     */
    fun updateStatusBar(mStatus: Array<String>?) {
        // Matches status element 1 against the captured, sending, received and standard error
        // strings. Captured and sending get blue at steps one and two, received gets green at step
        // three, and error gets red. Any other value, including a null array, leaves the bar's
        // colors and step unchanged.
        this@DocumentReviewActivity.invalidateOptionsMenu()
        when (mStatus?.get(1)) {
            getString(R.string.txt_document_captured) -> {
                binding.stateBarDocumentDetails.foregroundColor = ContextCompat.getColor(this, R.color.ux_blue)
                binding.stateBarDocumentDetails.backgroundColor = ContextCompat.getColor(this, R.color.ux_text)
                binding.stateBarDocumentDetails.stateDescriptionColor = ContextCompat.getColor(this, R.color.ux_text)
                binding.stateBarDocumentDetails.currentStateDescriptionColor = ContextCompat.getColor(this, R.color.ux_blue)
                binding.tvSessionListStatus.setTextColor(ContextCompat.getColor(this, R.color.ux_blue))
                binding.stateBarDocumentDetails.setCurrentStateNumber(StateProgressBar.StateNumber.ONE)
            }
            getString(R.string.txt_document_sending) -> {
                binding.stateBarDocumentDetails.foregroundColor = ContextCompat.getColor(this, R.color.ux_blue)
                binding.stateBarDocumentDetails.backgroundColor = ContextCompat.getColor(this, R.color.ux_text)
                binding.stateBarDocumentDetails.stateDescriptionColor = ContextCompat.getColor(this, R.color.ux_text)
                binding.stateBarDocumentDetails.currentStateDescriptionColor = ContextCompat.getColor(this, R.color.ux_blue)
                binding.tvSessionListStatus.setTextColor(ContextCompat.getColor(this, R.color.ux_blue))
                binding.stateBarDocumentDetails.setCurrentStateNumber(StateProgressBar.StateNumber.TWO)
            }
            getString(R.string.txt_document_received) -> {
                binding.stateBarDocumentDetails.foregroundColor = ContextCompat.getColor(this, R.color.ux_green)
                binding.stateBarDocumentDetails.backgroundColor = ContextCompat.getColor(this, R.color.ux_green)
                binding.stateBarDocumentDetails.stateDescriptionColor = ContextCompat.getColor(this, R.color.ux_green)
                binding.stateBarDocumentDetails.currentStateDescriptionColor = ContextCompat.getColor(this, R.color.ux_green)
                binding.tvSessionListStatus.setTextColor(ContextCompat.getColor(this, R.color.ux_green))
                binding.stateBarDocumentDetails.setCurrentStateNumber(StateProgressBar.StateNumber.THREE)
            }
            getString(R.string.standard_error_msg) -> {
                binding.stateBarDocumentDetails.foregroundColor = ContextCompat.getColor(this, R.color.ux_red)
                binding.stateBarDocumentDetails.backgroundColor = ContextCompat.getColor(this, R.color.ux_red)
                binding.stateBarDocumentDetails.stateDescriptionColor = ContextCompat.getColor(this, R.color.ux_red)
                binding.stateBarDocumentDetails.currentStateDescriptionColor = ContextCompat.getColor(this, R.color.ux_red)
                binding.tvSessionListStatus.setTextColor(ContextCompat.getColor(this, R.color.ux_red))
                binding.stateBarDocumentDetails.setCurrentStateNumber(StateProgressBar.StateNumber.ONE)

                // On error, the final step comes from element 0 and replaces the step one set just
                // above. Sending gives step two; received or any other value gives step three.
                when (mStatus!![0]) {
                    getString(R.string.txt_document_sending) -> {
                        binding.stateBarDocumentDetails.setCurrentStateNumber(StateProgressBar.StateNumber.TWO)
                    }
                    getString(R.string.txt_document_received) -> {
                        binding.stateBarDocumentDetails.setCurrentStateNumber(StateProgressBar.StateNumber.THREE)
                    }
                    else -> binding.stateBarDocumentDetails.setCurrentStateNumber(StateProgressBar.StateNumber.THREE)
                }
            }
            else -> {
            }
        }
    }

    /**
     * Adds document list on recyclerview
     */
    inner class SessionDocumentAdapter(documentArrayList: List<Document>) : RecyclerView.Adapter<SessionDocumentAdapter.ViewHolder>() {

        /**
         * Starts as the list passed in. updateOrderNumbers replaces it with a sorted copy and
         * rewrites orderNumber on the same Document objects.
         */
        private var documents: List<Document>


        init {
            this.documents = documentArrayList
        }

        /**
         * Sorts the documents by order number, moves unordered ones to the end and renumbers them
         */
        private fun updateOrderNumbers() {

            // An orderNumber of -1 marks a document without a position. The ascending sort puts
            // those first, so they are moved behind the numbered ones before renumbering from 0.
            // Example: [3, -1, 1] sorts to [-1, 1, 3], becomes [1, 3, -1], and is renumbered 0, 1,
            // 2.
            documents = documents.sortedWith(compareBy { it.orderNumber })


            if (documents.any { it.orderNumber == -1 }) {
                val unSortedDocuments = documents.filter { it.orderNumber == -1 }
                documents = documents.filter { it.orderNumber != -1 }.plus(unSortedDocuments)
            }

            for ((i, document) in documents.withIndex()) {
                document.orderNumber = i
            }
            // Runs on every call, so the renumbered list is pushed to the view model each time a
            // view holder is created.
            viewModel.updateDocuments(documents)
        }

        override fun getItemCount(): Int {
            return documents.size
        }

        override fun onBindViewHolder(viewHolder: ViewHolder, i: Int) {
            // The label shows the 1-based adapter position, not the stored orderNumber.
            viewHolder.tvOrder.text = this@DocumentReviewActivity.getString(R.string.txt_blank, i + 1)
            // The thumbnail is decoded from disk on each bind. If the file cannot be decoded,
            // BitmapFactory returns null and the image view is cleared.
            val mBitmap = BitmapFactory.decodeFile(documents[i].getThumbFilePath())
            viewHolder.ivDocImage.setImageBitmap(mBitmap)
        }

        override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
            // Renumbering here settles the order before the first row is bound, and it repeats for
            // every new view holder.
            updateOrderNumbers()
            val rowView = LayoutInflater.from(viewGroup.context).inflate(R.layout.list_item_document, viewGroup, false)
            val viewHolder = ViewHolder(rowView)
            rowView.setOnClickListener { v ->
                val position = binding.rvSessionDocuments.getChildLayoutPosition(v)
                val i = Intent(this@DocumentReviewActivity, ViewImageActivity::class.java)
                // The Document travels as a Serializable extra to ViewImageActivity, so it must
                // stay serializable.
                i.putExtra("Document", documents[position] as Serializable)
                this@DocumentReviewActivity.startActivity(i)
                this@DocumentReviewActivity.overridePendingTransition(R.anim.pop_out, R.anim.pop_in)
            }

            return viewHolder
        }

        /**
         * Both row views are looked up once per holder, so binds do not call findViewById again.
         */
        inner class ViewHolder(rowView: View) : RecyclerView.ViewHolder(rowView) {
            internal val ivDocImage: ImageView = rowView.findViewById(R.id.iv_doc_image)
            internal val tvOrder: TextView = rowView.findViewById(R.id.tv_doc_status_order)

        }

    }

    /**
     * Check pay terms to proceed for sending
     */
    private fun checkPayTermsAndSend() {
        // Only final-payment paperwork needs pay terms. For it, the carrier's terms are requested
        // by PO number, and the carrierPayTerms observer in onCreate either sends or shows the
        // dialog. Every other category sends at once with null terms.
        when {
            sessionWithDocuments?.documentSession?.category == DocumentCategory.FINAL_PAYMENT_PAPERWORK -> {
                sessionWithDocuments?.let {
                    viewModel.getCarrierPayTerms(it.documentSession!!.poNumber)
                    // The button is re-enabled as soon as the request is made, so it stays usable
                    // while the pay-terms step runs.
                    binding.fabSessionSend.isEnabled = true
                }
            }
            else -> {
                // Send mDocumentSession for further processing
                this.sendDocumentsWithPayTerms(null)
            }
        }
    }


    /**
     * Show dialog to select PayTerms options
     */
    private fun showPayTermsDialog(carrierPayTerms: CarrierPayTerms, checkedItem: Int?) {
        // checkedItem is non-null only when confirmPayTerms's No button reopens this dialog. That
        // keeps the user's earlier pick; otherwise each branch below preselects the carrier's
        // default.
        var selectedIndex: Int = if (checkedItem != null) {
            checkedItem
        } else {
            2
        }

        // Check the default payterm and the selection
        val payTermChoice: Array<String> = this.resources.getStringArray(R.array.payTerms)
        // The carrier's default maps to index 0 for one-day quick pay, 1 for seven-day and 2 for
        // anything else, and that label gets " (Default)" appended. The payTerms array needs at
        // least three entries in that order, matching confirmPayTerms.
        val payTermSelectedIndex = when (carrierPayTerms.payTerms) {
            PayTerms.ONE_DAY_QUICK_PAY -> {
                // Check for the selected index
                selectedIndex = if (checkedItem != null) {
                    checkedItem
                } else {
                    0
                }
                // Set the default PayTerm
                payTermChoice[0] = payTermChoice[0] + " (Default)"
                0

            }
            PayTerms.SEVEN_DAY_QUICK_PAY -> {
                // Check for the selected index
                selectedIndex = if (checkedItem != null) {
                    checkedItem
                } else {
                    1
                }
                // Set the default PayTerm
                payTermChoice[1] = payTermChoice[1] + " (Default)"
                1
            }
            else -> {
                // Check for the selected index
                selectedIndex = if (checkedItem != null) {
                    checkedItem
                } else {
                    2
                }
                // Set the default PayTerm
                payTermChoice[2] = payTermChoice[2] + " (Default)"
                2
            }

        }

        // Create custom dialog title
        val titleView = layoutInflater.inflate(R.layout.payment_terms_title, null)

        // build alert dialog for pay terms
        val paymentTermAlert = AlertDialog.Builder(this, R.style.AlertDialogTheme)
        paymentTermAlert.setCustomTitle(titleView)

        // Create Single Choice list
        paymentTermAlert.setSingleChoiceItems(payTermChoice, selectedIndex) { dialog, index ->
            selectedIndex = index
        }
        // Picking the carrier's default sends with those terms if the network is connected, or
        // shows the network dialog if not. Any other pick asks for confirmation. Example: with
        // seven-day (index 1) as default, picking 0 asks to confirm one-day quick pay, while
        // picking 1 sends immediately.
        paymentTermAlert.setPositiveButton(getString(R.string.txt_ok)) { dialog, index ->
            when (selectedIndex) {

                payTermSelectedIndex -> when {
                    SupportUtils.isNetworkConnected(this) -> // If network is active then send with the default pay terms
                        this.sendDocumentsWithPayTerms(carrierPayTerms.payTerms)
                    else -> SupportUtils.showNetworkDialog(this)
                }

                0 -> this.confirmPayTerms(carrierPayTerms, getString(R.string.txt_one_day_quick_pay), selectedIndex)
                1 -> this.confirmPayTerms(carrierPayTerms, getString(R.string.txt_seven_day_quick_pay), selectedIndex)
                2 -> this.confirmPayTerms(carrierPayTerms, getString(R.string.txt_28_day_standard), selectedIndex)
            }
            dialog.dismiss()
        }

        // Negative Button for the dialog
        paymentTermAlert.setNegativeButton(getString(R.string.txt_cancel)) { dialog, which ->
            dialog.dismiss()

        }
        paymentTermAlert.setCancelable(true)

        // show the dialog
        if (!isFinishing)
            // Skipped while the activity is finishing, because a dialog cannot be shown on a
            // finishing window.
            paymentTermAlert.show()
    }

    private fun sendDocumentsWithPayTerms(payTerms: PayTerms?) {
        // Does nothing until a session is loaded. The null payTerms sent for other categories
        // passes straight through to the view model.
        sessionWithDocuments?.documentSession?.let {
            viewModel.sendDocuments(this@DocumentReviewActivity, it.id, payTerms)
        }

    }

    /**
     * Yes maps the index to the PayTerms value in the same 0/1/2 order as the pay-terms list and
     * sends. No reopens the pay-terms dialog with the same index preselected.
     */
    private fun confirmPayTerms(carrierPayTerms: CarrierPayTerms, confirmString: String, selectedIndex: Int) {

        val alertDialogBuilder = AlertDialog.Builder(this)
        alertDialogBuilder.setTitle(getString(R.string.txt_confirm))
        alertDialogBuilder.setMessage("Are you sure you want $confirmString?")
        alertDialogBuilder.setPositiveButton(getString(R.string.txt_yes)) { arg0, arg1 ->
            when (selectedIndex) {
                0 -> this.sendDocumentsWithPayTerms(PayTerms.ONE_DAY_QUICK_PAY)
                1 -> this.sendDocumentsWithPayTerms(PayTerms.SEVEN_DAY_QUICK_PAY)
                2 -> this.sendDocumentsWithPayTerms(PayTerms.TWENTY_EIGHT_DAYS)
            }
            arg0.dismiss()
        }

        alertDialogBuilder.setNegativeButton(getString(R.string.txt_no)) { dialog, which ->
            this.showPayTermsDialog(carrierPayTerms, selectedIndex)
            dialog.dismiss()
        }
        alertDialogBuilder.setCancelable(true)
        alertDialogBuilder.show()
    }

    companion object {

        /**
         * Static, so it can outlive the activity that created it. onDestroy sets it back to null.
         */
        private var sessionAdapter: SessionDocumentAdapter? = null

        /**
         * Creates the Intent that opens this screen for the given image, PO number and document category
         */
        fun getInstance(context: Context, imageUri: String?, poNumber: Int, documentType: DocumentCategory?): Intent {
            // The extra keys must match what onCreate reads: ImageUri, PONumber and DocumentType.
            val i = Intent(context, DocumentReviewActivity::class.java)
            i.putExtra("ImageUri", imageUri)
            i.putExtra("PONumber", poNumber)
            i.putExtra("DocumentType", documentType)
            return i
        }
    }

}
