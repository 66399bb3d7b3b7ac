/*
 * Shows the user's loads in a paged list with status chips, a text filter and, for drivers, a
 * header row that unlocks a load by PO number. Loads arrive from MyLoadsViewModel's LiveData and
 * are merged with locally stored check-call loads. filterLoads then builds the visible list on a
 * background coroutine, one run at a time through filterJob, and hands it to showFilteredLoads,
 * showLoads and MobileLoadsAdapter in 15-item pages. Drivers see only loads unlocked in the local
 * database or matched to stored tracking events, plus the header; unlocking writes a row and
 * filters again. Companion fields hold the navigation requests read from the arguments, and
 * opening a load's details clears them.
 */
package com.jaldazo.my_loads.ui

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.jaldazo.R
import com.jaldazo.analytics.AnalyticsActions
import com.jaldazo.analytics.AnalyticsEvents
import com.jaldazo.analytics.AnalyticsScreens
import com.jaldazo.core.data.apis.LoadController
import com.jaldazo.core.data.database.CarrierDashboardDb
import com.jaldazo.core.data.database.dao.loadUpdates.LoadUpdatesDueDao
import com.jaldazo.core.data.database.dao.security.SecurityTokenDao
import com.jaldazo.core.data.database.dao.tracking.TrackingDao
import com.jaldazo.core.data.models.LaunchDarklyFeatureFlags
import com.jaldazo.core.data.models.checkCalls.LoadTrackingEvent
import com.jaldazo.core.data.models.myLoads.DriverLoadUnlock
import com.jaldazo.core.data.models.myLoads.LoadUpdatesDue
import com.jaldazo.core.data.models.myLoads.MobileLoad
import com.jaldazo.core.data.models.autodispatch.LoadSecurityToken
import com.jaldazo.core.data.prefs.SharedPreferencesManager
import com.jaldazo.core.utils.AuthUtils
import com.jaldazo.core.utils.CoreCommonUtils
import com.jaldazo.core.utils.helpers.isNumeric
import com.jaldazo.core.utils.onDestroyNullable
import com.jaldazo.my_loads.databinding.FragmentMyLoadsBinding
import com.jaldazo.my_loads.databinding.ListItemMyLoadBinding
import com.jaldazo.my_loads.databinding.ListItemMyLoadHeaderBinding
import com.jaldazo.my_loads.di.MyLoadsComponent
import com.jaldazo.my_loads.ui.details.MyLoadDetailsFragment
import com.jaldazo.support.design.DesignUtil
import com.jaldazo.support.design.EmptyRecyclerViewAdapter
import com.jaldazo.support.support.SupportUtils
import com.jaldazo.ui.documentCapture.DocumentCaptureUtils
import com.jaldazo.ui.main.MainActivity
import com.jaldazo.ui.tracking.TrackingUtils
import com.jaldazo.util.CommonUtils
import com.jaldazo.util.PermissionsUtils
import com.jaldazo.util.analytics.AnalyticsEventUtils
import com.jaldazo.util.analytics.AnalyticsScreenUtils
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The fragment is its own pull-to-refresh listener, so a pull calls onRefresh; the new loads come
 * back through the mobileLoads observer, not as a return value.
 */
class MyLoadsFragment : MyLoadsBaseFragment(), SwipeRefreshLayout.OnRefreshListener {

  @Inject lateinit var loadController: LoadController
  @Inject lateinit var loadUpdatesDueDao: LoadUpdatesDueDao
  @Inject lateinit var myLoadsViewModel: MyLoadsViewModel
  @Inject lateinit var documentCaptureUtils: DocumentCaptureUtils
  @Inject lateinit var authUtils: AuthUtils
  @Inject lateinit var securityTokenDao: SecurityTokenDao
  @Inject lateinit var trackingUtils: TrackingUtils
  @Inject lateinit var trackingDao: TrackingDao

  lateinit var binding: FragmentMyLoadsBinding
  /**
   * Scroll snapshot refreshed in onScrolled and used only by the paging check there.
   */
  private var visibleItemCount = 0
  private var totalItemCount = 0
  private var firstVisiblePosition = 0
  internal var isAnonymous = false
  /**
   * Every load the list can show: the view model's loads plus one entry per locally stored
   * check-call load, built in observeMobileLoads. Filtering, unlocking and PO lookups all search
   * this list.
   */
  internal var loads: ArrayList<MobileLoad> = arrayListOf()
  /**
   * Filter result set by showFilteredLoads and, when non-empty, replaced in showLoads by the same
   * list without duplicate POs; pages are copied from it into displayedLoads.
   */
  private var filteredLoads: ArrayList<MobileLoad>? = null
  /**
   * The pages now handed to the adapter. MobileLoadsAdapter keeps this same list object, so rows
   * the scroll listener appends here show after notifyDataSetChanged.
   */
  private var displayedLoads: ArrayList<MobileLoad>? = null
  private var adapter: MobileLoadsAdapter by onDestroyNullable { MobileLoadsAdapter(loads) }
  /**
   * Reset at the start of each filter run and set when a driver's list gains an unlocked or
   * tracked load; it picks the empty-state text and whether the filter card shows.
   */
  private var hasMatchedLoads = false
  /**
   * Lets onResume skip the authentication check on the first resume after creation.
   */
  private var isFirstResume = true
  /**
   * Each filterLoads call cancels this job and waits for it before starting, so runs never overlap
   * and the newest call's list is the last one shown.
   */
  private var filterJob: Job? = null

