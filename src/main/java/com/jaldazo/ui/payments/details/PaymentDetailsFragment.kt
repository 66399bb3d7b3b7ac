/*
 * Shows one invoice taken from the hosting activity's intent and lists that invoice's transactions
 * in a RecyclerView. onCreateView attaches the fragment to the presenter as its
 * IPaymentDetailsView, reads the "Invoice" extra and sets up the list. It then calls init, which
 * binds the invoice card and starts the transaction request. The view methods toggleLoadingView
 * and updateInvoiceTransactionsListUI drive the spinner and choose between a transaction adapter
 * and an empty-state adapter. handle401 turns an authorization failure into a message and decides
 * whether to show it, restart the main screen or end the session.
 */
package com.jaldazo.ui.payments.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.jaldazo.analytics.AnalyticsScreens
import com.jaldazo.apis.OkHttpHelper
import com.jaldazo.apis.shared.PaymentsController
import com.jaldazo.core.ui.base.BaseFragment
import com.jaldazo.databinding.FragmentPaymentDetailsBinding
import com.jaldazo.databinding.ListItemInvoiceTransactionBinding
import com.jaldazo.models.ApiError
import com.jaldazo.models.payments.Invoice
import com.jaldazo.models.payments.InvoiceTransaction
import com.jaldazo.support.design.DesignUtil
import com.jaldazo.support.design.EmptyRecyclerViewAdapter
import com.jaldazo.ui.authentication.AuthUtils
import com.jaldazo.util.CommonUtils
import com.jaldazo.util.analytics.AnalyticsScreenUtils
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Response

class PaymentDetailsFragment : BaseFragment(), IPaymentDetailsView {

    @Inject
    lateinit var paymentsController: PaymentsController

    @Inject
    lateinit var presenter: PaymentDetailsPresenter<IPaymentDetailsView>

    /**
     * The message starts as the fixed denial text and is replaced by the message of an ApiError
     * parsed from a non-empty body; any exception while reading or parsing puts the fixed text
     * back.
     */
    override fun handle401(response: Response?) {
        val authErrorMessage = "Authorization has been denied for this request"
        var message = authErrorMessage
        response?.let {
            try {
                val responseString = OkHttpHelper.getResponseString(response)
                if (!responseString.isNullOrEmpty()) {
                    var apiError = Gson().fromJson(responseString, ApiError::class.java)
                    message = apiError.message
                }
            } catch (e: Exception) {
                message = authErrorMessage
            }
        }
        // When the fragment has no activity, the message is built but nothing is shown.
        val activityContext = activity ?: return
        // With valid authentication and payment status access, only an error message is shown.
        // With valid authentication but no such access, the main screen is restarted and a toast
        // is shown. Without valid authentication, the end-session tab is launched and a toast is
        // shown.
        if (AuthUtils.isAuthenticationValid(activityContext)) {
            if (AuthUtils.hasPaymentStatusAccess(activityContext)) {
                DesignUtil.showErrorMessage(activityContext, message, null)
            } else {
                AuthUtils.restartMainScreen(activityContext)
                Toast.makeText(activityContext, message, Toast.LENGTH_LONG)
                    .show()
            }
        } else {
            authUtils.launchEndSessionTab(activityContext)
            Toast.makeText(activityContext, message, Toast.LENGTH_LONG).show()
        }
    }

    lateinit var binding: FragmentPaymentDetailsBinding

    @Inject
    lateinit var authUtils : AuthUtils

    //Adapters
    var invoiceTransactionsAdapter: InvoiceTransactionsAdapter? = null

    //Data
    var invoice = Invoice()

    fun loadInvoiceTransactions() {
        // The spinner is switched on from the main thread before the presenter request is started
        // on the IO dispatcher.
        CoroutineScope(Dispatchers.IO).launch {
            withContext(Dispatchers.Main) {
                toggleLoadingView(true)
            }
            presenter.getInvoiceTransactions(invoice.vendorId, invoice.poNumber)
        }
    }

    fun bindInvoice() {
        binding.layoutPaymentDetailsCard.invoice = invoice
        // The card's data binding has already filled the pay date; only invoices flagged
        // payDateNeedsBOLs get the date rewritten as HTML wrapped in a font colour tag.
        if(invoice.payDateNeedsBOLs) {
            binding.layoutPaymentDetailsCard.tvInvoicePayDate.text = CommonUtils.fromHtml("<font color = #E74C3C>" + invoice.pDate + "</font>")
        }
    }

