/*
 * Shows the ComChek records tied to one invoice in a list. onCreateView reads the Invoice from the
 * host activity's intent, sets up the RecyclerView and calls loadComChecks. loadComChecks fetches
 * by the invoice's poNumber on the IO dispatcher, then switches to the main thread to toggle the
 * progress layout and pass the result to showComChecks. A 401 error goes to showRequestError,
 * which picks a message and, depending on the session, shows it in place, restarts the main screen
 * or ends the session. loadJob is kept so onDestroyView can cancel the request.
 */
package com.jaldazo.ui.payments.details

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.jaldazo.R
import com.jaldazo.analytics.AnalyticsScreens
import com.jaldazo.apis.OkHttpHelper
import com.jaldazo.apis.shared.PaymentsController
import com.jaldazo.core.ui.base.BaseFragment
import com.jaldazo.core.utils.NetworkState
import com.jaldazo.databinding.FragmentPaymentComcheksBinding
import com.jaldazo.databinding.ListItemComchekBinding
import com.jaldazo.models.ApiError
import com.jaldazo.models.payments.ComChek
import com.jaldazo.models.payments.Invoice
import com.jaldazo.support.design.DesignUtil
import com.jaldazo.support.design.EmptyRecyclerViewAdapter
import com.jaldazo.ui.authentication.AuthUtils
import com.jaldazo.util.analytics.AnalyticsScreenUtils
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Response

class PaymentComcheksFragment : BaseFragment() {
    @Inject
    lateinit var authUtils: AuthUtils
    @Inject
    lateinit var paymentsController: PaymentsController
    lateinit var binding: FragmentPaymentComcheksBinding
    /**
     * Replaced, not mutated, by each load; it is reset to an empty list first, so an error or
     * exception leads to the empty-list view.
     */
    private var comChecks = ArrayList<ComChek>()
    private var adapter: ComCheksAdapter? = null
    /**
     * This default Invoice stays in use when the intent carries no Invoice extra, and its poNumber
     * is what the load sends.
     */
    private var invoice = Invoice()
    private var loadJob: Job? = null
    private fun loadComChecks() { // Run the requests in a co-routine.
        // The scope is created fresh and is not tied to the fragment lifecycle, so loadJob is the
        // only handle for stopping it, and every UI call must hop to Dispatchers.Main.
        loadJob = CoroutineScope(Dispatchers.IO).launch {
            comChecks = ArrayList()
            withContext(Dispatchers.Main) { toggleLoadingView(true) }
            try {
                val state = paymentsController.getComcheks(invoice.poNumber)
                when (state) {
                    is NetworkState.Success -> run {
                        comChecks = ArrayList(state.data)
                    }
                    is NetworkState.Error -> {
                        // Only a 401 shows anything to the user; any other error code falls
                        // through to the empty list.
                        val code: Int = state.response.code()
                        if(code == 401){
                            (this as CoroutineScope).apply{
                                withContext(Dispatchers.Main) {
                                    // raw() gives the underlying OkHttp response, whose body
                                    // showRequestError tries to read as an ApiError.
                                    showRequestError(activity!!, state.response.raw())
                                }
                            }
                        }
                            comChecks = ArrayList()
                        }
                    else -> {
                        comChecks = ArrayList()
                    }
                }
            }catch (e:Exception){
                (this as CoroutineScope).apply{
                    // An exception from the request leaves comChecks as the empty list set at the
                    // start, so this shows the placeholder.
                    withContext(Dispatchers.Main) {
                        showComChecks(comChecks)
                        toggleLoadingView(false)
                    }
                }
            }
            // The following snippet of code runs in the UI thread, and has access to all the UI components.
            (this as CoroutineScope).apply {
                // Reached after success, error and a caught exception alike, so each of those
                // paths ends with the list or placeholder shown and the spinner hidden.
                withContext(Dispatchers.Main) {
                    showComChecks(comChecks)
                    toggleLoadingView(false)
                }
            }
        }
    }

