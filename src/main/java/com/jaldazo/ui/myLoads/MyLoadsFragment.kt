/*
 * Shows the signed-in user's loads in a paged list that can be refreshed, filtered by status and
 * searched, and lets drivers unlock further loads by PO number. onCreateView wires the views and
 * calls init, which loads local check-call data and then calls loadMyLoads. loadMyLoads fetches
 * the loads through the presenter on an IO coroutine and hands them to filterLoadsByQuery, which
 * narrows them by role, stored unlocks, status and search text and passes the result to
 * displayLoads on the main thread. displayLoads fills the adapter with the first 15 rows, and the
 * scroll listener appends more rows as the user nears the end. The companion's securityTokens and
 * openDetailsActivityOnLoad are set by newInstance before the fragment exists, and loadMyLoads
 * reads them and then resets the tokens.
 */
package com.jaldazo.ui.myLoads

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.Gson
import com.jaldazo.R
import com.jaldazo.analytics.AnalyticsActions
import com.jaldazo.analytics.AnalyticsEvents
import com.jaldazo.analytics.AnalyticsScreens
import com.jaldazo.apis.OkHttpHelper
import com.jaldazo.apis.shared.LoadController
import com.jaldazo.core.data.CarrierDB
import com.jaldazo.core.data.database.dao.security.SecurityTokenDao
import com.jaldazo.core.data.models.autodispatch.LoadSecurityToken
import com.jaldazo.core.data.models.myLoads.MobileLoad
import com.jaldazo.core.data.prefs.SharedPreferencesManager
import com.jaldazo.core.ui.base.BaseFragment
import com.jaldazo.core.utils.NetworkState
import com.jaldazo.databinding.FragmentMyLoadsBinding
import com.jaldazo.databinding.ListItemMyLoadBinding
import com.jaldazo.databinding.ListItemMyLoadHeaderBinding
import com.jaldazo.models.ApiError
import com.jaldazo.models.myLoads.DriverLoadUnlock
import com.jaldazo.support.design.DesignUtil
import com.jaldazo.support.design.EmptyRecyclerViewAdapter
import com.jaldazo.support.support.SupportUtils
import com.jaldazo.support.support.extensions.isNumeric
import com.jaldazo.ui.authentication.AuthUtils
import com.jaldazo.ui.documentCapture.DocumentCaptureUtils
import com.jaldazo.ui.main.MainActivity
import com.jaldazo.ui.myLoads.details.MyLoadsDetailsActivity
import com.jaldazo.ui.tracking.TrackingUtils
import com.jaldazo.util.CarrierDashboardDb
import com.jaldazo.util.CommonUtils
import com.jaldazo.util.analytics.AnalyticsEventUtils
import com.jaldazo.util.analytics.AnalyticsScreenUtils
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Response
import timber.log.Timber

/**
 * Acts as the presenter's view, which gets openPOLoad and handle401 calls, and as the
 * pull-to-refresh listener. All list and filter state lives in the fields below and is replaced,
 * not merged, on each load or filter pass.
 */
