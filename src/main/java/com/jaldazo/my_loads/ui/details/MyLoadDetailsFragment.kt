package com.jaldazo.my_loads.ui.details

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import com.jaldazo.R
import com.jaldazo.analytics.AnalyticsEventHelper
import com.jaldazo.analytics.Events
import com.jaldazo.analytics.ParameterValues
import com.jaldazo.core.data.database.dao.loadUpdates.LoadUpdatesDueDao
import com.jaldazo.core.data.database.dao.security.SecurityTokenDao
import com.jaldazo.core.data.models.LaunchDarklyFeatureFlags
import com.jaldazo.core.data.models.autodispatch.LoadSecurityToken
import com.jaldazo.core.data.models.documentCapture.CarrierPayTerms
import com.jaldazo.core.data.models.documentCapture.DocumentCategory
import com.jaldazo.core.data.models.feedback.BrokerFeedback
import com.jaldazo.core.data.models.myLoads.LoadRatingRequest
import com.jaldazo.core.data.models.myLoads.MobileLoad
import com.jaldazo.core.data.models.myLoads.TempType
import com.jaldazo.core.data.models.myLoads.workflow.StopStatuses
import com.jaldazo.core.data.models.postedLoadSearch.LoadBuilderRequest
import com.jaldazo.core.utils.AppPreferencesHelper
import com.jaldazo.core.utils.AuthUtils
import com.jaldazo.core.utils.CoreCommonUtils
import com.jaldazo.databinding.BottomSheetDocumentTypeBinding
import com.jaldazo.databinding.DialogChooseWorkflowBinding
import com.jaldazo.my_loads.databinding.ActivityMyLoadsDetailsBinding
import com.jaldazo.my_loads.di.MyLoadsComponent
import com.jaldazo.my_loads.ui.BrokerFeedbackBottomSheetActivity
import com.jaldazo.my_loads.ui.MyLoadsBaseFragment
import com.jaldazo.my_loads.ui.details.loadAutomation.LoadAutomationActivity
import com.jaldazo.my_loads.ui.emailBroker.MyLoadsEmailBrokerActivity
import com.jaldazo.my_loads.ui.oneTimeCheckCall.LoadExpirationDialog
import com.jaldazo.my_loads.ui.oneTimeCheckCall.OneTimeCheckCallActivity
import com.jaldazo.support.support.SupportUtils
import com.jaldazo.ui.authentication.request.AuthRequestActivity
import com.jaldazo.ui.documentCapture.newDocumentCapture.DocumentScannerActivity
import com.jaldazo.ui.main.MainActivity
import com.jaldazo.util.CommonUtils
import com.jaldazo.util.PermissionsUtils
import com.jaldazo.util.RateMeUtils
import com.jaldazo.util.analytics.AnalyticsEventUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.io.Serializable
import javax.inject.Inject

/**
 * Pager positions are fixed across this class: 0 summary, 1 stops, 2 check calls, 3 documents and
 * 4 locations, matching both the menu item ids and the title order passed to
 * MyLoadsDetailsPagerAdapter.
 */
