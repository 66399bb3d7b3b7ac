/*
 * Shows a bottom-sheet menu of actions for one load and routes the chosen action to tracking,
 * check-call history or a new mobile check call. newInstance stores the load and flags in the
 * arguments. onViewCreated reads them back, looks up the load's tracking event on the IO
 * dispatcher, then builds the option labels on the main thread and gives them to ItemListAdapter.
 * Each ItemViewHolder compares its shown text with the same string resources to pick the action,
 * so the labels used to build the list and to handle clicks must stay identical. Every handled
 * option dismisses the sheet, so any later work must run against references captured before that.
 */
package com.jaldazo.ui.tracking

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jaldazo.R
import com.jaldazo.core.data.CarrierDB
import com.jaldazo.core.data.database.dao.tracking.CheckCallDao
import com.jaldazo.core.data.database.dao.tracking.TrackingDao
import com.jaldazo.core.data.models.myLoads.MobileLoad
import com.jaldazo.support.design.DesignUtil
import com.jaldazo.support.support.SupportUtils
import com.jaldazo.ui.authentication.AuthUtils
import com.jaldazo.ui.one_time_check_call.OneTimeCheckCallActivity
import com.jaldazo.util.CommonUtils
import com.jaldazo.util.PermissionsUtils

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

class CheckCallItemListDialogFragment : BottomSheetDialogFragment() {

    /**
     * Injected fields are filled in onAttach and are usable from then on, including in the click
     * handlers and coroutines below.
     */
    @Inject
    lateinit var applicationContext: Context

    @Inject
    lateinit var mCarrierDB: CarrierDB

    @Inject
    lateinit var mAuthUtils: AuthUtils

    @Inject
    lateinit var checkCallDao: CheckCallDao

    @Inject
    lateinit var trackingDao: TrackingDao

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so every injected field is set before any later
        // lifecycle callback reads it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottom_sheet_cc, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The cast requires the root of bottom_sheet_cc to be a LinearLayout; any other root type
        // throws ClassCastException here.
        val recyclerView = (view as LinearLayout).findViewById(R.id.bs_cc_list) as RecyclerView

        recyclerView.layoutManager = LinearLayoutManager(context)

        // requireArguments throws if the fragment was built without arguments, so instances must
        // come from newInstance, which sets this key.
        val loadSummary = requireArguments().getSerializable(ARG_LOAD_SUMMARY) as MobileLoad
        // The key must match the one written in newInstance; a missing key reads as false, which
        // hides the history option.
        val canShowHistory = requireArguments().getBoolean("canShowHistory")
        val itemList = ArrayList<String>()

