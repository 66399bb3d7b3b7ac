/*
 * Shows a summary of one load: its card, its stops, a checklist and a tracking switch.
 * onCreateView reads the load from the host activity's intent under the key "MobileLoad". init
 * then fills the views and hands the load to the presenter, and the presenter's results arrive
 * through displayTrackingSwitch, which replaces the held load. Turning the switch on runs
 * permission and GPS checks, finds or builds a LoadTrackingEvent on an IO coroutine and passes it
 * to trackingUtils; turning it off stops tracking. Permission results, activity results and a GPS
 * broadcast receiver registered in onAttach all re-enter that same start flow.
 */
package com.jaldazo.ui.myLoads.details

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.jaldazo.R
import com.jaldazo.analytics.AnalyticsActions
import com.jaldazo.analytics.AnalyticsEvents
import com.jaldazo.analytics.AnalyticsScreens
import com.jaldazo.apis.mobile.TrackingController
import com.jaldazo.apis.mobile.TrackingStatusController
import com.jaldazo.apis.shared.LoadController
import com.jaldazo.core.data.CarrierDB
import com.jaldazo.core.data.database.dao.tracking.TrackingDao
import com.jaldazo.core.data.models.autodispatch.CheckListItem
import com.jaldazo.core.data.models.checkCalls.LoadTrackingEvent
import com.jaldazo.core.data.models.myLoads.LoadStop
import com.jaldazo.core.data.models.myLoads.MobileLoad
import com.jaldazo.core.data.models.myLoads.MobileLoad.TrackingIndicator
import com.jaldazo.core.ui.base.BaseFragment
import com.jaldazo.core.utils.NetworkState
import com.jaldazo.databinding.FragmentMyLoadsSummaryBinding
import com.jaldazo.databinding.ListItemAutoDispatchChecklistBinding
import com.jaldazo.support.design.DesignUtil
import com.jaldazo.ui.authentication.AuthUtils
import com.jaldazo.ui.tracking.TrackingUtils
import com.jaldazo.util.PermissionsUtils
import com.jaldazo.util.analytics.AnalyticsEventUtils
import com.jaldazo.util.analytics.AnalyticsScreenUtils
import com.jaldazo.util.geofence.GeofenceUtils
import com.jaldazo.util.listeners.OnBackgroundLocationListener
import java.io.Serializable
import java.text.DateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Acts as the IMyLoadsSummaryView that onCreateView attaches to the presenter;
 * displayTrackingSwitch is the override through which updated tracking state for the load reaches
 * the screen.
 */
class MyLoadsSummaryFragment : BaseFragment(), IMyLoadsSummaryView {

    /**
     * Injected field that must be set before onCreateView, which attaches this fragment to it;
     * reading a lateinit field before injection throws.
     */
    @Inject
    internal lateinit var presenter: MyLoadsSummaryPresenter<IMyLoadsSummaryView>

    @Inject
    lateinit var trackingController: TrackingController

    @Inject
    lateinit var trackingStatusController: TrackingStatusController

    @Inject
    lateinit var trackingUtils: TrackingUtils

    @Inject
    lateinit var geofenceUtils: GeofenceUtils

    /**
     * Read on an IO coroutine by showTrackingMessage to find the scheduled start of a load that is
     * not tracked yet.
     */
    @Inject
    lateinit var trackingDao: TrackingDao

    /**
     * Opened and closed around the single read in fetchTrackingEvent; the finally block closes it
     * even when the query throws.
     */
    @Inject
    lateinit var carrierDB: CarrierDB

    /**
     * Used only by loadCheckList, and only when the load arrives without a checklist.
     */
    @Inject
    lateinit var loadController: LoadController

    /**
     * Assigned in onCreateView; coroutines, listeners and the GPS receiver path all reach views
     * through it and assume it is set.
     */
    lateinit var binding: FragmentMyLoadsSummaryBinding


