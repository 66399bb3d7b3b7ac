/*
 * Shows the user's recent truck postings in a list and lets them pick one to hand back to the
 * screen that opened this one. Once the view exists, it observes the view model's truck list and
 * loading flag and then asks the view model to load. A null or empty list swaps in an empty-state
 * adapter, and a filled list gets a new RecentTruckPostingsAdapter. Tapping a row puts that Truck
 * into a Bundle under RECENT_TRUCK, sets the Bundle as a fragment result on the activity's
 * fragment manager, and goes back.
 */
package com.jaldazo.post_a_truck.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jaldazo.R
import com.jaldazo.analytics.AnalyticsScreens
import com.jaldazo.core.data.models.postATruck.Truck
import com.jaldazo.core.utils.onDestroyNullable
import com.jaldazo.databinding.FragmentRecentTruckPostingsBinding
import com.jaldazo.databinding.ListItemRecentTruckPostingBinding
import com.jaldazo.post_a_truck.di.PostATruckComponent
import com.jaldazo.support.design.EmptyRecyclerViewAdapter
import com.jaldazo.util.analytics.AnalyticsScreenUtils
import javax.inject.Inject

class RecentTruckPostingsFragment : PostATruckBaseFragment() {

    private lateinit var binding: FragmentRecentTruckPostingsBinding
    private var adapter by onDestroyNullable { RecentTruckPostingsAdapter(trucks) }
    @Inject
    internal lateinit var viewModel: RecentTruckPostingsViewModel

    private var trucks = arrayListOf<Truck>()

    override fun inject(postATruckComponent: PostATruckComponent) {
        postATruckComponent.inject(this)
    }

    /**
     * Replaces whatever adapter is set, so any trucks shown earlier vanish when an empty result
     * arrives.
     */
    private fun showEmptyState() {
        val emptyAdapter = EmptyRecyclerViewAdapter(
            requireContext(),
            getString(R.string.txt_no_recent_truck_postings)
        )
        binding.rvRecentTruckPostings.adapter = emptyAdapter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRecentTruckPostingsBinding.inflate(inflater, container, false)

        AnalyticsScreenUtils.reportScreenView(
            requireActivity(),
            AnalyticsScreens.SCREEN_RECENT_TRUCKS
        )

        // The toolbar is looked up by id in the inflated layout, and its back arrow runs
        // onNavigationClick.
        binding.root.findViewById<Toolbar>(R.id.toolbar).apply {
            title = getString(R.string.txt_recent_posts)
            setNavigationIcon(R.drawable.ic_back_button)
            setNavigationOnClickListener {
                onNavigationClick()
            }
        }

        // The layout manager is set once here, and every adapter swapped in later reuses it.
        binding.rvRecentTruckPostings.layoutManager = LinearLayoutManager(activity)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so binding
        // still refers to the live layout whenever this runs.
        viewModel.recentTrucks.observe(viewLifecycleOwner, Observer {
            if (it.isNullOrEmpty()) {
                showEmptyState()
            } else {
                // An adapter is built with this list each time, so a newer list replaces the one
                // shown.
                trucks = it
                adapter = RecentTruckPostingsAdapter(trucks)
                binding.rvRecentTruckPostings.adapter = adapter
            }
        })

        // Setting GONE rather than INVISIBLE means the hidden progress bar takes no layout space.
        viewModel.loading.observe(viewLifecycleOwner, Observer {
            if (it) {
                binding.progressHorizontalRecentPostTruck.visibility = View.VISIBLE
            } else {
                binding.progressHorizontalRecentPostTruck.visibility = View.GONE
            }
        })

        // The fetch starts only after both observers are registered, and each new view triggers a
        // new fetch.
        viewModel.getRecentTruckPostings()
    }

    private fun onNavigationClick() {
        // Shows the activity's action bar again, if it has one, before going back.
        val supportActionbar = (activity as AppCompatActivity).supportActionBar
        if (supportActionbar != null) {
            supportActionbar.show()
        }
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    inner class RecentTruckPostingsAdapter(
        private var availableTruckArrayList: ArrayList<Truck>
    ) : RecyclerView.Adapter<RecentTruckPostingsAdapter.ViewHolder>() {

        /**
         * The count follows the list handed to this adapter, not the fragment's current trucks
         * field.
         */
        override fun getItemCount(): Int = availableTruckArrayList.size

        override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
            val item = availableTruckArrayList[position]

            // The row view was bound in onCreateViewHolder, so its binding is found here. If none
            // is found, the row keeps its old content.
            val holderBinding = DataBindingUtil.getBinding<ListItemRecentTruckPostingBinding>(viewHolder.itemView)
            holderBinding?.let { binding ->
                binding.truck = item
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_recent_truck_posting, parent, false)

            // Binding the row view here lets onBindViewHolder fetch the same binding from itemView
            // later.
            val binding = ListItemRecentTruckPostingBinding.bind(view)
            binding.root.setOnClickListener {
                onItemClick(it)
            }

            return ViewHolder(binding.root)
        }

        // Hands the chosen truck back to the posting screen and closes this one
        private fun onItemClick(view: View) {
            // The adapter position of the tapped row view is used as the index into this adapter's
            // list.
            val index = binding.rvRecentTruckPostings.getChildAdapterPosition(view)
            val truck = availableTruckArrayList[index]

            val result = Bundle().apply {
                putSerializable(RECENT_TRUCK, truck)
            }
            // Any listener must be registered on the activity's supportFragmentManager under the
            // same key "1108" to receive this Bundle.
            requireActivity().supportFragmentManager.setFragmentResult("1108", result)
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        inner class ViewHolder(rowView: View) : RecyclerView.ViewHolder(rowView)
    }

    companion object {
        /**
         * Key under which the chosen Truck is stored in the result Bundle.
         */
        const val RECENT_TRUCK = "recentTruck"
    }
}
