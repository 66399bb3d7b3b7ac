/*
 * Shows one invoice's summary card and its list of transactions. onCreateView reads the invoice
 * from the "Invoice" argument, binds it to the card, highlights the pay date when it still needs
 * BOLs, and asks the view model for transactions by vendor ID and PO number. onViewCreated then
 * observes the transaction list and the loading flag. A non-empty list is stored in the
 * transactions field and shown through the lazily built adapter, an empty one gets a no-data
 * placeholder, and the loading flag toggles the progress overlay.
 */
package com.jaldazo.payments.ui.details

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jaldazo.R
import com.jaldazo.analytics.AnalyticsScreens
import com.jaldazo.core.data.models.payments.Invoice
import com.jaldazo.core.data.models.payments.InvoiceTransaction
import com.jaldazo.core.utils.onDestroyNullable
import com.jaldazo.databinding.ListItemInvoiceTransactionBinding
import com.jaldazo.payments.databinding.FragmentPaymentDetailsBinding
import com.jaldazo.payments.di.PaymentsComponent
import com.jaldazo.payments.ui.PaymentsBaseFragment
import com.jaldazo.payments.ui.PaymentsViewModel
import com.jaldazo.support.design.EmptyRecyclerViewAdapter
import com.jaldazo.util.CommonUtils
import com.jaldazo.util.analytics.AnalyticsScreenUtils
import javax.inject.Inject

class PaymentDetailsFragment : PaymentsBaseFragment(), ActivityCompat.OnRequestPermissionsResultCallback {

    @Inject
    lateinit var paymentsViewModel: PaymentsViewModel

    /**
     * Holds a default Invoice until onCreateView replaces it from the arguments. Without an
     * "Invoice" argument, both the card and the transaction request use this default.
     */
    var invoice = Invoice()
    var transactions: ArrayList<InvoiceTransaction> = arrayListOf()
    private var binding: FragmentPaymentDetailsBinding by onDestroyNullable()
    /**
     * The initializer lambda reads the transactions field when it runs, so it captures whatever
     * list is stored at that moment, not the empty list present at construction.
     */
    private var adapter: InvoiceTransactionsAdapter by onDestroyNullable { InvoiceTransactionsAdapter(transactions) }

    override fun inject(paymentsComponent: PaymentsComponent) {
        paymentsComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPaymentDetailsBinding.inflate(inflater, container, false)
        AnalyticsScreenUtils.reportScreenView(requireActivity(), AnalyticsScreens.SCREEN_PAYMENT_DETAILS)

        val arguments = arguments
        if (arguments != null && arguments.containsKey("Invoice")) {
            invoice = CommonUtils.getSerializableCompat(arguments, "Invoice", Invoice::class.java)
        }
        val recyclerViewLayoutManager = LinearLayoutManager(activity)
        binding.rvInvoiceTransactions.layoutManager = recyclerViewLayoutManager
        binding.layoutPaymentDetailsCard.invoice = invoice
        // Renders the pay date in red through an HTML font tag. FROM_HTML_MODE_LEGACY is the flags
        // overload of Html.fromHtml, available from API 24.
        if (invoice.payDateNeedsBOLs) {
            binding.layoutPaymentDetailsCard.tvInvoicePayDate.text = Html.fromHtml(
                    "<font color = #E74C3C>" + invoice.pDate + "</font>",
                    Html.FROM_HTML_MODE_LEGACY
            )
        }
        paymentsViewModel.getInvoiceTransactions(invoice.vendorId, invoice.poNumber)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        paymentsViewModel.invoiceTransactions.observe(viewLifecycleOwner) { transactions ->
            if (transactions.isNotEmpty()) {
                // The list is stored before the adapter property is read on the next line, so the
                // adapter's initializer builds it over this list.
                this.transactions = transactions
                binding.rvInvoiceTransactions.adapter = adapter
            } else
                binding.rvInvoiceTransactions.adapter = EmptyRecyclerViewAdapter(
                    requireActivity(),
                    getString(R.string.txt_no_data_display)
                )

        }

        paymentsViewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            binding.paymentDetailsProgressLayout.root.isVisible = isLoading
        }
    }

    inner class InvoiceTransactionsAdapter(private val invoiceTransactionsArrayList: ArrayList<InvoiceTransaction>) :
        RecyclerView.Adapter<InvoiceTransactionsAdapter.ViewHolder>() {

        override fun getItemCount(): Int {
            return invoiceTransactionsArrayList.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_invoice_transaction, parent, false)
            val itemBinding = ListItemInvoiceTransactionBinding.bind(itemView)
            return ViewHolder(itemBinding.root)
        }

        override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
            val transaction = invoiceTransactionsArrayList[position]
            // getBinding returns the binding attached by bind() in onCreateViewHolder. If none is
            // attached, the safe call below skips the row.
            val binding = DataBindingUtil.getBinding<ListItemInvoiceTransactionBinding>(viewHolder.itemView)
            binding?.invoiceTransaction = transaction
        }

        inner class ViewHolder(rowView: View) : RecyclerView.ViewHolder(rowView)
    }
}