        // The DAO lookup runs on the IO dispatcher; every view change is switched back to Main
        // below.
        CoroutineScope(Dispatchers.IO).launch {

            val trackingEvent = trackingDao.getLoadTrackingEventByPo(loadSummary.poNumber)

            // The tracking toggle appears only when a tracking event exists and the load is not
            // completed; a load already tracking locally gets the stop label, otherwise the start
            // label.
            if (trackingEvent != null && loadSummary.trackingIndicator != MobileLoad.TrackingIndicator.COMPLETED) {
                withContext(Dispatchers.Main) {
                    // The sheet may be dismissed while the IO lookup runs; reading resources from
                    // a detached fragment throws, so the update is skipped instead.
                    if (!isAdded) return@withContext
                    if (trackingEvent.isTrackingLocally()) {
                        itemList.add(resources.getString(R.string.txt_stop_acc))
                    } else {
                        itemList.add(resources.getString(R.string.txt_start_acc))
                    }
                }
            }

            withContext(Dispatchers.Main) {
                if (!isAdded) return@withContext
                // The list fragment's binding is read through a static field, so it is checked
                // first; without this guard an uninitialized binding would throw.
                if (TrackingLoadListFragment.isBindingInitialized()) {
                    // The mobile check call option is offered only while the active-loads tab is
                    // checked.
                    if (TrackingLoadListFragment.binding.btnActiveLoads.isChecked) {
                        itemList.add(resources.getString(R.string.txt_open_mcc))
                    } else if (TrackingLoadListFragment.binding.btnCompletedLoads.isChecked) {

                    }
                }

                if (canShowHistory) {
                    itemList.add(resources.getString(R.string.tvt_open_cchistory))
                }

                // Cancel is added only after at least one real option. For example, a completed
                // load with history disabled gives an empty list and the sheet shows no rows.
                if (itemList.isNotEmpty()) {
                    itemList.add(resources.getString(R.string.txt_cancel))
                }

                // The adapter is created once, after every add, so rows appear in this order:
                // tracking toggle, mobile check call, history, cancel.
                recyclerView.adapter = ItemListAdapter(itemList)
            }
        }
    }

    fun openMobileCheckCall(loadSummary: MobileLoad) {
        // With fine location granted and a network connection the check-call screen opens; without
        // the permission only a permission request is made, and the user must tap again
        // afterwards.
        if (ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.ACCESS_FINE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED) {
            Timber.i("ALREADY AVAILABLE")
            if (SupportUtils.isNetworkConnected(applicationContext)) {
                val pInt = Intent(context, OneTimeCheckCallActivity::class.java)
                pInt.putExtra("MobileLoad", loadSummary)
                // The activity, not this fragment, starts the screen, so the result with request
                // code 33 goes to the host activity's onActivityResult.
                activity?.startActivityForResult(
                        pInt, 33
                )
            } else {
                SupportUtils.showNetworkDialog(applicationContext)
            }
        } else {
            // If the fragment is already detached, activity is null and nothing is requested.
            activity?.let {
                PermissionsUtils.requestForegroundLocationPermissions(it)
            }
        }
    }

    // Fills in missing geocode data of the stored check calls before opening the history.
    fun openCheckCallHistory(loadSummary: MobileLoad) {
        // The activity is captured now because the click handler dismisses the sheet right after
        // this call, after which this.activity may be null inside the coroutine.
        val activity = this.activity
        CoroutineScope(Dispatchers.IO).launch {
            if (mAuthUtils.hasCheckCallAccess(true)) {
                withContext(Dispatchers.Main) {
                    // activity!! throws if the fragment was already detached when this method was
                    // called.
                    val pDialog = DesignUtil.CustomProgressDialog(activity!!, "Loading Check Calls...")
                    if (!pDialog.isShowing) {
                        pDialog.show()
                    }
                    // The progress dialog stays on screen while the database work runs on IO; open
                    // and close wrap every DAO call for this load.
                    val checkCalls = withContext(Dispatchers.IO) {
                        mCarrierDB.open()
                        val checkCallsDB = checkCallDao.getAllCheckCalls(loadSummary.poNumber)
                        for (checkCall in checkCallsDB) {
                            // Only check calls with an empty city are geocoded and written back
                            // through updateCheckCall; rows that already have a city stay as they
                            // are.
                            if (checkCall.city.isEmpty()) {
                                val modifiedCheckCall = TrackingUtils.setGeocodeInformation(applicationContext, checkCall)
                                checkCallDao.updateCheckCall(
                                    modifiedCheckCall.id,
                                    modifiedCheckCall.poNumber,
                                    modifiedCheckCall.phoneNumber,
                                    modifiedCheckCall.checkCallType,
                                    modifiedCheckCall.city,
                                    modifiedCheckCall.state,
                                    modifiedCheckCall.latitude,
                                    modifiedCheckCall.longitude,
                                    modifiedCheckCall.zipCode,
                                    modifiedCheckCall.temperature,
                                    modifiedCheckCall.remarks
                                )
                            }
                        }
                        mCarrierDB.close()
                        // The returned list is only tested for emptiness, and
                        // CheckCallListActivity receives just the load, so it loads the check
                        // calls again itself.
                        return@withContext checkCallsDB
                    }
                    if (checkCalls.isNotEmpty()) {
                        val intent = Intent(applicationContext, CheckCallListActivity::class.java)
                        intent.putExtra("MobileLoad", loadSummary)
                        activity.startActivity(intent)
                    } else {
                        // The message is anchored on the list fragment's static binding, so that
                        // binding must be set when history is opened with no check calls.
                        DesignUtil.showInformativeMessage(
                            activity,
                            "No check call history found.", TrackingLoadListFragment.binding.root
                        )
                    }
                    // The dialog is dismissed in both outcomes, after the next screen is started
                    // or the message is shown.
                    if (pDialog.isShowing) {
                        pDialog.dismiss()
                    }
                }
            } else {
                withContext(Dispatchers.Main) {
                    // Accounts without check-call access get this dialog and no database work is
                    // done.
                    CommonUtils.showNoAccessDialog(
                        activity!!,
                        "This feature is not available for your account."
                    )
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Inner class, so the click handler can reach the fragment's arguments, resources,
     * targetFragment and dismiss.
     */
    inner class ItemViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
            RecyclerView.ViewHolder(inflater.inflate(R.layout.bottom_sheet_cc_list_item, parent, false)) {

        val itemText: TextView = itemView.findViewById(R.id.tv_bottom_sheet_cc_item)

        init {
            itemText.setOnClickListener {
                if (itemText.text == resources.getString(R.string.txt_start_acc)) {
                    // Starting runs on IO. It resets wereAppPermissionsRequested and records the
                    // load as started manually on the list fragment before it calls
                    // startUniversalTracking.
                    CoroutineScope(Dispatchers.IO).launch {
                        val loadSummary = arguments!!.getSerializable(ARG_LOAD_SUMMARY) as MobileLoad
                        (targetFragment as TrackingLoadListFragment?)?.wereAppPermissionsRequested = false
                        (targetFragment as TrackingLoadListFragment?)?.manuallyStartedTrackingLoad = loadSummary
                        (targetFragment as TrackingLoadListFragment?)?.presenter?.startUniversalTracking(loadSummary)
                    }
                    // The sheet is dismissed at once, without waiting for the tracking coroutine
                    // to finish.
                    this@CheckCallItemListDialogFragment.dismiss()
                } else if (itemText.text == resources.getString(R.string.txt_stop_acc)) {

                    (targetFragment as TrackingLoadListFragment?)?.let {
                        val loadSummary = arguments!!.getSerializable(ARG_LOAD_SUMMARY) as MobileLoad
                        // Unlike starting, stopping is called directly on the main thread; with no
                        // target fragment nothing is stopped, but the sheet still closes.
                        it.stopUniversalTracking(loadSummary)
                    }
                    this@CheckCallItemListDialogFragment.dismiss()
                } else if (itemText.text == resources.getString(R.string.tvt_open_cchistory)) {

                    val loadSummary = arguments!!.getSerializable(ARG_LOAD_SUMMARY) as MobileLoad
                    // The history coroutine keeps running after the dismiss below because it uses
                    // the activity captured inside openCheckCallHistory.
                    openCheckCallHistory(loadSummary)

                    this@CheckCallItemListDialogFragment.dismiss()
                } else if (itemText.text == resources.getString(R.string.txt_open_mcc)) {

                    val loadSummary = arguments!!.getSerializable(ARG_LOAD_SUMMARY) as MobileLoad
                    openMobileCheckCall(loadSummary)

                    this@CheckCallItemListDialogFragment.dismiss()
                } else if (itemText.text == resources.getString(R.string.txt_cancel)) {
                    this@CheckCallItemListDialogFragment.dismiss()
                }

                // Logged on every click, including text that matches no option.
                Timber.d("${itemText.text} Clicked")
            }
        }
    }

    /**
     * The adapter is never notified of changes, so the list must be complete before it is
     * attached, as onViewCreated ensures.
     */
    inner class ItemListAdapter(private val itemList: ArrayList<String>) :
            RecyclerView.Adapter<ItemViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            return ItemViewHolder(layoutInflater, parent)
        }

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            holder.itemText.text = itemList[position]
        }

        override fun getItemCount(): Int {
            return itemList.size
        }
    }

    companion object {
        const val ARG_LOAD_SUMMARY = "loadSummary"
        const val LOCATION_SERVICES_SETTINGS_REQUEST_CODE = 111

        /**
         * The keys written here must match the ones onViewCreated and the click handlers read; the
         * load must be Serializable to go into the Bundle.
         */
        fun newInstance(loadSummary: MobileLoad, itemPosition: Int, canShowHistory: Boolean): CheckCallItemListDialogFragment =
                CheckCallItemListDialogFragment().apply {
                    val bundle = Bundle()
                    bundle.putSerializable(ARG_LOAD_SUMMARY, loadSummary)
                    bundle.putInt("itemPosition", itemPosition)
                    bundle.putBoolean("canShowHistory", canShowHistory)
                    arguments = bundle
                }

    }

}