class MyLoadsFragment : BaseFragment(), IMyLoadsView,
    SwipeRefreshLayout.OnRefreshListener {
    lateinit var binding: FragmentMyLoadsBinding
    /**
     * Scroll metrics that the pagination listener rewrites on every scroll event. They are kept
     * only between calls and nothing else reads them.
     */
    private var firstVisiblePosition: Int = 0
    private var visibleItemCount: Int = 0
    private var totalItemCount: Int = 0

    @Inject
    internal lateinit var presenter: MyLoadsPresenter<IMyLoadsView>

    @Inject
    lateinit var authUtils: AuthUtils

    @Inject
    lateinit var securityTokenDao: SecurityTokenDao

    @Inject
    lateinit var documentCaptureUtils: DocumentCaptureUtils

    @Inject
    lateinit var loadController: LoadController

    @Inject
    lateinit var trackingUtils: TrackingUtils

    @Inject
    lateinit var carrierDB: CarrierDB
    /**
     * Full unfiltered result of the last fetch. loadMyLoads swaps in a new list rather than
     * clearing this one, so a filter pass that is already running keeps the list it started with.
     */
    private var mobileLoads = ArrayList<MobileLoad>()
    /**
     * Complete result of the last filter pass as given to displayLoads. For drivers, displayLoads
     * inserts the blank header row at index 0 of this same list object, so its size and the
     * pagination counts include that row.
     */
    private var allFilteredMobileLoads: ArrayList<MobileLoad>? =
        null
    /**
     * Backing list of the current MobileLoadsAdapter. It starts with the first 15 entries of
     * allFilteredMobileLoads, and the scroll listener appends to it in place.
     */
    private var paginationFilteredMobileLoads: ArrayList<MobileLoad>? =
        null
    private var adapter: MobileLoadsAdapter? =
        null
    private lateinit var spinnerStatusFilter: Spinner
    private lateinit var etFilterBar: EditText
    /**
     * Set on the main thread after each filter pass. It decides whether drivers see the filter
     * card and which message the driver header row shows.
     */
    private var hasUnlockedLoads = false
    /**
     * Latest filter coroutine. The filtering loops never suspend, so cancelling an older pass
     * stops it at its switch to the main thread, before it can display results that are out of
     * date.
     */
    private var filterJob: Job? = null

    /**
     * Builds the list to show from mobileLoads on an IO coroutine and displays it on the main
     * thread. Drivers are limited to loads unlocked for the current company, plus loads with local
     * tracking events, which are unlocked on the spot. Status and search filters then apply to
     * every role. An empty mobileLoads always gives an empty result, whatever the filters say.
     */
    fun filterLoadsByQuery(query: String) {
        filterJob?.cancel()
        filterJob = CoroutineScope(Dispatchers.IO).launch {
            var foundUnlockedLoads = false
            var filteredMobileLoads: ArrayList<MobileLoad>
            // Nothing to filter, so the else branch below yields an empty list and the role,
            // status and query steps are all skipped.
            if (mobileLoads.size > 0) {
                if (activity != null) {
                    // Drivers see only loads matched by a stored unlock or by a local tracking
                    // event. Other roles start from every fetched load.
                    filteredMobileLoads = if (AuthUtils.isDriverRole(context)) {
                        var filteredMobileLoadsDriver =
                            ArrayList<MobileLoad>()
                        val userId = AuthUtils.getUserAccountRowId(context)
                        if (userId != null) {
                            // Synchronous database read on the IO thread. It returns this user's
                            // stored unlocks, keeping only the rows whose carrierId equals the
                            // current company id.
                            val driverLoadUnlocks =
                                CarrierDashboardDb.getInstance(context)!!.driverLoadUnlockDao()
                                    .allLoadsByUserId(userId
                                    ).filter { it.carrierId == AuthUtils.getCompanyId(context) }
                            // Only stored unlocks of the current company count. Unlocks saved
                            // under another carrier are ignored here.
                            if (
                                driverLoadUnlocks.isNotEmpty() && driverLoadUnlocks[0].carrierId == AuthUtils.getCompanyId(
                                    context
                                )
                            ) {
                                // Compares every fetched load against every unlock row by PO
                                // number. A load is added once for each unlock row that carries
                                // its PO.
                                mobileLoads.forEach { mobileLoad ->
                                    driverLoadUnlocks.forEach { unlockedLoad ->
                                        if (mobileLoad.poNumber == unlockedLoad.poNumber) {
                                            foundUnlockedLoads = true
                                            filteredMobileLoadsDriver.add(mobileLoad)
                                        }
                                    }
                                }
                            }

                            /**
                             * Loads with local tracking events that are not in the unlocked list yet
                             * are added to it and saved as unlocked for this driver.
                             */
                            carrierDB.open()
                            // The tracking events are read between an explicit open and close of
                            // carrierDB, so the connection is held only for this single query.
                            val loadTrackingEvents = carrierDB.allLoadTrackingEvents()
                            carrierDB.close()
                            if (loadTrackingEvents.isNotEmpty()) {
                                mobileLoads.forEach { mobileLoad ->
                                    loadTrackingEvents.forEach { loadTracking ->
                                        val didSaveAlready = filteredMobileLoadsDriver.filter {
                                            it.poNumber == loadTracking.poNumber
                                        }
                                        if (mobileLoad.poNumber == loadTracking.poNumber && didSaveAlready.isEmpty()) {
                                            foundUnlockedLoads = true
                                            filteredMobileLoadsDriver.add(mobileLoad)
                                            // Saves the tracked load as unlocked for this user and
                                            // company, so later passes find it through the unlock
                                            // query above.
                                            CarrierDashboardDb.getInstance(context)
                                                ?.driverLoadUnlockDao()
                                                ?.insertLoad(
                                                    DriverLoadUnlock(
                                                        userId = userId,
                                                        carrierId = AuthUtils.getCompanyId(context),
                                                        poNumber = mobileLoad.poNumber
                                                    )
                                                )
                                        }
                                    }
                                }
                            }
                        }
                        filteredMobileLoadsDriver
                    } else {
                        // Non-driver roles reuse the mobileLoads list object itself as the
                        // starting point.
                        mobileLoads
                    }
                } else {
                    // With no activity attached, the role checks are skipped and every fetched
                    // load goes on to the status filter.
                    filteredMobileLoads = mobileLoads
                }
                // Spinner position maps to status codes: 0 keeps status 1, 1 keeps status 0, 2
                // keeps status 2, and 3 keeps any of 0, 1 or 2. Each branch copies into a new
                // ArrayList.
                if (spinnerStatusFilter.selectedItem != null) { //Filter by load status
                    when (spinnerStatusFilter.selectedItemPosition) {
                        0 -> filteredMobileLoads =
                            ArrayList(filteredMobileLoads.filter { it.status == 1 })
                        1 -> filteredMobileLoads =
                            ArrayList(filteredMobileLoads.filter { it.status == 0 })
                        2 -> filteredMobileLoads =
                            ArrayList(filteredMobileLoads.filter { it.status == 2 })
                        3 -> filteredMobileLoads =
                            ArrayList(filteredMobileLoads.filter { it.status == 0 || it.status == 1 || it.status == 2 })
                    }
                } else {
                    // If no spinner item is selected yet, the filter behaves like position 0 and
                    // keeps only status 1.
                    filteredMobileLoads =
                        ArrayList(filteredMobileLoads.filter { it.status == 1 })
                }
                // Logs the raw query at error level each time this runs.
                Timber.e(query)
                if (query.length >= 3) {
                    //filter by search query once it has at least 3 characters
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // removeIf needs API 24. The branch below does the same on older devices:
                        // it first gathers every non-matching load, then removes them all at once
                        // with removeAll. For example, the query "ab" skips this step entirely,
                        // while "abc" drops every load whose doesMatchFilterQuery returns false.
                        filteredMobileLoads.removeIf { mobileLoad: MobileLoad ->
                            !mobileLoad.doesMatchFilterQuery(
                                query
                            )
                        }
                    } else {
                        val mobileLoadsFiltered =
                            ArrayList<MobileLoad>()
                        filteredMobileLoads.forEach { mobileLoad: MobileLoad ->
                            if (!mobileLoad.doesMatchFilterQuery(
                                    query
                                )
                            ) {
                                mobileLoadsFiltered.add(
                                    mobileLoad
                                )
                            }
                        }
                        filteredMobileLoads.removeAll(
                            mobileLoadsFiltered
                        )
                    }
                }
            } else {
                // An empty fetch produces an empty list, so displayLoads still runs and shows the
                // right empty state.
                filteredMobileLoads =
                    ArrayList()
            }
            // UI state is touched only on the main thread. hasUnlockedLoads is set before
            // displayLoads, because displayLoads reads it.
            withContext(Dispatchers.Main) {
                hasUnlockedLoads = foundUnlockedLoads
                // Displays only when there is no previous non-empty result or the new list differs
                // by element equality. For drivers the stored list also holds the header row, so
                // its size differs by one and the new list is always displayed.
                if (allFilteredMobileLoads == null || allFilteredMobileLoads.isNullOrEmpty() || allFilteredMobileLoads != filteredMobileLoads
                ) {
                    displayLoads(filteredMobileLoads)
                }
                // Only the local reference is dropped. displayLoads has already stored the list
                // object in allFilteredMobileLoads.
                filteredMobileLoads = ArrayList()
            }
        }
    }

    /**
     * Fetches loads and then runs the filter with the current search text. Anonymous users fetch
     * by their security tokens; any other role fetches the full list. The role is read on the
     * calling thread before the coroutine starts, and a detached fragment counts as anonymous.
     */
    fun loadMyLoads() {
        var anonymous = true
        if (activity != null) {
            anonymous = AuthUtils.isAnonymousRole(context)
        }
        // The coroutine runs independently, so the MainActivity reset call after this block runs
        // at once, before any loads arrive.
        CoroutineScope(Dispatchers.IO).launch {
            // mobileLoads is emptied before the fetch, so any filter pass that starts during the
            // fetch produces an empty list.
            mobileLoads =
                ArrayList()
            withContext(Dispatchers.Main) {
                // Shows the refresh spinner until the fetched list has been handed to the filter.
                binding.swipeRefreshMyLoads.isRefreshing = true
            }
            mobileLoads =
                if (!anonymous) { //Non-anonymous users get the full list of mobile loads
                    ArrayList(presenter.getMobileLoads())
                } else { //Anonymous users only get the mobile loads of their security tokens
                    // If newInstance passed no tokens, they are read from securityTokenDao. They
                    // are cleared again at the end of this run, so the next call reads from the
                    // DAO.
                    if (securityTokens.size == 0) {
                        securityTokens =
                            securityTokenDao.getSecurityTokens()
                    }
                    presenter.getMobileLoads(
                        securityTokens
                    )
                }

            // Hands the fetched list to the presenter before it is filtered or logged.
            presenter.updateLocalTrackingLoadsWithTrailerType(mobileLoads)

            withContext(Dispatchers.Main) {
                // Logs the whole fetched list as JSON at error level.
                Timber.e(
                    Gson().toJson(
                        mobileLoads
                    )
                )
                // Uses the raw text of the filter bar, whereas the text watcher passes trimmed
                // text.
                filterLoadsByQuery(
                    etFilterBar.text.toString()
                )
                binding.swipeRefreshMyLoads.isRefreshing =
                    false
                // Opens the load straight away only when newInstance asked for it and exactly one
                // token was used. The presenter decides whether the PO may be opened and calls
                // back openPOLoad.
                if (openDetailsActivityOnLoad && securityTokens.size == 1) {
                    presenter.openPOLoadIfAuthorized(
                        securityTokens[0].poNumber
                    )
                }
                // Resets the shared companion tokens, so later fetches do not reuse the tokens
                // given to newInstance.
                securityTokens =
                    ArrayList()
            }
        }
        (activity as MainActivity?)?.resetCurrentLoad()
    }

    /**
     * Re-filters on every edit of the search bar and hides the keyboard on the Done action. Must
     * run after etFilterBar has been assigned in onCreateView.
     */
    fun setupFilterListeners() {
        val textWatcher: TextWatcher = object : TextWatcher {
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            // Runs after each edit with the trimmed text, and every call cancels the filter pass
            // still in flight. Typing "abc" one key at a time starts three passes, and only the
            // last one can reach the display step.
            override fun afterTextChanged(s: Editable?) {
                val filter = s.toString()
                filterLoadsByQuery(filter.trim())
            }
        }


        etFilterBar.addTextChangedListener(textWatcher)
        //handle keyboard search events
        etFilterBar.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(
                textView: TextView?,
                actionId: Int,
                event: KeyEvent?
            ): Boolean {
                // The keyboard is hidden only for Done, and only while the input method is
                // accepting text and the fragment is attached.
                val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE)
                        as InputMethodManager
                if (actionId == EditorInfo.IME_ACTION_DONE
                    && imm.isAcceptingText && activity != null
                ) {
                    SupportUtils.hideKeyboard(requireActivity())
                    etFilterBar.clearFocus()
                }
                // Returning false leaves the editor's default action handling in place.
                return false
            }
        })
    }

    /**
     * Appends up to 15 more rows from allFilteredMobileLoads to the adapter's list when the user
     * scrolls near the end. Growth stops once every row is shown or the count is no longer a
     * multiple of 15.
     */
    fun addPaginationScrollListener(layoutManager: LinearLayoutManager) {
        binding.rvMyLoads.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                visibleItemCount = binding.rvMyLoads.layoutManager!!.childCount
                totalItemCount = binding.rvMyLoads.layoutManager!!.itemCount
                firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
                // Triggers when the visible rows reach within 5 of the end. For example, with 15
                // rows, 6 visible and the first visible at index 5, the sum is 11, which is at
                // least 10.
                if (visibleItemCount + firstVisiblePosition >= totalItemCount - 5) {
                    // Near the end of the list
                    if (totalItemCount < allFilteredMobileLoads!!.size && totalItemCount % 15 == 0) {
                        // The next page starts where the shown list ends and is capped at 15 rows
                        // or the end of the full list, whichever comes first.
                        var startIndex = paginationFilteredMobileLoads!!.size
                        var endIndex = allFilteredMobileLoads!!.size
                        // paginate up to 15 more records at a time
                        if (startIndex + 15 < allFilteredMobileLoads!!.size) {
                            endIndex =
                                startIndex + 15
                        }
                        while (startIndex < endIndex) {
                            paginationFilteredMobileLoads!!.add(
                                allFilteredMobileLoads!![startIndex]
                            )
                            startIndex++
                        }
                        // Rebinds the whole list, because rows are appended to the adapter's
                        // backing list in place.
                        adapter!!.notifyDataSetChanged()
                    }
                }
            }
        })
    }

    /**
     * Fills the status spinner from the statusArray resource, picks a default for the role and
     * re-filters whenever the selection changes.
     */
    fun setupStatusSpinner() {
        val activity: Activity = requireActivity()
        val filterArray =
            activity.resources.getStringArray(R.array.statusArray).toList()
        val items = ArrayList<String>(filterArray)
        // Walks backwards so that removing an empty entry does not shift entries not yet checked.
        for (i in items.indices.reversed()) {
            if (items.isEmpty() || items[i].isEmpty()) {
                items.removeAt(i)
            }
        }
        // The same layout is used for the closed spinner and for its dropdown rows.
        val spinnerArrayAdapter: ArrayAdapter<String> =
            ArrayAdapter<String>(
                requireContext(),
                R.layout.spinner_left_layout, items
            )
        spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_left_layout)
        spinnerStatusFilter.adapter = spinnerArrayAdapter
        // Position 3 keeps statuses 0, 1 and 2, so drivers start with all three. Other roles start
        // at position 0, which keeps only status 1.
        if (this.activity != null && AuthUtils.isDriverRole(context)) {
            //Drivers default to the combined status filter
            spinnerStatusFilter.setSelection(3)
        } else { //Others default to the first status filter
            spinnerStatusFilter.setSelection(0)
        }
        spinnerStatusFilter.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Re-filters with the current text, untrimmed, after a status change.
                filterLoadsByQuery(etFilterBar.text.toString())
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        }
    }

    /**
     * Asks for a PO number. It is accepted only if it is numeric and matches a load in the full
     * fetched list; it is then stored as unlocked for the signed-in user. Any other input shows a
     * message. The Unlock button and the keyboard action below run the same checks.
     */
    fun showUnlockPoDialog() {
        val alertDialog = AlertDialog.Builder(requireActivity())
        val inflater = layoutInflater
        val view: View = inflater.inflate(R.layout.dialog_unlock_po, null)
        val etUnlockLoad = view.findViewById<EditText>(R.id.et_unlock_my_load)
        alertDialog.setView(view)
        alertDialog.setTitle(R.string.txt_unlock_load_label)
        alertDialog.setPositiveButton("Unlock") { dialog, _ ->
            val po = etUnlockLoad.text.toString()
            try {
                // A numeric string can still be out of Int range. In that case toInt throws, and
                // the catch below shows the invalid-PO message.
                if (po.isNumeric()) {
                    // Searches mobileLoads, not the filtered list, so a PO can be unlocked even
                    // while it is hidden from the driver.
                    val mobileLoad =
                        mobileLoads.firstOrNull {
                            it.poNumber == po.toInt()
                        }
                    if (mobileLoad != null) {
                        val userAccountRowId = AuthUtils.getUserAccountRowId(context)
                        if (userAccountRowId != null) {
                            // unlockLoad saves the unlock on an IO coroutine and then re-filters,
                            // which brings the load into the driver's list.
                            unlockLoad(userAccountRowId, po.toInt())
                        } else {
                            DesignUtil.showInformativeMessage(
                                requireActivity(),
                                "An error occurred while saving this PO. Please re-login and try again.",
                                binding.root
                            )
                        }
                    } else {
                        DesignUtil.showInformativeMessage(
                            requireActivity(),
                            "The TQL PO you entered is not valid.",
                            binding.root
                        )
                    }
                } else {
                    DesignUtil.showInformativeMessage(
                        requireActivity(),
                        "The TQL PO you entered is not valid.",
                        binding.root
                    )
                }
            } catch (e: NumberFormatException) {
                DesignUtil.showInformativeMessage(
                    requireActivity(),
                    "The TQL PO you entered is not valid.",
                    binding.root
                )
            }

            // Closes the keyboard first, because the dialog forces it visible while it is shown.
            val inputMethodManager =
                requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(etUnlockLoad.windowToken, 0)

            dialog.dismiss()
        }
        alertDialog.setNegativeButton("Cancel") { dialog, _ ->
            val inputMethodManager =
                requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(etUnlockLoad.windowToken, 0)
            dialog.dismiss()
        }
        val dialog = alertDialog.show()
        // Back presses and outside touches do not close the dialog. Only the two buttons or the
        // keyboard action below dismiss it.
        dialog.setCancelable(false)
        val window: Window = dialog.window!!
        // Opens the keyboard as soon as the dialog shows, so the PO can be typed straight away.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        etUnlockLoad.requestFocus()
        etUnlockLoad.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(
                textView: TextView?,
                actionId: Int,
                event: KeyEvent?
            ): Boolean {
                // Done, Go and Send all submit. Here toIntOrNull guards the out-of-range case
                // instead of a try/catch.
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_SEND) {
                    val po = etUnlockLoad.text.toString()
                    if (po.isNumeric() && po.toIntOrNull() != null) {
                        val mobileLoad = mobileLoads.firstOrNull { it.poNumber == po.toInt() }
                        if (mobileLoad != null) {
                            val userAccountRowId = AuthUtils.getUserAccountRowId(context)
                            if (userAccountRowId != null) {
                                unlockLoad(userAccountRowId, po.toInt())
                            } else {
                                DesignUtil.showInformativeMessage(
                                    requireActivity(),
                                    "An error occurred while saving this PO. Please re-login and try again.",
                                    binding.root
                                )
                            }
                        } else {
                            DesignUtil.showInformativeMessage(
                                requireActivity(),
                                "The TQL PO you entered is not valid.",
                                binding.root
                            )
                        }
                    } else {
                        DesignUtil.showInformativeMessage(
                            requireActivity(),
                            "The TQL PO you entered is not valid.",
                            binding.root
                        )
                    }
                    val inputMethodManager =
                        requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(etUnlockLoad.windowToken, 0)
                    // The dialog closes after every submit attempt, whether or not the PO was
                    // valid.
                    dialog.dismiss()
                }
                // Returning false leaves the editor's default handling in place after the dialog
                // closes.
                return false
            }
        })
    }

    /**
     * Opens the details screen for a load, passing it and the auto-dispatch flag as extras. For
     * delivered loads, old images are cleared first and missing stops, check calls and checklist
     * are fetched, with a progress dialog shown meanwhile. A driver opening a load that is not in
     * the current filtered list also gets it unlocked.
     */
    fun openLoadDetails(mobileLoad: MobileLoad, fromAutoDispatchSuccess: Boolean) {
        val progressDialog: ProgressDialog =
            DesignUtil.CustomProgressDialog(requireActivity(), "Opening Load...")
        if (mobileLoad.isDelivered()) {
            CoroutineScope(Dispatchers.IO).launch {
                documentCaptureUtils.removeOldImages()
                withContext(Dispatchers.Main) {
                    if (!progressDialog.isShowing) {
                        progressDialog.show()
                    }
                }
                // Fetches only when the list is empty or null. Any failed result becomes an empty
                // list, so the details screen always gets a non-null list.
                if (mobileLoad.stops == null || mobileLoad.stops.isNullOrEmpty()) {
                    val result = loadController.getLoadStops(mobileLoad.poNumber)
                    mobileLoad.stops =
                        when (result) {
                            is NetworkState.Success -> ArrayList(result.data)
                            else -> ArrayList()
                        }
                }
                if (mobileLoad.checkCalls == null || mobileLoad.checkCalls.isNullOrEmpty()) {
                    val result = loadController.getCheckCalls(mobileLoad.poNumber)
                    mobileLoad.checkCalls =
                        when (result) {
                            is NetworkState.Success -> ArrayList(result.data)
                            else -> ArrayList()
                        }
                }
                if (mobileLoad.checkList == null || mobileLoad.checkList.isNullOrEmpty()) {
                    val result = loadController.getCheckList(mobileLoad.poNumber)
                    mobileLoad.checkList =
                        when (result) {
                            is NetworkState.Success -> ArrayList(result.data)
                            else -> ArrayList()
                        }
                }
                withContext(Dispatchers.Main) {
                    if (progressDialog.isShowing) {
                        progressDialog.dismiss()
                    }
                    // The fetches can outlast the fragment. This check stops requireActivity from
                    // throwing after the fragment is detached.
                    if (!isAdded) return@withContext
                    // Membership is checked with equals against the last filter result. A load
                    // reached through openPOLoad that the driver has not unlocked yet is saved as
                    // unlocked here.
                    if (AuthUtils.isDriverRole(requireActivity()) && allFilteredMobileLoads?.contains(mobileLoad) != true) {
                        val userId: Int =
                            AuthUtils.getUserAccountRowId(requireActivity())!!
                        unlockLoad(userId, mobileLoad.poNumber)
                    }
                    val intent = Intent(activity, MyLoadsDetailsActivity::class.java)
                    intent.putExtra(
                        MOBILE_LOAD_KEY,
                        mobileLoad
                    )
                    intent.putExtra(FROM_AUTO_DISPATCH_SUCCESS, fromAutoDispatchSuccess)
                    // Started from the activity with request code 32, so the activity, not this
                    // fragment, receives the result.
                    requireActivity().startActivityForResult(intent, 32)
                }
            }
        } else {
            // Same unlock step as the delivered branch, without the fetches or the progress
            // dialog.
            if (AuthUtils.isDriverRole(requireActivity()) && allFilteredMobileLoads?.contains(mobileLoad) != true) {
                val userId: Int = AuthUtils.getUserAccountRowId(requireActivity())!!
                unlockLoad(userId, mobileLoad.poNumber)
            }
            val intent = Intent(activity, MyLoadsDetailsActivity::class.java)
            intent.putExtra(
                MOBILE_LOAD_KEY,
                mobileLoad
            )
            intent.putExtra(FROM_AUTO_DISPATCH_SUCCESS, fromAutoDispatchSuccess)
            requireActivity().startActivityForResult(intent, 32)
        }
    }

    /**
     * Saves the PO as unlocked for this user under the current company, unless it is already
     * stored, in which case a message is shown. The filter always re-runs afterwards, so the list
     * reflects the saved unlock.
     */
    fun unlockLoad(userId: Int, poNumber: Int) {
        CoroutineScope(Dispatchers.IO).launch {
            val carrierDashboardDb = CarrierDashboardDb.getInstance(context)!!
            // Keeps only this user's unlocks whose carrierId matches the current company.
            val driverLoadUnlocks = carrierDashboardDb.driverLoadUnlockDao().allLoadsByUserId(
                userId
            ).filter { it.carrierId == AuthUtils.getCompanyId(context) }
            // If no unlocks are stored for this carrier, the new row is inserted without a
            // duplicate check.
            if (driverLoadUnlocks.isNotEmpty() && driverLoadUnlocks[0].carrierId == AuthUtils.getCompanyId(
                    context
                )
            ) {
                // Duplicate check by PO number among the current company's unlocks.
                val didUnlockAlready = driverLoadUnlocks.firstOrNull { it.poNumber == poNumber }
                if (didUnlockAlready == null) {
                    carrierDashboardDb.driverLoadUnlockDao().insertLoad(
                        DriverLoadUnlock(
                            userId = userId,
                            carrierId = AuthUtils.getCompanyId(context),
                            poNumber = poNumber
                        )
                    )
                } else {
                    withContext(Dispatchers.Main) {
                        DesignUtil.showInformativeMessage(
                            requireActivity(),
                            "The TQL PO you entered has already been unlocked.",
                            binding.root
                        )
                    }
                }
            } else {
                carrierDashboardDb.driverLoadUnlockDao().insertLoad(
                    DriverLoadUnlock(
                        userId = userId,
                        carrierId = AuthUtils.getCompanyId(context),
                        poNumber = poNumber
                    )
                )
            }
            // Re-filters on the main thread with the untrimmed search text, even when the PO was
            // already unlocked.
            withContext(Dispatchers.Main) {
                filterLoadsByQuery(etFilterBar.text.toString())
            }
        }
    }

    /**
     * Builds an error message, using ApiError's message from the response body when it parses. It
     * then reacts to the session state.
     */
    override fun handle401(errorResponse: Response?) {
        var errorMsg = "Authorization has been denied for this request"
        if (errorResponse != null) {
            try {
                // Any read or parse failure is swallowed, and the default message is kept.
                val response: String? = OkHttpHelper.getResponseString(errorResponse)
                if (response?.isNotEmpty() == true) {
                    errorMsg = Gson().fromJson(
                        response,
                        ApiError::class.java
                    ).message
                }
            } catch (ignored: Exception) {
            }
        }
        val activity = activity
        if (activity != null) {
            // Valid session with payment-status access: show the error in place. Valid session
            // without it: restart the main screen. Invalid session: launch the end-session tab.
            // The last two also show a long toast.
            if (AuthUtils.isAuthenticationValid(activity)) {
                if (AuthUtils.hasPaymentStatusAccess(activity)) {
                    DesignUtil.showErrorMessage(activity, errorMsg, null)
                } else {
                    AuthUtils.restartMainScreen(activity)
                    Toast.makeText(activity, errorMsg, Toast.LENGTH_LONG).show()
                }
            } else {
                authUtils.launchEndSessionTab(activity)
                Toast.makeText(activity, errorMsg, Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Suspends until trackingUtils has loaded the local check-call loads. The result is not kept
     * here.
     */
    suspend fun loadLocalCheckCallLoads() {
        trackingUtils.getAllLocalCheckCallLoads()
    }

    /**
     * Must run after etFilterBar and spinnerStatusFilter are assigned, because both setup calls
     * use them. Loading happens only for a valid session. Local check-call loads are awaited
     * before loadMyLoads is called from the IO coroutine.
     */
    fun init() {
        setupStatusSpinner()
        setupFilterListeners()
        if (AuthUtils.isAuthenticationValid(context)) {
            CoroutineScope(Dispatchers.IO).launch {
                loadLocalCheckCallLoads()
                loadMyLoads()
            }
        }
    }

    /**
     * Stores the filtered list, adds the driver header row and either shows the first page or an
     * empty-state adapter. It also decides whether the filter card is shown.
     */
    fun displayLoads(allFilteredLoads: ArrayList<MobileLoad>) {
        // Stores the caller's list object itself, so the header row inserted next also appears in
        // allFilteredMobileLoads.
        allFilteredMobileLoads = allFilteredLoads
        if (activity != null && AuthUtils.isDriverRole(
                context
            )
        ) {
            // Header row for drivers
            allFilteredLoads.add(
                0, MobileLoad()
            )
        }
        // Returns after the header insert, so the stored list may carry the header even though no
        // view was updated.
        if (activity == null) {
            return
        }
        // For an attached driver this list always holds at least the header row. Drivers' empty
        // states are therefore shown by the header row in onBindViewHolder, not by the branches
        // below.
        if (allFilteredLoads.isNotEmpty()) {
            if (AuthUtils.isDriverRole(context)) { //Drivers cannot view the Filter Bar if they don't have any Unlocked POs
                if (hasUnlockedLoads) {
                    binding.cardMyLoadsFilters.visibility = View.VISIBLE
                } else {
                    binding.cardMyLoadsFilters.visibility = View.GONE
                }
            } else {
                binding.cardMyLoadsFilters.visibility = View.VISIBLE
            }
            // The first page is 15 rows, and for drivers the header counts as one of them. A new
            // adapter is built each time, which resets the paging.
            paginationFilteredMobileLoads =
                ArrayList(allFilteredLoads.take(15))
            adapter = MobileLoadsAdapter(
                paginationFilteredMobileLoads!!
            )
            binding.rvMyLoads.adapter = adapter
            adapter!!.notifyDataSetChanged()
        } else {
            val adapter: EmptyRecyclerViewAdapter
            // Driver with no results and no unlocked loads: show the no-results message and hide
            // the filter card.
            if (AuthUtils.isDriverRole(context) && allFilteredLoads.isEmpty() && !hasUnlockedLoads && (allFilteredMobileLoads == null || allFilteredMobileLoads!!.isEmpty())
            ) {
                adapter = EmptyRecyclerViewAdapter(
                    requireContext(),
                    getString(R.string.no_results_to_display)
                )
                binding.cardMyLoadsFilters.visibility = View.GONE
            } else if (mobileLoads.isEmpty()) {
                adapter = EmptyRecyclerViewAdapter(
                    requireContext(),
                    getString(R.string.no_results_to_display)
                )
                binding.cardMyLoadsFilters.visibility = View.GONE
            } else {
                // Loads exist but the filters removed them all. The card stays visible so the user
                // can change the filter.
                adapter = EmptyRecyclerViewAdapter(
                    requireContext(),
                    getString(R.string.txt_no_result_load_filter)
                )
                binding.cardMyLoadsFilters.visibility = View.VISIBLE
            }
            binding.rvMyLoads.adapter = adapter
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Sets up the toolbar title, analytics screen view, pull-to-refresh, the list and its
     * listeners, then calls init. The filter card starts hidden and becomes visible only once
     * displayLoads decides to show it.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMyLoadsBinding.inflate(inflater, container, false)
        // Attaches this fragment to the presenter before any load is requested.
        presenter.onAttach(this)
        setHasOptionsMenu(true)
        (activity as AppCompatActivity).supportActionBar!!.title = getString(R.string.txt_my_loads)
        AnalyticsScreenUtils.reportScreenView(requireActivity(), AnalyticsScreens.SCREEN_MY_LOADS)
        binding.swipeRefreshMyLoads.setOnRefreshListener(this)
        binding.swipeRefreshMyLoads.setColorSchemeResources(
            R.color.ux_light_blue,
            R.color.black_30
        )
        val dividerItemDecoration =
            DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        // A transparent drawable gives the divider decoration spacing without a visible line.
        dividerItemDecoration.setDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.color.transparent
            )!!
        )
        binding.rvMyLoads.addItemDecoration(dividerItemDecoration)
        binding.rvMyLoads.itemAnimator = DefaultItemAnimator()
        val linearLayoutManager = LinearLayoutManager(requireContext())
        binding.rvMyLoads.layoutManager = linearLayoutManager
        // The same layoutManager is passed in so the listener can call
        // findFirstVisibleItemPosition on it.
        addPaginationScrollListener(
            linearLayoutManager
        )
        // These fields must be assigned before init, because the spinner and filter setup use
        // them.
        spinnerStatusFilter = binding.spinnerMyLoadsFilter
        etFilterBar = binding.etMyLoadsFilterBar
        binding.cardMyLoadsFilters.visibility = View.GONE
        binding.rvMyLoads.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(view: View?, motionEvent: MotionEvent?): Boolean {
                val imm = requireActivity().getSystemService(
                    Context.INPUT_METHOD_SERVICE
                ) as InputMethodManager
                //Hide keyboard and clear the filter focus when the list is touched
                when (motionEvent?.action) {
                    // On both press and release, the keyboard is hidden and the search bar loses
                    // focus, if the keyboard is accepting text.
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_DOWN -> if (imm.isAcceptingText && activity != null) {
                        SupportUtils.hideKeyboard(
                            requireActivity()
                        )
                        etFilterBar.clearFocus()
                    }
                }

                // Forwards the event to the view's own handler, so scrolling and clicks still
                // work. A null view is treated as consumed.
                return view?.onTouchEvent(motionEvent) ?: true
            }
        })
        init()
        return binding.root
    }

    /**
     * isInitialized guards the lateinit binding in case the view was never created.
     */
    override fun onDestroy() {
        Timber.v("onDestroy")
        if (this::binding.isInitialized) {
            binding.cardMyLoadsFilters.visibility = View.GONE
        }
        super.onDestroy()
    }

    /**
     * Offline devices get the network dialog instead of a fetch. The spinner is cleared at once
     * either way, and loadMyLoads turns it back on when its coroutine reaches the main thread.
     */
    override fun onRefresh() {
        if (SupportUtils.isNetworkConnected(context)) {
            loadMyLoads()
        } else {
            if (activity != null) {
                SupportUtils.showNetworkDialog(requireActivity())
            }
            binding.swipeRefreshMyLoads.isRefreshing = false
        }
        binding.swipeRefreshMyLoads.isRefreshing = false
    }

    override fun onResume() {
        super.onResume()
        Timber.d(
            "On Resume!!!!!!!!!!"
        )
        // Reloads on resume only when the session is not valid, which covers anonymous use by
        // token.
        if (!AuthUtils.isAuthenticationValid(context)) {
            loadMyLoads()
        }
    }

    override fun onStart() {
        super.onStart()
        Timber.d(
            "On Start!!!!!!!!!!"
        )
    }

    /**
     * Called back by the presenter. If the PO is in the fetched list, it clears the open-on-load
     * flag so later loads do not reopen it, then opens the load as an auto-dispatch success. An
     * unknown PO does nothing.
     */
    override fun openPOLoad(po: Int) {
        val mobileLoad = mobileLoads.firstOrNull { it.poNumber == po }
        if (mobileLoad != null) {
            openDetailsActivityOnLoad = false
            openLoadDetails(mobileLoad, true)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Adapter over the paged list. For drivers, position 0 is the header row, which opens the
     * unlock dialog; every other row is a load whose click opens its details.
     */
    inner class MobileLoadsAdapter(private val mobileLoadList: ArrayList<MobileLoad>) :
        RecyclerView.Adapter<MobileLoadsAdapter.ViewHolder>() {
        private val headerViewType = 0
        private val loadViewType = 1

        override fun getItemCount(): Int {
            return mobileLoadList.size
        }

        override fun getItemViewType(position: Int): Int {
            // The view type comes from the role and the position, not from the item. This relies
            // on displayLoads having put the header row at index 0 for drivers.
            return if (AuthUtils.isDriverRole(context) && position == 0) {
                headerViewType
            } else loadViewType
        }

        // Inflate the view based on the viewType provided.
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return if (viewType == headerViewType) {
                val binding = ListItemMyLoadHeaderBinding.bind(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.list_item_my_load_header, parent, false)
                )
                binding.root.setOnClickListener {
                    showUnlockPoDialog()
                }
                ViewHolder(binding.root)
            } else {
                val binding: ListItemMyLoadBinding =
                    ListItemMyLoadBinding.bind(
                        LayoutInflater.from(parent.context)
                            .inflate(R.layout.list_item_my_load, parent, false)
                    )
                binding.root.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        // Reads the row's current layout position at click time and uses it as an
                        // index into the adapter's list.
                        val itemPosition = this@MyLoadsFragment.binding.rvMyLoads.getChildLayoutPosition(view)
                        val mobileLoad = mobileLoadList[itemPosition]
                        openLoadDetails(mobileLoad, false)
                    }
                })
                ViewHolder(binding.root)
            }
        }

        // Bind data to Views.
        // Drivers have an extra header row as item at 0 position in the list.
        override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
            // The header shows a message only when it is the only row, that is, when the filtered
            // list is empty.
            if (viewHolder.itemViewType == headerViewType) { //Driver header row, shows a message when it is the only row
                val binding: ListItemMyLoadHeaderBinding? = DataBindingUtil.getBinding(
                    viewHolder.itemView
                )
                if (itemCount == 1) {
                    // If loads were fetched and some are unlocked, the empty list means the
                    // filters hid them. Otherwise the driver has nothing unlocked.
                    if (hasUnlockedLoads && mobileLoads.isNotEmpty()) { //Driver has unlocked loads but none that match search query
                        binding!!.tvMyLoadHeaderNoResults.visibility = View.VISIBLE
                        binding.tvMyLoadHeaderNoResults.text =
                            getString(R.string.txt_no_result_load_filter)
                    } else { //Driver has no unlocked mobileLoads
                        binding!!.tvMyLoadHeaderNoResults.visibility = View.VISIBLE
                        binding.tvMyLoadHeaderNoResults.text =
                            getString(R.string.no_results_to_display)
                    }
                }
            } else {
                val mobileLoad =
                    mobileLoadList[position]

                // Get the binding of the view
                val b: ListItemMyLoadBinding = DataBindingUtil.getBinding(viewHolder.itemView)!!

                // Bind the data provided to the views using binding.
                b.setMobileLoad(mobileLoad)

                //Call button dials the TQL number for the load's sales person
                b.btnMyLoadCall.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        // Logs a call-broker analytics event before placing the call.
                        AnalyticsEventUtils.reportAnalyticsEvent(
                            activity!!,
                            AnalyticsEvents.CALL_BROKER, AnalyticsActions.LOAD_DETAILS
                        )
                        val dispatcherName = mobileLoad.salesPersonName
                        // The number comes from shared preferences and may be absent. Its number
                        // field is then passed on as null.
                        val tqlNumber = SharedPreferencesManager.getTqlNumber(context)
                        CommonUtils.callTqlNumber(
                            activity!!,
                            dispatcherName,
                            tqlNumber?.number, mobileLoad.extension, null
                        )
                    }
                })
            }
        }

        inner class ViewHolder(rowView: View) : RecyclerView.ViewHolder(rowView)
    }

    /**
     * Process-wide state shared by every instance of this fragment, not per-instance arguments.
     */
    companion object {
        const val MOBILE_LOAD_KEY = "MobileLoad"
        /**
         * Read by loadMyLoads to open the single token's load once, and cleared by openPOLoad.
         */
        private var openDetailsActivityOnLoad = false
        /**
         * Tokens for anonymous fetches. loadMyLoads refills them from the DAO when empty and
         * clears them after each run.
         */
        var securityTokens: List<LoadSecurityToken> = ArrayList()
        const val FROM_AUTO_DISPATCH_SUCCESS = "fromAutoDispatchSuccess"

        /**
         * Stores the tokens and the open-on-load flag in the companion, not in the empty arguments
         * bundle. They must be set before the fragment's view is created, because init starts the
         * first load there.
         */
        fun newInstance(
            loadSecurityTokens: List<LoadSecurityToken>,
            openMyLoadsDetailsActivity: Boolean
        ): MyLoadsFragment {
            val args = Bundle()
            val fragment = MyLoadsFragment()
            fragment.arguments = args
            securityTokens = loadSecurityTokens
            openDetailsActivityOnLoad = openMyLoadsDetailsActivity
            return fragment
        }
    }
}
