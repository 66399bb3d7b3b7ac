/*
 * Shows one load's check calls in a pull-to-refresh list. onCreateView reads the load from the
 * hosting activity's intent and sets up the list. init() then installs either CheckCallsAdapter
 * over the load's check calls or an empty-state adapter with a message. Each onStart and each
 * swipe runs onRefresh, which fetches check calls on the IO dispatcher, replaces the load's list,
 * and calls init() back on the main thread. All refresh coroutines are children of refreshJob, and
 * onStop cancels them.
 */
package com.jaldazo.ui.myLoads.details

import android.os.Bundle
import android.view.LayoutInflater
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
import com.jaldazo.apis.shared.LoadController
import com.jaldazo.core.data.database.dao.security.SecurityTokenDao
import com.jaldazo.core.data.models.autodispatch.LoadSecurityToken
import com.jaldazo.core.data.models.myLoads.CheckCall
import com.jaldazo.core.data.models.myLoads.MobileLoad
import com.jaldazo.core.ui.base.BaseFragment
import com.jaldazo.core.utils.NetworkState
import com.jaldazo.databinding.FragmentMyLoadsCheckCallsBinding
import com.jaldazo.databinding.ListItemCheckCallBinding
import com.jaldazo.support.design.EmptyRecyclerViewAdapter
import com.jaldazo.ui.authentication.AuthUtils
import com.jaldazo.util.analytics.AnalyticsScreenUtils
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class MyLoadsCheckCallsFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Starts as an empty MobileLoad so init() and onRefresh always have an object to use, even
     * when the intent carries none; each refresh replaces its checkCalls.
     */
    private var mobileLoad: MobileLoad = MobileLoad()
    lateinit var binding: FragmentMyLoadsCheckCallsBinding
    private var checkCallsAdapter: CheckCallsAdapter? = null
    /**
     * Parent of every refresh coroutine; because it is a SupervisorJob, a failing child does not
     * cancel it, so later refreshes can still launch.
     */
    private val refreshJob = SupervisorJob()

    @Inject
    lateinit var loadController: LoadController

    @Inject
    lateinit var securityTokenDao: SecurityTokenDao

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding =
            FragmentMyLoadsCheckCallsBinding.inflate(inflater, container, false)
        AnalyticsScreenUtils.reportScreenView(requireActivity(), AnalyticsScreens.SCREEN_MY_LOAD_CHECK_CALLS)

        // The intent extra is used only when the extras exist and the value is non-null; otherwise
        // mobileLoad keeps its default.
        if (requireActivity().intent.extras != null) {
            if (requireActivity().intent.hasExtra("MobileLoad")) {
                if (requireActivity().intent.getSerializableExtra("MobileLoad") != null) mobileLoad =
                    requireActivity().intent.getSerializableExtra("MobileLoad") as MobileLoad
            }
        }

        binding.swipeRefreshMyLoadsCheckCalls.setOnRefreshListener(this)
        binding.swipeRefreshMyLoadsCheckCalls.setColorSchemeResources(R.color.ux_light_blue, R.color.black_30)

        // region LIST OF CHECK CALLS
        val dividerItemDecoration = DividerItemDecoration(requireActivity(), LinearLayoutManager.VERTICAL)
        // The divider uses the transparent color resource, so no visible line is drawn between
        // rows.
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(requireActivity(), R.color.transparent)!!)
        binding.rvMyLoadsCheckCalls.addItemDecoration(dividerItemDecoration)

        val mLayoutManager: RecyclerView.LayoutManager = LinearLayoutManager(activity)
        binding.rvMyLoadsCheckCalls.layoutManager = mLayoutManager
        binding.rvMyLoadsCheckCalls.itemAnimator = DefaultItemAnimator()
        // endregion

        init()
        return binding.root
    }

    fun init() {
        // A null or empty list gets the empty-state adapter. The activity check keeps
        // requireActivity() from throwing when the fragment is detached; in that case the previous
        // adapter stays.
        if (mobileLoad.checkCalls == null || mobileLoad.checkCalls!!.isEmpty()) {
            if (activity != null) {
                val adapter = EmptyRecyclerViewAdapter(requireActivity(), "There are no check calls for this load.")
                binding.rvMyLoadsCheckCalls.adapter = adapter
                adapter.notifyDataSetChanged()
            }
        } else {
            if (mobileLoad.checkCalls!!.size > 0) {
                // A new adapter is built on each init, wrapping the load's current list directly
                // rather than a copy.
                checkCallsAdapter = CheckCallsAdapter(mobileLoad.checkCalls!!)
                binding.rvMyLoadsCheckCalls.adapter = checkCallsAdapter
                binding.rvMyLoadsCheckCalls.adapter!!.notifyDataSetChanged()
            } else {
                if (activity != null) {
                    val adapter =
                        EmptyRecyclerViewAdapter(requireActivity(), "There are no check calls for this load.")
                    binding.rvMyLoadsCheckCalls.adapter = adapter
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    override fun onRefresh() {
        // The body starts on the IO dispatcher for the network and database calls. Both view
        // updates switch to Main.
        CoroutineScope(Dispatchers.IO + refreshJob).launch {
            withContext(Dispatchers.Main) {
                toggleLoadingView(true)
                binding.swipeRefreshMyLoadsCheckCalls.isRefreshing = true
            }
            // With a valid login, the authenticated call is used; a missing activity also falls
            // through to the token path below.
            val networkResponse = if (activity != null && AuthUtils.isAuthenticationValid(activity)) {
                loadController.getCheckCalls(mobileLoad.poNumber)
            } else {
                // Without a valid login, check calls are fetched with the load's stored security token
                val item = securityTokenDao.getSecurityTokenByPO(mobileLoad.poNumber)
                // When no token is stored for the PO number, an empty LoadSecurityToken is sent
                // instead.
                if (item == null) {
                    loadController.getUnauthenticatedCheckCalls(
                        mobileLoad.poNumber, LoadSecurityToken()
                    )
                } else {
                    loadController.getUnauthenticatedCheckCalls(
                        mobileLoad.poNumber, item
                    )
                }
            }
            // Any state other than Success clears the list to empty. init() then shows the
            // empty-state message rather than keeping the previous check calls.
            mobileLoad.checkCalls = if (networkResponse is NetworkState.Success<*>) {
                ArrayList(networkResponse.data as List<CheckCall>)
            } else {
                ArrayList()
            }
            // init() and the loader toggle touch views, so they run on the main thread after the
            // list has been replaced.
            withContext(Dispatchers.Main) {
                init()
                toggleLoadingView(false)
                binding.swipeRefreshMyLoadsCheckCalls.isRefreshing = false
            }
        }
    }

    override fun onStart() {
        super.onStart()
        Timber.v("onStart")
        // Refreshing on every start reloads check calls whenever the screen becomes visible again.
        onRefresh()
    }

    override fun onResume() {
        super.onResume()
        Timber.v("onResume")
    }

    override fun onStop() {
        // Cancels in-flight refreshes while leaving refreshJob itself active, so the next onStart
        // can launch again.
        refreshJob.cancelChildren()
        super.onStop()
    }

    fun toggleLoadingView(doShow: Boolean) {
        // Only VISIBLE and GONE are handled, so an INVISIBLE layout is left unchanged. For
        // example, a VISIBLE layout with doShow = true also stays as it is.
        when (binding.myLoadsCheckCallsProgressLayout.root.visibility) {
            View.VISIBLE -> {
                if (!doShow) {
                    binding.myLoadsCheckCallsProgressLayout.root.visibility = View.GONE
                }
            }
            View.GONE -> {
                if (doShow) {
                    binding.myLoadsCheckCallsProgressLayout.root.visibility = View.VISIBLE
                }
            }
        }
    }

    // region CHECK CALLS ADAPTER
    inner class CheckCallsAdapter(val checkCallsArrayList: ArrayList<CheckCall>) :
        RecyclerView.Adapter<CheckCallsAdapter.ViewHolder>() {

        inner class ViewHolder(rowView: View) : RecyclerView.ViewHolder(rowView)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            /**
             * The row is inflated and then bound, so DataBindingUtil.getBinding in
             * onBindViewHolder can find the binding attached to the root view.
             */
            val view = ListItemCheckCallBinding.bind(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.list_item_check_call, parent, false
                )
            )
            return ViewHolder(view.root)
        }

        override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
            val checkCall: CheckCall = checkCallsArrayList[position]
            // The binding is looked up from the item view instead of being stored in the
            // ViewHolder.
            val binding = DataBindingUtil.getBinding<ListItemCheckCallBinding>(viewHolder.itemView)
            binding!!.checkCall = checkCall
        }

        override fun getItemCount(): Int = checkCallsArrayList.size
    }
    // endregion
}