    private fun showRequestError(activity: Activity, response: Response?) {
        // Used when there is no response, its body is empty, or the body can't be parsed.
        var errorMessage = "Authorization has been denied for this request"
        if (response != null) {
            try {
                val strBody = OkHttpHelper.getResponseString(response)
                if (!strBody.isNullOrEmpty()) {
                    val gson = Gson()
                    // A body that isn't valid ApiError JSON throws here, and the catch below keeps
                    // the default message.
                    val error = gson.fromJson(strBody, ApiError::class.java)
                    errorMessage = error.message
                }
            } catch (ex: Exception) {
                // keep the default message
            }
        }
        // With a valid session and payment-status access, the message is shown in place. With a
        // valid session but no access, the main screen restarts with a toast. With an invalid
        // session, the session is ended with a toast.
        if (AuthUtils.isAuthenticationValid(activity)) {
            if (AuthUtils.hasPaymentStatusAccess(activity)) {
                DesignUtil.showErrorMessage(activity, errorMessage, null)
            } else {
                AuthUtils.restartMainScreen(activity)
                Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG).show()
            }
        } else {
            authUtils.launchEndSessionTab(activity)
            Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Builds a new adapter on every call rather than updating the old one. An empty list gets the
     * placeholder adapter instead, which is skipped when the fragment has no activity.
     */
    private fun showComChecks(invoices: ArrayList<ComChek>) {
        if (!invoices.isEmpty()) {
            adapter = ComCheksAdapter(invoices)
            binding.rvComcheks.adapter = adapter
            adapter!!.notifyDataSetChanged()
        } else {
            if (activity != null) {
                val emptyAdapter = EmptyRecyclerViewAdapter(activity!!, "No data to display.")
                binding.rvComcheks.adapter = emptyAdapter
                emptyAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentPaymentComcheksBinding.inflate(inflater, container, false)
        AnalyticsScreenUtils.reportScreenView(activity!!, AnalyticsScreens.SCREEN_PAYMENT_COMCHEKS)


        // The three checks cover a missing extras bundle, a missing key and a null value, so
        // invoice keeps its default in each of those cases.
        if (activity!!.intent.extras != null) {
            if (activity!!.intent.hasExtra("Invoice")) {
                if (activity!!.intent.getSerializableExtra("Invoice") != null) {
                    invoice = activity!!.intent.getSerializableExtra("Invoice") as Invoice
                }
            }
        }
        val itemDecoration: RecyclerView.ItemDecoration = DividerItemDecoration(activity!!,
            DividerItemDecoration.VERTICAL)
        // The divider is drawn with a transparent drawable, so rows are separated without a
        // visible line.
        val transparent = ContextCompat.getDrawable(activity!!, R.color.transparent)!!
        (itemDecoration as DividerItemDecoration).setDrawable(transparent)
        binding.rvComcheks.addItemDecoration(itemDecoration)
        val linearLayoutManager = LinearLayoutManager(activity)
        binding.rvComcheks.layoutManager = linearLayoutManager
        binding.rvComcheks.itemAnimator = DefaultItemAnimator()
        // Loading starts only after the binding and layout manager exist, since the coroutine's
        // main-thread steps write to rvComcheks and the progress layout.
        loadComChecks()
        return binding.root
    }

    /**
     * Only switches between VISIBLE and GONE; a layout left INVISIBLE is not changed by either
     * call.
     */
    fun toggleLoadingView(doShow: Boolean) {
        when (binding.paymentDetailsProgressLayout.root.visibility) {
            View.VISIBLE -> if (!doShow) {
                binding.paymentDetailsProgressLayout.root.visibility = View.GONE
            }
            View.GONE -> if (doShow) {
                binding.paymentDetailsProgressLayout.root.visibility = View.VISIBLE
            }
            else -> {}
        }
    }

    override fun onDestroyView() {
        // Cancelling stops a pending load, so its main-thread steps don't run against a view that
        // is being torn down.
        loadJob?.cancel()
        loadJob = null
        super.onDestroyView()
    }

    inner class ComCheksAdapter(comCheksArrayList: ArrayList<ComChek>) : RecyclerView.Adapter<ComCheksAdapter.ViewHolder>() {
        /**
         * Holds the very list it was given; the fragment assigns new lists to its own field rather
         * than changing this one.
         */
        private val comChecks: ArrayList<ComChek>
        override fun getItemCount(): Int {
            return comChecks.size
        }

        override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
            val comChek = comChecks[position]
            val rowBinding: ListItemComchekBinding? =
                DataBindingUtil.getBinding<ListItemComchekBinding>(viewHolder.itemView)
            rowBinding!!.setComChek(comChek)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val rowBinding: ViewDataBinding = ListItemComchekBinding.bind(
                LayoutInflater.from(parent.context).inflate(R.layout.list_item_comchek, parent, false))
            return ViewHolder(rowBinding.root)
        }

        inner class ViewHolder(rowView: View) : RecyclerView.ViewHolder(rowView)

        init {
            comChecks = comCheksArrayList
        }
    }
}
