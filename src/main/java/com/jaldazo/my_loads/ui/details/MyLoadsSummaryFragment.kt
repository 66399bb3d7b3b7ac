/*
 * Shows the summary of one load, taken from the "MobileLoad" argument, and lets a user who is not
 * signed in get access as a guest with a phone number. Each time the fragment starts or resumes,
 * loadSummary runs: it registers the view model observers once per view, reads the stored security
 * token and tracking event on an IO coroutine, purges load updates, and then either asks the view
 * model for the stops and checklist or binds the data already held. The view model's LiveData
 * results drive the progress overlay, the tracking panels, the stops and checklist lists, the
 * guest dialog and its errors, and the move back to My Loads. The fields mobileLoad,
 * securityToken, trackingEvent and isAuthenticated are written from both IO coroutines and the
 * main thread, and later steps read them.
 */
package com.jaldazo.my_loads.ui.details

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.redmadrobot.inputmask.MaskedTextChangedListener
import com.jaldazo.R
import com.jaldazo.analytics.AnalyticsActions
import com.jaldazo.analytics.AnalyticsEventHelper
import com.jaldazo.analytics.AnalyticsEvents
import com.jaldazo.analytics.AnalyticsScreens
import com.jaldazo.analytics.Events
import com.jaldazo.analytics.ParameterValues
import com.jaldazo.core.data.database.dao.loadUpdates.LoadUpdatesDueDao
import com.jaldazo.core.data.database.dao.security.SecurityTokenDao
import com.jaldazo.core.data.database.dao.tracking.TrackingDao
import com.jaldazo.core.data.models.LaunchDarklyFeatureFlags
import com.jaldazo.core.data.models.autodispatch.CheckListItem
import com.jaldazo.core.data.models.autodispatch.LoadSecurityToken
import com.jaldazo.core.data.models.checkCalls.LoadTrackingEvent
import com.jaldazo.core.data.models.myLoads.LoadSecurityTokenRequest
import com.jaldazo.core.data.models.myLoads.LoadStop
import com.jaldazo.core.data.models.myLoads.MobileLoad
import com.jaldazo.core.utils.AuthUtils
import com.jaldazo.core.utils.CoreCommonUtils
import com.jaldazo.databinding.ListItemAutoDispatchChecklistBinding
import com.jaldazo.my_loads.databinding.FragmentMyLoadsSummaryBinding
import com.jaldazo.my_loads.di.MyLoadsComponent
import com.jaldazo.my_loads.ui.MyLoadsBaseFragment
import com.jaldazo.ui.main.MainActivity
import com.jaldazo.ui.tracking.TrackingUtils
import com.jaldazo.ui.tracking.trackingPermissions.TrackingPermissionsActivity
import com.jaldazo.util.BuildConfigUtils
import com.jaldazo.util.CommonUtils
import com.jaldazo.util.Environment
import com.jaldazo.util.PermissionsUtils
import com.jaldazo.util.analytics.AnalyticsEventUtils
import com.jaldazo.util.analytics.AnalyticsScreenUtils
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MyLoadsSummaryFragment : MyLoadsBaseFragment() {

    // view
    lateinit var binding: FragmentMyLoadsSummaryBinding

    /**
     * The load being shown. onCreateView replaces it from the arguments, or keeps this empty
     * instance when there are none. The stops and checklist observers overwrite its stops and
     * checkList, and the adapters and data binding read from it.
     */
    private var mobileLoad = MobileLoad()

    @Inject
    lateinit var myLoadDetailsViewModel: MyLoadDetailsViewModel

    // dialog for guest authentication
    private var guestAuthDialog: AlertDialog? = null

    /**
     * Cached result of isUserAuthenticated. It is refreshed in onResume, in loadSummary's
     * coroutine and in setupLightAuthSection, and hideRateConComments reads it.
     */
    private var isAuthenticated: Boolean = false

    @Inject lateinit var loadUpdatesDueDao: LoadUpdatesDueDao

    @Inject
    lateinit var securityTokenDao: SecurityTokenDao

    /**
     * Filled by fetchTrackingEvent before the guest dialog can appear. Its loadTrackingOrderId is
     * the third part of the guest security token request.
     */
    private var trackingEvent: LoadTrackingEvent? = null

    @Inject lateinit var trackingDao: TrackingDao


    override fun inject(myLoadsComponent: MyLoadsComponent) {
        myLoadsComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMyLoadsSummaryBinding.inflate(inflater, container, false)
        AnalyticsScreenUtils.reportScreenView(requireActivity(), AnalyticsScreens.SCREEN_MY_LOAD_SUMMARY)

        val args = arguments
        if (args != null) {
            if (args.containsKey("MobileLoad")) {
                // getSerializableCompat reads the load stored under the same key that containsKey
                // checked above.
                mobileLoad = CommonUtils.getSerializableCompat(args, "MobileLoad",
                    MobileLoad::class.java
                )
            }
        }
        // The overlay shows at once. It is hidden later by the loading LiveData, the tracking
        // update handler or the dialogs that call setProgressVisible(false).
        setProgressVisible(true)
        // Set here so the first onResume after the view is created skips reloading, because
        // onStart has already called loadSummary; resumes not preceded by onStart reload and
        // recheck authentication.
        viewCreated = true
        return binding.root
    }

    /**
     * The view model is torn down with the fragment, not with its view, so it survives view
     * recreation. The guest dialog's cancel button makes the same onDestroy call.
     */
    override fun onDestroy() {
        super.onDestroy()
        myLoadDetailsViewModel.onDestroy()
    }

    /**
     * Clearing the adapters drops the inner adapter instances, which hold this fragment. Resetting
     * observersRegistered makes the next loadSummary attach observers to the new
     * viewLifecycleOwner.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding.rvMyLoadsCheckList.adapter = null
        binding.rvMyLoadsStopsSummary.adapter = null
        observersRegistered = false
    }

    /**
     * First display: onCreateView and onStart both set viewCreated, so this resume skips the
     * reload and clears the flag. Resuming after a pause alone finds the flag false, so it reloads
     * and rechecks authentication. Resuming after a stop follows onStart, which already loaded, so
     * it skips.
     */
    override fun onResume() {
        super.onResume()
        if (!viewCreated) {
            setProgressVisible(true)
            isAuthenticated = isUserAuthenticated()
            loadSummary()
        }
        viewCreated = false
    }

    override fun onStart() {
        super.onStart()
        loadSummary()
        viewCreated = true
    }

    private fun observeLoadStops() {
        // A null emission is ignored. Otherwise the fetched stops replace the load's stops and the
        // list is rebuilt.
        myLoadDetailsViewModel.getLoadStops().observe(viewLifecycleOwner) { loadStops ->
            loadStops?.let {
                mobileLoad.stops = it
                populateStops()
            }
        }
    }

    private fun observeGuestValidationError() {
        // Error codes from the view model go through the same handler that the dialog's
        // empty-field check uses.
        myLoadDetailsViewModel.getToggleGuestValidationError().observe(viewLifecycleOwner) { error ->
            error?.let { toggleGuestAuthenticationValidationError(it) }
        }
    }

    private fun observeLoadingView() {
        myLoadDetailsViewModel.getLoadingView().observe(viewLifecycleOwner) { doShow -> setProgressVisible(doShow)
        }
    }

    private fun observeTrackingUpdates() {
        // The click listener is set only when the value is true, and false leaves any earlier
        // listener in place. On a tap, the event for this PO is read on IO. If tracking
        // permissions are missing and an event exists, the permissions screen opens with its order
        // id. In every other case tracking restarts right away.
        myLoadDetailsViewModel.getSetTrackingUpdateListener().observe(viewLifecycleOwner) { setListener ->
            if (setListener) {
                binding.layoutTrackingStatusIssues.tvTrackingUpdate.setOnClickListener {
                    CoroutineScope(Dispatchers.IO).launch {
                        withContext(Dispatchers.Main) { setProgressVisible(true) }
                        val trackingEvent: LoadTrackingEvent? =
                            trackingDao.getLoadTrackingEventByPo(mobileLoad.poNumber)
                        withContext(Dispatchers.Main) {
                            if (!PermissionsUtils.areTrackingPermissionsEnabled(requireContext()) && trackingEvent != null) {
                                val trackingIntent = TrackingPermissionsActivity.createPermissionsIntent(
                                    requireContext(), trackingEvent.loadTrackingOrderId
                                )
                                trackingPermissionsLauncher.launch(trackingIntent)
                            } else {
                                trackingUtils.restartTracking()
                            }
                            setProgressVisible(false)
                        }
                    }
                }
            }
        }
    }

    /**
     * isAdded is checked first, so requireActivity never runs on a detached fragment. A full
     * sign-in or a stored security token for this PO each count as authenticated.
     */
    private fun isUserAuthenticated(): Boolean =
        this.isAdded && (AuthUtils.isAuthenticationValid(requireActivity()) || securityToken != null)

    private fun loadSummary() {
        // Closes a guest dialog left open from before, for example after returning from the phone
        // permission prompt.
        guestAuthDialog?.dismiss()
        myLoadDetailsViewModel.setCurrentMobileLoad(mobileLoad)
        // The LiveData observers are tied to viewLifecycleOwner, so they are attached once per
        // view. Attaching them again would run every handler twice.
        if (!observersRegistered) {
            observersRegistered = true
            observeTrackingFutureText()
            observeTrackingVisibility()
            observeGuestAuthDialog()
            observeTrackingUpdates()
            observeLoadingView()
            observeGoToLoads()
            observeLoadStops()
            observeChecklist()
            observeGuestValidationError()
            observeLoadNotActive()
        }
        CoroutineScope(Dispatchers.IO).launch {
            // The token and tracking event are fetched first because isUserAuthenticated and the
            // guest token request both depend on them.
            fetchSecurityToken()
            fetchTrackingEvent()
            // In the stage environment, purgeUpdates gets a date from getOffsetDate(1). Elsewhere
            // purgeUpdates runs with its own default.
            if (BuildConfigUtils.environmentName == Environment.STAGE) {
                loadUpdatesDueDao.purgeUpdates(CoreCommonUtils.getOffsetDate(1))
            } else {
                loadUpdatesDueDao.purgeUpdates()
            }
            isAuthenticated = isUserAuthenticated()
            // If the fragment detached while the IO work ran, the coroutine ends here, before it
            // touches binding or the activity.
            val hostActivity = activity ?: return@launch
            // A fully signed-in user with no stops yet asks the view model, and the results arrive
            // through observeChecklist and observeLoadStops. A guest with a token, or a load that
            // already has stops, binds what is held. For a guest with no stops, populateStops
            // hides the card.
            if (mobileLoad.stops.isNullOrEmpty() && AuthUtils.isAuthenticationValid(hostActivity)) {
                myLoadDetailsViewModel.getChecklist(mobileLoad.poNumber)
                myLoadDetailsViewModel.getStopsForLoad(mobileLoad.poNumber)
            } else {
                withContext(Dispatchers.Main) {
                    populateStops()
                    populateChecklist()
                }
            }
            withContext(Dispatchers.Main) {
                if (mobileLoad.specialInstructionsString.trim().isEmpty()) {
                    binding.tvTemperatureSpecialInstructions.visibility = View.GONE
                } else {
                    binding.tvTemperatureSpecialInstructions.visibility = View.VISIBLE
                }
                // Each of these calls requireActivity or requireContext, which would throw once
                // the fragment is detached.
                if (isAdded) {
                    setProgressVisible(true)
                    myLoadDetailsViewModel.setTrackingStatus(mobileLoad)
                    bindCardsAndAlerts()
                    hideRateConComments()
                    setupLightAuthSection()
                }
                // The load is assigned to the layout last, after the sections above are set up.
                binding.mobileLoad = mobileLoad
            }
        }
    }

    private fun populateChecklist() {
        // The card is hidden when there are no items or the user is not authenticated. Otherwise a
        // new layout manager and adapter are installed on every call.
        if (mobileLoad.checkList.isNullOrEmpty() || !isUserAuthenticated()) {
            binding.cvMyLoadCheckList.visibility = View.GONE
            binding.tvDispatchChecklist.visibility = View.GONE
        } else {
            val layoutManager = LinearLayoutManager(requireActivity())
            binding.cvMyLoadCheckList.visibility = View.VISIBLE
            binding.tvDispatchChecklist.visibility = View.VISIBLE
            binding.rvMyLoadsCheckList.layoutManager = layoutManager
            binding.rvMyLoadsCheckList.itemAnimator = DefaultItemAnimator()
            binding.rvMyLoadsCheckList.adapter =
                ChecklistAdapter(mobileLoad.checkList ?: arrayListOf())
        }
    }

    private fun setupLightAuthSection() {
        // Rechecked here because the token fetch in loadSummary may have just found a guest token.
        isAuthenticated = isUserAuthenticated()
        if (isAuthenticated) {
            binding.layoutLightAuth.root.visibility = View.GONE
        } else {
            binding.layoutLightAuth.root.visibility = View.VISIBLE
            // "Header" and true are passed as they stand to the login screen helper.
            binding.layoutLightAuth.btnSignIn.setOnClickListener { CommonUtils.openLoginScreen(requireActivity(), "Header", true) }
            binding.layoutLightAuth.btnContinueAsGuest.setOnClickListener { v: View ->
                AnalyticsEventUtils.reportTagManagerEvent(
                    requireActivity(),
                    Events.MY_LOADS_INTERACTION, AnalyticsEventHelper.buildMyLoadDetailsAnalyticsEvent(
                        ParameterValues.MY_LOADS, ParameterValues.CONTINUE_AS_GUEST,
                        mobileLoad.poNumber, ParameterValues.PROMPT_LIGHTLY_AUTHENTICATED,
                        ParameterValues.OPEN_LEGACY_CHECK_CALL
                    )
                )
                // The guest dialog observer removes itself after showing once, so it is registered
                // again on each tap.
                observeGuestAuthDialog()
                // The button stays unclickable until the dialog's cancel button enables it again,
                // which blocks duplicate load-active requests.
                v.isClickable = false
                setProgressVisible(true)
                myLoadDetailsViewModel.getLoadActive(mobileLoad.poNumber)
            }
        }
    }

    private fun bindCardsAndAlerts() {
        binding.layoutMyLoadsCards.mobileLoad = mobileLoad
        // When the in-app alerts feature flag is off, the load update label keeps the visibility
        // set in its layout.
        if (CoreCommonUtils.getFeatureFlag(LaunchDarklyFeatureFlags.IN_APP_ALERTS.value)) {
            CoroutineScope(Dispatchers.IO).launch {
                // A non-null row means an update is due for this PO, so the label shows.
                val loadUpdate = loadUpdatesDueDao.getLoadUpdateDuePoExists(mobileLoad.poNumber)
                if (loadUpdate != null) {
                    withContext(Dispatchers.Main) { binding.layoutMyLoadsCards.tvLoadUpdate.visibility = View.VISIBLE }
                } else {
                    withContext(Dispatchers.Main) { binding.layoutMyLoadsCards.tvLoadUpdate.visibility = View.GONE }
                }
            }
        }
    }

    private fun hideRateConComments() {
        // This only hides the card. When authenticated, its visibility comes from the layout.
        if (!isAuthenticated) {
            binding.cvMyLoadRateConComments.visibility = View.GONE
        }
    }

    private fun populateStops() {
        // isAdded is checked because observers and the loadSummary coroutine can call this after
        // detaching. A null or empty stops list hides the whole card.
        if (isAdded && !mobileLoad.stops.isNullOrEmpty()) {
            val layoutManager = LinearLayoutManager(activity)
            binding.rvMyLoadsStopsSummary.layoutManager = layoutManager
            binding.rvMyLoadsStopsSummary.itemAnimator = DefaultItemAnimator()
            binding.rvMyLoadsStopsSummary.adapter = SummaryStopsAdapter(mobileLoad.stops!!)
            binding.cvMyLoadSummaryStops.visibility = View.VISIBLE
        } else {
            binding.cvMyLoadSummaryStops.visibility = View.GONE
        }
    }

    private fun observeTrackingVisibility() {
        // Five View visibility constants arrive in fixed order: card, active, issues, complete,
        // future. A list shorter than five throws IndexOutOfBoundsException.
        myLoadDetailsViewModel.getTrackingVisibility()
            .observe(viewLifecycleOwner) { visibility ->
                binding.cvTrackingStatus.visibility = visibility[0]
                binding.layoutTrackingStatusActive.visibility = visibility[1]
                binding.layoutTrackingStatusIssues.root.visibility = visibility[2]
                binding.layoutTrackingStatusComplete.visibility = visibility[3]
                binding.layoutTrackingStatusFuture.root.visibility = visibility[4]
            }
    }

    private fun observeGuestAuthDialog() {
        myLoadDetailsViewModel.getShowGuestAuthDialog().observe(viewLifecycleOwner) { shouldShow ->
            if (shouldShow) {
                showGuestAuthenticationDialog()
                myLoadDetailsViewModel.dismissGuestAuthDialog()
                myLoadDetailsViewModel.getShowGuestAuthDialog().removeObservers(viewLifecycleOwner)
            }
        }
    }

    private fun observeLoadNotActive() {
        myLoadDetailsViewModel.getDisplayLoadNotActive().observe(viewLifecycleOwner) { show ->
            if (show) {
                displayLoadNotActive()
            }
        }
    }

    private fun setProgressVisible(doShow: Boolean) {
        // A VISIBLE overlay is only ever hidden, and a GONE overlay is only ever shown. An
        // INVISIBLE overlay becomes VISIBLE on true and stays INVISIBLE on false. Repeated calls
        // with the same value change nothing.
        when (binding.myLoadsSummaryProgressLayout.visibility) {
            View.VISIBLE -> if (!doShow) {
                binding.myLoadsSummaryProgressLayout.visibility = View.GONE
            }
            View.GONE -> if (doShow) {
                binding.myLoadsSummaryProgressLayout.visibility = View.VISIBLE
            }
            else -> if (doShow) {
                binding.myLoadsSummaryProgressLayout.visibility = View.VISIBLE
            }
        }
    }

    private fun displayLoadNotActive() {
        // The overlay is hidden first so it does not cover the dialog.
        setProgressVisible(false)
        val builder = AlertDialog.Builder(requireActivity())
        builder.setTitle(getString(R.string.txt_load_active_title))
        builder.setMessage(getString(R.string.txt_load_active_body))
        builder.setPositiveButton("OK") { dialogInterface: DialogInterface, _: Int -> dialogInterface.dismiss() }
        builder.show()
    }

    /**
     * Non-digits are stripped, so "(513) 555-0100" becomes "tel:5135550100". With extension "12"
     * it becomes "tel:5135550100,,12", where each comma is a dial pause. ACTION_CALL needs
     * CALL_PHONE, which the guest dialog's button checks before calling this.
     */
    private fun showCallBrokerDialog(phoneNumber: String, phoneExtension: String?) {
        val callBrokerBuilder =
            MaterialAlertDialogBuilder(requireActivity(), R.style.MaterialAlertDialogTheme)
        callBrokerBuilder.setTitle(R.string.txt_call_tql)
        callBrokerBuilder.setMessage(R.string.txt_call_tql)
        callBrokerBuilder.background= AppCompatResources.getDrawable(requireActivity(),R.drawable.bg_dialog_rounded_corners)
        callBrokerBuilder.setPositiveButton(R.string.txt_call) { dialogInterface, _ ->
            val dialIntent = Intent(Intent.ACTION_CALL)
            dialIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            if (phoneExtension == null || phoneExtension.isEmpty()) {
                dialIntent.data =
                    Uri.parse("tel:" + phoneNumber.replace("\\D".toRegex(), ""))
            } else {
                dialIntent.data = Uri.parse(
                    "tel:" + phoneNumber.replace("\\D".toRegex(), "") + ",," + phoneExtension
                )
            }
            requireActivity().startActivity(dialIntent)
            dialogInterface.dismiss()
        }
        callBrokerBuilder.setNegativeButton(
            R.string.txt_cancel
        ) { dialogInterface, _ -> dialogInterface.dismiss() }
        // Not cancelable, so only Call or Cancel closes it.
        callBrokerBuilder.setCancelable(false)
        callBrokerBuilder.show()
    }

    private fun showGuestAuthenticationDialog() {
        // The overlay is hidden first. If the fragment is detached, no dialog is built.
        setProgressVisible(false)
        if (activity != null) {
            val builder = AlertDialog.Builder(requireActivity())
            val guestContactView: View =
                layoutInflater.inflate(R.layout.dialog_my_loads_login_guest, null)
            val btnCancel: Button = guestContactView.findViewById(R.id.btn_cancel)
            val btnContinue: Button = guestContactView.findViewById(R.id.btn_continue)
            val etPhoneNumber: EditText = guestContactView.findViewById(R.id.et_phone_number)
            val btnCallBroker: Button =
                guestContactView.findViewById(R.id.btn_my_load_guest_call_broker)
            // Holds the digits-only value captured by the mask listener. The EditText shows the
            // formatted text.
            var numberExtracted = ""
            builder.setView(guestContactView)
            guestAuthDialog = builder.create()
            val inputManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // phone number auto formatting
            val phoneNumberFormat = "([000]) [000]-[0000]"
            val affineFormats = ArrayList<String>()
            affineFormats.add(phoneNumberFormat)
            val autocompletedPlaceholder = true
            val listener = object : MaskedTextChangedListener.ValueListener {
                override fun onTextChanged(maskFilled: Boolean, extractedValue: String, formattedValue: String) {
                    numberExtracted = extractedValue
                }
            }
            val formatWatcher = MaskedTextChangedListener(
                phoneNumberFormat,
                affineFormats,
                autocompletedPlaceholder,
                etPhoneNumber,
                null,
                listener
            )
            etPhoneNumber.addTextChangedListener(formatWatcher)

            btnCancel.setOnClickListener {
                inputManager.hideSoftInputFromWindow(etPhoneNumber.windowToken, 0)
                binding.layoutLightAuth.btnContinueAsGuest.isClickable = true
                // Cancel ends the guest flow by enabling the guest button again and calling the
                // view model's onDestroy.
                myLoadDetailsViewModel.onDestroy()
                guestAuthDialog?.dismiss()
            }
            btnContinue.setOnClickListener {
                inputManager.hideSoftInputFromWindow(etPhoneNumber.windowToken, 0)
                // Only an empty field is checked here. A wrong number is reported by the view
                // model through the validation error observer.
                if (etPhoneNumber.text.isNullOrEmpty()) {
                    val hint = getString(R.string.txt_enter_phone_number)
                    toggleGuestAuthenticationValidationError(hint)
                } else {
                    // If building or sending the request throws, for example when no tracking
                    // event was loaded, the message is logged to Crashlytics and the dialog stays
                    // open.
                    try {
                        val request = LoadSecurityTokenRequest(
                            mobileLoad.poNumber, numberExtracted, trackingEvent!!.loadTrackingOrderId
                        )
                        myLoadDetailsViewModel.createLoadSecurityToken(request)
                    } catch (e: Throwable) {
                        FirebaseCrashlytics.getInstance().log("Error creating load security token: ${e.message}")
                    }
                }
            }
            btnCallBroker.setOnClickListener {
                // Without the CALL_PHONE permission, this only asks for it. The user has to tap
                // again once it is granted.
                if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                    inputManager.hideSoftInputFromWindow(etPhoneNumber.windowToken, 0)
                    guestAuthDialog?.dismiss()
                    showCallBrokerDialog(CommonUtils.getTQLNumber(requireActivity()), mobileLoad.extension)
                } else {
                    PermissionsUtils.requestPhonePermissions(requireActivity())
                }
            }
            // setCancelable(false) means the back button or an outside touch cannot close the
            // dialog.
            guestAuthDialog?.show()
            guestAuthDialog?.setCancelable(false)
        }
    }

    /**
     * Every call reports a light authentication failure, including the local empty-field hint. The
     * dialog views are looked up on each call and are null when no dialog exists, so nothing
     * changes then.
     */
    private fun toggleGuestAuthenticationValidationError(error: String) {
        val llGuestCallBroker: LinearLayout?
        if (isAdded) {
            AnalyticsEventUtils.reportAnalyticsEvent(
                requireActivity(),
                AnalyticsEvents.LIGHT_AUTHENTICATION,
                AnalyticsActions.FAILURE
            )
        }
        val textInputLayout: TextInputLayout? =
            guestAuthDialog?.findViewById(R.id.text_input_phone_number)
        // Known codes map to message resources. The locked and one-time-use codes also reveal the
        // call-broker row, and any other string is shown as given.
        when (error) {
            "Phone Number Failed" -> textInputLayout?.error =
                getString(R.string.txt_light_auth_invalid_phone)
            "Authentication Locked" -> {
                llGuestCallBroker = guestAuthDialog?.findViewById(R.id.ll_my_loads_guest_call_broker)
                llGuestCallBroker?.visibility = View.VISIBLE
                textInputLayout?.error = getString(R.string.txt_light_auth_locked)
            }
            "Failed One Time Use" -> {
                llGuestCallBroker = guestAuthDialog?.findViewById(R.id.ll_my_loads_guest_call_broker)
                llGuestCallBroker?.visibility = View.VISIBLE
                textInputLayout?.error = getString(R.string.txt_light_auth_one_time_use)
            }
            else -> {
                textInputLayout?.error = error
            }
        }
    }

    private fun observeChecklist() {
        // The view model must emit an ArrayList or null. Any other list type throws
        // ClassCastException at this cast.
        myLoadDetailsViewModel.getChecklist()
            .observe(viewLifecycleOwner) { checklistItems ->
                mobileLoad.checkList = checklistItems as ArrayList<CheckListItem>?
                populateChecklist()
            }
    }

    private fun observeGoToLoads() {
        // A true value means a security token was created. The success is reported, the dialog
        // closes and the host MainActivity opens My Loads for this PO. The cast requires that
        // host.
        myLoadDetailsViewModel.getGoToLoadsAfterSecurityToken()
            .observe(viewLifecycleOwner) { shouldGo ->
                if (shouldGo) {
                    if (isAdded) {
                        AnalyticsEventUtils.reportAnalyticsEvent(
                            requireActivity(),
                            AnalyticsEvents.LIGHT_AUTHENTICATION,
                            AnalyticsActions.SUCCESS
                        )
                    }
                    guestAuthDialog?.dismiss()
                    activity?.let {
                        (activity as MainActivity).goToMyLoads(mobileLoad.poNumber)
                    }
                }
            }
    }

    private fun observeTrackingFutureText() {
        myLoadDetailsViewModel.getTrackingFutureText()
            .observe(viewLifecycleOwner) { futureText: String? ->
                binding.layoutTrackingStatusFuture.tvTrackingFuture.text =
                    if (futureText.isNullOrEmpty()) "" else futureText
            }
    }

    /**
     * Runs on loadSummary's IO coroutine and leaves null when no token is stored for this PO.
     */
    private suspend fun fetchSecurityToken() {
        securityToken = securityTokenDao.getSecurityTokenByPO(mobileLoad.poNumber)
    }

    /**
     * Also run on the IO coroutine. It leaves null when no tracking event matches this PO.
     */
    private suspend fun fetchTrackingEvent() {
        trackingEvent = trackingDao.getLoadTrackingEventByPo(mobileLoad.poNumber)
    }

    /**
     * Lists the stops with a separate running number for pickups and drops. Any stop type other
     * than "pickup", compared ignoring case, counts as a drop.
     */
    inner class SummaryStopsAdapter(private val summaryStops: ArrayList<LoadStop>)
        : RecyclerView.Adapter<SummaryStopsAdapter.ViewHolder>() {

        /**
         * These are recomputed from the stops before each bound position. Stops of pickup, drop,
         * drop are numbered 1, 1 and 2.
         */
        var pickupCount = 0
        var dropCount = 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.viewgroup_list_item_stops,
                parent, false
            )
            return ViewHolder(view)
        }

        override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
            val summaryStopsItem: LoadStop = summaryStops[position]
            // For stops Pickup, Drop, Drop at position 2, the two earlier stops hold 1 pickup, so
            // dropCount is 2 − 1 = 1, and the increment below makes it "Drop 2". Recounting per
            // bind makes the number independent of bind order.
            pickupCount = summaryStops.subList(0, position).count { it.stopType.lowercase(Locale.US) == "pickup" }
            dropCount = position - pickupCount
            // Size and padding are set on every bind because rows are recycled.
            viewHolder.tvCityState.textSize = 16f
            viewHolder.tvCityState.setPadding(0, 0, 0, 3)
            when (summaryStopsItem.stopType.lowercase(Locale.US)) {
                "pickup" -> {
                    pickupCount++
                    viewHolder.tvCityState.text = getString(R.string.summary_stops, "Pick", pickupCount, summaryStopsItem.cityState)
                    viewHolder.stopAsset.setImageResource(R.drawable.ic_empty_circle)
                }
                else -> {
                    dropCount++
                    viewHolder.tvCityState.text = getString(R.string.summary_stops, "Drop", dropCount, summaryStopsItem.cityState)
                    viewHolder.stopAsset.setImageResource(R.drawable.ic_drop_marker)
                    // The scale is reset to 1 for drop icons on each bind.
                    viewHolder.stopAsset.scaleX = 1f
                    viewHolder.stopAsset.scaleY = 1f
                }
            }
        }

        override fun getItemCount(): Int = summaryStops.size

        inner class ViewHolder(rowView: View) : RecyclerView.ViewHolder(rowView) {
            internal val tvCityState: TextView = rowView.findViewById(R.id.tv_basic)
            internal val stopAsset: ImageView = rowView.findViewById(R.id.imageview_stop_icon)
        }
    }

    /**
     * A read-only checklist: each row shows the item's description with a done icon, and the
     * checkbox is hidden.
     */
    inner class ChecklistAdapter(private val checklistItems: ArrayList<CheckListItem>)
        : RecyclerView.Adapter<ChecklistAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            // bind() attaches the binding to the inflated root. That is what lets
            // DataBindingUtil.getBinding find it in onBindViewHolder.
            val binding = ListItemAutoDispatchChecklistBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_auto_dispatch_checklist, parent, false)
            )
            return ViewHolder(binding.root)
        }

        override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
            val checklistItem: CheckListItem = checklistItems[position]
            val checklistBinding =
                DataBindingUtil.getBinding<ListItemAutoDispatchChecklistBinding>(viewHolder.itemView)!!
            checklistBinding.tvListItemAutoDispatchChecklist.text = checklistItem.description
            checklistBinding.tvListItemAutoDispatchChecklist.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(requireActivity(), R.drawable.ic_done_24dp),
                null, null, null
            )
            checklistBinding.cbAutoDispatchChecklistItem.visibility = View.GONE
        }

        override fun getItemCount(): Int = checklistItems.size

        inner class ViewHolder(parent: View) : RecyclerView.ViewHolder(parent)
    }

    /**
     * Read by isUserAuthenticated. It is non-null when a guest token was stored for this PO.
     */
    private var securityToken: LoadSecurityToken? = null
    private var viewCreated = false
    /**
     * True while the observers are attached to the current view lifecycle. It is reset in
     * onDestroyView.
     */
    private var observersRegistered = false
    /**
     * The launcher is registered as a field initializer because registerForActivityResult must run
     * before the fragment is created. Tracking restarts only when the permissions screen returns
     * its own request code as the result.
     */
    private val trackingPermissionsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == TrackingPermissionsActivity.TRACKING_PERMISSIONS_REQUEST_CODE) {
            trackingUtils.restartTracking()
        }
    }

    /**
     * When the login screen returns RESULT_FROM_LOGIN, the host MainActivity opens My Loads for
     * this PO.
     */
    private val myLoadsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == CommonUtils.RESULT_FROM_LOGIN) {
            (activity as MainActivity).goToMyLoads(mobileLoad.poNumber)
        }
    }

    /**
     * Used by the tracking update tap and the permissions result to restart tracking.
     */
    @Inject
    lateinit var trackingUtils: TrackingUtils

    @Inject
    lateinit var authUtils: AuthUtils
}