    /**
     * The card is bound before the load starts, so it shows while the spinner is up.
     */
    fun init() {
        bindInvoice()
        loadInvoiceTransactions()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Initiate binding
        binding = FragmentPaymentDetailsBinding.inflate(inflater, container, false)
        // The presenter is attached before init triggers the request that uses it.
        presenter.onAttach(this)
        AnalyticsScreenUtils.reportScreenView(activity!!, AnalyticsScreens.SCREEN_PAYMENT_DETAILS)
        val intent = activity!!.intent
        // If the extra is missing or null, invoice stays a default Invoice(), and that default's
        // vendorId and poNumber go to the presenter.
        if (intent.extras != null) {
            if (activity!!.intent.hasExtra("Invoice")) {
                if(activity!!.intent.getSerializableExtra("Invoice")!=null){
                    invoice = activity!!.intent.getSerializableExtra("Invoice") as Invoice
                }

            }
        }
        val dividerItemDecoration = DividerItemDecoration(activity!!, DividerItemDecoration.VERTICAL)
        // The divider decoration is drawn with the transparent colour resource.
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(activity!!, com.jaldazo.R.color.transparent)!!)
        binding.rvInvoiceTransactions.addItemDecoration(dividerItemDecoration)
        val linearLayoutManager = LinearLayoutManager(activity)
        binding.rvInvoiceTransactions.layoutManager = linearLayoutManager
        binding.rvInvoiceTransactions.itemAnimator = DefaultItemAnimator()
        init()
        return binding.root
    }


    /**
     * Visibility changes only from GONE to VISIBLE or from VISIBLE to GONE; a layout that is
     * INVISIBLE is left as it is.
     */
    override fun toggleLoadingView(doShow: Boolean) {
        val progressLayout = binding.paymentDetailsProgressLayout.root
        if(progressLayout.visibility == View.GONE && doShow){
            progressLayout.visibility = View.VISIBLE
        }else if(progressLayout.visibility == View.VISIBLE && !doShow){
            progressLayout.visibility = View.GONE
        }
    }

    /**
     * Each non-empty result replaces the adapter with a new one built on the given list.
     */
    override fun updateInvoiceTransactionsListUI(invoices: ArrayList<InvoiceTransaction>) {
        if (invoices.isNotEmpty()) {
            invoiceTransactionsAdapter = InvoiceTransactionsAdapter(invoices)
            binding.rvInvoiceTransactions.adapter = invoiceTransactionsAdapter
            invoiceTransactionsAdapter!!.notifyDataSetChanged()
        } else {
            // For an empty list, the empty-state adapter is set only while an activity exists;
            // otherwise the previous adapter stays.
            if(activity!=null) {
                val emptyRecyclerViewAdapter = EmptyRecyclerViewAdapter(requireActivity(), "No data to display.")
                binding.rvInvoiceTransactions.adapter = emptyRecyclerViewAdapter
                emptyRecyclerViewAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Holds the given list itself rather than a copy, so its size and order are the rows shown.
     */
    inner class InvoiceTransactionsAdapter(invoiceTransactionsArrayList: ArrayList<InvoiceTransaction>) : RecyclerView.Adapter<InvoiceTransactionsAdapter.ViewHolder>() {

        //Data
        val invoiceTransactions : ArrayList<InvoiceTransaction> = invoiceTransactionsArrayList

        override fun getItemCount(): Int {
            return invoiceTransactions.size
        }

        override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
            val invoiceTransaction = invoiceTransactions[position]
            // This works because onCreateViewHolder created the row through
            // ListItemInvoiceTransactionBinding.bind, so DataBindingUtil can return that binding
            // from the item view.
            val binding: ListItemInvoiceTransactionBinding? = DataBindingUtil.getBinding(viewHolder.itemView)
            binding!!.invoiceTransaction = invoiceTransaction
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding: ListItemInvoiceTransactionBinding = ListItemInvoiceTransactionBinding.bind(
                LayoutInflater.from(parent.context).inflate(com.jaldazo.R.layout.list_item_invoice_transaction, parent, false)
            )
            return ViewHolder(binding.root)
        }

        /**
         * Keeps only the row view; each bind recovers the binding from that view.
         */
        inner class ViewHolder(rowView: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(rowView)
    }

}
