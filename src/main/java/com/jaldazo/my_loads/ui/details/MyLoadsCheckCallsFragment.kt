/*
 * Shows a load's check calls in a list, taking the load from the fragment arguments under the key
 * "MobileLoad". onCreateView binds the load, subscribes to the view model's progress flag and
 * check-call list, then asks the view model for check calls, passing whether authentication is
 * valid and the load's poNumber. onResume asks again every time the fragment resumes. Each
 * non-empty result replaces the adapter with a new CheckCallsAdapter over a copy of the list. An
 * empty or null result swaps in an EmptyRecyclerViewAdapter with a no-check-calls message and
 * hides the header. Both observers use viewLifecycleOwner, so they stop when the fragment's view
 * is destroyed.
 */
package com.jaldazo.my_loads.ui.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jaldazo.R
import com.jaldazo.analytics.AnalyticsScreens
import com.jaldazo.core.data.models.myLoads.CheckCall
import com.jaldazo.core.data.models.myLoads.MobileLoad
import com.jaldazo.core.utils.AuthUtils
import com.jaldazo.databinding.ListItemCheckCallBinding
import com.jaldazo.my_loads.databinding.FragmentMyLoadsCheckCallsBinding
import com.jaldazo.my_loads.di.MyLoadsComponent
import com.jaldazo.my_loads.ui.MyLoadsBaseFragment
import com.jaldazo.support.design.EmptyRecyclerViewAdapter
import com.jaldazo.util.CommonUtils
import com.jaldazo.util.analytics.AnalyticsScreenUtils
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Fragment showing the check calls of a load.
 */
class MyLoadsCheckCallsFragment : MyLoadsBaseFragment() {

    override fun inject(myLoadsComponent: MyLoadsComponent) {
        myLoadsComponent.inject(this)
    }

    @Inject
    lateinit var myLoadDetailsViewModel: MyLoadDetailsViewModel

    /**
     * Starts as an empty MobileLoad and is replaced in onCreateView only when the arguments hold
     * "MobileLoad"; its poNumber is what check calls are requested for.
     */
    private var mobileLoad: MobileLoad = MobileLoad()

    /**
     * Assigned in onCreateView; both observers write to it, so they must not fire before
     * inflation.
     */
    lateinit var binding: FragmentMyLoadsCheckCallsBinding

    private var checkCallsAdapter: CheckCallsAdapter? = null

    private fun observeDisplayProgress() {
        myLoadDetailsViewModel.getDisplayProgressForCheckCallsFragment().observe(viewLifecycleOwner) {
            // GONE rather than INVISIBLE, so the bar takes no space while nothing is loading.
            val visibility = if (it) View.VISIBLE else View.GONE
            binding.progressHorizontal.visibility = visibility
        }
    }

    private fun observeCheckCalls() {
        myLoadDetailsViewModel.getCheckCalls().observe(
            viewLifecycleOwner,
            Observer { checkCalls ->
                if (!isAdded) {
                    // Updates that arrive while the fragment is detached are dropped, because
                    // requireContext and getString below would throw when it is not attached.
                    return@Observer
                }
                if (!checkCalls.isNullOrEmpty()) {
                    binding.tvCheckCalls.visibility = View.VISIBLE
                    // Copying into a new ArrayList gives the adapter its own list instead of the
                    // one the LiveData emitted.
                    mobileLoad.checkCalls = ArrayList(checkCalls)
                    // A new adapter is built for each emission rather than updating the old one's
                    // data.
                    checkCallsAdapter = CheckCallsAdapter(mobileLoad.checkCalls ?: ArrayList())
                    binding.rvMyLoadsCheckCalls.adapter = checkCallsAdapter
                    mobileLoad.checkCalls?.size?.let {
                        binding.rvMyLoadsCheckCalls.adapter?.notifyItemInserted(
                            it
                        )
                    }
                } else {
                    // Reached for both a null and an empty list; the placeholder adapter shows the
                    // no-check-calls text in place of rows.
                    binding.rvMyLoadsCheckCalls.adapter =
                        EmptyRecyclerViewAdapter(
                            requireContext(),
                            getString(R.string.txt_no_check_calls)
                        )
                    binding.tvCheckCalls.visibility = View.GONE
                }
            })

        // This first request runs on the IO dispatcher; when activity is null the flag is false
        // and the authentication check is skipped.
        CoroutineScope(Dispatchers.IO).launch {
            myLoadDetailsViewModel.getCheckCalls(
                activity != null && AuthUtils.isAuthenticationValid(
                    activity
                ), mobileLoad.poNumber
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMyLoadsCheckCallsBinding.inflate(inflater, container, false)

        AnalyticsScreenUtils.reportScreenView(
            requireActivity(),
            AnalyticsScreens.SCREEN_MY_LOAD_CHECK_CALLS
        )

        arguments?.let {
            if (it.containsKey("MobileLoad")) {
                // The key must match the one MyLoadsDetailsPagerAdapter uses when it builds this
                // fragment.
                mobileLoad = CommonUtils.getSerializableCompat(it, "MobileLoad", MobileLoad::class.java)
            }
        }
        binding.mobileLoad = mobileLoad
        observeDisplayProgress()
        // Observers are registered here, before the view model is given the current load on the
        // final setup step.
        observeCheckCalls()

        val itemDecoration = DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL)
        // A transparent drawable means no line is drawn between rows; the !! throws if the
        // resource cannot be loaded.
        itemDecoration.setDrawable(ContextCompat.getDrawable(requireActivity(), R.color.transparent)!!)
        binding.rvMyLoadsCheckCalls.addItemDecoration(itemDecoration)
        val linearLayoutManager = LinearLayoutManager(activity)
        binding.rvMyLoadsCheckCalls.layoutManager = linearLayoutManager
        binding.rvMyLoadsCheckCalls.itemAnimator = DefaultItemAnimator()
        myLoadDetailsViewModel.setCurrentMobileLoad(mobileLoad)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Unlike the request in observeCheckCalls, this one is made on the calling thread, and it
        // repeats each time the fragment resumes.
        myLoadDetailsViewModel.getCheckCalls(
            activity != null && AuthUtils.isAuthenticationValid(
                activity
            ), mobileLoad.poNumber
        )
    }

    /**
     * Each row inflates list_item_check_call and sets its checkCall variable through data binding.
     */
    inner class CheckCallsAdapter(private val checkCallsArrayList: ArrayList<CheckCall>) :
        RecyclerView.Adapter<CheckCallsAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val listItemCheckCallBinding: ListItemCheckCallBinding = ListItemCheckCallBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_check_call, parent, false)
            )
            return ViewHolder(listItemCheckCallBinding.root)
        }

        /**
         * getBinding finds the binding attached by bind() in onCreateViewHolder; the !! relies on
         * every row having been created there.
         */
        override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
            // Get the data model based on position
            val checkCall = checkCallsArrayList[position]

            // Get the binding of the item view
            val binding = DataBindingUtil.getBinding<ListItemCheckCallBinding>(viewHolder.itemView)

            // Bind the check call to the layout for the viewholder
            binding!!.checkCall = checkCall
        }

        override fun getItemCount(): Int = checkCallsArrayList.size

        /**
         * Holds no references of its own; the binding is looked up from itemView on each bind.
         */
        inner class ViewHolder(rowView: View) : RecyclerView.ViewHolder(rowView)
    }
}
