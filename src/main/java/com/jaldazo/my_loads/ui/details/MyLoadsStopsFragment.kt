/*
 * Shows the stops of one load: it reads a MobileLoad from the fragment arguments, passes it to the
 * injected MyLoadDetailsViewModel, and fills the stop screen from LiveData for loading,
 * eligibility, stop expiration and the workflow section. A spinner selects a stop and stores its
 * position in selectedStopIndex. Each selection starts a workflow request and a stop status
 * request for that stop and rebuilds the commodities list. The status button opens
 * LoadAutomationActivity when the workflow section has workflows and OneTimeCheckCallActivity when
 * it has none. A result from LoadAutomationActivity can switch the parent fragment to its
 * documents screen.
 */
package com.jaldazo.my_loads.ui.details

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jaldazo.R
import com.jaldazo.analytics.AnalyticsScreens
import com.jaldazo.analytics.ParameterValues
import com.jaldazo.core.data.models.myLoads.Commodity
import com.jaldazo.core.data.models.myLoads.MobileLoad
import com.jaldazo.core.data.models.myLoads.TempType
import com.jaldazo.core.data.models.myLoads.workflow.StopMilestoneTypes
import com.jaldazo.core.data.models.myLoads.workflow.Workflow
import com.jaldazo.core.utils.AuthUtils
import com.jaldazo.core.utils.onDestroyNullable
import com.jaldazo.databinding.ListItemCommodityBinding
import com.jaldazo.my_loads.databinding.FragmentMyLoadsStopsBinding
import com.jaldazo.my_loads.di.MyLoadsComponent
import com.jaldazo.my_loads.ui.MyLoadsBaseFragment
import com.jaldazo.my_loads.ui.details.loadAutomation.LoadAutomationActivity
import com.jaldazo.my_loads.ui.oneTimeCheckCall.OneTimeCheckCallActivity
import com.jaldazo.support.design.EmptyRecyclerViewAdapter
import com.jaldazo.util.CommonUtils
import com.jaldazo.util.analytics.AnalyticsScreenUtils
import java.io.Serializable
import javax.inject.Inject

class MyLoadsStopsFragment : MyLoadsBaseFragment() {

    /**
     * Both injected fields are lateinit, so inject() must run before onCreateView reads them, or
     * the first access throws.
     */
    @Inject
    lateinit var myLoadDetailsViewModel: MyLoadDetailsViewModel

    @Inject
    lateinit var authUtils: AuthUtils

    /**
     * Assigned in onCreateView; every view update, observer and click listener in this class
     * reaches the layout through this property.
     */
    private var binding: FragmentMyLoadsStopsBinding by onDestroyNullable<FragmentMyLoadsStopsBinding>()

    /**
     * Stays a default MobileLoad when the arguments carry no "MobileLoad" key, so later reads see
     * that instance's fields rather than null.
     */
    private var mobileLoad = MobileLoad()

    private var commoditiesAdapter: CommoditiesAdapter? = null
    private var loadStopSpinnerAdapter: LoadStopSpinnerAdapter? = null
    private var completedListAdapter: CompletedListAdapter? = null

    /**
     * Index into mobileLoad.stops, shared by the spinner, the workflow and status requests, the
     * directions label and the click handler. It starts at 0, so the first requests in
     * onCreateView use the first stop before any spinner callback.
     */
    private var selectedStopIndex = 0