  /**
   * A missing key reads as false or 0; with no arguments at all the companion fields keep whatever
   * an earlier instance left in them.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    arguments?.let { bundle ->
      openMyLoadsDetails = bundle.getBoolean("OpenMyLoadsDetailsActivity")
      currentSelectedPoNumber = bundle.getInt("currentSelectedPONumber")
      isTrackingLocally = bundle.getBoolean("IsTrackingLocally")
      openCheckCall = bundle.getBoolean("OpenCheckCall")
      openLoadAutomation = bundle.getBoolean("OpenLoadAutomationActivity")
      stopId = bundle.getInt("StopId")
      resetMyLoads = bundle.getBoolean("ResetMyLoads")
      isIncompleteWorkflowNotification =
          bundle.getBoolean("IsIncompleteWorkflowNotification", false)
    }
  }

  override fun inject(myLoadsComponent: MyLoadsComponent) {
    myLoadsComponent.inject(this)
  }

  /**
   * Empties the menu first so items that another screen placed there are not shown here.
   */
  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    menu.clear()
    super.onCreateOptionsMenu(menu, inflater)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentMyLoadsBinding.inflate(inflater, container, false)
    setHasOptionsMenu(true)
    // The host must be an AppCompatActivity with a support action bar; the cast or the !! throws
    // otherwise.
    val supportActionBar = (activity as AppCompatActivity).supportActionBar!!
    supportActionBar.title = getString(R.string.txt_my_loads)
    AnalyticsScreenUtils.reportScreenView(requireActivity(), AnalyticsScreens.SCREEN_MY_LOADS)
    binding.swipeRefreshMyLoads.setOnRefreshListener(this)
    binding.swipeRefreshMyLoads.setColorSchemeResources(R.color.ux_light_blue, R.color.black_30)
    val itemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
    // The divider is drawn from a transparent resource, so rows get no visible separator line.
    val cDrawable = ContextCompat.getDrawable(requireContext(), R.color.transparent)
    itemDecoration.setDrawable(cDrawable!!)
    binding.rvMyLoads.addItemDecoration(itemDecoration)
    binding.rvMyLoads.itemAnimator = DefaultItemAnimator()
    val linearLayoutManager = LinearLayoutManager(requireContext())
    binding.rvMyLoads.layoutManager = linearLayoutManager
    // Paging uses this same layout manager to find the first visible row.
    setupPagination(linearLayoutManager = linearLayoutManager)
    // Stays hidden until showLoads or showEmptyState decides whether the filter card applies.
    binding.cardMyLoadsFilters.visibility = View.GONE
    setupTouchListener()
    // The observers are tied to viewLifecycleOwner, so they stop with this view and are registered
    // again for each new view.
    observeMobileLoads()
    observeRefreshing()
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    myLoadsViewModel.onDestroy()
  }

  /**
   * When offline, the network dialog shows and a reload is still requested if an activity is
   * attached. Either way the spinner goes off at once; later spinner state comes from the
   * isRefreshing observer and the filter runs.
   */
  override fun onRefresh() {
    if (SupportUtils.isNetworkConnected(requireContext())) {
      loadMobileLoads()
    } else {
      activity?.let {
        SupportUtils.showNetworkDialog(requireActivity())
        loadMobileLoads()
      }
      binding.swipeRefreshMyLoads.isRefreshing = false
    }
    binding.swipeRefreshMyLoads.isRefreshing = false
  }

  override fun onResume() {
    super.onResume()

    (activity as AppCompatActivity?)!!.supportActionBar!!.show()

    // Runs on an IO coroutine. On a later resume, if either authentication check fails and
    // MainActivity reports openPoStatus, the view model is asked to open currentSelectedPoNumber
    // and loads are fetched again.
    CoroutineScope(Dispatchers.IO).launch {
      val shouldValidateAuth =
          !isFirstResume &&
              (!AuthUtils.isAuthenticationValid(requireActivity()) ||
                  !authUtils.isLightAuthenticationValid())

      if (shouldValidateAuth && (activity as MainActivity?)?.openPoStatus == true) {
        myLoadsViewModel.openPOLoadIfAuthorized(
            currentSelectedPoNumber,
            AuthUtils.isDriverRole(context))
        loadMobileLoads()
      }
      // Set only after the check above has been evaluated, so the first resume never triggers it.
      isFirstResume = false
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupViews()
  }

  private fun setupViews() {
    handleTrackingLinkArgs()
    // An empty adapter replaces whatever the previous view showed until data arrives.
    resetAdapter()
    setupChipFilters()
    setupFilterBar()
    // When this instance already holds loads and no reset was asked for, they are filtered again
    // with the current text instead of fetched; a reset request is cleared once the fetch starts.
    if (loads.isNotEmpty() && !resetMyLoads) {
      filterLoads(binding.etMyLoadsFilterBar.text.toString())
    } else {
      loadMobileLoads()
      resetMyLoads = false
    }
  }

  private fun handleTrackingLinkArgs() {
    arguments?.let {
      // An inactive tracking link shows an indefinite snackbar that stays until OK is tapped, and
      // MainActivity's current load is reset.
      if (it.getBoolean("IsTrackingLinkInActive")) {
        val sBar =
            Snackbar.make(requireView(), "The link is no longer active", Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.txt_ok) {
                  // This is just an option that must be clicked before the snackbar is closed
                }
                .setActionTextColor(context!!.getColor(R.color.tql_blue))
        sBar.show()
        (activity as MainActivity?)?.resetCurrentLoad()
      }
    }
  }

  private fun setupChipFilters() {
    // Default states are set before the listeners are attached, so these assignments start no
    // filter run; drivers start on all loads, other roles on active.
    binding.chipActive.isChecked = true
    activity?.let {
      if (AuthUtils.isDriverRole(requireContext())) {
        binding.chipAllLoads.isChecked = true
      } else binding.chipActive.isChecked = true
    }
        ?: run { binding.chipActive.isChecked = true }

    // Chip actions
    binding.chipActive.setOnCheckedChangeListener { _, isChecked ->
      if (isChecked) {
        // Each listener acts only when its chip becomes checked, so switching chips runs one
        // filter; the spinner stays on until filterLoads posts its result.
        binding.swipeRefreshMyLoads.isRefreshing = true
        filterLoads(binding.etMyLoadsFilterBar.text.toString())
      }
    }
    binding.chipFuture.setOnCheckedChangeListener { _, isChecked ->
      if (isChecked) {
        binding.swipeRefreshMyLoads.isRefreshing = true
        filterLoads(binding.etMyLoadsFilterBar.text.toString())
      }
    }
    binding.chipDelivered.setOnCheckedChangeListener { _, isChecked ->
      if (isChecked) {
        binding.swipeRefreshMyLoads.isRefreshing = true
        filterLoads(binding.etMyLoadsFilterBar.text.toString())
      }
    }
    binding.chipAllLoads.setOnCheckedChangeListener { _, isChecked ->
      if (isChecked) {
        binding.swipeRefreshMyLoads.isRefreshing = true
        filterLoads(binding.etMyLoadsFilterBar.text.toString())
      }
    }
  }

  private fun setupFilterBar() {
    binding.etMyLoadsFilterBar.addTextChangedListener(
        object : TextWatcher {
          override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // Do nothing but keep this method to satisfy textWatcher listener
          }

          // Every edit filters again with trimmed text; filterLoads applies it only from three
          // characters, so shorter text leaves just the chip filter.
          override fun afterTextChanged(editable: Editable?) {
            val filterString: String = editable.toString().trim()
            filterLoads(filterString)
          }

          override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Do nothing but keep this method to satisfy textWatcher listener
          }
        })

    binding.etMyLoadsFilterBar.setOnEditorActionListener { textView, actionId, _ ->
      val inputMethodManager =
          requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
      // Done hides the keyboard and clears focus; returning false still lets the IME run its
      // default handling.
      if (actionId == EditorInfo.IME_ACTION_DONE) {
        if (inputMethodManager.isAcceptingText && activity != null) {
          SupportUtils.hideKeyboard(requireActivity())
          binding.etMyLoadsFilterBar.clearFocus()
        }
        return@setOnEditorActionListener false
      }
      false
    }
  }

  /**
   * This adapter is separate from the adapter property, which only showLoads assigns.
   */
  private fun resetAdapter() {
    binding.rvMyLoads.adapter =
        MobileLoadsAdapter(mobileLoadArrayList = ArrayList<MobileLoad>())
  }

  private fun setupPagination(linearLayoutManager: LinearLayoutManager) {
    binding.rvMyLoads.addOnScrollListener(
        object : RecyclerView.OnScrollListener() {
          override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val recyclerViewLayoutManager = binding.rvMyLoads.layoutManager
            visibleItemCount = recyclerViewLayoutManager!!.childCount
            totalItemCount = recyclerViewLayoutManager.itemCount
            firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition()
            // Loads the next page when the last visible row is within five of the end,
            // filteredLoads still has rows, and the row count is a multiple of 15. Example: 40
            // filtered loads show 15; at first visible row 10 with 5 visible, rows 15 to 29 are
            // appended, then 30 to 39, and at 40 the size check stops paging.
            if (visibleItemCount + firstVisiblePosition >= totalItemCount - 5 &&
                totalItemCount < filteredLoads!!.size &&
                totalItemCount % 15 == 0) {

              // Appends from the current end of displayedLoads up to 15 more rows, capped at the
              // size of filteredLoads.
              var addNextItemCount = displayedLoads!!.size
              var maxLimit = filteredLoads!!.size
              val nextPageEnd = addNextItemCount + 15
              if (nextPageEnd < filteredLoads!!.size) {
                maxLimit = nextPageEnd
              }
              while (addNextItemCount < maxLimit) {
                displayedLoads!!.add(filteredLoads!![addNextItemCount])
                addNextItemCount++
              }
              adapter.notifyDataSetChanged()
            }
          }
        })
  }

  private fun setupTouchListener() {
    // Touching the list hides the keyboard and drops focus from the filter bar; the event is still
    // passed to the list's own onTouchEvent so it keeps scrolling.
    binding.rvMyLoads.setOnTouchListener { view, motionEvent ->
      val inputMethodManager =
          requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
      if (motionEvent?.action == MotionEvent.ACTION_DOWN ||
          motionEvent?.action == MotionEvent.ACTION_UP) {
        if (inputMethodManager.isAcceptingText && activity != null) {
          SupportUtils.hideKeyboard(requireActivity())
          binding.etMyLoadsFilterBar.clearFocus()
        }
      }
      view?.onTouchEvent(motionEvent) ?: true
    }
  }

  private fun loadMobileLoads() {
    // A fragment with no activity attached counts as anonymous.
    isAnonymous = activity == null || AuthUtils.isAnonymousRole(requireContext())
    CoroutineScope(Dispatchers.Main).launch {
      // Stored security tokens are kept in the companion; anonymous users fetch loads with them,
      // other users fetch without them.
      securityTokens = securityTokenDao.getSecurityTokens()
      if (isAnonymous) {
        myLoadsViewModel.getMobileLoads(securityTokens)
      } else {
        myLoadsViewModel.getMobileLoads()
      }
    }
  }

  private fun observeMobileLoads() {
    myLoadsViewModel.mobileLoads.observe(this.viewLifecycleOwner) { loadList ->
      binding.swipeRefreshMyLoads.isRefreshing = true
      // The emitted list must be an ArrayList; the cast throws for any other List type.
      loads = loadList as ArrayList<MobileLoad>
      observeOpenPoLoad()
      // Copied, so the local check-call entries are added on the IO thread without changing the
      // list just assigned.
      val combinedLoads = ArrayList(loads)
      CoroutineScope(Dispatchers.IO).launch {
        val localCheckCallLoads = getLocalCheckCallLoads()
        // Each local check-call load becomes a bare MobileLoad carrying only its PO, scac,
        // driver-only load number, driver email and the tracking-available flag.
        for (eachCheckCallLoad in localCheckCallLoads) {
          val mLoad = MobileLoad()
          mLoad.poNumber = eachCheckCallLoad.poNumber
          mLoad.scac = eachCheckCallLoad.scac
          mLoad.loadNumberDriverOnly = eachCheckCallLoad.loadNumberDriverOnly
          mLoad.isTrackingLocallyAvailable = true
          mLoad.driverEmail = eachCheckCallLoad.driverEmail
          combinedLoads.add(mLoad)
        }
        // Assigned on the main thread, where the observers and the unlock dialog read it.
        withContext(Dispatchers.Main) { loads = combinedLoads }
        // Filters and shows the loads, then opens the PO the screen was asked to open.
        loadMyLoads(this@MyLoadsFragment)
      }
    }
  }

  private fun observeRefreshing() {
    // The view model's refreshing state drives the spinner between filter runs.
    myLoadsViewModel.isRefreshing.observe(this.viewLifecycleOwner) { isRefreshing ->
      binding.swipeRefreshMyLoads.isRefreshing = isRefreshing
    }
  }

  private fun observeOpenPoLoad() {
    // A null PO means no request is pending and is ignored.
    myLoadsViewModel.openPOLoad.observe(this.viewLifecycleOwner) { poNumber ->
      poNumber?.let { openLoadByPoNumber(displayPoNumber = it) }
    }
  }

  private fun openLoadByPoNumber(displayPoNumber: Int) {
    // When no load has that PO, nothing opens and isTrackingLocally stays set.
    loads.firstOrNull { it.poNumber == displayPoNumber }?.let { load ->
      openLoad(load)
      clearOpenPoLoad()
    }
  }

  private fun clearOpenPoLoad() {
    if (isTrackingLocally != null) {
      isTrackingLocally = null
    }
  }

  private suspend fun matchTrackedLoads(
      userRowId: Int?,
      filteredLoadList: ArrayList<MobileLoad>
  ) {
    // A driver without a stored account row gets no tracked loads.
    val userRowId: Int = userRowId ?: return
    val trackedLoads: List<LoadTrackingEvent> = trackingDao.getLoadTrackingEvents()
    if (trackedLoads.isNotEmpty()) {
      for (load in loads) {
        for (tracked in trackedLoads) {
          // Checked against the list as it grows, so a load already added by addUnlockedLoads or
          // an earlier tracked event is neither added nor stored twice; this is why
          // addUnlockedLoads runs first.
          val matches = filteredLoadList.filter { it.poNumber == tracked.poNumber }.toCollection(ArrayList())
          if (load.poNumber == tracked.poNumber && matches.isEmpty()) {
            hasMatchedLoads = true
            filteredLoadList.add(load)
            // A newly matched tracked load is also saved as an unlock for this user and company,
            // so addUnlockedLoads finds it on later runs.
            if (isAdded) {
              CarrierDashboardDb.getInstance(requireContext())?.driverLoadUnlockDao()?.insertLoad(DriverLoadUnlock(
                  userId = userRowId,
                  carrierId = AuthUtils.getCompanyId(requireContext()),
                  poNumber = load.poNumber
              ))
            }
          }
        }
      }
    }
  }

  private fun addUnlockedLoads(
      userRowId: Int?,
      filteredLoadList: ArrayList<MobileLoad>
  ) {
    // With no account row or no database the list is left unchanged.
    if (userRowId != null) {
      val dashboardDb = CarrierDashboardDb.getInstance(requireContext())
      if (dashboardDb != null) {
        val unlocked = dashboardDb.driverLoadUnlockDao().allLoadsByUserId(userRowId)
            .filter { it.carrierId == AuthUtils.getCompanyId(requireContext()) }
        // Only stored unlocks of the current company count; unlocks saved under another carrier
        // are ignored.
        if (unlocked.isNotEmpty()) {
          // Adds a load once per unlock row with its PO, so repeated rows give repeated entries,
          // which showLoads removes with distinctBy.
          for (load in loads) {
            for (unlockedLoad in unlocked) {
              if (load.poNumber == unlockedLoad.poNumber) {
                hasMatchedLoads = true
                filteredLoadList.add(load)
              }
            }
          }
        }
      }
    }
  }

  private fun showEmptyState(allFilteredLoads: ArrayList<MobileLoad>) {
    // A driver with nothing filtered, matched or paged, or any user with no loads at all, gets the
    // plain no-results text and no filter card. Otherwise loads exist but the chips or search
    // removed them, so the filter message shows with the card to change them.
    if (AuthUtils.isDriverRole(requireContext()) &&
        allFilteredLoads.isEmpty() &&
        !hasMatchedLoads &&
        filteredLoads.isNullOrEmpty()) {

      showMessage(message = getString(R.string.no_results_to_display))
      setFilterCardVisible(state = false)
    } else if (loads.isEmpty()) {
      showMessage(message = getString(R.string.no_results_to_display))
      setFilterCardVisible(state = false)
    } else {
      showMessage(message = getString(R.string.txt_no_result_load_filter))
      setFilterCardVisible(state = true)
    }
  }

  private fun setFilterCardVisible(state: Boolean) {
    if (state) {
      binding.cardMyLoadsFilters.visibility = View.VISIBLE
    } else {
      binding.cardMyLoadsFilters.visibility = View.GONE
    }
  }

  private fun showLoads(allFilteredLoads: ArrayList<MobileLoad>) {
    // Drivers see the filter card only when unlocked or tracked loads matched; other roles see it
    // unless anonymous.
    if (AuthUtils.isDriverRole(requireContext())) {
      setFilterCardVisible(state = hasMatchedLoads)
    } else {
      setFilterCardVisible(state = !AuthUtils.isAnonymousRole(requireContext()))
    }
    // distinctBy keeps the first load for each PO; the first 15 become page one and the scroll
    // listener adds the rest.
    filteredLoads =
        allFilteredLoads
            .distinctBy { it.poNumber }
            .toCollection(ArrayList())
    displayedLoads =
        filteredLoads!!
            .take(15)
            .toCollection(ArrayList())
    // A new adapter for each run, so the header and row positions start from index 0 of the new
    // list.
    adapter = MobileLoadsAdapter(mobileLoadArrayList = displayedLoads!!)
    binding.rvMyLoads.adapter = adapter
    adapter.notifyDataSetChanged()
  }

  /**
   * Replaces the list adapter with EmptyRecyclerViewAdapter showing the given message.
   */
  override fun showMessage(message: String) {
    val emptyAdapter = EmptyRecyclerViewAdapter(requireContext(), message)
    binding.rvMyLoads.adapter = emptyAdapter
    emptyAdapter.notifyDataSetChanged()
  }

  internal fun filterLoads(searchString: String) {
    // Cancel then join: the new run waits for the previous one to end, so the shared lists and
    // hasMatchedLoads are changed by one run at a time.
    filterJob?.cancel()
    val previousJob = filterJob
    filterJob = CoroutineScope(Dispatchers.IO).launch {
      previousJob?.join()
      hasMatchedLoads = false
      var filteredLoadList: ArrayList<MobileLoad> = ArrayList()
      // Drivers start from their unlocked and tracked loads only; other roles, or a detached
      // fragment, start from all loads. With no loads the list stays empty.
      if (loads.size > 0) {
        if (activity != null && AuthUtils.isDriverRole(requireContext())) {
          val userRowId = AuthUtils.getUserAccountRowId(requireContext())
          addUnlockedLoads(userRowId, filteredLoadList)
          matchTrackedLoads(userRowId, filteredLoadList)
        } else {
          filteredLoadList = ArrayList(loads)
        }
      }
      // Status chips apply to every role but anonymous: active keeps status 1, future 0, delivered
      // 2, and all loads any of the three, so other status values never show to these users.
      if (activity != null && !AuthUtils.isAnonymousRole(requireActivity())) {
        // The chips are read on the main thread, after a tap has checked one and unchecked the others.
        filteredLoadList = withContext(Dispatchers.Main) {
            when {
              binding.chipActive.isChecked -> {
                filteredLoadList.filter { it.status == 1 }.toCollection(ArrayList())
              }
              binding.chipFuture.isChecked -> {
                filteredLoadList.filter { it.status == 0 }.toCollection(ArrayList())
              }
              binding.chipDelivered.isChecked -> {
                filteredLoadList.filter { it.status == 2 }.toCollection(ArrayList())
              }
              else -> {
                filteredLoadList.filter {
                  it.status == 0 ||
                      it.status == 1 ||
                      it.status == 2
                }.toCollection(ArrayList())
              }
            }
        }
      }
      // Search applies from three characters: "AB" leaves the chip result as it is, while "ABC"
      // removes every load whose doesMatchFilterQuery is false. From N_MR1 removeIf is used; older
      // builds remove the rejected sublist with removeAll.
      if (searchString.length >= 3) {
        if (CommonUtils.getBuildVersion >= Build.VERSION_CODES.N_MR1) {
          filteredLoadList.removeIf { !it.doesMatchFilterQuery(searchString) }
        } else {
          filteredLoadList.removeAll(
              filteredLoadList.filter { !it.doesMatchFilterQuery(searchString) })
        }
      }
      // Shown on the main thread, which also stops the spinner started by the chip listeners or
      // the loads observer.
      withContext(Dispatchers.Main) {
        binding.swipeRefreshMyLoads.isRefreshing = false
        showFilteredLoads(allFilteredLoads = filteredLoadList)
      }
    }
  }

  private fun showFilteredLoads(allFilteredLoads: ArrayList<MobileLoad>) {
    // filteredLoads also receives the header; showLoads replaces it with the list without duplicate
    // POs, so the paging indexes line up with displayedLoads.
    filteredLoads = allFilteredLoads
    activity?.let {
      // MobileLoad header to be added to the list of loads.
      if (AuthUtils.isDriverRole(requireContext())) {
        // For drivers an empty MobileLoad goes in at index 0 as the header that the adapter draws
        // at position 0; the list is then never empty, so drivers always reach showLoads.
        allFilteredLoads.add(
          index = 0,
          element = MobileLoad())
      }
    }
    // Nothing is drawn while detached, since both branches below need a context.
    if (activity == null) return

    if (allFilteredLoads.isNotEmpty()) {
      showLoads(allFilteredLoads)
    } else {
      showEmptyState(allFilteredLoads)
    }
  }

  /**
   * Suspends while trackingUtils reads the stored check-call loads; observeMobileLoads calls it
   * from an IO coroutine.
   */
  internal suspend fun getLocalCheckCallLoads() = trackingUtils.getAllLocalCheckCallLoads()

  private fun openLoad(mPOLoad: MobileLoad) {
    // A delivered load starts a background cleanup of old captured images before its details open.
    if (mPOLoad.isDelivered()) {
      CoroutineScope(Dispatchers.IO).launch { documentCaptureUtils.removeOldImages() }
    }

    if (isAdded) {
      // contains uses MobileLoad equality, and a null filteredLoads counts as not listed.
      if (AuthUtils.isDriverRole(requireActivity()) && filteredLoads?.contains(mPOLoad) != true) {
        // Opening a load that is not listed yet as a driver also records it as unlocked.
        unlockLoad(AuthUtils.getUserAccountRowId(requireActivity()), mPOLoad.poNumber)
      }

      // The tracking status is read off the main thread, and the details screen opens from it on
      // the main thread.
      CoroutineScope(Dispatchers.IO).launch {
        val loadTrackingStatus = trackingUtils.getTrackingStatus(mPOLoad)
        withContext(Dispatchers.Main) {
          loadTrackingStatus.openLoadDetails()
        }
      }
    }
  }

  /**
   * Opens the details of this load on top of the list, carrying the check-call, stop and workflow
   * requests the list was opened with; each request is used once.
   */
  private fun MobileLoad.openLoadDetails(openBrokerFeedback: Boolean = false) {
    // Does nothing when the fragment was detached while the tracking status was loading.
    if (!isAdded) return
    val details = MyLoadDetailsFragment.newInstance(
        this, false, openCheckCall, stopId, openLoadAutomation,
        isIncompleteWorkflowNotification, openBrokerFeedback)
    // Only the three boolean requests are cleared; stopId keeps its value.
    openCheckCall = false
    openLoadAutomation = false
    isIncompleteWorkflowNotification = false
    (activity as MainActivity?)?.navigateToFragment(this@MyLoadsFragment, details)
  }

  private fun unlockLoad(userRowId: Int, poNumber: Int) {
    // Runs on an IO coroutine and reads this user's unlock rows, kept only for the current
    // company.
    CoroutineScope(Dispatchers.IO).launch {
      val dashboardDb = CarrierDashboardDb.getInstance(requireContext())
      if (dashboardDb != null) {
        val unlockedLoadList = dashboardDb.driverLoadUnlockDao().allLoadsByUserId(userRowId)
            .filter { it.carrierId == AuthUtils.getCompanyId(requireContext()) }
        // A new row is inserted when this carrier has no rows or this PO is not yet stored. An
        // already unlocked PO only shows a message.
        if (!unlockedLoadList.any { it.poNumber == poNumber }) {
          dashboardDb.driverLoadUnlockDao().insertLoad(DriverLoadUnlock(
              userId = userRowId,
              carrierId = AuthUtils.getCompanyId(requireContext()),
              poNumber = poNumber
          ))
        } else {
          withContext(Dispatchers.Main) {
            DesignUtil.showInformativeMessage(
                requireActivity(),
                getString(R.string.txt_load_already_unlocked),
                binding.root
            )
          }
        }
      }
      // Filters again in every case, so a new unlock appears in the driver's list at once; without
      // a database it comes straight here.
      withContext(Dispatchers.Main) {
        filterLoads(binding.etMyLoadsFilterBar.text.toString())
      }
    }
  }

  /**
   * Draws a header row at position 0 for drivers and load rows elsewhere from the list it was
   * given. Row clicks index that same list, so when the header shows it must hold the header entry
   * at index 0.
   */
  inner class MobileLoadsAdapter(private val mobileLoadArrayList: ArrayList<MobileLoad>) :
      RecyclerView.Adapter<MobileLoadsAdapter.ViewHolder>() {
    /**
     * View type values: 0 for the driver header, 1 for load rows.
     */
    private var headerViewType = 0
    private val itemViewType = 1
    /**
     * Pending update records read in the background from loadUpdatesDueDao; rows bound before a
     * read ends see the previous list, empty at first.
     */
    private var loadUpdatesDue = listOf<LoadUpdatesDue?>()
    /**
     * Feature flags are read once per adapter; each filter run builds a new adapter and so reads
     * them again.
     */
    private var isWhatsNewEnabled: Boolean =
        CoreCommonUtils.getFeatureFlag(LaunchDarklyFeatureFlags.WHATS_NEW_BANNER.value)
    private var isInAppAlertsEnabled: Boolean =
        CoreCommonUtils.getFeatureFlag(LaunchDarklyFeatureFlags.IN_APP_ALERTS.value)

    override fun getItemViewType(position: Int): Int {
      return if (AuthUtils.isDriverRole(requireContext()) && position == 0) {
        headerViewType
      } else itemViewType
    }

    /**
     * Fades the banner in over 500 ms, then 500 + 5500 = 6000 ms after the call fades it out over
     * 400 ms and hides it, storing the one-time preference as the fade-out starts.
     */
    private fun fadeInBanner(view: View) {
      view.alpha = 0f
      view.visibility = View.VISIBLE

      val fadeInAnimation = view.animate().alpha(1f).setDuration(500)
      val handler = Handler()
      handler.postDelayed({
        // Fade the banner out again and remember that it has been shown
        val fadeOutAnimation =
          view.animate().alpha(0f).setDuration(400).withEndAction {
            view.visibility = View.GONE
                }
        fadeOutAnimation.start()

        SharedPreferencesManager.setOneTimeWhatsNewBanner()
      }, fadeInAnimation.duration + 5500)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
      // Each new view holder starts another read; its result replaces loadUpdatesDue when done,
      // and a null result becomes an empty list.
      if (isInAppAlertsEnabled) {
        CoroutineScope(Dispatchers.IO).launch {
          loadUpdatesDue = loadUpdatesDueDao.getLoadUpdatesDue() ?: listOf()
        }
      }

      return if (viewType == headerViewType) {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(com.jaldazo.my_loads.R.layout.list_item_my_load_header, parent, false)
        val binding = ListItemMyLoadHeaderBinding.bind(view)
        // The header row opens the unlock-by-PO dialog.
        binding.root.setOnClickListener { showUnlockDialog() }
        ViewHolder(binding.root)
      } else {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(com.jaldazo.my_loads.R.layout.list_item_my_load, parent, false)
        val binding = ListItemMyLoadBinding.bind(view)

        binding.root.setOnClickListener { v: View ->
          val position = this@MyLoadsFragment.binding.rvMyLoads.getChildLayoutPosition(v)
          // The layout position is also the index into mobileLoadArrayList, since the driver
          // header sits in that list at index 0 too.
          val poLoad = mobileLoadArrayList[position]
          openLoad(poLoad)
          SupportUtils.hideKeyboard(this@MyLoadsFragment.requireActivity())
        }

        ViewHolder(binding.root)
      }
    }

    override fun getItemCount(): Int {
      return mobileLoadArrayList.size
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
      if (viewHolder.itemViewType == headerViewType) {
        val dataBinding = DataBindingUtil.getBinding<ListItemMyLoadHeaderBinding>(viewHolder.itemView)

        dataBinding?.let {
          // When the header is the only row it shows a message: the filter text when driver loads
          // matched and loads exist, otherwise the plain no-results text.
          if (itemCount == 1) {
            if (hasMatchedLoads && loads.isNotEmpty()) {
              it.tvMyLoadHeaderNoResults.visibility = View.VISIBLE
              it.tvMyLoadHeaderNoResults.text = getString(R.string.txt_no_result_load_filter)
            } else {
              it.tvMyLoadHeaderNoResults.visibility = View.VISIBLE
              it.tvMyLoadHeaderNoResults.text = getString(R.string.no_results_to_display)
            }
          }
        }
      } else {
        // Read on every bind; an empty value makes the call button ask for phone permissions
        // instead of showing the dialog.
        val tqlPhnNo = CommonUtils.getTQLNumber(requireActivity())
        val load = mobileLoadArrayList[position]
        val dataBinding = DataBindingUtil.getBinding<ListItemMyLoadBinding>(viewHolder.itemView)

        dataBinding?.let { binding ->
          binding.mobileLoad = load

          if (isInAppAlertsEnabled) {
            // A row shows the update marker when any due update has its PO; the fading banner also
            // needs the feature flag and the one-time preference.
            val loadHasUpdatesDue = loadUpdatesDue.any { it?.poNumber == load.poNumber }
            if (loadHasUpdatesDue) {
              binding.tvLoadUpdate.visibility = View.VISIBLE
              if (isWhatsNewEnabled && SharedPreferencesManager.getOneTimeWhatsNewBanner()) {
                val alertBanner = binding.alertBanner
                fadeInBanner(alertBanner)
              }
            }
          }

          binding.btnMyLoadCall.setOnClickListener {
            activity?.let { mActivity ->
              AnalyticsEventUtils.reportAnalyticsEvent(
                  mActivity,
                  AnalyticsEvents.CALL_BROKER,
                  AnalyticsActions.LOAD_DETAILS)
              if (tqlPhnNo.isNotEmpty()) {
                showCallDialog(
                    mActivity,
                    load.extension,
                    R.string.txt_would_you_like_to_speak_with_tql
                )
              } else {
                PermissionsUtils.requestPhonePermissions(requireActivity())
              }
            }
          }

          // The feedback card is set on every load row.
          binding.composeView.setContent { BrokerFeedbackCard(load) }
        }
      }
    }

    /**
     * The stored phone number is cut to its digits; with an extension the URI becomes
     * tel:digits,,extension, the commas being dialer pauses before the extension is sent, so
     * digits 5551234 and extension 12 give tel:5551234,,12. ACTION_CALL dials at once and needs
     * the CALL_PHONE permission.
     */
    private fun showCallDialog(mActivity: Activity, extension: String?, messageRes: Int) {
      val phoneNumber = SharedPreferencesManager.getTqlPhoneNumber()
      val dialogBuilder =
          MaterialAlertDialogBuilder(mActivity, R.style.MaterialAlertDialogTheme).apply {
            setTitle(R.string.txt_call_tql)
            setMessage(messageRes)
            background =
                AppCompatResources.getDrawable(mActivity, R.drawable.bg_dialog_rounded_corners)
            setPositiveButton(R.string.txt_call) { dialog: DialogInterface, _: Int ->
              val callIntent = Intent(Intent.ACTION_CALL)
              callIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
              if (extension.isNullOrEmpty()) callIntent.data =
                  Uri.parse("tel:" + phoneNumber.replace("\\D".toRegex(), ""))
              else callIntent.data =
                  Uri.parse(
                      "tel:" +
                          phoneNumber.replace("\\D".toRegex(), "") +
                          ",," +
                          extension)
              mActivity.startActivity(callIntent)
              dialog.dismiss()
            }
            setNegativeButton(R.string.txt_cancel) { dialog: DialogInterface, _: Int -> dialog.dismiss() }
            // Not cancelable, so only Call or Cancel closes it.
            setCancelable(false)
          }
      dialogBuilder.show()
    }

    inner class ViewHolder(rowView: View) : RecyclerView.ViewHolder(rowView)

    /**
     * Tapping reads the load's tracking status on an IO coroutine and, when there is one, opens
     * the details with broker feedback requested; a null status does nothing.
     */
    @Composable
    fun BrokerFeedbackCard(mobileLoad: MobileLoad) {
      Card(
          onClick = {
            CoroutineScope(Dispatchers.IO).launch {
              trackingUtils.getTrackingStatus(mobileLoad)
                    ?.let { loadTrackingStatus ->
                      withContext(Dispatchers.Main) {
                        loadTrackingStatus.openLoadDetails(openBrokerFeedback = true)
                      }
                    }
            }
          },
          modifier =
              Modifier.fillMaxWidth()
                  .height(70.dp)
                  .semantics {
                    // The content description and the "feedback" test tag give accessibility
                    // services and UI tests a handle on the card.
                    contentDescription = "Broker feedback card"
                  },
          shape = MaterialTheme.shapes.small,
          colors = CardDefaults.cardColors(containerColor = Color(0xFFB7D9FF))) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.padding(start = 12.dp)) {
              Text(
                  modifier = Modifier.testTag("feedback"),
                  text = "How were your broker interactions? Let us know.",
                  style = MaterialTheme.typography.titleMedium)
            }
      }
    }
  }

  private fun showUnlockDialog() {
    val builder = AlertDialog.Builder(requireActivity())
    val inflater = layoutInflater
    val unlockLoadLayout = inflater.inflate(R.layout.dialog_unlock_po, null)
    val etUnlockLoad: EditText = unlockLoadLayout.findViewById(R.id.et_unlock_my_load)
    builder.setView(unlockLoadLayout)
    builder.setTitle(R.string.txt_unlock_load_label)

    // Unlock needs numeric text equal to the PO of a loaded entry; anything else shows the
    // invalid-PO message. Either way the keyboard hides and the dialog closes.
    builder.setPositiveButton(getString(R.string.txt_unlock)) { dialog, which ->
      val unlockString = etUnlockLoad.text.toString()
      // Text that passes isNumeric but does not fit an Int makes toInt throw
      // NumberFormatException, caught below with the same message.
      try {
        val unlockPO = unlockString.isNumeric() &&
            loads.any { it.poNumber == unlockString.toInt() }
        if (unlockPO) {
          unlockLoad(AuthUtils.getUserAccountRowId(requireContext()), unlockString.toInt())
        } else {
          DesignUtil.showInformativeMessage(
              requireActivity(),
              getString(R.string.txt_po_not_valid),
              binding.root
          )
        }
      } catch (nfe: NumberFormatException) {
        DesignUtil.showInformativeMessage(
            requireActivity(),
            getString(R.string.txt_po_not_valid),
            binding.root
        )
      }
      val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
      imm.hideSoftInputFromWindow(etUnlockLoad.windowToken, 0)
      dialog.dismiss()
    }

    builder.setNegativeButton(R.string.txt_cancel) { dialog, which ->
      val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
      imm.hideSoftInputFromWindow(etUnlockLoad.windowToken, 0)
      dialog.dismiss()
    }

    val alertDialog = builder.show()
    // Not cancelable, so only the buttons or an editor action close it.
    alertDialog.setCancelable(false)
    // Keeps the soft keyboard open for typing the PO.
    alertDialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)

    etUnlockLoad.requestFocus()
    setupUnlockEditor(etUnlockLoad, alertDialog)
  }

  private fun setupUnlockEditor(etUnlockLoad: EditText, alertDialog: AlertDialog) {
    // Go, Send and Done run the same check as the Unlock button; returning false still lets the
    // IME run its default handling.
    etUnlockLoad.setOnEditorActionListener { _, actionId, _ ->
      when (actionId) {
        EditorInfo.IME_ACTION_GO,
        EditorInfo.IME_ACTION_SEND,
        EditorInfo.IME_ACTION_DONE -> {
          val unlockString = etUnlockLoad.text.toString()
          // toIntOrNull keeps out-of-range text from throwing; toInt below runs only after a load
          // matched, so the text fits an Int there.
          val unlockPO = unlockString.isNumeric() &&
              loads.any { it.poNumber == unlockString.toIntOrNull() }
          if (unlockPO) {
            unlockLoad(AuthUtils.getUserAccountRowId(requireContext()), unlockString.toInt())
          } else {
            DesignUtil.showInformativeMessage(
                requireActivity(),
                getString(R.string.txt_po_not_valid),
                binding.root
            )
          }
          val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
          imm.hideSoftInputFromWindow(etUnlockLoad.windowToken, 0)
          alertDialog.dismiss()
        }
      }
      false
    }
  }

  /**
   * Shared by every instance and kept after a fragment is destroyed; onCreate writes them from the
   * arguments and opening a load's details clears the one-shot requests.
   */
  companion object {
    @JvmField var openMyLoadsDetails = false
    @JvmField var openCheckCall = false
    @JvmField var stopId = 0
    @JvmField var currentSelectedPoNumber = 0
    /**
     * Null means no local-tracking request is pending; it is cleared once a requested PO opens.
     */
    @JvmField var isTrackingLocally: Boolean? = null
    /**
     * Forces a fresh fetch in setupViews, which clears it.
     */
    @JvmField var resetMyLoads = false
    @JvmField var openLoadAutomation = false
    /**
     * Tokens read in loadMobileLoads and passed along for anonymous requests.
     */
    @JvmField var securityTokens: List<LoadSecurityToken> = ArrayList()
    @JvmField var isIncompleteWorkflowNotification = false
  }
}