    /**
     * Holds the GPS settings dialog opened by checkGpsAndStart; gpsReceiver treats a non-null
     * value as a sign that a tracking start is waiting for GPS.
     */
    private var gpsDialog: AlertDialog? = null
    /**
     * Starts as an empty MobileLoad, is replaced from the intent in onCreateView and replaced
     * again on each displayTrackingSwitch call, so start and stop act on the latest of these.
     */
    private var mobileLoad: MobileLoad = MobileLoad()

    /**
     * Reacts to location provider changes: when GPS becomes enabled while a GPS dialog is pending,
     * it closes the dialog and resumes the start flow.
     */
    private val gpsReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The action is matched as a regular expression built from PROVIDERS_CHANGED_ACTION,
            // which the exact action string satisfies.
            val providerChanged = intent.action!!.matches(LocationManager.PROVIDERS_CHANGED_ACTION.toRegex())
            if (providerChanged) {
                val lm = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                if (lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    Timber.d("GPS Provider Enabled")
                    // Only a pending dialog triggers a restart; gpsDialog is cleared before the
                    // call, so a later provider broadcast does not start tracking a second time.
                    if (gpsDialog != null) {
                        gpsDialog!!.dismiss()
                        gpsDialog = null
                        checkPermissionsAndStartTracking()
                    }
                } else {
                    Timber.d("GPS Provider Disabled")
                }
            }
        }
    }


    /**
     * Order matters: the binding must exist before the presenter is attached and before init
     * touches views, and mobileLoad must be read from the intent before init binds it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMyLoadsSummaryBinding.inflate(inflater, container, false)
        presenter.onAttach(this)

        AnalyticsScreenUtils.reportScreenView(activity!!, AnalyticsScreens.SCREEN_MY_LOAD_SUMMARY)

        // The load is replaced only when the extra is present and non-null; otherwise the empty
        // default load stays and init binds that.
        if (activity!!.intent.extras != null) {
            if ((activity!!.intent.hasExtra("MobileLoad"))) {
                if (activity!!.intent.getSerializableExtra("MobileLoad") != null) {
                    val temp: Serializable = activity!!.intent.getSerializableExtra("MobileLoad")!!
                    // The cast throws ClassCastException if the extra holds some other
                    // Serializable type.
                    mobileLoad = temp as MobileLoad
                    Timber.e("MobileLoad: ${Gson().toJson(mobileLoad)}")
                }
            }
        }

        // Runs after mobileLoad is set, because it passes the load to the presenter and to the
        // layouts.
        init()

        return binding.root
    }

    /**
     * Shared entry point for starting tracking. With permissions granted, the event lookup runs on
     * IO and startTracking runs on Main; without them, the switch is turned back off without
     * firing its listener.
     */
    private fun checkPermissionsAndStartTracking() {
        if (PermissionsUtils.areTrackingPermissionsEnabled(requireContext())) {
            CoroutineScope(Dispatchers.IO).launch {
                val trackingEvent = fetchTrackingEvent()
                withContext(Dispatchers.Main) {
                    // fetchTrackingEvent builds a new event when none is found, so its result is
                    // not null here.
                    startTracking(trackingEvent!!)
                }
            }
        } else
            resetTrackingSwitch()
    }

    /**
     * Returns the stored tracking event for the load's PO, or a new one when none matches or the
     * read fails. A new event has the current time as its start, an empty end time, a 60-minute
     * interval and the user's phone number and company id.
     */
    private suspend fun fetchTrackingEvent(): LoadTrackingEvent? {
        var event: LoadTrackingEvent?
        var trackingEvent: LoadTrackingEvent? = null
        try {
            carrierDB.open()
            val trackingEvents = carrierDB.allLoadTrackingEvents()
            // Each match overwrites the previous one, so when several events share the PO the last
            // one in the list is kept.
            for (te in trackingEvents) {
                if (mobileLoad.poNumber.equals(te.poNumber)) {
                    event = te
                    trackingEvent = event
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
        } finally {
            carrierDB.close()
        }

        if (trackingEvent == null) {
            // The start time uses the default locale's date-time format rather than a fixed
            // pattern, so its text depends on device settings.
            val df = DateFormat.getDateTimeInstance()
            val currentDate = df.format(Date())
            val loadTrackingEvent = LoadTrackingEvent()
            loadTrackingEvent.trackingSource = 4
            loadTrackingEvent.poNumber = mobileLoad.poNumber
            loadTrackingEvent.phoneNumber = AuthUtils.getUserPhoneNumber(context)
            loadTrackingEvent.startDateTime = currentDate
            loadTrackingEvent.endDateTime = ""
            // The company id from AuthUtils is converted to Int to fit carrierId.
            loadTrackingEvent.carrierId = AuthUtils.getCompanyId(activity!!).toInt()
            loadTrackingEvent.trackingIntervalMinutes = 60
            trackingEvent = loadTrackingEvent
        }
        return trackingEvent
    }

    /**
     * Asks the presenter to recompute tracking for the current load; called from init and after a
     * successful start or stop.
     */
    private fun updatePresenterDetails() {
        presenter.setTrackingDetails(mobileLoad)
    }

    /**
     * Shows the loader, binds the static views synchronously, starts the checklist load on IO and
     * hides the loader before returning, so the checklist can appear after the loader is gone.
     */
    fun init() {
        toggleLoadingView(true)
        // Blank or whitespace-only instructions hide the instructions text view.
        if (mobileLoad!!.specialInstructionsString.trim().isEmpty())
            binding.tvTemperatureSpecialInstructions.visibility = View.GONE
        else
            binding.tvTemperatureSpecialInstructions.visibility = View.VISIBLE

        updatePresenterDetails()
        bindMyLoadCard()
        showStops()
        CoroutineScope(Dispatchers.IO).launch {
            loadCheckList()
        }
        binding.mobileLoad = mobileLoad
        toggleLoadingView(false)
    }

    /**
     * Fetches the checklist only when the load has none. A failed request stores an empty list on
     * the load, so no adapter is set and a later call fetches again.
     */
    private suspend fun loadCheckList() {
        if (mobileLoad!!.checkList.isNullOrEmpty()) {
            val result = loadController.getCheckList(mobileLoad!!.poNumber)
            var checkList = arrayListOf<CheckListItem>()
            if (result is NetworkState.Success<*>)
                // The Success payload is cast unchecked to List<CheckListItem> and copied into a
                // new ArrayList, which is the type the adapter takes.
                checkList = ArrayList(result.data as List<CheckListItem>)
            mobileLoad!!.checkList = checkList
        }
        // Views may only be touched on Main, so the adapter setup switches back after the network
        // call.
        withContext(Dispatchers.Main) {
            if (!mobileLoad!!.checkList.isNullOrEmpty()) {
                val linearLayoutManager = LinearLayoutManager(activity)
                binding.rvMyLoadsCheckList.layoutManager = linearLayoutManager
                binding.rvMyLoadsCheckList.itemAnimator = DefaultItemAnimator()
                binding.rvMyLoadsCheckList.adapter = ChecklistAdapter(mobileLoad!!.checkList!!)
            }
        }
    }


    /**
     * Reuses the shared load card layout but hides its PO number and action buttons on this
     * screen.
     */
    private fun bindMyLoadCard() {
        binding.layoutMyLoadCard.mobileLoad = mobileLoad
        binding.layoutMyLoadCard.tvMyLoadPoNumber.visibility = View.GONE
        binding.layoutMyLoadCard.llMyLoadButtons.visibility = View.GONE
    }

    /**
     * Replaces the held load with the one given, so later start and stop calls use its state. When
     * showTracking is false, the switch row and the message are hidden and no listener is
     * installed.
     */
    override fun displayTrackingSwitch(mobileLoad: MobileLoad) {

        this.mobileLoad = mobileLoad
        if (mobileLoad!!.showTracking) {
            binding.llMyLoadTrackingSwitch.visibility = View.VISIBLE
            applyTrackingTint(mobileLoad!!.trackingIndicator)
            binding.switchMyLoadTracking.isChecked = mobileLoad!!.switchToggleOn
            // Snaps the switch graphics to the new checked state without the toggle animation.
            binding.switchMyLoadTracking.jumpDrawablesToCurrentState()
            showTrackingMessage(mobileLoad)
            binding.tvMyLoadTrackingSwitch.text = mobileLoad!!.trackingIndicatorUIText
            // NONE hides only the switch with INVISIBLE, keeping its space in the row; any other
            // indicator shows it.
            when (mobileLoad!!.trackingIndicator) {
                TrackingIndicator.NONE -> {
                    binding.switchMyLoadTracking.visibility = View.INVISIBLE
                }
                else -> {
                    binding.switchMyLoadTracking.visibility = View.VISIBLE
                }
            }

            setupTrackingSwitchListener()
            toggleLoadingView(false)
        } else {
            binding.llMyLoadTrackingSwitch.visibility = View.GONE
            binding.tvMyLoadTrackingMessage.visibility = View.GONE
        }
    }

    /**
     * Checking the switch with permissions starts the flow. Without permissions it requests a
     * location dialog, resets the switch to off, and the dialog's success callback re-enters
     * through checkGpsAndStart. Unchecking it stops tracking.
     */
    private fun setupTrackingSwitchListener() {
        binding.switchMyLoadTracking.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                if (PermissionsUtils.areTrackingPermissionsEnabled(requireContext())) {
                    checkPermissionsAndStartTracking()
                } else {
                    PermissionsUtils.displayLocationDialogIfNecessary(this, object : OnBackgroundLocationListener {
                        override fun onSuccess() {
                            checkGpsAndStart()
                        }

                        // Nothing more is needed on denial, since the switch is reset just below.
                        override fun onDenied() {
                        }
                    })
                    resetTrackingSwitch()
                }
            } else {
                stopTracking()
            }
        }
    }

    /**
     * Detaches the listener before unchecking, so the change does not call stopTracking, then
     * attaches it again.
     */
    private fun resetTrackingSwitch() {
        binding.switchMyLoadTracking.setOnCheckedChangeListener(null)
        binding.switchMyLoadTracking.isChecked = false
        setupTrackingSwitchListener()
    }

    /**
     * Keeps the settings dialog in gpsDialog so gpsReceiver can resume once GPS turns on; with GPS
     * already on it goes straight to the permission check.
     */
    private fun checkGpsAndStart() {
        if (!PermissionsUtils.isGPSEnabled(requireContext())) {
            gpsDialog = PermissionsUtils.showGPSSettingsDialog(this)
        } else {
            checkPermissionsAndStartTracking()
        }
    }

    /**
     * Skipped when the fragment has no activity, since the colors are resolved from it.
     */
    private fun applyTrackingTint(trackingIndicator: TrackingIndicator) {
        if (activity != null) {
            // Index 0 of each color array is the unchecked state and index 1 the checked state;
            // the thumb is white in both.
            val states = arrayOf(
                intArrayOf(-android.R.attr.state_checked),
                intArrayOf(android.R.attr.state_checked)
            )
            val thumbColors = intArrayOf(
                ContextCompat.getColor(activity!!, R.color.white),
                ContextCompat.getColor(activity!!, R.color.white)
            )
            val trackColArr = IntArray(2)
            // Fills trackColArr in place with the unchecked and checked track colors.
            trackColArrFill(trackingIndicator, trackColArr)

            // The drawables are wrapped before tinting so DrawableCompat can apply a
            // ColorStateList to them.
            DrawableCompat.setTintList(
                DrawableCompat.wrap(binding.switchMyLoadTracking.thumbDrawable),
                ColorStateList(states, thumbColors)
            )
            DrawableCompat.setTintList(
                DrawableCompat.wrap(binding.switchMyLoadTracking.trackDrawable),
                ColorStateList(states, trackColArr)
            )
        }
    }

    /**
     * The unchecked track is black_50; the checked track is blue for NONE, red for RED and green
     * for any other indicator, so RED gives [black_50, ux_red].
     */
    private fun trackColArrFill(trackingIndicator: TrackingIndicator, trackColArr: IntArray) {
        trackColArr[0] = ContextCompat.getColor(activity!!, R.color.black_50)
        trackColArr[1] = when (trackingIndicator) {
            TrackingIndicator.NONE -> ContextCompat.getColor(activity!!, R.color.ux_blue)
            TrackingIndicator.RED -> ContextCompat.getColor(activity!!, R.color.ux_red)
            else -> ContextCompat.getColor(activity!!, R.color.ux_green)
        }
    }

    /**
     * The message row is visible only for NONE and RED. For NONE the text is filled asynchronously
     * from the stored event's formatted start date; if the PO has no stored event, the row stays
     * visible with its previous text.
     */
    @SuppressLint("SetTextI18n")
    private fun showTrackingMessage(position: MobileLoad) {

        when (position.trackingIndicator) {
            TrackingIndicator.NONE -> {
                binding.tvMyLoadTrackingMessage.visibility = View.VISIBLE
                CoroutineScope(Dispatchers.IO).launch {
                    val loadTrackingEvent = trackingDao.getLoadTrackingEventByPo(position.poNumber)
                    loadTrackingEvent?.let {
                        withContext(Dispatchers.Main) {
                            binding.tvMyLoadTrackingMessage.text = "Tracking will begin on ${it.formattedStartDate}"
                        }
                    }
                }
            }
            TrackingIndicator.RED -> {
                binding.tvMyLoadTrackingMessage.visibility = View.VISIBLE
                binding.tvMyLoadTrackingMessage.text = getString(R.string.txt_issue_w_tracking_message)
            }
            else -> binding.tvMyLoadTrackingMessage.visibility = View.GONE
        }

    }

    /**
     * Shows a progress dialog and calls trackingUtils.startTracking on IO. It reports the START
     * analytics event whatever the result, then shows a toast on false or refreshes the presenter
     * on success, and finally dismisses the dialog.
     */
    private fun startTracking(loadTrackingEvent: LoadTrackingEvent) {

        val progressDialog = DesignUtil.CustomProgressDialog(requireActivity(), getString(R.string.processing_dialog))

        CoroutineScope(Dispatchers.IO).launch {

            withContext(Dispatchers.Main) {
                // The dialog is shown only while the activity exists and is not finishing, since
                // showing it on a finishing activity fails.
                if (activity != null && !activity!!.isFinishing && !progressDialog.isShowing)
                    progressDialog.show()
            }

            // The result is asserted non-null, so a null result throws here, inside the coroutine.
            val trackingStarted = trackingUtils.startTracking(loadTrackingEvent)!!
            withContext(Dispatchers.Main) {
                AnalyticsEventUtils.reportAnalyticsEvent(activity!!, AnalyticsEvents.TRACKING, AnalyticsActions.START)
            }

            // The switch is not reset on failure here; the toast is the only feedback.
            if (trackingStarted == false) {
                withContext(Dispatchers.Main) {
                    Toast.makeText(context, R.string.load_unavailable_to_be_tracked, Toast.LENGTH_LONG).show()
                }
            } else {
                //start tracking succeed
                updatePresenterDetails()
            }

            withContext(Dispatchers.Main) {
                if (progressDialog.isShowing)
                    progressDialog.dismiss()
            }

        }
    }

    /**
     * Acts on the held mobileLoad, which is the load last set by onCreateView or
     * displayTrackingSwitch.
     */
    private fun stopTracking() {
        Timber.d("stopUniversalTracking")

        val progressDialog = DesignUtil.CustomProgressDialog(requireActivity(), getString(R.string.processing_dialog))


        // If stopTracking throws, the STOP event and the presenter refresh are skipped, the switch
        // is turned back on and an error message is shown; the progress dialog is still
        // dismissed below.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                withContext(Dispatchers.Main) {
                    if (!progressDialog.isShowing)
                        progressDialog.show()
                }

                trackingUtils.stopTracking(mobileLoad)

                withContext(Dispatchers.Main) {
                    AnalyticsEventUtils.reportAnalyticsEvent(activity!!, AnalyticsEvents.TRACKING, AnalyticsActions.STOP)

                    DesignUtil.showInformativeMessage(
                        activity!!,
                        "Automated Tracking for PO# ${mobileLoad.poNumber} has been stopped",
                        binding.root
                    )

                    // Refreshes the presenter so the switch and message reflect the stopped state.
                    updatePresenterDetails()
                }
            } catch (ex: Exception) {
                Timber.e(ex)
                withContext(Dispatchers.Main) {
                    // Same detach, set and reattach pattern as resetTrackingSwitch, but turning
                    // the switch back on without calling startTracking again.
                    binding.switchMyLoadTracking.setOnCheckedChangeListener(null)
                    binding.switchMyLoadTracking.isChecked = true
                    setupTrackingSwitchListener()
                    // Skips the message when the fragment is no longer attached to an activity.
                    activity?.let {
                        DesignUtil.showInformativeMessage(
                            it,
                            "Automated Tracking for PO# ${mobileLoad.poNumber} could not be stopped",
                            binding.root
                        )
                    }
                }
            }

            // Runs after both the success and the failure path.
            withContext(Dispatchers.Main) {
                if (progressDialog.isShowing)
                    progressDialog.dismiss()
            }

        }
    }

    /**
     * Request code 10 re-runs the permission check and start, 38 re-runs the GPS check, and any
     * other code is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 10) {
            checkPermissionsAndStartTracking()
        } else if (requestCode == 38) {
            checkGpsAndStart()
        }
    }

    /**
     * Registers gpsReceiver on the attaching context for provider changes, pairing with the
     * unregister in onDetach; an IllegalArgumentException is logged and ignored.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            context.registerReceiver(gpsReceiver, IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION))
        } catch (e: IllegalArgumentException) {
            Timber.i("gpsReceiver is already registered")
        }
    }

    /**
     * unregisterReceiver throws IllegalArgumentException when the receiver is not registered; that
     * case is logged and ignored.
     */
    override fun onDetach() {
        super.onDetach()
        try {
            context!!.unregisterReceiver(gpsReceiver)
        } catch (e: IllegalArgumentException) {
            Timber.i("gpsReceiver is already unregistered")
        }
    }

    /**
     * Codes 4 and 7 go to the GPS check when both background and foreground location are approved,
     * and otherwise show the background permission dialog if an activity exists. Code 6 moves on
     * to the background dialog when foreground location was granted; otherwise
     * checkPermissionsAndStartTracking finds permissions still missing and turns the switch off.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            //handle background location consent
            4, 7 -> {
                if (PermissionsUtils.isBackgroundAndForegroundLocationApproved(requireContext())) {
                    checkGpsAndStart()
                } else {
                    if (activity != null)
                        PermissionsUtils.showBackgroundPermissionDialog(this, activity!!.packageName)
                }
            }
            //handle fine location permission
            6 -> {
                //grantResults is an empty array if the dialog window is dismissed
                if (PermissionsUtils.hasBeenGrantedForegroundPermission(grantResults))
                //foreground location granted, now grant background location
                    PermissionsUtils.displayLocationDialogIfNecessary(this)
                else {
                    checkPermissionsAndStartTracking()
                }
            }
        }
    }

    /**
     * Labels each stop as Pick N or Drop N, where N counts the stops of the same kind from the
     * start of the list up to this position; types [pickup, drop, pickup, drop] give Pick 1, Drop
     * 1, Pick 2, Drop 2.
     */
    inner class SummaryStopsAdapter(private val summaryStops: ArrayList<LoadStop>) :
        RecyclerView.Adapter<SummaryStopsAdapter.ViewHolder>() {

        /**
         * Each holds only the last computed count; every bind recounts from the list, so the order
         * of binds does not change the labels.
         */
        private var pickupCount = 0
        private var dropCount = 0

        override fun getItemCount(): Int {
            return summaryStops.size
        }

        override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
            val loadStop = summaryStops[position]

            // The text size setter takes sp, while setPadding takes pixels.
            viewHolder.tvCityState.textSize = 16f
            viewHolder.tvCityState.setPadding(0, 0, 0, 3)

            when {
                // The comparison ignores case; any other stop type, empty included, falls into the
                // Drop branch.
                loadStop.stopType.lowercase(Locale.US) == "pickup" -> {
                    pickupCount = summaryStops.take(position + 1).count { it.stopType.lowercase(Locale.US) == "pickup" }
                    viewHolder.tvCityState.text = getString(
                        R.string.summary_stops,
                        "Pick",
                        pickupCount,
                        loadStop.cityState
                    )
                }
                else -> {
                    dropCount = summaryStops.take(position + 1).count { it.stopType.lowercase(Locale.US) != "pickup" }
                    viewHolder.tvCityState.text = getString(
                        R.string.summary_stops,
                        "Drop",
                        dropCount,
                        loadStop.cityState
                    )
                }
            }
        }

        override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
            val view =
                LayoutInflater.from(viewGroup.context).inflate(R.layout.list_item_basic, viewGroup, false)
            return ViewHolder(view)
        }

        /**
         * Holds the TextView with id tv_basic from the list_item_basic row.
         */
        inner class ViewHolder(rowView: View) : RecyclerView.ViewHolder(rowView) {
            internal val tvCityState: TextView = rowView.findViewById<View>(R.id.tv_basic) as TextView
        }
    }

    /**
     * Switches the progress layout only between VISIBLE and GONE; if it is INVISIBLE, neither
     * branch matches and nothing changes.
     */
    fun toggleLoadingView(show: Boolean) {  //ToDo: Extension Function
        when (binding.myLoadSummaryProgressLayout.root.visibility) {
            View.VISIBLE -> {
                if (!show)
                    binding.myLoadSummaryProgressLayout.root.visibility = View.GONE
            }
            View.GONE -> {
                if (show)
                    binding.myLoadSummaryProgressLayout.root.visibility = View.VISIBLE
            }
        }
    }

    /**
     * When stops are null or empty no adapter is set, so the stops list shows nothing.
     */
    private fun showStops() {
        if (!mobileLoad.stops.isNullOrEmpty()) {
            val linearLayoutManager = LinearLayoutManager(activity)
            binding.rvMyLoadsStopsSummary.layoutManager = linearLayoutManager
            binding.rvMyLoadsStopsSummary.itemAnimator = DefaultItemAnimator()
            binding.rvMyLoadsStopsSummary.adapter = SummaryStopsAdapter(mobileLoad.stops!!)
        }
    }


    /**
     * Shows each item's description with a bullet drawable on its left and hides the item
     * checkbox, so the list is read-only on this screen.
     */
    inner class ChecklistAdapter(private val checklistItems: ArrayList<CheckListItem>) :
        RecyclerView.Adapter<ChecklistAdapter.ViewHolder>() {

        override fun getItemCount(): Int {
            return checklistItems.size
        }

        override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
            val checklistItem = checklistItems[position]
            // The binding is looked up from the row view, because onCreateViewHolder bound it and
            // the holder keeps only the root.
            val binder = DataBindingUtil.getBinding<ListItemAutoDispatchChecklistBinding>(viewHolder.itemView)
            binder!!.tvListItemAutoDispatchChecklist.text = checklistItem.description
            binder.tvListItemAutoDispatchChecklist.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(activity!!, R.drawable.ic_bullet),
                null,
                null,
                null
            )
            binder.cbAutoDispatchChecklistItem.visibility = View.GONE
        }

        override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
            // bind attaches a binding to the inflated root, which lets getBinding in
            // onBindViewHolder find it later.
            val binding: ViewDataBinding = ListItemAutoDispatchChecklistBinding.bind(
                LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.list_item_auto_dispatch_checklist, viewGroup, false)
            )
            return ViewHolder(binding.root)
        }

        //This ViewHolder will reference the root layout, instead of the TextView object
        inner class ViewHolder(rowView: View) : RecyclerView.ViewHolder(rowView)
    }


}
