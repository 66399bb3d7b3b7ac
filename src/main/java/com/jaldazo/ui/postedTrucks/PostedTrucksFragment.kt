/*
 * Shows the user's posted trucks in a pull-to-refresh list, where each row can search for matching
 * loads, open the truck in the post-a-truck form, or be deleted after a confirmation dialog. In
 * onViewCreated the fragment observes the view model's loading, truck list, search response and
 * delete result, then asks for the trucks, so the first values reach the observers. Row clicks
 * write fragment state that the observers later read: searchRequest is set before a search and
 * selectedPosition before a delete. A fragment result under key "2208" shows a toast and triggers
 * the same reload as a swipe.
 */
package com.jaldazo.ui.postedTrucks

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.jaldazo.R
import com.jaldazo.analytics.AnalyticsEventHelper
import com.jaldazo.analytics.AnalyticsScreens
import com.jaldazo.analytics.Events
import com.jaldazo.analytics.ParameterValues
import com.jaldazo.core.data.models.postATruck.Truck
import com.jaldazo.core.data.models.postedLoadSearch.LoadBuilderRequest
import com.jaldazo.core.data.prefs.SharedPreferencesManager
import com.jaldazo.core.ui.base.BaseFragment
import com.jaldazo.core.utils.CoreCommonUtils
import com.jaldazo.core.utils.onDestroyNullable
import com.jaldazo.databinding.FragmentPostedTrucksBinding
import com.jaldazo.databinding.ListItemPostedTruckBinding
import com.jaldazo.support.design.DesignUtil
import com.jaldazo.support.design.EmptyRecyclerViewAdapter
import com.jaldazo.ui.loadSearchResults.SearchResultsFragment
import com.jaldazo.ui.main.MainActivity
import com.jaldazo.util.ActivityNavigationHelper
import com.jaldazo.util.ActivityNavigationHelper.Fragments.PostATruckFragment
import com.jaldazo.util.ActivityNavigationHelper.fragmentTo
import com.jaldazo.util.analytics.AnalyticsEventUtils
import com.jaldazo.util.analytics.AnalyticsScreenUtils

import javax.inject.Inject

@StabilityInferred(parameters = 0)
class PostedTrucksFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener {

    @Inject
    internal lateinit var viewModel: PostedTrucksViewModel

    /**
     * Replaced by each non-empty list from the view model, and the adapter is built around this
     * same list object, so a removeAt on the adapter also shrinks this list.
     */
    var trucks: ArrayList<Truck> = arrayListOf()
    private var adapter by onDestroyNullable { AvailableTrucksAdapter(trucks) }
    /**
     * Row index saved when a delete icon is tapped; the deleteSuccess observer removes this index
     * once the view model reports success.
     */
    private var selectedPosition = 0
    private var binding by onDestroyNullable<FragmentPostedTrucksBinding>()
    /**
     * Rebuilt from the tapped row's truck on each search click; the postedLoadResponse observer
     * reads its trailerTypeId for analytics and passes it on to the results screen.
     */
    private var searchRequest = LoadBuilderRequest()
    private val preferencesManager = SharedPreferencesManager

