package com.jaldazo.my_loads.ui.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.jaldazo.R
import com.jaldazo.analytics.AnalyticsScreens
import com.jaldazo.core.data.database.dao.tracking.CheckCallDao
import com.jaldazo.core.data.models.checkCalls.CheckCallType
import com.jaldazo.core.data.models.myLoads.CheckCall
import com.jaldazo.core.data.models.myLoads.MobileLoad
import com.jaldazo.core.utils.AuthUtils
import com.jaldazo.databinding.FragmentLocationHistoryBinding
import com.jaldazo.databinding.ListItemTrackingCheckCallBinding
import com.jaldazo.my_loads.di.MyLoadsComponent
import com.jaldazo.support.design.EmptyRecyclerViewAdapter
import com.jaldazo.ui.tracking.TrackingUtils
import com.jaldazo.util.CommonUtils
import com.jaldazo.util.analytics.AnalyticsScreenUtils
import java.util.Collections
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MyLoadsLocationHistoryFragment : MyLoadDetailSubBaseFragment(), SwipeRefreshLayout.OnRefreshListener {

    private var binding: FragmentLocationHistoryBinding? = null

    @Inject
    lateinit var viewModel: MyLoadDetailsViewModel

    @Inject
    lateinit var checkCallDao: CheckCallDao

    @Inject
    lateinit var authUtils: AuthUtils

    private val getBinding
        get() = binding!!

    /**
     * Both values belong to this fragment instance. The row adapter reads selectedMobileLoad when
     * binding.
     */
    private var checkCalls = mutableListOf<CheckCall>()
    private var selectedMobileLoad = MobileLoad()

    companion object {
        private const val LOAD_DATA = "MobileLoad"

        fun newInstance(mobileLoad: MobileLoad) = MyLoadsLocationHistoryFragment().apply {
            arguments = Bundle().apply {
                putSerializable(LOAD_DATA, mobileLoad)
            }
        }
    }

    override fun inject(myLoadsComponent: MyLoadsComponent) {
        myLoadsComponent.inject(this)
    }

    private fun observeCheckCalls() {
        viewModel.getCheckCalls().observe(viewLifecycleOwner) {
            handleCheckCalls(it.toMutableList())
        }
    }

    private fun handleCheckCalls(checkCallsList: MutableList<CheckCall>) {
        when {
            // Display Check Calls
            checkCallsList.isNotEmpty() -> {
                // Find any check call without a city and set its location information
                for (checkCall in checkCallsList) {
                    // isAdded is checked before launching, and geocodeCheckCall returns early
                    // if the fragment has been detached by the time it runs.
                    if (isAdded && checkCall.city.isEmpty()) {
                        // Geocoding and the DAO write run on the IO dispatcher. The adapter below
                        // is built without waiting for them, so those rows are bound with the city
                        // still empty.
                        CoroutineScope(Dispatchers.IO).launch {
                            geocodeCheckCall(checkCall)
                        }
                    }
                }
                // The incoming list object is kept and sorted in place, so the caller's list is
                // reordered too.
                checkCalls = checkCallsList
                // Sort locally retrieved Check Calls list by time
                Collections.sort(checkCalls, TrackingUtils.CheckCallTimeComparator())
                // Each emission gets a fresh adapter instead of updating the previous one.
                val manageChecksAdapter = CheckCallListAdapter(checkCalls)
                getBinding.rvLocationHistory.adapter = manageChecksAdapter
                manageChecksAdapter.notifyDataSetChanged()
            }

            // Display Empty List
            else -> {
                // An empty result replaces the list with a single message row.
                val emptyRecyclerViewAdapter = EmptyRecyclerViewAdapter(
                    mContext = requireContext(),
                    message = getString(R.string.txt_no_check_calls_available)
                )
                getBinding.rvLocationHistory.adapter = emptyRecyclerViewAdapter
                emptyRecyclerViewAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Method to geocode check call and update the database record
     * @param checkCall specific check call that needs to be enriched with city, state information
     */
    private suspend fun geocodeCheckCall(checkCall: CheckCall) {
        // Get local check call, insert city and state information and update back to the database
        val localCheckCall = TrackingUtils.setGeocodeInformation(activity ?: return, checkCall)
        checkCallDao.updateCheckCall(
            id = localCheckCall.id,
            poNumber = localCheckCall.poNumber,
            phoneNumber = localCheckCall.phoneNumber,
            checkCallType = localCheckCall.checkCallType,
            city = localCheckCall.city,
            state = localCheckCall.state,
            latitude = localCheckCall.latitude,
            longitude = localCheckCall.longitude,
            zipCode = localCheckCall.zipCode,
            temperature = localCheckCall.temperature,
            remarks = localCheckCall.remarks
        )
    }

    /**
     * Method to observe loading animation and show the loader in swipe layout accordingly
     */
    private fun observeLoadingView() {
        viewModel.getLoadingView().observe(viewLifecycleOwner) {
            handleLoadingVisibility(it)
        }
    }

    /**
     * Method to handle the animation of loading visibility in swipe layout
     */
    private fun handleLoadingVisibility(isLoading: Boolean) {
        // Show/hide swipe layout loader according to the fetch status
        getBinding.swipeRefreshLocationHistory.isRefreshing = isLoading
        // Show/hide progressbar loader according to the fetch status
        when (getBinding.myLoadsLocationHistoryProgressLayout.root.visibility) {
            // Showing and hiding only touch the progress layout on a real change. Hiding always
            // sets GONE, so INVISIBLE is only met if set elsewhere.
            View.GONE -> {
                if (isLoading) {
                    getBinding.myLoadsLocationHistoryProgressLayout.root.visibility = View.VISIBLE
                }
            }

            View.INVISIBLE -> {
                if (isLoading) {
                    getBinding.myLoadsLocationHistoryProgressLayout.root.visibility = View.VISIBLE
                }
            }

            View.VISIBLE -> {
                if (!isLoading) {
                    getBinding.myLoadsLocationHistoryProgressLayout.root.visibility = View.GONE
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is non-null from here until onDestroyView. getBinding throws outside that
        // window.
        binding = FragmentLocationHistoryBinding.inflate(inflater, container, false)
        // Setup Theme
        CommonUtils.setActivityTheme(requireActivity())
        setHasOptionsMenu(true)
        // Extract passed arguments
        if (requireArguments().containsKey(LOAD_DATA)) {
            requireArguments().also { queryArgs ->
                selectedMobileLoad = CommonUtils.getSerializableCompat(queryArgs, LOAD_DATA, MobileLoad::class.java)
            }
        }
        // Set analytics screen view
        AnalyticsScreenUtils.reportScreenView(
            requireActivity(), AnalyticsScreens.SCREEN_CHECK_CALL_LIST
        )
        // Setup swipe to refresh layout
        getBinding.swipeRefreshLocationHistory.setOnRefreshListener(this)
        getBinding.swipeRefreshLocationHistory.setColorSchemeResources(
            R.color.ux_blue, R.color.ux_light_blue
        )
        // Setting DividerItemDecoration to the Recycler View
        val dividerItemDecoration =
            DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        // The divider uses a transparent drawable, and the !! throws if it cannot be loaded.
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(requireActivity(), R.color.transparent)!!)
        getBinding.rvLocationHistory.addItemDecoration(dividerItemDecoration)
        // Setting Layout Manager to the Recycler View
        val layoutManager = LinearLayoutManager(requireContext())
        getBinding.rvLocationHistory.layoutManager = layoutManager
        // Setting ItemAnimator to the Recycler View
        getBinding.rvLocationHistory.itemAnimator = DefaultItemAnimator()
        // Set the selected load to data bindings
        getBinding.mobileLoad = selectedMobileLoad
        // Set the currently given load object on the view model
        viewModel.setCurrentMobileLoad(selectedMobileLoad)
        // Observers are bound to viewLifecycleOwner, so they stop with the view and are registered
        // again on each onCreateView.
        observeCheckCalls()
        observeLoadingView()
        // Get the Check Calls using the PO number
        viewModel.getCheckCallsLocation(poNumber = selectedMobileLoad.poNumber)
        return getBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is detached while binding is still set, since getBinding throws once binding
        // is null.
        getBinding.rvLocationHistory.adapter = null
        binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Home is consumed here without navigating, so the superclass never sees it.
            android.R.id.home -> {
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * This is the RecyclerView Adapter that displays the check calls
     */
    inner class CheckCallListAdapter internal constructor(private val checkCallList: List<CheckCall>) :
        RecyclerView.Adapter<CheckCallListAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val rowItem = ListItemTrackingCheckCallBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_tracking_check_call, parent, false)
            )
            return ViewHolder(rowItem.root)
        }

        override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
            val viewType = getItemViewType(position)
            val checkCall = checkCallList[position]
            // Rows are created through ListItemTrackingCheckCallBinding.bind, which links the
            // binding to the view. That link is what makes this lookup non-null for the !! below.
            val binding = DataBindingUtil.getBinding<ListItemTrackingCheckCallBinding>(viewHolder.itemView)

            binding!!.apply {
                this.checkCall = checkCall

                // Handle Reefer availability - If shipment is not Reefer, the Temperature is not displayed in the check calls
                if (TrackingUtils.isReefer(selectedMobileLoad.trailerTypeId)) {
                    this.llCheckCallTemp.visibility = View.VISIBLE
                } else {
                    this.llCheckCallTemp.visibility = View.GONE
                }
                when (checkCall.checkCallType) {
                    // Automated check calls get the ux_green tint. Every other type gets
                    // transparent_black_50.
                    CheckCallType.AUTOMATED -> {
                        this.ivCcIcon.setColorFilter(ContextCompat.getColor(requireContext(), R.color.ux_green))
                    }
                    else -> {
                        this.ivCcIcon.setColorFilter(ContextCompat.getColor(requireContext(), R.color.transparent_black_50))
                    }
                }
            }
        }

        inner class ViewHolder(rowView: View) :
            RecyclerView.ViewHolder(rowView)

        override fun getItemCount(): Int {
            return checkCallList.size
        }
    }

    /**
     * This handles both the swipe gesture and every onResume.
     */
    override fun onRefresh() {
        // Get the Check Calls using the PO Number
        viewModel.getCheckCallsLocation(poNumber = selectedMobileLoad.poNumber)
    }

    override fun onResume() {
        super.onResume()
        onRefresh()
    }
}
