/*
 * Shows a dispatch checklist in a RecyclerView and lets the user continue only after every item is
 * ticked. The list comes from the hosting AutoDispatchActivity; when that cached list is empty,
 * the Continue button fetches it through the presenter on a background coroutine and stores it
 * back on the activity. The inner ChecklistAdapter tracks ticks per position and, once validation
 * has failed, draws an error border around unticked rows. The isLoading flag and loadJob tie the
 * fetch to the view's lifetime: button clicks are ignored while a fetch runs, and destroying the
 * view cancels the fetch.
 */
package com.jaldazo.autodispatch.ui.autoDispatch

import android.Manifest
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jaldazo.R
import com.jaldazo.analytics.AnalyticsScreens
import com.jaldazo.autodispatch.databinding.FragmentAutoDispatchChecklistBinding
import com.jaldazo.autodispatch.di.AutoDispatchComponent
import com.jaldazo.autodispatch.ui.AutoDispatchBaseFragment
import com.jaldazo.core.data.models.autodispatch.CheckListItem
import com.jaldazo.core.utils.NetworkState
import com.jaldazo.databinding.ListItemAutoDispatchChecklistBinding
import com.jaldazo.support.design.EmptyRecyclerViewAdapter
import com.jaldazo.support.support.SupportUtils
import com.jaldazo.util.PermissionsUtils
import com.jaldazo.util.analytics.AnalyticsScreenUtils
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AutoDispatchChecklistFragment: AutoDispatchBaseFragment(), IAutoDispatchChecklistView {
    lateinit var binding: FragmentAutoDispatchChecklistBinding
    @Inject
    lateinit var presenter: AutoDispatchChecklistPresenter<IAutoDispatchChecklistView>
    /**
     * Typed as ArrayList because ChecklistAdapter.setCheckList takes an ArrayList. It is replaced
     * by the activity's cached list in init and by fetched data in loadChecklist.
     */
    var checkListItems = mutableListOf<CheckListItem>() as ArrayList<CheckListItem>
    private lateinit var checklistAdapter: ChecklistAdapter
    // Set while the checklist is being fetched so button clicks are ignored
    private var isLoading = false
    /**
     * Holds the running fetch so onDestroyView can cancel it.
     */
    private var loadJob: Job? = null
    override fun inject(autoDispatchComponent: AutoDispatchComponent) {
        autoDispatchComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAutoDispatchChecklistBinding.inflate(inflater, container, false)
        // Attaches this view to the presenter before init runs, so the presenter is ready for any
        // fetch started from the buttons.
        presenter.onAttach(this)
        AnalyticsScreenUtils.reportScreenView(activity!!, AnalyticsScreens.SCREEN_AUTO_DISPATCH_CHECKLIST)

        init()
        return binding.root
    }

    /**
     * Cancels an in-flight fetch and hides the activity's processing overlay if a fetch was still
     * running, because the coroutine's own hide step on the main thread will not run after
     * cancellation.
     */
    override fun onDestroyView() {
        loadJob?.cancel()
        loadJob = null
        if (isLoading) {
            (activity as? AutoDispatchActivity)?.showProcessingLayout(false)
            isLoading = false
        }
        super.onDestroyView()
    }

    private fun loadChecklist() {
        // Runs on IO and switches to Main only for overlay and view changes; isLoading is set and
        // cleared only on Main, the same thread the click handlers read it on.
        loadJob = CoroutineScope(Dispatchers.IO).launch {
            withContext(Dispatchers.Main) {
                (activity as AutoDispatchActivity).showProcessingLayout(true)
                isLoading = true
            }
            val autoDispatchLoad = (activity as AutoDispatchActivity).getAutoDispatchLoadInfo()
            val dispatchLink = (activity as AutoDispatchActivity).getDispatchLink()
            // The purchase-order number and the dispatch link's row id together identify which
            // checklist to fetch.
            val result = presenter.getChecklist(autoDispatchLoad.poNumber, dispatchLink.rowId)
            // Throws a CancellationException if onDestroyView cancelled the job while the request
            // was running, so a stale result is neither cached on the activity nor bound to a view
            // that is gone.
            ensureActive()
            if (result is NetworkState.Success) {
                // On any non-success result the list keeps its previous value, which is empty
                // because a fetch only starts from an empty list; that empty list then leads to
                // the error dialog below.
                checkListItems = result.data
                (activity as AutoDispatchActivity).setAutoDispatchCheckList(checkListItems)
            }
            withContext(Dispatchers.Main) {
                (activity as AutoDispatchActivity).showProcessingLayout(false)
                isLoading = false
                // An empty list here covers both a failed request and a successful response with
                // no items; both cases show the same error dialog.
                if (checkListItems.isEmpty()) {
                    showNetworkErrorDialog()
                } else {
                    checklistAdapter.setCheckList(checkListItems)
                    binding.rvChecklistItems.adapter = checklistAdapter
                    checklistAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * The dialog cannot be cancelled, so the user must choose Ok or Call Broker. Call Broker
     * places the call only if CALL_PHONE is already granted; otherwise it requests the permission
     * instead of calling, and the dialog closes either way.
     */
    fun showNetworkErrorDialog() {
        val alertDialogBuilder = AlertDialog.Builder(context)
        alertDialogBuilder.setTitle("Network Error")
        alertDialogBuilder.setMessage("Unable to load dispatch checklist. Please try again.")
        alertDialogBuilder.setPositiveButton("Ok", DismissClickListener)
        alertDialogBuilder.setNegativeButton("Call Broker") { dialog, _ ->
            if (ContextCompat.checkSelfPermission(
                    activity!!,
                    Manifest.permission.CALL_PHONE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                (activity as AutoDispatchActivity).callBroker()
            } else {
                PermissionsUtils.requestPhonePermissions(
                    activity!!
                )
            }
            dialog.dismiss()
        }
        alertDialogBuilder.setCancelable(false)
        alertDialogBuilder.show()
    }

    /**
     * Shows or hides the top and bottom error labels together.
     */
    fun setErrorVisible(doShow: Boolean) {
        if (doShow) {
            binding.tvAutoDispatchChecklistBottomError.visibility = View.VISIBLE
            binding.tvAutoDispatchChecklistTopError.visibility = View.VISIBLE
        } else {
            binding.tvAutoDispatchChecklistBottomError.visibility = View.GONE
            binding.tvAutoDispatchChecklistTopError.visibility = View.GONE
        }
    }

    /**
     * Wires up the buttons and the list. The adapter is created here even when the list is empty,
     * so loadChecklist can fill it in later. It starts from the load's stored completion flag, so
     * a checklist already completed on an earlier visit shows every item ticked.
     */
    private fun init() {
        val autoDispatchLoad = (activity as AutoDispatchActivity).getAutoDispatchLoadInfo()
        checkListItems = (activity as AutoDispatchActivity).getAutoDispatchCheckList()
        checklistAdapter = ChecklistAdapter()
        checklistAdapter.alreadyCompletedChecklist(autoDispatchLoad.previouslyCompletedChecklist)

        binding.btnAutoDispatchChecklistContinue.setOnClickListener {
            // Both buttons do nothing while a fetch is running, so a second tap cannot start
            // another fetch.
            if (!isLoading) {
                setErrorVisible(false)
                if (SupportUtils.isNetworkConnected(activity!!)) {
                    // With no items yet, Continue acts as a retry for the fetch instead of a
                    // validation step.
                    if (checkListItems.isEmpty()) {
                        loadChecklist()
                    } else {
                        val validationResult = checklistAdapter.areAllItemsChecked()
                        // Saves the outcome on the load so that returning to this screen starts
                        // with every item ticked only if the last validation passed.
                        autoDispatchLoad.previouslyCompletedChecklist = validationResult
                        setErrorVisible(!validationResult)
                        if (validationResult) {
                            (activity as AutoDispatchActivity).continueForward()
                        } else {
                            // After a failed check, unticked rows get the error border, and
                            // positions with no recorded tick stop counting as ticked.
                            checklistAdapter.hasBeenValidated(true)
                            checklistAdapter.alreadyCompletedChecklist(false)
                        }
                    }
                } else {
                    SupportUtils.showNetworkDialog(activity!!)
                }
            }
        }
        binding.btnAutoDispatchChecklistCancel.setOnClickListener {
            if (!isLoading) {
                if (SupportUtils.isNetworkConnected(activity!!)) {
                    (activity as AutoDispatchActivity).showAreYouSureDialog()
                } else {
                    SupportUtils.showNetworkDialog(activity!!)
                }
            }
        }

        binding.rvChecklistItems.layoutManager = LinearLayoutManager(context)
        if (checkListItems.isNotEmpty()) {
            checklistAdapter.setCheckList(checkListItems)
            binding.rvChecklistItems.adapter = checklistAdapter
        } else {
            // The placeholder adapter shows the "no results" text until a fetch succeeds and
            // replaces it with checklistAdapter.
            val emptyAdapter = EmptyRecyclerViewAdapter(context, getString(R.string.no_results_to_display))
            binding.rvChecklistItems.adapter = emptyAdapter
        }
        checklistAdapter.notifyDataSetChanged()
    }

    /**
     * A stateless listener that only closes the dialog, shared as a single object.
     */
    private object DismissClickListener: DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }

    inner class ChecklistAdapter: RecyclerView.Adapter<ChecklistAdapter.ViewHolder>() {
        private var checkList = mutableListOf<CheckListItem>() as ArrayList<CheckListItem>
        /**
         * Maps an adapter position to whether its checkbox is ticked. Positions are recorded when
         * a row is bound or toggled, so rows never scrolled into view may be missing.
         */
        private val checkedStates = mutableMapOf<Int, Boolean>()
        private var validated = false
        private var checklistCompleted = false
        fun hasBeenValidated(hasBeenValidated: Boolean) {
            validated = hasBeenValidated
            notifyDataSetChanged()
        }

        fun alreadyCompletedChecklist(wasCompleted: Boolean) {
            checklistCompleted = wasCompleted
            notifyDataSetChanged()
        }

        fun setCheckList(checkList: ArrayList<CheckListItem>) {
            this.checkList = checkList
            notifyDataSetChanged()
        }

        fun areAllItemsChecked(): Boolean {
            // Every position is checked; a position never recorded in checkedStates counts as
            // checked only when the whole checklist was completed before.
            return checkList.indices.all { checkedStates[it] ?: checklistCompleted }
        }

        override fun getItemCount(): Int {
            return checkList.size
        }

        inner class ViewHolder(rowView: View): RecyclerView.ViewHolder(rowView) {

        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            // Uses the binding class to bind the inflated row so that onBindViewHolder can look
            // the binding up again from itemView; the ViewHolder itself holds no fields.
            val listItemAutoDispatchChecklistBinding = ListItemAutoDispatchChecklistBinding.bind(LayoutInflater.from(parent.context).inflate(
                R.layout.list_item_auto_dispatch_checklist, parent, false))
            return ViewHolder(listItemAutoDispatchChecklistBinding.root)
        }

        override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
            val checklistItem = checkList[position]
            val binding = DataBindingUtil.getBinding<ListItemAutoDispatchChecklistBinding>(viewHolder.itemView)
            if (binding != null) {
                binding.tvListItemAutoDispatchChecklist.text = checklistItem.description
                // The listener is attached before bindCheckedState sets isChecked. A recycled
                // row's new isChecked value therefore fires this listener for the current
                // position, not the row's old one.
                binding.cbAutoDispatchChecklistItem.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        binding.checklistItemLayout.setBackgroundResource(0)
                    } else {
                        if (validated) {
                            binding.checklistItemLayout.setBackgroundResource(R.drawable.bg_transparent_error_border)
                        }
                    }
                    // The listener captures the bind-time position, so it records the tick against
                    // the index the row showed when it was last bound.
                    checkedStates[position] = isChecked
                }
                bindCheckedState(position, binding)
            }
        }

        private fun bindCheckedState(position: Int, binding: ListItemAutoDispatchChecklistBinding) {
            // A row shows as ticked if the whole checklist was completed before or the user's
            // recorded state for it is true. Any other case, including a position never recorded,
            // is shown unticked and recorded as false.
            if (checklistCompleted || (checkedStates.containsKey(position) && checkedStates[position] != false)) {
                binding.cbAutoDispatchChecklistItem.isChecked = true
                binding.checklistItemLayout.setBackgroundResource(0)
            } else {
                binding.cbAutoDispatchChecklistItem.isChecked = false
                checkedStates[position] = false // Ensure checkedStates is updated
                if (validated) {
                    binding.checklistItemLayout.setBackgroundResource(R.drawable.bg_transparent_error_border)
                }
            }
        }
    }
}
