/*
 * Shows the stops of a load taken from the host activity's intent, with a spinner to pick a stop
 * and a list of that stop's commodities. onCreateView reads the load. If the load is delivered and
 * has no stops, it fetches them on an IO coroutine and then runs init on the main thread;
 * otherwise it runs init at once. init shows either the dispatched layout or a not-dispatched
 * message, and for dispatched loads it builds the spinner and the commodity list. Picking a stop
 * sets binding.loadStop and rebuilds the list, and onDestroyView cancels any pending fetch.
 */
package com.jaldazo.ui.myLoads.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jaldazo.R
import com.jaldazo.analytics.AnalyticsScreens
import com.jaldazo.apis.shared.LoadController
import com.jaldazo.core.data.models.myLoads.Commodity
import com.jaldazo.core.data.models.myLoads.LoadStop
import com.jaldazo.core.data.models.myLoads.MobileLoad
import com.jaldazo.core.ui.base.BaseFragment
import com.jaldazo.core.utils.NetworkState
import com.jaldazo.databinding.FragmentMyLoadsStopsBinding
import com.jaldazo.databinding.ListItemCommodityBinding
import com.jaldazo.support.design.EmptyRecyclerViewAdapter
import com.jaldazo.util.analytics.AnalyticsScreenUtils
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MyLoadsStopsFragment : BaseFragment() {

    // Views
    lateinit var binding: FragmentMyLoadsStopsBinding

    private var stopSpinnerAdapter: LoadStopSpinnerAdapter? = null
    private var commoditiesAdapter: CommoditiesAdapter? = null

    @Inject lateinit var loadController: LoadController
    /**
     * Starts as an empty load and is replaced only when the intent carries a non-null "MobileLoad"
     * extra.
     */
    private var mobileLoad: MobileLoad = MobileLoad()
    /**
     * Kept so onDestroyView can cancel the stop fetch started in onCreateView.
     */
    private var loadStopsJob: Job? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMyLoadsStopsBinding.inflate(inflater, container, false)
        AnalyticsScreenUtils.reportScreenView(activity!!, AnalyticsScreens.SCREEN_MY_LOAD_STOPS)
        if (activity!!.intent.extras != null) {
            if (activity!!.intent.hasExtra("MobileLoad")) {
                // The extra is read twice, and the cast assumes the serialized value is a
                // MobileLoad.
                if (activity!!.intent.getSerializableExtra("MobileLoad") != null) mobileLoad =
                    activity!!.intent.getSerializableExtra("MobileLoad") as MobileLoad
            }
        }

        // Only a delivered load with null or empty stops triggers a fetch. A load that is not
        // delivered goes straight to init, even with no stops, and then gets a hidden spinner.
        if (mobileLoad.isDelivered && mobileLoad.stops.isNullOrEmpty()) {
            toggleLoadingView(true)
            // fetch the load's stops, then show them on the main thread
            loadStopsJob = CoroutineScope(Dispatchers.IO).launch {
                // Runs on the IO dispatcher, so the network call stays off the main thread.
                val loadStopsListDataState = loadController.getLoadStops(mobileLoad.poNumber)
                if (loadStopsListDataState is NetworkState.Success) {
                    mobileLoad.stops = ArrayList(loadStopsListDataState.data)
                    // init touches views, so it is switched back to the main dispatcher.
                    withContext(Dispatchers.Main) {
                        init()
                    }
                } else {
                    // On any non-Success state the stops become an empty list. init then hides the
                    // spinner, and no error is shown.
                    mobileLoad.stops = ArrayList()
                    withContext(Dispatchers.Main) {
                        init()
                    }
                }
            }
        } else {
            init()
        }

        return binding.root
    }

    override fun onDestroyView() {
        // Cancelling before the view is torn down keeps the coroutine from going on to call init
        // on a destroyed binding.
        loadStopsJob?.cancel()
        loadStopsJob = null
        super.onDestroyView()
    }

    fun refreshCommodities() {
        val dividerDecoration = DividerItemDecoration(activity!!, DividerItemDecoration.VERTICAL)
        // The divider drawable comes from a color resource, and the !! throws if it resolves to
        // null.
        dividerDecoration.setDrawable(ContextCompat.getDrawable(activity!!, R.color.soft_black)!!)
        // This guard stops a new divider from stacking up each time a stop is selected, since this
        // method runs on every selection.
        if (binding.rvMyLoadsCommodities.itemDecorationCount == 0) binding.rvMyLoadsCommodities.addItemDecoration(dividerDecoration)
        val layoutManager = LinearLayoutManager(activity)
        binding.rvMyLoadsCommodities.layoutManager = layoutManager
        binding.rvMyLoadsCommodities.itemAnimator = DefaultItemAnimator()
        // With no stop bound yet, or a stop flagged to show the message, the empty-state adapter
        // is used instead.
        if (binding.loadStop != null && !binding.loadStop!!.showNoCommoditiesMessage) {
            // When showNoCommoditiesMessage is false, loadStopCommodities must be non-null or the
            // !! throws.
            commoditiesAdapter = CommoditiesAdapter(binding.loadStop!!.loadStopCommodities!!)
            binding.rvMyLoadsCommodities.adapter = commoditiesAdapter
            commoditiesAdapter!!.notifyDataSetChanged()
        } else {
            if (activity != null) {
                binding.rvMyLoadsCommodities.adapter = EmptyRecyclerViewAdapter(
                    activity!!,
                    "No commodities"
                )
                binding.rvMyLoadsCommodities.adapter!!.notifyDataSetChanged()
            }
        }
    }

    fun setupStopsSpinner() {
        // The spinner is shown only for a non-empty stop list; for null or empty it is set to
        // GONE.
        if (mobileLoad.stops != null && mobileLoad.stops?.isNotEmpty() == true) {
            binding.spinnerMyLoadsStops.visibility = View.VISIBLE
            stopSpinnerAdapter = LoadStopSpinnerAdapter(activity!!, mobileLoad.stops!!)
            binding.spinnerMyLoadsStops.adapter = stopSpinnerAdapter
            binding.spinnerMyLoadsStops.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                // Position i indexes mobileLoad.stops directly, because the spinner adapter was
                // built from that same list.
                override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
                    if (mobileLoad.stops != null && mobileLoad.stops?.isNotEmpty() == true) {
                        binding.loadStop = mobileLoad.stops!![i]
                        refreshCommodities()
                        // Resets the scroll so the newly chosen stop's details start at the top.
                        binding.myLoadStopsNestedScrollView.scrollTo(0, 0)
                    }
                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {

                }
            }
        } else {
            binding.spinnerMyLoadsStops.visibility = View.GONE
        }
    }

    fun init() {
        // The show and hide calls both run synchronously on the main thread, so the loader only
        // spans this call.
        toggleLoadingView(true)
        if (mobileLoad.isDispatched) {
            binding.llMyLoadDispatched.visibility = View.VISIBLE
            binding.tvMyLoadNotDispatched.visibility = View.GONE
            setupStopsSpinner()
            refreshCommodities()
            binding.myLoadStopsNestedScrollView.scrollTo(0, 0)
        } else {
            binding.llMyLoadDispatched.visibility = View.GONE
            binding.tvMyLoadNotDispatched.visibility = View.VISIBLE
        }
        toggleLoadingView(false)
    }

    fun toggleLoadingView(doShow: Boolean) {
        // Only VISIBLE and GONE are handled; an INVISIBLE progress layout is left unchanged.
        when (binding.myLoadsStopsProgressLayout.root.visibility) {
            View.VISIBLE -> {
                if (!doShow) {
                    binding.myLoadsStopsProgressLayout.root.visibility = View.GONE
                }
            }
            View.GONE -> {
                if (doShow) {
                    binding.myLoadsStopsProgressLayout.root.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * An inner class, so it can reach the fragment's members. It keeps the given list itself
     * rather than a copy.
     */
    inner class CommoditiesAdapter(commodityArrayList: ArrayList<Commodity>) : RecyclerView.Adapter<CommoditiesAdapter.ViewHolder>() {
        private val commodities = commodityArrayList

        inner class ViewHolder(rowView: View) : RecyclerView.ViewHolder(rowView) {
        }

        override fun getItemCount(): Int {
            return commodities.size
        }

        override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
            val commodity = commodities[position]
            // getBinding finds the binding because onCreateViewHolder bound each row view with
            // ListItemCommodityBinding.bind.
            val binding = DataBindingUtil.getBinding<ListItemCommodityBinding>(viewHolder.itemView)
            binding!!.commodity = commodity
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            // The row is inflated with attachToRoot false because RecyclerView adds the view to
            // the parent itself.
            val binding: ListItemCommodityBinding = ListItemCommodityBinding.bind(
                LayoutInflater.from(parent.context).inflate(R.layout.list_item_commodity, parent, false)
            )
            return ViewHolder(binding.root)
        }
    }
}