    /**
     * Adds one action-bar item with the add icon; its click is handled by menuItemClickListener at
     * the end of the class.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.add(getString(R.string.txt_add_page)).apply {
            setIcon(R.drawable.ic_add)
            setOnMenuItemClickListener(menuItemClickListener)
            setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * The listener is registered in onCreate with this fragment as lifecycle owner. The result's
     * "SnackBarMessage" entry is read as a string resource id, and onRefresh then reloads the
     * list.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Shows the returned message and reloads the trucks
        parentFragmentManager.setFragmentResultListener(
            "2208",
            this
        ) { _, result: Bundle ->
            Toast.makeText(
                requireActivity(),
                requireContext().getString(result.getInt("SnackBarMessage", 0)),
                Toast.LENGTH_LONG
            ).show()
            onRefresh()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPostedTrucksBinding.inflate(inflater, container, false)
        // Required for onCreateOptionsMenu to be called, which adds the add-truck action.
        setHasOptionsMenu(true)
        (activity as AppCompatActivity).supportActionBar?.title =
            getString(R.string.txt_post_trucks)
        AnalyticsScreenUtils.reportScreenView(
            requireActivity(),
            AnalyticsScreens.SCREEN_POSTED_TRUCKS
        )
        // A swipe gesture calls onRefresh, which reloads the trucks. The spinner is driven by the
        // loading LiveData, not by the gesture.
        binding.swipeRefreshPostedTrucks.setOnRefreshListener(this)
        binding.swipeRefreshPostedTrucks.setColorSchemeResources(
            R.color.ux_light_blue,
            R.color.black_30
        )
        binding.rvPostedTrucks.layoutManager = LinearLayoutManager(activity)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any load, including the first one, turns the refresh spinner on and off through this
        // observer.
        viewModel.loading.observe(viewLifecycleOwner) {
            binding.swipeRefreshPostedTrucks.isRefreshing = it
        }
        // A non-empty list gets a new adapter each time. An empty list swaps in the empty-state
        // adapter and leaves the adapter field pointing at the old one.
        viewModel.truckList.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                trucks = it
                adapter = AvailableTrucksAdapter(trucks)
                binding.rvPostedTrucks.adapter = adapter
            } else {
                showEmptyState()
            }
        }
        // A null response is skipped. Both branches below call resetPostedLoads for the same
        // redelivery reason described at the deleteSuccess observer.
        viewModel.postedLoadResponse.observe(viewLifecycleOwner) {
            if (it != null) {
                if (it.postedLoads.isNotEmpty()) {
                    AnalyticsEventUtils.reportTagManagerEvent(
                        requireActivity(),
                        Events.LOAD_SEARCH_INTERACTION,
                        AnalyticsEventHelper.buildALTTextLoadSearchInteractionAnalyticEvent(
                            ParameterValues.POST_TRUCKS,
                            ParameterValues.SEARCH_ICON,
                            ParameterValues.SEARCH,
                            preferencesManager.getTrailerType(
                                searchRequest.trailerTypeId, true
                            ).toString(),
                            ParameterValues.RESULTS_RETURNED
                        )
                    )
                    // The search response and the request of the tapped row are handed to the
                    // results screen, with SCREEN_POST_A_TRUCK as the screen value.
                    val searchResultsFragment = SearchResultsFragment.newInstance(
                        it,
                        false,
                        false,
                        searchRequest,
                        null,
                        AnalyticsScreens.SCREEN_POST_A_TRUCK,
                        null,
                        false,
                        true
                    )
                    CoreCommonUtils.navigateToFragment(
                        requireActivity(),
                        this@PostedTrucksFragment,
                        searchResultsFragment
                    )
                    viewModel.resetPostedLoads()
                } else {
                    AnalyticsEventUtils.reportTagManagerEvent(
                        requireActivity(),
                        Events.LOAD_SEARCH_INTERACTION,
                        AnalyticsEventHelper.buildALTTextLoadSearchInteractionAnalyticEvent(
                            ParameterValues.POST_TRUCKS,
                            ParameterValues.SEARCH_ICON,
                            ParameterValues.SEARCH,
                            preferencesManager.getTrailerType(
                                searchRequest.trailerTypeId, true
                            ).toString(),
                            ParameterValues.NO_RESULTS_RETURNED
                        )
                    )
                    DesignUtil.showInformativeMessage(
                        requireActivity(),
                        getString(R.string.txt_search_no_results),
                        binding.root
                    )
                    viewModel.resetPostedLoads()
                }
            }
        }
        // A true result removes the row saved in selectedPosition; false leaves the list as it is
        // and shows an error.
        viewModel.deleteSuccess.observe(viewLifecycleOwner) {
            if (it != null) {
                if (it) {
                    adapter.removeAt(selectedPosition)
                    DesignUtil.showInformativeMessage(
                        requireActivity(),
                        getString(R.string.txt_truck_posting_removed),
                        binding.root
                    )
                } else {
                    DesignUtil.showErrorMessage(
                        requireActivity(),
                        getString(R.string.txt_error_occurred_truck_posting),
                        binding.root
                    )
                }
                // LiveData redelivers its last value to each new observer, so the flag is reset
                // after handling. Otherwise a recreated view would remove a row and show the
                // message again. The reset itself (null) is not reset again.
                viewModel.resetDeleteSuccess()
            }
        }
        // Called after all observers are attached, so the first loading state and the first list
        // are both handled.
        viewModel.getAvailableTrucks()
    }

    override fun onRefresh() {
        viewModel.getAvailableTrucks()
    }

    /**
     * Replaces the list adapter with one that shows the no-posted-truck text; the truck adapter
     * and its items are not cleared.
     */
    private fun showEmptyState() {
        val emptyViewAdapter = EmptyRecyclerViewAdapter(
            requireActivity(),
            getString(R.string.txt_no_posted_truck)
        )
        binding.rvPostedTrucks.adapter = emptyViewAdapter
    }

