/*
 * Shows a list of recent truck postings and passes a tapped truck back to the previous screen.
 * onCreateView sets up the toolbar and RecyclerView and attaches an empty truck adapter. It then
 * subscribes to the view model's truck and error LiveData and asks it to load. A non-empty result
 * goes to the current adapter, while a null or empty list, or any error, swaps in an empty-state
 * adapter. A row tap puts the selected Truck in a Bundle, posts it as a fragment result on the
 * activity's fragment manager, and goes back.
 */
package com.jaldazo.ui.recentTruckPostings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jaldazo.R
import com.jaldazo.analytics.AnalyticsScreens
import com.jaldazo.core.data.models.postATruck.Truck
import com.jaldazo.databinding.FragmentRecentTruckPostingsBinding
import com.jaldazo.databinding.ListItemRecentTruckPostingBinding
import com.jaldazo.support.design.EmptyRecyclerViewAdapter
import com.jaldazo.ui.SubBaseFragment
import com.jaldazo.util.analytics.AnalyticsScreenUtils

import javax.inject.Inject

class RecentTruckPostingsFragment: SubBaseFragment() {

    private lateinit var binding: FragmentRecentTruckPostingsBinding
    /**
     * showEmptyState resets this to an empty list; the rows show the adapter's own list, not this
     * field.
     */
    var recentTrucks = arrayListOf<Truck>()
    private var adapter: RecentTruckPostingsAdapter? = null

    @Inject internal lateinit var viewModel: RecentTruckPostingsViewModel

    companion object {
        fun newInstance() = RecentTruckPostingsFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRecentTruckPostingsBinding.inflate(inflater, container, false)

        // Runs on every view creation, so coming back to this fragment reports the screen again.
        AnalyticsScreenUtils.reportScreenView(requireActivity(), AnalyticsScreens.SCREEN_RECENT_TRUCKS)

        val toolbar = binding.root.findViewById<View>(R.id.toolbar) as Toolbar
        toolbar.title = getString(R.string.txt_recent_posts)
        toolbar.setNavigationIcon(R.drawable.ic_back_button)
        toolbar.setNavigationOnClickListener { onNavigationClick(this, it) }
        setHasOptionsMenu(true)

        val dividerItemDecoration = DividerItemDecoration(
            requireContext(),
            LinearLayoutManager.VERTICAL
        )
        // Swaps the default divider for the transparent color resource; the !! throws if
        // getDrawable returns null.
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(requireContext(), R.color.transparent)!!)
        binding.rvRecentTruckPostings.addItemDecoration(dividerItemDecoration)

        binding.rvRecentTruckPostings.layoutManager = LinearLayoutManager(requireContext())
        binding.rvRecentTruckPostings.itemAnimator = DefaultItemAnimator()

        // The adapter field is set here, before the observers are attached, so the first truck
        // emission finds an adapter to update.
        showTrucks(arrayListOf())

        observeRecentTrucks()
        observeErrors()
        // Loading starts only after both observers are registered.
        viewModel.getRecentTruckPostings()

        return binding.root
    }

    /**
     * ===============================================================================
     *  Private Methods
     * ===============================================================================
     */
    private fun onNavigationClick(
        fragment: RecentTruckPostingsFragment,
        view: View
    ) {
        (fragment.activity as AppCompatActivity).supportActionBar!!.show()
        fragment.requireActivity().onBackPressed()
    }

    private fun observeRecentTrucks() {
        viewModel.getRecentTrucks().observe(viewLifecycleOwner) { trucks ->
            if (!trucks.isNullOrEmpty()) {
                // The emitted list becomes the adapter's backing list as is, with no copy made.
                adapter?.update(trucks)
            } else {
                // Null and empty lists both end up with the no-postings message.
                showEmptyState()
            }
        }
    }

    private fun observeErrors() {
        viewModel.getError().observe(viewLifecycleOwner) { errorStringRes ->
            if (errorStringRes != null) {
                showEmptyState()
                Toast.makeText(
                    requireContext(),
                    getString(errorStringRes),
                    Toast.LENGTH_LONG
                )
                    .show()
            }
        }
    }

    private fun showTrucks(truckList: ArrayList<Truck>) {
        // The given list becomes the adapter's data as is, and the adapter field keeps the new
        // adapter for later updates.
        adapter = RecentTruckPostingsAdapter(truckList)
        binding.rvRecentTruckPostings.adapter = adapter
        adapter!!.notifyDataSetChanged()
    }

    private fun showEmptyState() {
        recentTrucks = arrayListOf()
        val emptyAdapter = EmptyRecyclerViewAdapter(
            requireContext(),
            getString(R.string.txt_no_recent_truck_postings)
        )
        binding.rvRecentTruckPostings.adapter = emptyAdapter
        emptyAdapter.notifyDataSetChanged()
    }

    /**
     * ===============================================================================
     *  Inner Adapter Class
     * ===============================================================================
     */
    inner class RecentTruckPostingsAdapter(
        availableTruckArrayList: ArrayList<Truck>) : RecyclerView.Adapter<RecentTruckPostingsAdapter.ViewHolder>() {

        var trucks = arrayListOf<Truck>()

        init {
            this.trucks = availableTruckArrayList
        }

        inner class ViewHolder(rowView: View): RecyclerView.ViewHolder(rowView)

        override fun onBindViewHolder(
            viewHolder: ViewHolder,
            position: Int
        ) {
            val selectedTruck = trucks[position]

            /**
             * Reads the binding that bind() attached in onCreateViewHolder; the !! throws if the
             * row view has none.
             */
            val binding = DataBindingUtil.getBinding<ListItemRecentTruckPostingBinding>(viewHolder.itemView)

            binding!!.truck = selectedTruck
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewHolder {
            val rowView = LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_recent_truck_posting, parent, false)
            val listItemRecentTruckPostingBinding = ListItemRecentTruckPostingBinding.bind(rowView)

            // The row's position is looked up at click time and not captured here, because rows
            // are recycled across positions.
            listItemRecentTruckPostingBinding.root.setOnClickListener { view -> onItemClick(this@RecentTruckPostingsFragment, this, view) }

            return ViewHolder(listItemRecentTruckPostingBinding.root)
        }

        override fun getItemCount(): Int {
            return trucks.count()
        }

        fun update(_truckList: ArrayList<Truck>) {
            trucks = _truckList
            notifyDataSetChanged()
        }

        private fun onItemClick (
            fragment: RecentTruckPostingsFragment,
            adapter: RecentTruckPostingsAdapter,
            view: View
        ) {
            // For a list of three trucks, tapping the second row gives position 1 and selects
            // trucks[1].
            val itemPosition = fragment.binding.rvRecentTruckPostings.getChildAdapterPosition(view)
            val selectedTruck = adapter.trucks[itemPosition]
            val bundle = Bundle()
            // The receiver must read the Truck as Serializable under this same "recentTruck" key.
            bundle.putSerializable("recentTruck", selectedTruck)
            fragment.requireActivity()
                .supportFragmentManager
                .setFragmentResult("1108", bundle)
            // Going back after the result is set lets the previous screen find it when it returns.
            fragment.requireActivity().onBackPressed()
        }
    }
}