class MyLoadDetailsFragment : MyLoadDetailSubBaseFragment(),
    ActivityCompat.OnRequestPermissionsResultCallback {

    /**
     * Assigned in onCreateView; it is internal so the private click helpers can reach
     * fragment.binding, and any access before onCreateView throws because it is lateinit.
     */
    internal lateinit var binding: ActivityMyLoadsDetailsBinding

    @Inject
    lateinit var appPreferencesHelper: AppPreferencesHelper

    @Inject
    lateinit var myLoadDetailsViewModel: MyLoadDetailsViewModel

    @Inject
    lateinit var rateMeUtils: RateMeUtils

    @Inject
    lateinit var authUtils: AuthUtils

    @Inject
    lateinit var securityTokenDao: SecurityTokenDao

    @Inject
    lateinit var loadUpdatesDueDao: LoadUpdatesDueDao

    /**
     * Null until loadSecurityToken finishes on the IO thread; a non-null token is one of the three
     * ways to pass the access gates, and it also makes the analytics auth label read as lightly
     * authenticated.
     */
    private var securityToken: LoadSecurityToken? = null
    /**
     * Serves two roles: the toolbar uses it to report the broker-feedback open event once until
     * the dialog closes, and fetchCarrierPayTerms uses it to skip repeat pay-terms requests until
     * openDocumentTypeSheet clears it.
     */
    private var brokerFeedbackOpened = false
    /**
     * Stops a second AuthRequestActivity from being stacked while one is already on screen; it is
     * cleared when that activity returns, whatever the result.
     */
    private var authRequestPending = false
    /**
     * Kept so registerPageChangeCallback can unregister the previous callback, because
     * bindCallButtons runs several times per view and would otherwise pile up duplicate callbacks.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    /**
     * Defaults to true, so without a "fromAutoDispatch" argument the rate-me prompt is shown;
     * showRateMeOnce flips it to false after the first use.
     */
    private var fromAutoDispatch = true
    /**
     * Both this flag and openLomatWorkflow are read and cleared once in onCreateView, so building
     * a new view for the same fragment instance does not repeat the action.
     */
    private var openCheckCallScreen = false
    private var openLomatWorkflow = false
    internal var incompleteWorkflowNotification = false
    /**
     * Starts as an empty MobileLoad and is replaced from the arguments in onCreate; observers
     * later fill in its stops and checkList, and a submitted rating is written into its rating
     * field.
     */
    internal var mobileLoad: MobileLoad = MobileLoad()
    /**
     * Replaced each time the ViewModel's pay-terms LiveData emits; until then the document scanner
     * receives this empty default.
     */
    private var carrierPayTerms: CarrierPayTerms = CarrierPayTerms()
    /**
     * Taken from the "StopId" argument and 0 when absent; it selects which stop's workflow
     * loadWorkflowData requests and which status observeWorkflowSection attaches to the intent.
     */
    internal var stopId = 0

    private lateinit var toolBar: Toolbar
    private lateinit var toolbarTitle: TextView


    /**
     * The single workflow chooser sheet for this view; observeWorkflowStatus replaces its content
     * on each statuses emission, and the adapter's click handlers dismiss it.
     * showDocumentTypeSheet uses its own local sheet and does not touch this one.
     */
    internal lateinit var bottomSheetDialog: BottomSheetDialog
    /**
     * Re-inflated every time a non-empty statuses list arrives, so each chooser gets a fresh
     * layout and adapter.
     */
    private lateinit var modalBottomSheet: View

    override fun inject(myLoadsComponent: MyLoadsComponent) {
        myLoadsComponent.inject(this)
    }

    /**
     * Drops the workflow-status observers and the pager adapter with the view; the next
     * onCreateView registers observers again and setupPagerAndBottomSheet builds a new adapter.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        myLoadDetailsViewModel.getWorkflowStatus().removeObservers(viewLifecycleOwner)
        binding.pagerMyLoadsDetails.adapter = null
    }

    /**
     * The home (up) item goes through the activity's back handling rather than finishing anything
     * directly.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            finishActivity()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Forwards the result unchanged; this class adds no handling for the phone permission that
     * callTql requests.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * The in-app alert badge is refreshed on every resume when its feature flag is on. The
     * progress bar is hidden here because the workflow click handlers show it just before starting
     * another activity, and returning from that activity brings the fragment back through
     * onResume.
     */
    override fun onResume() {
        super.onResume()
        if (CoreCommonUtils.getFeatureFlag(LaunchDarklyFeatureFlags.IN_APP_ALERTS.value)) {
            launchInAppAlerts()
        }
        binding.progressHorizontal.isVisible = false
    }

    /**
     * setUpToolbar must wait until the view exists, because toolBar is only looked up from the
     * binding in onCreateView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val openBrokerFeedbackDialog = arguments?.getBoolean("setBrokerFeedbackDialog", false) ?: false
        if (openBrokerFeedbackDialog) {
            showBrokerFeedbackDialog()
        }
        setUpToolbar()
    }

    /**
     * Inflates the broker-feedback menu. The open event is reported only while
     * brokerFeedbackOpened is false, and the flag then holds it back until a dialog button or the
     * enhancement path clears it. With the enhancement flag on, a separate activity is started and
     * the flag is cleared at once; otherwise the in-fragment dialog clears it on submit or cancel.
     * Returning true marks the feedback item as handled, and other ids return false.
     */
    private fun setUpToolbar() {
        toolBar.apply {
            setCollapseIcon(
                R.drawable.ic_broker_feedback_white
            )
            inflateMenu(R.menu.broker_feedback)
            setOnMenuItemClickListener { item ->
                if (item.itemId == R.id.load_details_btn_broker_feedback) {
                    if (!brokerFeedbackOpened) {
                        AnalyticsEventUtils.reportTagManagerEvent(
                            requireActivity(),
                            Events.BROKER_FEEDBACK_INTERACTION,
                            AnalyticsEventHelper.buildCTAInteractionAnalyticsEvent(
                                appSection = ParameterValues.BROKER_FEEDBACK_MODAL,
                                ctaText = ParameterValues.FEEDBACK_ICON,
                                interaction = ParameterValues.OPEN
                            )
                        )
                        brokerFeedbackOpened = true
                    }
                    if (CoreCommonUtils.getFeatureFlag(LaunchDarklyFeatureFlags.BROKER_FEEDBACK_ENHANCEMENT.value)) {
                        Intent(
                            requireActivity(),
                            BrokerFeedbackBottomSheetActivity::class.java
                        ).apply {
                            putExtra("poNumber", mobileLoad.poNumber)
                            startActivity(this)
                        }
                        brokerFeedbackOpened = false
                    } else {
                        showBrokerFeedbackDialog()
                    }
                    true
                } else {
                    false
                }
            }
        }
    }


    /**
     * Receives the result of OneTimeCheckCallActivity; only RESULT_OK leads to the rate-me prompt,
     * and a cancelled or failed check call shows nothing.
     */
    private val checkCallLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                rateMeUtils.showRateMeDialog(requireActivity())
            }
        }

    /**
     * Acts only on LoadAutomationActivity's own result code and only when extras are present. The
     * two booleans are independent, so one result can both show the rate-me prompt and switch to
     * the documents page; both default to false when missing.
     */
    internal val loadAutomationLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == LoadAutomationActivity.RESULT_LOAD_AUTOMATION && it.data?.extras != null) {
                val showRateMe = it.data?.getBooleanExtra("ShowRateMeDialog", false) ?: false
                val showDocuments = it.data?.getBooleanExtra("ShowMeDocuments", false) ?: false
                if (showRateMe) {
                    rateMeUtils.showRateMeDialog(requireActivity())
                }
                if (showDocuments) {
                    navigateToDocuments()
                }
            }
        }

    /**
     * Page 3 is documents; the item is made checkable before it is checked so the selection shows
     * even when it was navigated to programmatically.
     */
    fun navigateToDocuments() {
        binding.bottomSheetNavigation.bottomNav.menu.findItem(R.id.menu_documents).isCheckable = true
        binding.bottomSheetNavigation.bottomNav.menu.findItem(R.id.menu_documents).isChecked = true
        binding.pagerMyLoadsDetails.currentItem = 3
    }

    /**
     * Goes through the activity's back handling, so the host decides whether that pops this
     * fragment or closes the screen.
     */
    fun finishActivity() {
        requireActivity().onBackPressed()
    }

    /**
     * Suspends on the DAO lookup by PO number and leaves securityToken null when there is no row
     * for this load; callers run it on Dispatchers.IO.
     */
    suspend fun loadSecurityToken() {
        securityToken =
            securityTokenDao.getSecurityTokenByPO(mobileLoad.poNumber)
    }

    /**
     * The token is loaded first, then stops and checklist are requested only when the load carries
     * no stops and a full login is valid. The answers arrive through the getLoadStops and
     * getChecklist observers set in loadStopsAndChecklist, not as return values. activity?.let
     * makes the condition false once the fragment is detached.
     */
    suspend fun loadSecurityTokenAndStops() {
        loadSecurityToken()
        if (mobileLoad.stops.isNullOrEmpty() && activity?.let { AuthUtils.isAuthenticationValid(it) } == true) {
            myLoadDetailsViewModel.getChecklist(mobileLoad.poNumber)
            myLoadDetailsViewModel.getStopsForLoad(mobileLoad.poNumber)
        }
    }

    /**
     * Runs however the auth activity ends: the pending flag clears and the check-call button, made
     * unclickable in onCheckCallClick, becomes tappable again. It continues only when data is
     * present, "FromCancelLogin" is absent or false, and the result code is RESULT_FROM_LOGIN.
     * Buttons are rebound so the hasLoadAccess snapshot reflects the new login, and FinishAction
     * chooses the page; for example "menuDocuments" opens page 3, while a missing or unknown value
     * falls back to the summary.
     */
    private val authRequestLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            authRequestPending = false
            binding.bottomSheetNavigation.btnMyLoadsDetailsCheckcall.isClickable = true
            if (it?.data?.getBooleanExtra("FromCancelLogin", false)
                    ?.not() == true && it.resultCode == CommonUtils.RESULT_FROM_LOGIN
            ) {
                bindCallButtons()
                when (it.data?.getStringExtra("FinishAction")) {
                    "menuStops" -> openStops()
                    "menuAddDocuments" -> fetchCarrierPayTerms()
                    "menuRateLoad" -> onRateLoadClick()
                    "menuDocuments" -> navigateToDocuments()
                    "menuCheckCalls" -> openCheckCalls()
                    else -> openSummary()
                }
            }
        }

    /**
     * The light-auth check runs on IO and the UI work on Main. The scope is created here rather
     * than from the view lifecycle, so the main block first returns if the fragment was detached
     * or lost its view meanwhile. On success it registers the workflow-status observer and then
     * requests statuses, and the chooser appears when they arrive; on failure it requests login
     * with "menuCheckCalls".
     */
    fun checkLightAuthAndProceed() {
        CoroutineScope(Dispatchers.IO).launch {
            val isLightAuth = authUtils.isLightAuthenticationValid()
            withContext(Dispatchers.Main) {
                if (!isAdded || view == null) return@withContext
                if (isLightAuth || AuthUtils.isAuthenticationValid(requireActivity())) {
                    observeWorkflowStatus()
                    loadAutomationStatuses()
                } else {
                    launchAuthRequest("menuCheckCalls")
                }
            }
        }
    }

    /**
     * Repeat calls are ignored while one request is open. menuSelected travels as the FinishAction
     * extra, and authRequestLauncher reads FinishAction from the returned data to decide the
     * destination.
     */
    fun launchAuthRequest(menuSelected: String) {
        if (!authRequestPending) {
            authRequestPending = true
            authRequestLauncher.launch(
                Intent(
                    requireActivity(), AuthRequestActivity::class.java
                ).putExtra("FinishAction", menuSelected)
            )
        }
    }

    /**
     * Position 0 is the summary page; the summary item is always present, so it is checked
     * directly without making it checkable first.
     */
    fun openSummary() {
        binding.bottomSheetNavigation.bottomNav.menu.findItem(R.id.menu_summary).isChecked = true
        binding.pagerMyLoadsDetails.currentItem = 0
    }

    /**
     * Same pattern as navigateToDocuments for page 2, used after a login started from the
     * check-call path.
     */
    fun openCheckCalls() {
        binding.bottomSheetNavigation.bottomNav.menu.findItem(R.id.menu_check_calls).isCheckable = true
        binding.bottomSheetNavigation.bottomNav.menu.findItem(R.id.menu_check_calls).isChecked = true
        binding.pagerMyLoadsDetails.currentItem = 2
    }

    /**
     * The lambda always returns false, which keeps BottomNavigationView from selecting the tapped
     * item by itself; each branch checks its item by hand, so a tab refused for lack of access
     * leaves the old selection showing. Stops, check calls and documents recheck access live on
     * every tap, unlike the snapshot in bindCallButtons, and summary and locations are never
     * gated.
     */
    fun bindBottomNavigation() {
        binding.bottomSheetNavigation.bottomNav.setOnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.menu_summary -> {
                    binding.pagerMyLoadsDetails.currentItem = 0
                    binding.bottomSheetNavigation.bottomNav.menu.findItem(R.id.menu_summary).isChecked =
                        true
                }

                R.id.menu_stops -> {
                    if (securityToken != null || AuthUtils.isAuthenticationValid(
                            requireActivity()
                        ) || !mobileLoad.stops.isNullOrEmpty()
                    ) {
                        binding.bottomSheetNavigation.bottomNav.menu.findItem(R.id.menu_stops).isChecked =
                            true
                        binding.pagerMyLoadsDetails.currentItem = 1
                    } else {
                        launchAuthRequest("menuStops")
                        // Returning early here skips the page change; the auth result handler
                        // later opens the tab named in FinishAction.
                        return@setOnItemSelectedListener false
                    }
                }

                R.id.menu_check_calls -> {
                    if (securityToken != null || AuthUtils.isAuthenticationValid(
                            requireActivity()
                        ) || !mobileLoad.stops.isNullOrEmpty()
                    ) {
                        binding.bottomSheetNavigation.bottomNav.menu.findItem(R.id.menu_check_calls).isChecked =
                            true
                        binding.pagerMyLoadsDetails.currentItem = 2
                    } else {
                        launchAuthRequest("menuCheckCalls")
                        return@setOnItemSelectedListener false
                    }
                }

                R.id.menu_documents -> {
                    if (securityToken != null || AuthUtils.isAuthenticationValid(
                            requireActivity()
                        ) || !mobileLoad.stops.isNullOrEmpty()
                    ) {
                        binding.bottomSheetNavigation.bottomNav.menu.findItem(R.id.menu_documents).isChecked =
                            true
                        binding.pagerMyLoadsDetails.currentItem = 3
                    } else {
                        launchAuthRequest("menuDocuments")
                        return@setOnItemSelectedListener false
                    }
                }

                R.id.menu_locations -> {
                    binding.pagerMyLoadsDetails.currentItem = 4
                    binding.bottomSheetNavigation.bottomNav.menu.findItem(R.id.menu_locations).isChecked =
                        true
                }
            }
            return@setOnItemSelectedListener false
        }
    }

    /**
     * This gate differs from hasLoadAccess: a valid login or a non-empty salesPersonName is
     * enough. With access but no stops yet, the button is disabled instead of opening anything,
     * and nothing in this class turns isEnabled back on. Without access, login is requested with
     * "menuAddDocuments", whose result calls fetchCarrierPayTerms.
     */
    fun bindAddDocumentButton() {
        binding.bottomSheetNavigation.btnMyLoadsDetailsAddDocument.setOnClickListener {
            it.isClickable = false
            if (AuthUtils.isAuthenticationValid(requireActivity()) || !mobileLoad.salesPersonName.isNullOrEmpty()) {
                if (!mobileLoad.stops.isNullOrEmpty()) {
                    fetchCarrierPayTerms()
                } else {
                    binding.bottomSheetNavigation.btnMyLoadsDetailsAddDocument.isEnabled = false
                }
            } else {
                launchAuthRequest("menuAddDocuments")
            }
            it.isClickable = true
        }
    }

    /**
     * The first call asks the ViewModel for pay terms, whose factoring answer reaches
     * observeFactoring and opens the document type sheet. Later calls send no request while
     * brokerFeedbackOpened stays true, which lasts until openDocumentTypeSheet clears it or a
     * broker-feedback button does.
     */
    fun fetchCarrierPayTerms() {
        if (!brokerFeedbackOpened) {
            myLoadDetailsViewModel.getCarrierPayTerms(
                AuthUtils.isDriverRole(requireContext()),
                mobileLoad.poNumber
            )
        }
        brokerFeedbackOpened = true
    }

    /**
     * Sends whatever carrierPayTerms holds at that moment, so an empty CarrierPayTerms goes along
     * if the pay-terms observer has not fired yet.
     */
    fun launchDocumentScanner(documentType: DocumentCategory) {
        Intent(requireActivity(), DocumentScannerActivity::class.java).apply {
            putExtra("PONumber", mobileLoad.poNumber)
            putExtra("DocumentType", documentType)
            putExtra("PayTerms", carrierPayTerms)
            startActivity(this)
        }
    }

    /**
     * Clears the guard set by fetchCarrierPayTerms so the next add-document tap can fetch pay
     * terms again, then shows the sheet using the load's originals-required flag.
     */
    fun openDocumentTypeSheet(isFactoring: Boolean) {
        brokerFeedbackOpened = false
        showDocumentTypeSheet(this, mobileLoad.customerRequiresOriginalBols, isFactoring)
    }

    /**
     * Each call creates and shows a new sheet. Every choice stores its category in preferences
     * before starting the scanner, and reports an analytics event whose auth label is lightly
     * authenticated with a token, unauthenticated for the anonymous role, and authenticated
     * otherwise. For final payment on a factored load, an alert is shown instead, and its OK
     * button opens this sheet again.
     */
    fun showDocumentTypeSheet(
        fragment: Fragment,
        isOriginalsRequired: Boolean,
        isFactoring: Boolean
    ) {
        val sheetView = requireActivity().layoutInflater.inflate(
            R.layout.bottom_sheet_document_type, null
        )
        val bottomSheetDialog = BottomSheetDialog(
            requireActivity(), R.style.RoundedBottomSheetTheme
        )
        bottomSheetDialog.setContentView(sheetView)
        bottomSheetDialog.setCanceledOnTouchOutside(true)
        bottomSheetDialog.setCancelable(true)
        bottomSheetDialog.show()

        // This local binding hides the fragment's binding field, so every binding reference in the
        // listeners below points to the sheet's views.
        val binding = BottomSheetDocumentTypeBinding.bind(sheetView)
        binding.btnBsLumper.setOnClickListener {
            AppPreferencesHelper(requireContext(), Gson()).currentDocumentCaptureType = DocumentCategory.LUMPER
            launchDocumentScanner(DocumentCategory.LUMPER)
            AnalyticsEventUtils.reportTagManagerEvent(
                requireActivity(),
                Events.ADD_DOCUMENT_CONVERSION,
                AnalyticsEventHelper.buildDocumentConversionAnalyticsEvent(
                    ParameterValues.MY_LOADS,
                    ParameterValues.LUMPER_RECEIPT,
                    ParameterValues.DOCUMENTS_ICON,
                    if (securityToken != null) {
                        ParameterValues.LIGHTLY_AUTHENTICATED
                    } else {
                        if (AuthUtils.isAnonymousRole(context)) ParameterValues.UNAUTHENTICATED else ParameterValues.AUTHENTICATED
                    }
                )
            )
            bottomSheetDialog.dismiss()
        }

        binding.btnBsBol.setOnClickListener {
            AppPreferencesHelper(requireContext(), Gson()).currentDocumentCaptureType =
                DocumentCategory.FUEL_ADVANCE_OR_LOADED_BOL
            launchDocumentScanner(DocumentCategory.FUEL_ADVANCE_OR_LOADED_BOL)
            AnalyticsEventUtils.reportTagManagerEvent(
                requireActivity(),
                Events.ADD_DOCUMENT_CONVERSION,
                AnalyticsEventHelper.buildDocumentConversionAnalyticsEvent(
                    ParameterValues.MY_LOADS,
                    ParameterValues.BOL,
                    ParameterValues.DOCUMENTS_ICON,
                    if (securityToken != null) {
                        ParameterValues.LIGHTLY_AUTHENTICATED
                    } else {
                        if (AuthUtils.isAnonymousRole(context)) ParameterValues.UNAUTHENTICATED else ParameterValues.AUTHENTICATED
                    }
                )
            )
            bottomSheetDialog.dismiss()
        }

        binding.btnBsFinalPayment.setOnClickListener {
            AnalyticsEventUtils.reportTagManagerEvent(
                requireActivity(),
                Events.ADD_DOCUMENT_CONVERSION,
                AnalyticsEventHelper.buildDocumentConversionAnalyticsEvent(
                    ParameterValues.MY_LOADS,
                    ParameterValues.FINAL_PAYMENT_PAPERWORK,
                    ParameterValues.DOCUMENTS_ICON,
                    if (securityToken != null) {
                        ParameterValues.LIGHTLY_AUTHENTICATED
                    } else {
                        if (AuthUtils.isAnonymousRole(context)) ParameterValues.UNAUTHENTICATED else ParameterValues.AUTHENTICATED
                    }
                )
            )
            // For factored loads the scanner is not opened; the sheet is dismissed, the alert
            // shown, and OK reopens the sheet with isFactoring still true, so picking final
            // payment again leads back to the same alert.
            if (isFactoring) {
                val builder = AlertDialog.Builder(activity)
                builder.setPositiveButton(R.string.txt_ok) { dialog, _ ->
                    dialog.dismiss()
                    showDocumentTypeSheet(fragment, isOriginalsRequired, true)
                }
                builder.setMessage(R.string.contact_fac_comp)
                builder.setTitle(R.string.txt_submit_final_paperwork)
                val dialog: Dialog = builder.create()
                bottomSheetDialog.dismiss()
                dialog.show()
            } else {
                AppPreferencesHelper(requireContext(), Gson()).currentDocumentCaptureType =
                    DocumentCategory.FINAL_PAYMENT_PAPERWORK
                launchDocumentScanner(DocumentCategory.FINAL_PAYMENT_PAPERWORK)
                bottomSheetDialog.dismiss()
            }
        }
    }

    /**
     * Builds the rating dialog from the request's rating, star count and step size. Tapping the
     * contact row toggles the switch, and the switch changes the comment label between required
     * and optional text. Submit reads the switch directly (see setRatingSubmitListener), so the
     * state at submit time decides contactMe.
     */
    fun showRatingDialog(loadRatingRequest: LoadRatingRequest) {
        val dialogBuilder = androidx.appcompat.app.AlertDialog.Builder(requireActivity())
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.dialog_load_rating, null)
        val ratingBar = dialogView.findViewById<RatingBar>(R.id.dialog_rating_bar)
        val tvRatingDialogError = dialogView.findViewById<TextView>(R.id.tv_load_rating_error)
        val llRatingContact = dialogView.findViewById<LinearLayout>(R.id.ll_rating_contact)
        val switchRatingContact = dialogView.findViewById<SwitchCompat>(R.id.switch_rating_contact)
        val tvRatingCommentLabel = dialogView.findViewById<TextView>(R.id.tv_rating_comment_label)
        val etComments = dialogView.findViewById<EditText>(R.id.et_rating_comment)
        ratingBar.rating = loadRatingRequest.rating
        ratingBar.numStars = loadRatingRequest.numStars
        ratingBar.stepSize = loadRatingRequest.stepSize
        if (switchRatingContact.isChecked) {
            tvRatingCommentLabel.text = resources.getString(R.string.comments_req)
        }
        llRatingContact.setOnClickListener {
            switchRatingContact.isChecked = !switchRatingContact.isChecked
        }
        switchRatingContact.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                tvRatingCommentLabel.text = resources.getString(R.string.comments_req)
                loadRatingRequest.contactMe = true
            } else {
                tvRatingCommentLabel.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.ux_text
                    )
                )
                tvRatingCommentLabel.text = resources.getString(R.string.txt_comments)
                loadRatingRequest.contactMe = true
                if (loadRatingRequest.rating > 0) {
                    tvRatingDialogError.visibility = View.GONE
                }
            }
        }
        dialogBuilder.setView(dialogView)
        dialogBuilder.setTitle(resources.getString(R.string.txt_rate))
        // A placeholder listener; the real submit handler is attached to the button after show(),
        // because the default AlertDialog button behaviour dismisses the dialog on every click,
        // which would allow submitting without validation.
        val positiveClickListener =
            DialogInterface.OnClickListener { _, _ -> /* override below */ }
        dialogBuilder.setPositiveButton(getString(R.string.txt_submit), positiveClickListener)
        dialogBuilder.setNegativeButton(
            getString(R.string.txt_cancel)
        ) { dialogInterface, _ ->
            AnalyticsEventUtils.reportTagManagerEvent(
                requireActivity(),
                Events.RATING_CONVERSION,
                AnalyticsEventHelper.buildCTAMenuNavigation(
                    ParameterValues.RATE_LOAD,
                    ParameterValues.CANCEL
                )
            )
            // The keyboard is hidden and the input type cleared before dismissing so the soft
            // keyboard does not linger over the screen once the dialog is gone.
            val imm =
                requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(etComments.windowToken, 0)
            etComments.inputType = InputType.TYPE_NULL
            dialogInterface.dismiss()
        }
        dialogBuilder.setCancelable(true)
        val dialog = dialogBuilder.create()
        // The dialog must be shown before setRatingSubmitListener runs, since
        // AlertDialog.getButton returns null until the buttons are created by show().
        dialog.show()
        setRatingSubmitListener(
            dialog,
            loadRatingRequest,
            ratingBar,
            switchRatingContact,
            etComments,
            tvRatingDialogError
        )
    }

    /**
     * Without a network connection only the network dialog appears. A rating of 0 always fails,
     * and when contact is requested a comment is also needed: rating 4 with contact off passes;
     * rating 4 with contact on and an empty comment fails. A failure marks the bar with the error
     * background, reports a fields-required event and shows the error text while leaving the
     * dialog open. A pass stores the rating on mobileLoad and calls saveRating.
     */
    fun setRatingSubmitListener(
        dialog: androidx.appcompat.app.AlertDialog,
        loadRatingRequest: LoadRatingRequest,
        ratingBar: RatingBar,
        switchRatingContact: SwitchCompat,
        etComments: EditText,
        tvRatingDialogError: TextView
    ) {
        val submitButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
        submitButton.setOnClickListener {
            if (SupportUtils.isNetworkConnected(requireActivity())) {
                loadRatingRequest.rating = ratingBar.rating
                loadRatingRequest.contactMe = switchRatingContact.isChecked
                loadRatingRequest.comments = etComments.text.toString()
                var allowDialogClose = false
                if (loadRatingRequest.rating != 0f) {
                    if (!loadRatingRequest.comments.isNullOrEmpty() || !loadRatingRequest.contactMe) {
                        ratingBar.setBackgroundResource(R.drawable.bg_transparent)
                        mobileLoad.rating = loadRatingRequest.rating
                        allowDialogClose = true
                    } else {
                        ratingBar.setBackgroundResource(R.drawable.bg_web_text_box_error)
                    }
                } else {
                    ratingBar.setBackgroundResource(R.drawable.bg_web_text_box_error)
                }
                if (allowDialogClose) {
                    // Only an explicit false from isLoadRatingSaved dismisses with the thank-you
                    // toast and analytics; true or null shows the error toast and keeps the dialog
                    // open. saveRating below runs in both cases.
                    if (myLoadDetailsViewModel.isLoadRatingSaved().value == false) {
                        Toast.makeText(
                            requireActivity(),
                            getString(R.string.txt_feedback),
                            Toast.LENGTH_LONG
                        ).show()
                        val imm = requireActivity().getSystemService(
                            Context.INPUT_METHOD_SERVICE
                        ) as InputMethodManager
                        imm.hideSoftInputFromWindow(etComments.windowToken, 0)
                        etComments.inputType = InputType.TYPE_NULL
                        AnalyticsEventUtils.reportTagManagerEvent(
                            requireActivity(),
                            Events.RATING_CONVERSION,
                            AnalyticsEventHelper.buildSecondaryInteractionAnalyticEvent(
                                ParameterValues.RATE_LOAD,
                                ParameterValues.SUBMIT,
                                if (loadRatingRequest.contactMe) ParameterValues.SUBMIT_CONTACT else ParameterValues.SUBMIT_NO_CONTACT,
                                if (loadRatingRequest.contactMe) ParameterValues.TOGGLE_ON else ParameterValues.TOGGLE_OFF
                            )
                        )
                        dialog.dismiss()
                    } else {
                        Toast.makeText(
                            requireActivity(),
                            getString(R.string.txt_error_rating),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                    tvRatingDialogError.visibility = View.GONE
                    myLoadDetailsViewModel.saveRating(
                        mobileLoad,
                        loadRatingRequest.comments,
                        loadRatingRequest.contactMe
                    )
                } else {
                    AnalyticsEventUtils.reportTagManagerEvent(
                        requireActivity(),
                        Events.RATING_CONVERSION,
                        AnalyticsEventHelper.buildCTAInteractionAnalyticsEvent(
                            ParameterValues.RATE_LOAD,
                            ParameterValues.SUBMIT,
                            ParameterValues.SUBMIT_FIELDS_REQUIRED
                        )
                    )
                    tvRatingDialogError.visibility = View.VISIBLE
                }
            } else {
                SupportUtils.showNetworkDialog(requireActivity())
            }
        }
    }

    /**
     * Every value is read only if its key exists, so defaults such as fromAutoDispatch = true and
     * the empty MobileLoad survive a missing key. newInstance writes every key except MobileLoad
     * when the load passed in is null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { args ->
            if (args.containsKey("StopId")) { stopId = args.getInt("StopId") }
            if (args.containsKey(ARG_MOBILE_LOAD)) {
                mobileLoad = CommonUtils.getSerializableCompat(args, ARG_MOBILE_LOAD, MobileLoad::class.java)
            }
            if (args.containsKey("fromAutoDispatch")) {
                fromAutoDispatch = args.getBoolean("fromAutoDispatch")
            }
            if (args.containsKey("openCheckCallScreen")) {
                openCheckCallScreen = args.getBoolean("openCheckCallScreen")
            }
            if (args.containsKey("OpenLomatWorkflow")) {
                openLomatWorkflow = args.getBoolean("OpenLomatWorkflow")
            }
            if (args.containsKey("IsIncompleteWorkflowNotification")) {
                incompleteWorkflowNotification = args.getBoolean("IsIncompleteWorkflowNotification")
            }
        }
    }

    /**
     * Order matters here: binding first, then the toolbar lookups that setUpDetailFragment and
     * setUpToolbar need, then the chooser sheet before any observer can show it, then the current
     * load is handed to the ViewModel before stops are requested. Buttons are bound once right
     * away and again after the security token loads, because hasLoadAccess is a snapshot.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ActivityMyLoadsDetailsBinding.inflate(inflater, container, false)
        // Opening the check-call screen from the arguments works through the expiration LiveData:
        // the observer registered with legacyCheckCall = true opens the check-call or expiration
        // screen once a value arrives.
        if (openCheckCallScreen) {
            openCheckCallScreen = false
            if (!myLoadDetailsViewModel.getExpirationType().hasObservers()) {
                observeExpirationType(true, null)
            }
        }
        binding.progressHorizontal.isVisible = false
        bindCallButtons()
        toolBar = binding.root.findViewById(R.id.fragment_toolbar)
        toolbarTitle = binding.root.findViewById(R.id.toolbar_title)
        setUpDetailFragment()
        bottomSheetDialog = BottomSheetDialog(requireActivity(), R.style.RoundedBottomSheetTheme)
        myLoadDetailsViewModel.setCurrentMobileLoad(mobileLoad)
        showRateMeOnce()
        observeLoadingView()
        observeToastMessage()
        observeFactoring()
        loadStopsAndChecklist()
        observeSubmitMessage()
        CoroutineScope(Dispatchers.IO).launch {
            loadSecurityTokenAndStops()
            withContext(Dispatchers.Main) {
                // The IO coroutine is not tied to the view, so the rebind is skipped if the
                // fragment was detached or lost its view while the token was loading.
                if (isAdded && view != null) bindCallButtons()
            }
        }
        // With OpenLomatWorkflow set, the workflow is loaded and LoadAutomationActivity opens
        // automatically for stopId; otherwise only the status observer is registered, and the
        // chooser waits for a check-call tap to request statuses.
        if (openLomatWorkflow) {
            openLomatWorkflow = false
            observeWorkflowSection()
            loadWorkflowData()
        } else {
            observeWorkflowStatus()
        }
        return binding.root
    }


    /**
     * The title is set twice; the second assignment, with the PO number, is the one that shows.
     * Before going back, the navigation click shows the activity's support action bar again.
     */
    private fun setUpDetailFragment() {
        toolBar.apply {
            setNavigationIcon(R.drawable.ic_back_button)
            toolbarTitle.text = getString(R.string.txt_load_details)
            setNavigationOnClickListener {
                (activity as AppCompatActivity).supportActionBar!!.show()
                requireActivity().onBackPressed()
            }
        }
        toolbarTitle.text = getString(R.string.txt_my_load_po, mobileLoad.poNumber)
    }

    /**
     * Consumes fromAutoDispatch, so the prompt shows at most once per fragment instance even if
     * the view is rebuilt.
     */
    fun showRateMeOnce() {
        if (fromAutoDispatch) {
            fromAutoDispatch = false
            rateMeUtils.showRateMeDialog(requireActivity())
        }
    }

    /**
     * isStopDue feeds the load-updates LiveData that the chooser rows observe for their red dot.
     * The DAO lookup runs on IO and the badge change on Main: a due-update row for this PO adds
     * the check-calls badge, and no row removes it. getOrCreateBadge reuses an existing badge, so
     * repeated resumes do not stack badges.
     */
    fun launchInAppAlerts() {
        myLoadDetailsViewModel.isStopDue()
        CoroutineScope(Dispatchers.IO).launch {
            val loadUpdateDue = loadUpdatesDueDao.getLoadUpdateDuePoExists(mobileLoad.poNumber)
            if (loadUpdateDue != null) {
                withContext(Dispatchers.Main) {
                    binding.bottomSheetNavigation.bottomNav.getOrCreateBadge(R.id.menu_check_calls)
                }
            } else {
                withContext(Dispatchers.Main) {
                    binding.bottomSheetNavigation.bottomNav.removeBadge(R.id.menu_check_calls)
                }
            }
        }
    }

    /**
     * Acts as a one-shot listener: after the first emission, null or not, every observer this view
     * registered on the submit message is removed. A non-null message is shown only while
     * attached, and submitMessageDismiss is then called on the ViewModel.
     */
    fun observeSubmitMessage() {
        myLoadDetailsViewModel.getSubmitMessage().observe(viewLifecycleOwner) {
            it?.let {
                if (isAdded) {
                    Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
                    myLoadDetailsViewModel.submitMessageDismiss()
                }
            }
            myLoadDetailsViewModel.getSubmitMessage().removeObservers(viewLifecycleOwner)
        }
    }

    /**
     * The dialog comes from builder.show(), so it is already visible when the listeners are
     * attached. Rate load follows the same auth and status checks as onRateLoadClick; find reload
     * reports analytics, dismisses and hands off to goToFreightFinder.
     */
    fun showMoreDialog() {
        val dialogBuilder = androidx.appcompat.app.AlertDialog.Builder(requireActivity())
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.dialog_my_loads_more, null)
        val btnMoreRateLoad = dialogView.findViewById<Button>(R.id.btn_my_loads_more_rate_load)
        val btnMoreFindReload = dialogView.findViewById<Button>(R.id.btn_my_loads_more_find_reload)
        dialogBuilder.setView(dialogView)
        val dialog = dialogBuilder.show()
        dialog.setCancelable(true)
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        btnMoreRateLoad.setOnClickListener {
            onRateLoadClick()
            dialog.dismiss()
        }
        btnMoreFindReload.setOnClickListener {
            handleMyLoadsInteractionAnalyticEvent(
                MyLoadsBaseFragment.AnalyticsController(
                    requireActivity(),
                    authUtils,
                    mobileLoad,
                    isCtaOrAlt = true,
                    isStopsPage = false,
                    ParameterValues.FIND_RELOAD_ICON,
                    ParameterValues.FIND_RELOAD
                )
            )
            dialog.dismiss()
            goToFreightFinder()
        }
    }

    /**
     * Requires the host activity to be MainActivity; any other host throws ClassCastException at
     * this cast.
     */
    fun goToFreightFinder() {
        val request = LoadBuilderRequest(mobileLoad)
        (activity as MainActivity).goToFreightFinder(request)
    }

    /**
     * Registers an observer and waits; the intent is built only when a workflow section with a
     * non-empty id arrives, and callers request that section right after this call. The Stop extra
     * is added only for a named stop. Temperature is a pair: a single-temperature load of 36 sends
     * (36, 36), a range of 34 to 38 sends (34, 38), and other types send only TempUnit. The
     * observer is removed before launching so a later emission cannot start a second activity.
     */
    fun openLoadAutomation(stopStatuses: StopStatuses) {
        if (isAdded) {
            myLoadDetailsViewModel.getWorkflowSection().observe(viewLifecycleOwner) {
                if (it != null && it.id.isNotEmpty()) {
                    Intent(requireActivity(), LoadAutomationActivity::class.java).apply {
                        if (stopStatuses.stopName.isNotEmpty()) {
                            putExtra("Stop", stopStatuses)
                        }
                        putExtra(ARG_MOBILE_LOAD, mobileLoad)
                        putExtra("Workflow", it)
                        if (!mobileLoad.degreeUnit.isNullOrEmpty()) {
                            if (mobileLoad.temperatureTypeId == TempType.ONETEMP.value) {
                                putExtra(
                                    "Temperature",
                                    Pair(mobileLoad.maxTemperature, mobileLoad.maxTemperature)
                                )
                            } else if (mobileLoad.temperatureTypeId == TempType.TEMPRANGE.value) {
                                putExtra(
                                    "Temperature",
                                    Pair(mobileLoad.minTemperature, mobileLoad.maxTemperature)
                                )
                            }
                            putExtra("TempUnit", mobileLoad.degreeUnit)
                        }
                        myLoadDetailsViewModel.getWorkflowSection()
                            .removeObservers(viewLifecycleOwner)
                        myLoadDetailsViewModel.onDestroy()
                        loadAutomationLauncher.launch(this)
                    }
                }
            }
        }
    }


    /**
     * Used for the OpenLomatWorkflow path, which needs both the statuses and the workflow that
     * loadWorkflowData requests. Each statuses emission registers a section observer; once a
     * section with an id arrives, the stop whose stopId matches this fragment's is attached when
     * found, and the activity is launched through loadAutomationLauncher.
     */
    fun observeWorkflowSection() {
        myLoadDetailsViewModel.getWorkflowStatus().observe(viewLifecycleOwner) { statuses ->
            myLoadDetailsViewModel.getWorkflowSection()
                .observe(viewLifecycleOwner) { workflowSection ->
                    if (workflowSection != null && workflowSection.id.isNotEmpty()) {
                        val stop = statuses?.statuses?.firstOrNull { it.stopId == stopId }
                        Intent(requireActivity(), LoadAutomationActivity::class.java).apply {
                            if (stop != null) {
                                putExtra("Stop", stop)
                            }
                            putExtra(ARG_MOBILE_LOAD, mobileLoad)
                            putExtra("Workflow", workflowSection)
                            myLoadDetailsViewModel.getWorkflowSection()
                                .removeObservers(viewLifecycleOwner)
                            myLoadDetailsViewModel.onDestroy()
                            loadAutomationLauncher.launch(this)
                        }
                    }
                }
        }
    }

    /**
     * for stops selection bottom sheet to display the stops info , status, and button status
     */
    inner class ChooseWorkflowAdapter(private val stopsList: List<StopStatuses>) :
        RecyclerView.Adapter<ChooseWorkflowAdapter.SelectWorkflowViewHolder>() {

        /**
         * Returns at once when the fragment is detached, since getString and the ViewModel below
         * need an attached fragment. A completed stop hides the workflow button and shows the
         * tappable completed label. An open stop is shown as an expired, disabled button when the
         * whole load's expiration is PAST_DATE or the stop itself is expired.
         */
        override fun onBindViewHolder(holder: SelectWorkflowViewHolder, position: Int) {
            if (!isAdded) return
            stopsList[position].apply {
                with(holder) {
                    stopType.text = this@apply.stopTypeDisplay
                    location.text = stopName
                    if (completed) {
                        workFlowBtn.visibility = View.INVISIBLE
                        completedView.visibility = View.VISIBLE
                        completedView.isClickable = true
                    } else {
                        if (myLoadDetailsViewModel.getExpirationType().value == MyLoadDetailsViewModel.Expiration.PAST_DATE || this@apply.isExpired) {
                            workFlowBtn.text = getString(R.string.txt_expired)
                            workFlowBtn.backgroundTintList = ContextCompat.getColorStateList(
                                this@MyLoadDetailsFragment.context, R.color.transparent_gray_3
                            )
                            workFlowBtn.setTextColor(
                                ContextCompat.getColor(
                                    this@MyLoadDetailsFragment.context, R.color.ux_expired_gray
                                )
                            )
                            workFlowBtn.isEnabled = false
                        }
                    }
                    // With in-app alerts on, any emission of the load-updates LiveData shows this
                    // row's red dot; the emitted value is not checked.
                    if (CoreCommonUtils.getFeatureFlag(LaunchDarklyFeatureFlags.IN_APP_ALERTS.value)) {
                        myLoadDetailsViewModel.getLoadUpdates().observe(viewLifecycleOwner) {
                            icStopDue.isVisible = true
                        }
                    }
                    // Both row click handlers follow the same order: block double taps, show
                    // progress (hidden again in onResume), report analytics and dismiss the
                    // chooser. openLoadAutomation registers its observer before getLomatWorkflow
                    // requests the section, and removing the status observers stops the chooser
                    // from being rebuilt by a later emission and lets observeWorkflowStatus
                    // register again next time.
                    completedView.setOnClickListener {
                       if (isAdded) {
                           it.isClickable = false
                           binding.progressHorizontal.isVisible = true
                           handleMyLoadsInteractionAnalyticEvent(
                               MyLoadsBaseFragment.AnalyticsController(
                                   requireActivity(),
                                   authUtils,
                                   mobileLoad,
                                   isCtaOrAlt = false,
                                   isStopsPage = false,
                                   ParameterValues.VIEW,
                                   ParameterValues.VIEW_COMPLETED_WORKFLOW
                               )
                           )
                           bottomSheetDialog.dismiss()
                           openLoadAutomation(this@apply)
                           myLoadDetailsViewModel.getLomatWorkflow(
                               this@apply.stopId,
                               mobileLoad.poNumber,
                               mobileLoad.trailerTypeId
                           )
                           myLoadDetailsViewModel.getWorkflowStatus()
                               .removeObservers(viewLifecycleOwner)
                           myLoadDetailsViewModel.onDestroy()
                       }
                    }
                    workFlowBtn.setOnClickListener {
                        if (isAdded) {
                            it.isClickable = false
                            binding.progressHorizontal.isVisible = true
                            handleMyLoadsInteractionAnalyticEvent(
                                MyLoadsBaseFragment.AnalyticsController(
                                    requireActivity(),
                                    authUtils,
                                    mobileLoad,
                                    isCtaOrAlt = false,
                                    isStopsPage = false,
                                    ParameterValues.UPDATE,
                                    ParameterValues.UPDATE_INCOMPLETE_WORKFLOW
                                )
                            )
                            bottomSheetDialog.dismiss()
                            openLoadAutomation(this@apply)
                            myLoadDetailsViewModel.getLomatWorkflow(
                                this@apply.stopId,
                                mobileLoad.poNumber,
                                mobileLoad.trailerTypeId
                            )
                            myLoadDetailsViewModel.getWorkflowStatus()
                                .removeObservers(viewLifecycleOwner)
                            myLoadDetailsViewModel.onDestroy()
                        }
                    }
                }
            }
        }

        /**
         * One row per stop status passed to the adapter; an empty list is never handed in, because
         * observeWorkflowStatus takes the legacy path for empty statuses.
         */
        override fun getItemCount(): Int {
            return stopsList.size
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): SelectWorkflowViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_stops, parent, false)
            return SelectWorkflowViewHolder(view)
        }

        /**
         * Looks up each row view once so onBindViewHolder does no findViewById calls while
         * scrolling.
         */
        inner class SelectWorkflowViewHolder(view: View) :
            RecyclerView.ViewHolder(view) {
            var stopType: TextView = view.findViewById(R.id.txt_stop_type)
            var location: TextView = view.findViewById(R.id.txt_location)
            var workFlowBtn: Button = view.findViewById(R.id.btn_workflow)
            var completedView: TextView = view.findViewById(R.id.tv_completed_workflow)
            var icStopDue: ImageView = view.findViewById(R.id.img_red_dot)
        }
    }

    /**
     * The hasObservers guard prevents a second registration, which would build and show the
     * chooser twice per emission. A non-null result re-enables the check-call button. Non-empty
     * statuses open the chooser, and an empty list falls back to the legacy check-call screen
     * through observeExpirationType(true, null).
     */
    fun observeWorkflowStatus() {
        if (myLoadDetailsViewModel.getWorkflowStatus().hasObservers()) return
        myLoadDetailsViewModel.getWorkflowStatus().observe(viewLifecycleOwner) {
            if (it != null && isAdded) {
                binding.bottomSheetNavigation.btnMyLoadsDetailsCheckcall.isClickable = true
                if (it.statuses.isNotEmpty()) {
                    handleMyLoadsInteractionAnalyticEvent(
                        MyLoadsBaseFragment.AnalyticsController(
                            requireActivity(),
                            authUtils,
                            mobileLoad,
                            isCtaOrAlt = true,
                            isStopsPage = false,
                            ParameterValues.CHECK_CALL_ICON,
                            ParameterValues.OPEN_WORKFLOW_CHOOSER
                        )
                    )
                    // Removing the expiration observers keeps a legacy check-call observer from
                    // opening its screen while the chooser is up. The one added next passes false,
                    // so it takes no action, but while it stays attached the hasObservers guards
                    // elsewhere skip registering the legacy observer.
                    myLoadDetailsViewModel.getExpirationType().removeObservers(viewLifecycleOwner)
                    modalBottomSheet = layoutInflater.inflate(R.layout.dialog_choose_workflow, null)
                    val dialogBinding = DialogChooseWorkflowBinding.bind(modalBottomSheet)
                    val stopsList: RecyclerView = modalBottomSheet.findViewById(R.id.rv_list_stops)
                    val adapter = ChooseWorkflowAdapter(it.statuses)
                    val layoutManager = LinearLayoutManager(requireContext())
                    if (!myLoadDetailsViewModel.getExpirationType().hasObservers()) {
                        observeExpirationType(false, modalBottomSheet)
                    }
                    stopsList.layoutManager = layoutManager
                    stopsList.adapter = adapter
                    // The update row requests the workflow for stop 0 with an empty StopStatuses,
                    // unless the load is complete or past its date; in those two cases it calls
                    // through CommonUtils.callTqlDirectly instead.
                    dialogBinding.llOtrUpdate.setOnClickListener {
                        it.isClickable = false
                        bottomSheetDialog.dismiss()
                        binding.progressHorizontal.isVisible = true
                        if (myLoadDetailsViewModel.getExpirationType().value != MyLoadDetailsViewModel.Expiration.LOAD_COMPLETE && myLoadDetailsViewModel.getExpirationType().value != MyLoadDetailsViewModel.Expiration.PAST_DATE) {
                            myLoadDetailsViewModel.getLomatWorkflow(
                                0,
                                mobileLoad.poNumber,
                                mobileLoad.trailerTypeId
                            )
                            openLoadAutomation(StopStatuses())
                        } else {
                            CommonUtils.callTqlDirectly(mobileLoad, requireActivity())
                        }
                    }
                    // The same dialog object is reused, so the listener, content and cancel
                    // settings are applied again on each emission, and show() is skipped when it
                    // is already visible.
                    bottomSheetDialog.setOnDismissListener {
                        myLoadDetailsViewModel.dismissWorkflowChooser()
                    }
                    bottomSheetDialog.setContentView(modalBottomSheet)
                    bottomSheetDialog.setCanceledOnTouchOutside(true)
                    bottomSheetDialog.setCancelable(true)
                    if (!bottomSheetDialog.isShowing) bottomSheetDialog.show()
                } else {
                    if (!myLoadDetailsViewModel.getExpirationType().hasObservers()) {
                        observeExpirationType(true, null)
                    }
                }
            }
        }
    }

    /**
     * The progress bar tracks the ViewModel's loading flag; other code also shows and hides it
     * directly around activity launches.
     */
    fun observeLoadingView() {
        myLoadDetailsViewModel.getLoadingView().observe(viewLifecycleOwner) { toggle ->
            binding.progressHorizontal.visibility = if (toggle) View.VISIBLE else View.GONE
        }
    }

    /**
     * PAST_DATE and LIMITED_TIME open the expiration screen with a plain startActivity, so no
     * result comes back. Every other value, null included, opens the one-time check call through
     * checkCallLauncher, where RESULT_OK leads to the rate-me prompt. The Serializable cast picks
     * the Serializable overload of putExtra.
     */
    fun openCheckCallScreen(expiration: MyLoadDetailsViewModel.Expiration?) {
        handleMyLoadsInteractionAnalyticEvent(
            MyLoadsBaseFragment.AnalyticsController(
                requireActivity(),
                authUtils,
                mobileLoad,
                isCtaOrAlt = true,
                isStopsPage = false,
                ParameterValues.CHECK_CALL_ICON,
                ParameterValues.OPEN_LEGACY_CHECK_CALL
            )
        )
        if (expiration != MyLoadDetailsViewModel.Expiration.PAST_DATE && expiration != MyLoadDetailsViewModel.Expiration.LIMITED_TIME) {
            Intent(requireActivity(), OneTimeCheckCallActivity::class.java).apply {
                putExtra(ARG_MOBILE_LOAD, mobileLoad as Serializable)
                myLoadDetailsViewModel.onDestroy()
                checkCallLauncher.launch(this)
            }
        } else {
            Intent(requireActivity(), LoadExpirationDialog::class.java).apply {
                putExtra("ExpirationType", expiration)
                putExtra(ARG_MOBILE_LOAD, mobileLoad as Serializable)
                startActivity(this)
            }
        }
    }

    /**
     * The ViewModel emits string resource ids, which are turned into text with getString; null
     * emissions are ignored.
     */
    fun observeToastMessage() {
        myLoadDetailsViewModel.getToastErrorMessage().observe(viewLifecycleOwner) {
            it?.let {
                Toast.makeText(
                    requireActivity(),
                    getString(it),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    /**
     * Requests both the statuses and the workflow for this fragment's stopId;
     * observeWorkflowSection needs both before it can launch.
     */
    fun loadWorkflowData() {
        myLoadDetailsViewModel.getLoadAutomationWorkflowStatuses(
            mobileLoad, mobileLoad.poNumber, mobileLoad.trailerTypeId
        )
        myLoadDetailsViewModel.getLomatWorkflow(
            stopId, mobileLoad.poNumber, mobileLoad.trailerTypeId
        )
    }

    /**
     * A non-null factoring answer with a connection opens the document type sheet; anything else,
     * including a null answer while connected, falls into the else branch and shows the network
     * dialog if attached. The second observer keeps carrierPayTerms current for
     * launchDocumentScanner.
     */
    fun observeFactoring() {
        myLoadDetailsViewModel.isFactoring().observe(viewLifecycleOwner) { isFactoring ->
            if (isFactoring != null && SupportUtils.isNetworkConnected(requireContext())) {
                openDocumentTypeSheet(isFactoring)
            } else {
                if (isAdded) {
                    SupportUtils.showNetworkDialog(requireContext())
                }
            }
        }
        myLoadDetailsViewModel.getCarrierPayTerms().observe(viewLifecycleOwner) { payTerms ->
            carrierPayTerms = payTerms
        }
    }

    /**
     * With legacyCheckCall true, every expiration emission opens a check-call or expiration screen
     * through openCheckCallScreen; with false, the observer does nothing.
     */
    fun observeExpirationType(legacyCheckCall: Boolean, modalBottomSheet: View?) {
        myLoadDetailsViewModel.getExpirationType().observe(viewLifecycleOwner) { expiration ->
            if (legacyCheckCall) {
                openCheckCallScreen(expiration)
            }
        }
    }

    /**
     * A load that already carries both stops and checklist skips the observers. Otherwise each
     * non-null stops list is written into the load and the buttons are rebound, because arriving
     * stops can flip hasLoadAccess; a checklist is stored only when non-empty. The pager is built
     * at once in both paths.
     */
    fun loadStopsAndChecklist() {
        if (mobileLoad.stops != null && mobileLoad.checkList != null) {
            setupPagerAndBottomSheet()
            bindCallButtons()
            return
        }
        myLoadDetailsViewModel.getLoadStops().observe(viewLifecycleOwner) {
            it?.let {
                mobileLoad.stops = it
                bindCallButtons()
            }
        }
        myLoadDetailsViewModel.getChecklist().observe(viewLifecycleOwner) { checkList ->
            if (!checkList.isNullOrEmpty()) {
                mobileLoad.checkList = checkList as ArrayList
            }
        }
        setupPagerAndBottomSheet()
    }

    /**
     * Without tracking, the locations item is removed from the menu and the adapter gets four
     * titles, so only positions 0 to 3 exist. An exception while building the adapter is logged,
     * and the bottom sheet setup below still runs.
     */
    fun setupPagerAndBottomSheet() {
        try {
            var menuItems = arrayOf("Summary", "Stops", "Check Calls", "Documents")
            if (mobileLoad.showTracking) {
                menuItems =
                    arrayOf("Summary", "Stops", "Check Calls", "Documents", "Locations")
            } else {
                binding.bottomSheetNavigation.bottomNav.menu.removeItem(R.id.menu_locations)
            }
            if (isAdded) {
                binding.pagerMyLoadsDetails.adapter = MyLoadsDetailsPagerAdapter(
                    childFragmentManager,
                    mobileLoad,
                    menuItems,
                    requireActivity().lifecycle
                )
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
        // The sheet cannot be hidden and starts expanded; the half-expanded state is 60% of the
        // parent's height, for example 1200 px on a 2000 px parent. A tap on it switches between
        // expanded and half-expanded, and from any other state goes to expanded.
        val bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheetNavigation.clBottomSheet)
        bottomSheetBehavior.isHideable = false
        bottomSheetBehavior.halfExpandedRatio = 0.6f
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        binding.bottomSheetNavigation.clBottomSheet.setOnClickListener {
            if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) bottomSheetBehavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED else bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * Requests statuses only; the chooser appears when the observer registered by
     * observeWorkflowStatus receives them.
     */
    fun loadAutomationStatuses() {
        myLoadDetailsViewModel.getLoadAutomationWorkflowStatuses(
            mobileLoad, mobileLoad.poNumber, mobileLoad.trailerTypeId
        )
    }

    /**
     * hasLoadAccess is a snapshot captured by the four click listeners below. Any change to the
     * token, login or stops takes effect only when this method runs again. That is why it is
     * re-run after the token loads, after stops arrive and after a successful auth request.
     */
    fun bindCallButtons() {
        // Access is granted by a security token, a valid login, or stops already present on the load
        val hasLoadAccess = securityToken != null ||
            AuthUtils.isAuthenticationValid(requireActivity()) ||
            !mobileLoad.stops.isNullOrEmpty()
        binding.bottomSheetNavigation.btnMyLoadsDetailsCall.setOnClickListener {
            onCallClick(hasLoadAccess, this, it)
        }
        binding.bottomSheetNavigation.btnMyLoadsDetailsEmail.setOnClickListener {
            onEmailClick(hasLoadAccess, this, it)
        }
        binding.bottomSheetNavigation.btnMyLoadsDetailsCheckcall.setOnClickListener {
            onCheckCallClick(hasLoadAccess, this, it)
        }
        binding.bottomSheetNavigation.btnMyLoadsDetailsMore.setOnClickListener {
            onMoreClick(hasLoadAccess, this, it)
        }
        // The add-document button, bottom navigation and page callback are rebound on each call
        // too; the page callback replaces its predecessor instead of adding another.
        bindAddDocumentButton()
        bindBottomNavigation()
        registerPageChangeCallback()
    }

    /**
     * Swipes do not go through bindBottomNavigation, so this callback keeps the menu in step and
     * applies the same gate. With no stops, no token and no valid login, landing on page 1, 2 or 3
     * snaps back to the summary, checks its item and requests login with the matching
     * FinishAction. Page 4 checks locations when tracking is on, otherwise the summary.
     */
    fun registerPageChangeCallback() {
        pageChangeCallback?.let { binding.pagerMyLoadsDetails.unregisterOnPageChangeCallback(it) }
        val callback = object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        binding.bottomSheetNavigation.bottomNav.menu.findItem(R.id.menu_summary).isChecked = true
                        binding.pagerMyLoadsDetails.currentItem = 0
                    }

                    1 -> {
                        if (mobileLoad.stops.isNullOrEmpty() && securityToken == null && !AuthUtils.isAuthenticationValid(
                                requireActivity()
                            )
                        ) {
                            binding.pagerMyLoadsDetails.currentItem = 0
                            launchAuthRequest("menuStops")
                            binding.bottomSheetNavigation.bottomNav.menu.findItem(R.id.menu_summary).isChecked = true
                        } else {
                            binding.bottomSheetNavigation.bottomNav.menu.findItem(R.id.menu_stops).isChecked = true
                        }
                    }

                    2 -> {
                        if (mobileLoad.stops.isNullOrEmpty() && securityToken == null && !AuthUtils.isAuthenticationValid(
                                requireActivity()
                            )
                        ) {
                            binding.pagerMyLoadsDetails.currentItem = 0
                            launchAuthRequest("menuCheckCalls")
                            binding.bottomSheetNavigation.bottomNav.menu.findItem(R.id.menu_summary).isChecked = true
                        } else {
                            binding.bottomSheetNavigation.bottomNav.menu.findItem(R.id.menu_check_calls).isChecked = true
                        }
                    }

                    3 -> {
                        if (mobileLoad.stops.isNullOrEmpty() && securityToken == null && !AuthUtils.isAuthenticationValid(
                                requireActivity()
                            )
                        ) {
                            binding.pagerMyLoadsDetails.currentItem = 0
                            launchAuthRequest("menuDocuments")
                            binding.bottomSheetNavigation.bottomNav.menu.findItem(R.id.menu_summary).isChecked = true
                        } else {
                            binding.bottomSheetNavigation.bottomNav.menu.findItem(R.id.menu_documents).isChecked = true
                        }
                    }

                    4 -> {
                        if (mobileLoad.showTracking) {
                            binding.bottomSheetNavigation.bottomNav.menu.findItem(R.id.menu_locations).isChecked = true
                        } else {
                            binding.bottomSheetNavigation.bottomNav.menu.findItem(R.id.menu_summary).isChecked = true
                        }
                    }
                }
            }
        }
        pageChangeCallback = callback
        binding.pagerMyLoadsDetails.registerOnPageChangeCallback(callback)
    }

    /**
     * Non-digits are stripped, and a non-empty extension follows two commas, which dialers treat
     * as pauses: "(555) 123-4567" with extension "89" becomes "tel:5551234567,,89". ACTION_CALL
     * dials at once and needs the CALL_PHONE permission. setCancelable(false) means only the two
     * buttons close the dialog.
     */
    fun showCallConfirmDialog(phoneNumber: String, extension: String?, message: Int) {
        val builder =
            MaterialAlertDialogBuilder(requireActivity(), R.style.MaterialAlertDialogTheme)
        builder.setTitle(R.string.txt_call_tql)
        builder.setMessage(message)
        builder.setBackground(
            AppCompatResources.getDrawable(
                requireActivity(),
                R.drawable.bg_dialog_rounded_corners
            )
        )
        builder.setPositiveButton(
            R.string.txt_call
        ) { dialog: DialogInterface, _: Int ->
            val intent = Intent(Intent.ACTION_CALL)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            if (extension == null || extension.isEmpty()) {
                intent.data = Uri.parse("tel:" + phoneNumber.replace("\\D".toRegex(), ""))
            } else {
                intent.data = Uri.parse(
                    "tel:" + phoneNumber.replace(
                        "\\D".toRegex(), ""
                    ) + ",," + extension
                )
            }
            requireActivity().startActivity(intent)
            dialog.dismiss()
        }
        builder.setNegativeButton(
            R.string.txt_cancel
        ) { dialog: DialogInterface, _: Int ->
            dialog.dismiss()
        }
        builder.setCancelable(false)
        builder.show()
    }

    /**
     * Reports the call event with the same auth label rule as the document sheet. A number from
     * CommonUtils leads to the confirm dialog with the load's extension; an empty number leads to
     * a phone permission request and no dialog.
     */
    fun callTql() {
        AnalyticsEventUtils.reportTagManagerEvent(
            requireActivity(), Events.CALL_CONVERSION,
            AnalyticsEventHelper.buildSecondaryInteractionConversionAnalyticsEvent(
                ParameterValues.MY_LOADS,
                ParameterValues.PHONE_ICON,
                mobileLoad.poNumber,
                if (securityToken != null) {
                    ParameterValues.LIGHTLY_AUTHENTICATED
                } else {
                    if (AuthUtils.isAnonymousRole(context)) ParameterValues.UNAUTHENTICATED else ParameterValues.AUTHENTICATED
                }
            )
        )
        val phoneNumber = CommonUtils.getTQLNumber(requireActivity())
        if (phoneNumber.isNotEmpty()) showCallConfirmDialog(
            phoneNumber,
            mobileLoad.extension,
            R.string.txt_would_you_like_to_speak_with_tql
        ) else {
            PermissionsUtils.requestPhonePermissions(requireActivity())
        }
    }

    /**
     * Rating needs a full login; a security token alone is not enough. A status of 0 shows the
     * txt_load_rating_active toast and no dialog; any other status opens the rating dialog built
     * from the load.
     */
    fun onRateLoadClick() {
        if (!AuthUtils.isAuthenticationValid(requireActivity())) {
            launchAuthRequest("menuRateLoad")
        } else {
            if (mobileLoad.status == 0) {
                Toast.makeText(
                    requireActivity(),
                    getString(R.string.txt_load_rating_active), Toast.LENGTH_LONG
                ).show()
            } else {
                showRatingDialog(LoadRatingRequest(mobileLoad))
            }
        }
    }

    /**
     * The stars are truncated to an int, so 3.5 stars send 3, and submit and comment are enabled
     * only while that int is above 0. An empty comment is sent as null. Both buttons clear
     * brokerFeedbackOpened so the next toolbar tap reports the open event again, and the dialog
     * can only be closed with them.
     */
    fun showBrokerFeedbackDialog() {
        var rating = 0
        val dialogBuilder = androidx.appcompat.app.AlertDialog.Builder(requireActivity())
        val dialogView = layoutInflater.inflate(com.jaldazo.my_loads.R.layout.dialog_broker_feedback, null)
        val ratingBar = dialogView.findViewById<RatingBar>(com.jaldazo.my_loads.R.id.broker_feedback_rating_bar)
        val editText = dialogView.findViewById<TextInputEditText>(com.jaldazo.my_loads.R.id.et_comment_feedback)
        val tvSubmit = dialogView.findViewById<TextView>(com.jaldazo.my_loads.R.id.tv_submit)
        val tvCancel = dialogView.findViewById<TextView>(com.jaldazo.my_loads.R.id.tv_cancel)
        dialogBuilder.setView(dialogView)
        dialogBuilder.setCancelable(false)
        val dialog = dialogBuilder.create()

        dialog.window?.setBackgroundDrawable(
            AppCompatResources.getDrawable(
                context,
                R.color.transparent
            )
        )

        dialog.show()

        ratingBar.setOnRatingBarChangeListener { _, value, _ ->
            rating = value.toInt()
            if (rating > 0) {
                tvSubmit.isEnabled = true
                editText.isEnabled = true
            } else {
                tvSubmit.isEnabled = false
                editText.isEnabled = false
            }
        }

        tvSubmit.setOnClickListener {
            brokerFeedbackOpened = false
            myLoadDetailsViewModel.sendBrokerFeedback(
                BrokerFeedback(
                    poNumber = mobileLoad.poNumber,
                    rating = rating,
                    comment = editText.text.toString().ifEmpty { null }
                )
            )

            val imm = requireActivity().getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager
            imm.hideSoftInputFromWindow(editText.windowToken, 0)
            AnalyticsEventUtils.reportTagManagerEvent(
                requireActivity(),
                Events.BROKER_FEEDBACK_INTERACTION,
                AnalyticsEventHelper.buildCTAInteractionAnalyticsEvent(
                    appSection = ParameterValues.BROKER_FEEDBACK_MODAL,
                    ctaText = ParameterValues.SUBMIT_FEEDBACK,
                    interaction = ParameterValues.SUBMIT
                )
            )

            dialog.dismiss()
        }

        tvCancel.setOnClickListener {
            brokerFeedbackOpened = false
            val imm = requireActivity().getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager
            imm.hideSoftInputFromWindow(editText.windowToken, 0)
            AnalyticsEventUtils.reportTagManagerEvent(
                requireActivity(),
                Events.BROKER_FEEDBACK_INTERACTION,
                AnalyticsEventHelper.buildCTAInteractionAnalyticsEvent(
                    appSection = ParameterValues.BROKER_FEEDBACK_MODAL,
                    ctaText = ParameterValues.CANCEL,
                    interaction = ParameterValues.CANCEL
                )
            )
            dialog.dismiss()
        }
    }

    /**
     * The call is blocked only when there is no load access and a sales person name is set; with
     * access, or with no name, it goes ahead. Clickability is toggled around a synchronous call,
     * so it is tappable again as soon as this returns.
     */
    private fun onCallClick(hasLoadAccess: Boolean, fragment: MyLoadDetailsFragment, view: View) {
        view.isClickable = false
        if (hasLoadAccess || fragment.mobileLoad.salesPersonName.isNullOrEmpty()) {
            fragment.callTql()
        }
        view.isClickable = true
    }

    /**
     * Uses the same gate as onCallClick, leading to the email screen instead of the call dialog.
     */
    private fun onEmailClick(hasLoadAccess: Boolean, fragment: MyLoadDetailsFragment, view: View) {
        view.isClickable = false
        if (hasLoadAccess || fragment.mobileLoad.salesPersonName.isNullOrEmpty()) {
            fragment.openEmailBroker()
        }
        view.isClickable = true
    }

    /**
     * Uses the same gate as call and email; a blocked tap returns before the button is disabled,
     * so it stays tappable.
     */
    private fun onCheckCallClick(hasLoadAccess: Boolean, fragment: MyLoadDetailsFragment, view: View) {
        if (!hasLoadAccess && !fragment.mobileLoad.salesPersonName.isNullOrEmpty()) {
            return
        }
        // The button stays unclickable until observeWorkflowStatus receives statuses, or an auth
        // request returns, and turns it back on.
        view.isClickable = false
        fragment.checkLightAuthAndProceed()
    }

    /**
     * A blocked tap restores clickability and returns; otherwise the More button is re-enabled
     * before the dialog is shown.
     */
    private fun onMoreClick(hasLoadAccess: Boolean, fragment: MyLoadDetailsFragment, view: View) {
        view.isClickable = false
        if (!hasLoadAccess && !fragment.mobileLoad.salesPersonName.isNullOrEmpty()) {
            view.isClickable = true
            return
        }
        fragment.binding.bottomSheetNavigation.btnMyLoadsDetailsMore.isClickable = true
        fragment.showMoreDialog()
        view.isClickable = true
    }

    /**
     * Reports the email event with the same auth label rule, then opens the email screen with the
     * whole load as a Serializable extra and no launch options.
     */
    fun openEmailBroker() {
        AnalyticsEventUtils.reportTagManagerEvent(
            requireActivity(), Events.EMAIL_CONVERSION,
            AnalyticsEventHelper.buildSecondaryInteractionConversionAnalyticsEvent(
                ParameterValues.MY_LOADS,
                ParameterValues.EMAIL_ICON,
                mobileLoad.poNumber,
                if (securityToken != null) {
                    ParameterValues.LIGHTLY_AUTHENTICATED
                } else {
                    if (AuthUtils.isAnonymousRole(context)) ParameterValues.UNAUTHENTICATED else ParameterValues.AUTHENTICATED
                }
            )
        )
        Intent(requireActivity(), MyLoadsEmailBrokerActivity::class.java).apply {
            putExtra(ARG_MOBILE_LOAD, mobileLoad)
            ContextCompat.startActivity(
                requireActivity(),
                this,
                null
            )
        }
    }

    /**
     * Same pattern as openCheckCalls for page 1; the authRequestLauncher result uses it for
     * "menuStops".
     */
    fun openStops() {
        binding.bottomSheetNavigation.bottomNav.menu.findItem(R.id.menu_stops).isCheckable = true
        binding.bottomSheetNavigation.bottomNav.menu.findItem(R.id.menu_stops).isChecked = true
        binding.pagerMyLoadsDetails.currentItem = 1
    }

    companion object {

        /**
         * One key is used both for this fragment's arguments and for the load extra given to every
         * activity launched from here.
         */
        const val ARG_MOBILE_LOAD = "MobileLoad"

        /**
         * Every flag and the stop id are always written, so onCreate's key checks only make a
         * difference for the load: a null load leaves the fragment's empty default MobileLoad in
         * place.
         */
        fun newInstance(
            mobileLoad: MobileLoad?,
            fromAutoDispatch: Boolean,
            openCheckCallScreen: Boolean,
            stopId: Int,
            openLoadAutomationActivity: Boolean,
            isIncompleteWorkflowNotification: Boolean,
            setBrokerFeedbackDialog: Boolean,
        ) = MyLoadDetailsFragment().apply {
            arguments = Bundle().apply {
                mobileLoad?.let { putSerializable(ARG_MOBILE_LOAD, mobileLoad) }
                putInt("StopId", stopId)
                putBoolean("fromAutoDispatch", fromAutoDispatch)
                putBoolean("openCheckCallScreen", openCheckCallScreen)
                putBoolean("OpenLomatWorkflow", openLoadAutomationActivity)
                putBoolean("IsIncompleteWorkflowNotification", isIncompleteWorkflowNotification)
                putBoolean("setBrokerFeedbackDialog", setBrokerFeedbackDialog)
            }
        }
    }

}