    /**
     * Only the positive button calls deleteTruck. Cancel just dismisses, so selectedPosition stays
     * set but nothing reads it until a deleteSuccess arrives.
     */
    private fun confirmDelete(rowId: Int) {
        val builder: AlertDialog.Builder =
            AlertDialog.Builder(
                activity,
                R.style.AlertDialogPostedTruckTheme
            )
        builder.setTitle(R.string.delete_truck)
            .setMessage(R.string.delete_truck_summary)
            .setPositiveButton(
                R.string.txt_delete
            ) { _, _ -> viewModel.deleteTruck(rowId) }
            .setNegativeButton(
                R.string.txt_cancel
            ) { dialog, _ -> dialog.dismiss() }
        builder.show()
    }

    /**
     * Inner class, so row clicks can write the fragment's searchRequest and selectedPosition and
     * call its view model and navigation.
     */
    inner class AvailableTrucksAdapter(availableTruckArrayList: ArrayList<Truck>) :
        RecyclerView.Adapter<AvailableTrucksAdapter.ViewHolder>() {

        private var items: ArrayList<Truck>

        override fun getItemCount(): Int {
            return items.size
        }

        /**
         * Removes the item and animates the row away without rebinding the others. When the last
         * row goes, for example removeAt(0) on a one-item list, the empty-state adapter is shown.
         */
        fun removeAt(position: Int) {
            items.removeAt(position)
            notifyItemRemoved(position)

            if (items.isEmpty()) {
                showEmptyState()
            }
        }

        @Suppress("LongMethod")
        override fun onBindViewHolder(viewHolder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
            // The row binding was created in onCreateViewHolder, so getBinding finds it on the
            // item view. If it were null, the row would be left unbound.
            val item = items[position]
            val rowBinding = DataBindingUtil.getBinding<ListItemPostedTruckBinding>(
                viewHolder.itemView
            )
            rowBinding?.apply {
                truck = item
                // The request is stored on the fragment before the call so that the
                // postedLoadResponse observer sees the request that produced the response.
                btnTruckPostingSearch.setOnClickListener {
                    searchRequest = LoadBuilderRequest(item)
                    viewModel.searchPostedLoads(searchRequest)
                }
                // The truck is passed under the "Truck" key, the same key the add menu uses with
                // an empty Truck.
                btnTruckPostingEdit.setOnClickListener {
                    val postATruckFragment =
                        fragmentTo(PostATruckFragment)
                    val args = Bundle()
                    args.putSerializable("Truck", item)
                    postATruckFragment.arguments = args

                    CoreCommonUtils.navigateToFragment(
                        requireActivity(),
                        this@PostedTrucksFragment,
                        postATruckFragment
                    )
                }
                btnTruckPostingDelete.setOnClickListener {
                    // Rows are not rebound after notifyItemRemoved, so the bound position can be
                    // stale. For example, after row 0 is deleted, the row bound at 2 now sits at
                    // 1, and bindingAdapterPosition returns 1. The bound position is used only
                    // when the holder has no adapter position.
                    val currentPosition = viewHolder.bindingAdapterPosition
                    selectedPosition =
                        if (currentPosition != RecyclerView.NO_POSITION) currentPosition else position
                    confirmDelete(item.rowId)
                    AnalyticsEventUtils.reportTagManagerEvent(
                        requireActivity(),
                        Events.POST_TRUCK_INTERACTION,
                        AnalyticsEventHelper.buildPostTruckInteractionAnalyticsEventDelete(
                            ParameterValues.POST_TRUCKS,
                            ParameterValues.TRASH_CAN_ICON,
                            ParameterValues.DELETE
                        )
                    )
                }
            }
        }

        /**
         * Inflates the row and binds it with data binding, which is what lets onBindViewHolder
         * fetch the binding back from the view.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val rowView: View = ListItemPostedTruckBinding
                .bind(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.list_item_posted_truck,
                        parent,
                        false
                    )
                ).root
            return ViewHolder(rowView)
        }

        inner class ViewHolder(rowView: View) : RecyclerView.ViewHolder(rowView)

        /**
         * Keeps the passed list itself rather than a copy, which is why removals here also change
         * the fragment's trucks.
         */
        init {
            items = availableTruckArrayList
        }
    }

    /**
     * Opens the post-a-truck form with a new, empty Truck under the "Truck" key.
     */
    private val menuItemClickListener: MenuItem.OnMenuItemClickListener =
        MenuItem.OnMenuItemClickListener {
            val newFragment = fragmentTo(PostATruckFragment)
            val bundle = Bundle()
            bundle.putSerializable("Truck", Truck())
            newFragment.arguments = bundle
            (activity as MainActivity).navigateToFragment(this, newFragment)
            // Returning false does not consume the click, so the framework may still pass it on to
            // onOptionsItemSelected.
            false
        }
}