    /**
     * Registered when the fragment is constructed, because the Activity Result API requires
     * registration before the fragment starts. Only RESULT_LOAD_AUTOMATION with a true
     * "ShowMeDocuments" extra leads anywhere; every other result is dropped.
     */
    private val activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == LoadAutomationActivity.RESULT_LOAD_AUTOMATION) {
            if (result?.data?.extras != null) {
                if (result!!.data?.getBooleanExtra("ShowMeDocuments", false) == true) {
                    // The cast to a nullable type lets a null parentFragment skip navigation.
                    val parentFrag = parentFragment as MyLoadDetailsFragment?
                    parentFrag?.navigateToDocuments()
                }
            }
        }
    }

    /**
     * Each click flips tvStopsDirections between VISIBLE and GONE and adds 180 degrees to the
     * arrow. The arrow goes 0 → 180 → 360, so it faces down when the text is hidden and up when it
     * is shown.
     */
    private fun toggleDirections(fragment: MyLoadsStopsFragment, view: View) {
        if (fragment.binding.tvStopsDirections.visibility == View.VISIBLE) {
            fragment.binding.tvStopsDirections.visibility = View.GONE
        } else {
            fragment.binding.tvStopsDirections.visibility = View.VISIBLE
        }
        fragment.binding.icArrowDownDirections.rotation = fragment.binding.icArrowDownDirections.rotation + 180
    }

    override fun inject(myLoadsComponent: MyLoadsComponent) {
        myLoadsComponent.inject(this)
    }

    /**
     * Runs in a fixed order: inflate the binding, report the screen, read the load, then register
     * observers and start requests against that load.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        //Binding
        binding = FragmentMyLoadsStopsBinding.inflate(inflater, container, false)

        // Reported on every view creation, including when the view is recreated after returning
        // from the back stack.
        AnalyticsScreenUtils.reportScreenView(requireActivity(), AnalyticsScreens.SCREEN_MY_LOAD_STOPS)

        arguments?.run {
            if (this.containsKey("MobileLoad")) {
                // Replaces the default load only when the key is present.
                mobileLoad = CommonUtils.getSerializableCompat(this, "MobileLoad", MobileLoad::class.java)
            }
        }

        mobileLoad.apply {
            // Starts hidden; only the loading observer registered just below shows it again.
            binding.progressHorizontal.visibility = View.GONE
            myLoadDetailsViewModel.setCurrentMobileLoad(mobileLoad)
            updateViews()

            observeLoading()

            // Uses selectedStopIndex 0 here, so the first stop's status is fetched before the user
            // picks anything.
            fetchStopStatus(mobileLoad)

            observeWorkflowSection()

            setupDirectionsClick()
        }

        return binding.root
    }

    // ============================================================================================================
    // Observables
    // ============================================================================================================
    private fun observeLoading() {
        // A null value leaves the progress bar as it is; true shows it and false hides it.
        myLoadDetailsViewModel.getLoadingView().observe(viewLifecycleOwner) { isLoading ->
            isLoading?.let { binding.progressHorizontal.visibility = if (it) View.VISIBLE else View.GONE }
        }
    }

    /**
     * Runs updateViews on every resume, so returning from LoadAutomationActivity or
     * OneTimeCheckCallActivity requests the workflow again and rebuilds the spinner.
     */
    override fun onResume() {
        super.onResume()
        updateViews()
    }

    private fun updateViews() {
        // Guards against running while detached, since the methods called below use the binding
        // and requireActivity.
        if (isAdded) {
            if (mobileLoad.isDispatched) {
                binding.llMyLoadDispatched.visibility = View.VISIBLE
                binding.tvMyLoadNotDispatched.visibility = View.GONE
            } else {
                binding.llMyLoadDispatched.visibility = View.GONE
                binding.tvMyLoadNotDispatched.visibility = View.VISIBLE
            }

            observeLomatEligible()
            loadLomatWorkflow()
            observeStopExpiration()
            setupStopsSpinner()
        }
    }

    /**
     * Sets when llOtrUpdate shows from the current stop expiration value. That value is read here,
     * not observed, so it is whatever the view model held when eligibility changed. Eligible loads
     * hide the button only on PAST_DATE; others also hide it on STOP_COMPLETE. For example,
     * STOP_COMPLETE keeps the button visible, labelled View, for an eligible load and hides it for
     * an ineligible one.
     */
    private fun observeLomatEligible() {
        myLoadDetailsViewModel.isLomatEligible().observe(viewLifecycleOwner) { isEligible ->
            binding.ivStopLoadStatusIcon.visibility = View.GONE
            binding.tvStopsLoadStatusDescription.visibility = View.GONE
            binding.tvStopsLoadStatus.visibility = View.GONE
            if (isEligible) {
                // Show OTR actions
                binding.ivStopLoadStatusIcon.visibility = View.VISIBLE
                binding.tvStopsLoadStatusDescription.visibility = View.VISIBLE
                binding.tvStopsLoadStatus.visibility = View.VISIBLE

                // A null expiration, before any value is posted, is not PAST_DATE, so the button
                // shows.
                if (myLoadDetailsViewModel.getStopExpiration().value != MyLoadDetailsViewModel.StopExpiration.PAST_DATE) {
                    binding.llOtrUpdate.visibility = View.VISIBLE
                } else {
                    binding.llOtrUpdate.visibility = View.GONE
                }
            } else {
                // Show Check Call data
                if (myLoadDetailsViewModel.getStopExpiration().value == MyLoadDetailsViewModel.StopExpiration.STOP_COMPLETE ||
                    myLoadDetailsViewModel.getStopExpiration().value == MyLoadDetailsViewModel.StopExpiration.PAST_DATE
                ) {
                    binding.llOtrUpdate.visibility = View.GONE
                } else {
                    binding.llOtrUpdate.visibility = View.VISIBLE
                }

                binding.ivStopLoadStatusIcon.visibility = View.VISIBLE
                binding.tvStopsLoadStatusDescription.visibility = View.VISIBLE
                binding.tvStopsLoadStatus.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Sets the banner icon, texts and button label for each expiration state. This observer and
     * observeLomatEligible both write llOtrUpdate visibility, so the one that runs last decides
     * it. STOP_COMPLETE leaves that visibility as it was.
     */
    private fun observeStopExpiration() {
        myLoadDetailsViewModel.getStopExpiration().observe(viewLifecycleOwner) { expiration ->
            when (expiration) {
                MyLoadDetailsViewModel.StopExpiration.LIMITED_TIME -> {
                    // Show OTR actions
                    binding.tvStopsLoadStatusDescription.text = getString(R.string.txt_limited_time)
                    binding.ivStopLoadStatusIcon.setImageDrawable(ContextCompat.getDrawable(context!!, R.drawable.ic_status_update_clock))
                    binding.tvStopsLoadStatus.text = getString(R.string.txt_status_update)
                    binding.tvStopsOtrUpdate.text = getString(R.string.txt_update)
                    binding.llOtrUpdate.background = ContextCompat.getDrawable(context!!, R.drawable.btn_round_tql_blue)

                    binding.tvStopsOtrUpdate.visibility = View.VISIBLE
                    binding.llStopsLoadStatus.visibility = View.VISIBLE
                    binding.llOtrUpdate.visibility = View.VISIBLE
                }
                // The update button container is hidden, so the past-delivery message shows with
                // no action available.
                MyLoadDetailsViewModel.StopExpiration.PAST_DATE -> {
                    // Show Expiration alert
                    binding.tvStopsLoadStatusDescription.text = getString(R.string.txt_contact_tql_expiration)
                    binding.ivStopLoadStatusIcon.setImageDrawable(ContextCompat.getDrawable(context!!, R.drawable.ic_load_past_due))
                    binding.tvStopsLoadStatus.text = getString(R.string.txt_past_delivery_date)
                    binding.tvStopsOtrUpdate.visibility = View.GONE

                    binding.tvStopsOtrUpdate.visibility = View.VISIBLE
                    binding.llStopsLoadStatus.visibility = View.VISIBLE
                    binding.llOtrUpdate.visibility = View.GONE
                }
                MyLoadDetailsViewModel.StopExpiration.ON_TIME -> {
                    // Show OTR actions
                    binding.tvStopsLoadStatusDescription.text = getString(R.string.txt_reduce_check_calls_status)
                    binding.ivStopLoadStatusIcon.setImageDrawable(ContextCompat.getDrawable(context!!, R.drawable.ic_status_update_clock))
                    binding.tvStopsLoadStatus.text = getString(R.string.txt_status_update)
                    binding.tvStopsOtrUpdate.text = getString(R.string.txt_update)
                    binding.llOtrUpdate.background = ContextCompat.getDrawable(context!!, R.drawable.btn_round_tql_blue)
                    binding.tvStopsOtrUpdate.visibility = View.VISIBLE
                    binding.llStopsLoadStatus.visibility = View.VISIBLE
                    binding.llOtrUpdate.visibility = View.VISIBLE
                }
                // The label becomes txt_view, which the click handler compares against txt_update
                // to send the VIEW analytics event instead of UPDATE.
                MyLoadDetailsViewModel.StopExpiration.STOP_COMPLETE -> {
                    // Show Completed status
                    binding.tvStopsLoadStatusDescription.text = getString(R.string.txt_stops_completed)
                    binding.ivStopLoadStatusIcon.setImageDrawable(ContextCompat.getDrawable(context!!, R.drawable.ic_load_completed_status))
                    binding.tvStopsLoadStatus.text = getString(R.string.txt_status_stop_completed)
                    binding.tvStopsOtrUpdate.text = getString(R.string.txt_view)
                    binding.llOtrUpdate.background = ContextCompat.getDrawable(context!!, R.drawable.btn_round_tql_blue)

                    binding.tvStopsOtrUpdate.visibility = View.VISIBLE
                    binding.llStopsLoadStatus.visibility = View.VISIBLE
                }
                // Background and llStopsLoadStatus are not touched here, so they keep the state
                // set by the previous expiration value.
                MyLoadDetailsViewModel.StopExpiration.CHECK_CALL_EXPIRED -> {
                    binding.tvStopsLoadStatusDescription.text = getString(R.string.txt_check_call_expired_stops_page)
                    binding.ivStopLoadStatusIcon.setImageDrawable(ContextCompat.getDrawable(context!!, R.drawable.ic_status_update_clock))
                    binding.tvStopsLoadStatus.text = getString(R.string.txt_check_call_unavailable)
                    binding.tvStopsOtrUpdate.visibility = View.GONE
                    binding.llOtrUpdate.visibility = View.GONE
                }
                // No value yet: the banner stays as it is.
                null -> {}
            }
        }
    }

    /**
     * Each emission replaces the llOtrUpdate click listener. A section with workflows opens load
     * automation for the selected stop; an empty section opens the one-time check call screen.
     */
    private fun observeWorkflowSection() {
        myLoadDetailsViewModel.getWorkflowSection().observe(viewLifecycleOwner) { workflowSection ->
            if (workflowSection.workflows.any()) {
                if (isAdded) {
                    // Turns the button back on after onItemSelected turned it off while the new
                    // stop's data was loading.
                    binding.llOtrUpdate.isClickable = true

                    completedListAdapter = CompletedListAdapter(
                        workflowSection.workflows.filterNot {
                            // UPLOAD milestones are left out of the completed list.
                            it.stopMilestoneType == StopMilestoneTypes.UPLOAD
                        } as ArrayList<Workflow>
                    )
                    completedListAdapter?.notifyDataSetChanged()
                }

                // Stops must be non-null here, or the !! throws. A null entry at the selected
                // index shows a toast and skips the rest, so the click listener below always has a
                // stop.
                val stop = mobileLoad.stops!![selectedStopIndex]
                if (stop == null) {
                    Toast.makeText(requireContext(), getString(R.string.txt_error_no_stop_available), Toast.LENGTH_SHORT).show()
                    return@observe
                }
                // Copied into the section before it is serialized into the intent, so the launched
                // activity gets the selected stop's title and name both inside "Workflow" and as
                // separate extras.
                workflowSection.title = stop.workflowTitle
                workflowSection.stopName = stop.shedNameDisplay
                // Update/View
                binding.llOtrUpdate.setOnClickListener {
                    val lengthId = workflowSection.id.length
                    // A section with an empty id, or a detached fragment, makes the click do
                    // nothing.
                    if (lengthId > 0 && isAdded) {
                        requireActivity().let {
                            val intent = Intent(
                                it,
                                LoadAutomationActivity::class.java
                            )
                            // The extra keys are plain strings and must match the names the
                            // receiving activity reads.
                            intent.putExtra("Workflow", workflowSection as Serializable)
                            intent.putExtra("poNumber", mobileLoad.poNumber)
                            intent.putExtra("stopId", stop.rowId)
                            intent.putExtra("MobileLoad", mobileLoad)
                            intent.putExtra("title", workflowSection.title)
                            intent.putExtra("stopName", workflowSection.stopName)

                            // Temperature extras go only with a non-empty degreeUnit. ONETEMP
                            // sends the max twice, so max 34 gives Pair(34, 34). TEMPRANGE sends
                            // (min, max), such as (33, 38). Any other type sends TempUnit without
                            // "Temperature".
                            if (!mobileLoad.degreeUnit.isNullOrEmpty()) {
                                if (mobileLoad.temperatureTypeId == TempType.ONETEMP.value) {
                                    intent.putExtra(
                                        "Temperature",
                                        Pair(
                                            mobileLoad.maxTemperature,
                                            mobileLoad.maxTemperature
                                        )
                                    )
                                } else if (mobileLoad.temperatureTypeId == TempType.TEMPRANGE.value) {
                                    intent.putExtra(
                                        "Temperature",
                                        Pair(
                                            mobileLoad.minTemperature,
                                            mobileLoad.maxTemperature
                                        )
                                    )
                                }
                                intent.putExtra("TempUnit", mobileLoad.degreeUnit)
                            }

                            // Launched through the launcher so the result reaches the callback
                            // registered above rather than being lost.
                            activityResultLauncher.launch(intent)

                            // The event type is chosen from the button text set by
                            // observeStopExpiration: txt_update for ON_TIME and LIMITED_TIME,
                            // otherwise VIEW.
                            if (binding.tvStopsOtrUpdate.text.toString() == getString(R.string.txt_update)) {
                                handleMyLoadsInteractionAnalyticEvent(
                                    MyLoadsBaseFragment.AnalyticsController(
                                        it,
                                        authUtils,
                                        mobileLoad,
                                        false,
                                        true,
                                        ParameterValues.UPDATE,
                                        ParameterValues.UPDATE_INCOMPLETE_WORKFLOW
                                    )
                                )
                            } else {
                                handleMyLoadsInteractionAnalyticEvent(
                                    MyLoadsBaseFragment.AnalyticsController(
                                        it,
                                        authUtils,
                                        mobileLoad,
                                        false,
                                        true,
                                        ParameterValues.VIEW,
                                        ParameterValues.VIEW_COMPLETED_WORKFLOW
                                    )
                                )
                            }
                        }
                    }
                }
            } else {
                // One Time Check Call
                binding.llOtrUpdate.isClickable = true
                // Started with startActivity, so no result from the check call screen comes back
                // to this fragment.
                binding.llOtrUpdate.setOnClickListener {
                    Intent(requireActivity(), OneTimeCheckCallActivity::class.java).also {
                        it.putExtra("MobileLoad", mobileLoad as Serializable)
                        startActivity(it)
                    }
                }
            }
        }
    }

    /**
     * Takes the load as a parameter but reads the stop position from the selectedStopIndex field.
     */
    private fun fetchStopStatus(mobileLoad: MobileLoad) {
        // A null stop list or a null entry skips the request. An index past the end of the list
        // also skips it.
        mobileLoad.stops?.getOrNull(selectedStopIndex)?.let { stop ->
            myLoadDetailsViewModel.getCurrentStopStatus(
                mobileLoad,
                stop,
                mobileLoad.poNumber,
                mobileLoad.trailerTypeId
            )
        }
    }

    // ============================================================================================================
    // Private Functions
    // ============================================================================================================
    private fun setupStopsSpinner() {
        if (mobileLoad.stops.isNullOrEmpty()) {
            // With no stops the spinner is hidden, and any earlier adapter or listener is left on
            // it.
            binding.spinnerMyLoadsStops.visibility = View.GONE
        } else {
            // A new adapter and listener are created on every updateViews call, including every
            // resume.
            loadStopSpinnerAdapter = LoadStopSpinnerAdapter(requireActivity(), mobileLoad.stops!!)
            binding.spinnerMyLoadsStops.adapter = loadStopSpinnerAdapter
            binding.spinnerMyLoadsStops.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(arg0: AdapterView<*>?, arg1: View?, position: Int, id: Long) {
                    // The button is disabled until the workflow section observer sets it clickable
                    // again for the new stop.
                    binding.llOtrUpdate.isClickable = false
                    if (mobileLoad.stops != null && mobileLoad.stops!!.isNotEmpty()) {
                        selectedStopIndex = position
                        // binding.loadStop must be set before resetStopData, because
                        // setupCommodities reads it to choose the adapter.
                        binding.loadStop = mobileLoad.stops!![selectedStopIndex]
                        resetStopData()

                        // Show/Hide Stop Commodities
                        if (binding.loadStop!!.stopType.equals("drop", true)) {
                            binding.cvStopsCommodities.visibility = View.GONE
                        } else {
                            binding.cvStopsCommodities.visibility = View.VISIBLE
                        }
                        updateDirectionsText()
                        binding.myLoadStopsNestedScrollView.scrollTo(0, 0)
                    }
                }

                override fun onNothingSelected(arg0: AdapterView<*>?) {
                    // When SpinnerItem Get Unselected/Idle
                }
            }
        }
    }

    private fun loadLomatWorkflow() {
        // A missing stop list still requests the workflow, with row id 0
        if (mobileLoad.stops?.isEmpty() != true) {
            // Runs for a null list and skips an empty one: an empty list makes isEmpty() true,
            // while a null list makes it null, which is not true. A null entry at the index also
            // sends row id 0.
            myLoadDetailsViewModel.getLomatWorkflow(
                mobileLoad.stops?.get(selectedStopIndex)?.rowId ?: 0,
                mobileLoad.poNumber,
                mobileLoad.trailerTypeId
            )
        }
    }

    /**
     * Rebuilds the commodity list for binding.loadStop each time a stop is selected.
     */
    private fun setupCommodities() {
        // Setup a dividing line between commodities
        val itemDecoration: RecyclerView.ItemDecoration = DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL)
        // Resolves a color resource as the divider drawable.
        val drawableLineSeparator = ContextCompat.getDrawable(requireActivity(), R.color.soft_black)
        (itemDecoration as DividerItemDecoration).setDrawable(drawableLineSeparator!!)

        // The divider is added only once, so repeated calls do not stack lines between rows.
        if (binding.rvMyLoadsCommodities.itemDecorationCount == 0) {
            binding.rvMyLoadsCommodities.addItemDecoration(itemDecoration)
        }
        val layoutManager: RecyclerView.LayoutManager? = LinearLayoutManager(activity)
        binding.rvMyLoadsCommodities.layoutManager = layoutManager

        // A missing stop or a stop flagged showNoCommoditiesMessage gets a single-message adapter
        // showing txt_no_commodities; otherwise loadStopCommodities must be non-null, or the !!
        // throws.
        if (binding.loadStop != null && !binding.loadStop!!.showNoCommoditiesMessage) {
            // Setup/Update Commodities list
            commoditiesAdapter = CommoditiesAdapter(binding.loadStop!!.loadStopCommodities!!)
            binding.rvMyLoadsCommodities.adapter = commoditiesAdapter
            commoditiesAdapter!!.notifyDataSetChanged()
        } else {
            activity?.let {
                val emptyText = getString(R.string.txt_no_commodities)
                val emptyAdapter = EmptyRecyclerViewAdapter(requireActivity(), emptyText)
                binding.rvMyLoadsCommodities.adapter = emptyAdapter
                emptyAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * On a stop change, cancels the view model's lomatJob before requesting the new stop's
     * workflow, then refreshes commodities, scrolls to the top and fetches the stop status.
     * Nothing happens while the fragment is detached.
     */
    private fun resetStopData() {
        if (isAdded) {
            myLoadDetailsViewModel.lomatJob.cancel()

            loadLomatWorkflow()

            // Refresh Commodities
            setupCommodities()

            // Scroll View to Top
            binding.myLoadStopsNestedScrollView.scrollTo(0, 0)

            fetchStopStatus(mobileLoad)
        }
    }
    // ============================================================================================================
    // Inner Classes
    // ============================================================================================================
    inner class CommoditiesAdapter(
        private val commodities: ArrayList<Commodity>
    ) : RecyclerView.Adapter<CommoditiesAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val commoditiesRowView =
                LayoutInflater.from(parent.context).inflate(R.layout.list_item_commodity, parent, false)
            // bind() attaches the binding to the row view, which is what lets
            // DataBindingUtil.getBinding find it again in onBindViewHolder.
            val listItemBinding = ListItemCommodityBinding.bind(commoditiesRowView)
            return ViewHolder(listItemBinding.root)
        }

        override fun getItemCount(): Int { return commodities.size }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val commodity: Commodity = commodities[position]
            // The !! relies on every holder coming from onCreateViewHolder above, where the
            // binding was attached.
            val itemBinding = DataBindingUtil.getBinding<ListItemCommodityBinding>(holder.itemView)!!
            itemBinding.commodity = commodity
        }

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    }

    /**
     * Holds the workflows from the section observer, minus the UPLOAD ones; the row count is the
     * list size.
     */
    inner class CompletedListAdapter(
        private var completedList: ArrayList<Workflow>
    ) : RecyclerView.Adapter<CompletedListAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val mainRowView = LayoutInflater.from(parent.context).inflate(R.layout.custom_recycler_view_layout, parent, false)
            return ViewHolder(mainRowView)
        }

        override fun getItemCount(): Int { return completedList.size }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = completedList[position]
            if (item.stopMilestoneType == StopMilestoneTypes.CHECK_IN) {
            }
        }

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    }

    /**
     * The listener passes this fragment, so toggleDirections works on this instance's binding.
     */
    private fun setupDirectionsClick() {
        binding.llDirections.setOnClickListener {
            toggleDirections(this, it)
        }
    }

    /**
     * Sets only the header label: null or empty directions for the selected stop show
     * txt_no_directions, and any other text shows txt_directions. The directions text itself is
     * shown or hidden by toggleDirections.
     */
    private fun updateDirectionsText() {
        val directions = mobileLoad.stops?.get(selectedStopIndex)?.directions
        if (directions.isNullOrEmpty()) {
            binding.cvStopsDirectionsTv.text = resources?.getString(R.string.txt_no_directions)
        } else {
            binding.cvStopsDirectionsTv.text = resources?.getString(R.string.txt_directions)
        }
    }
}
