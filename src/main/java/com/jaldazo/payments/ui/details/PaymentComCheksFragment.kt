/*
 * Shows the ComChek entries for one invoice in a list. On view creation it reads the invoice from
 * the "Invoice" argument and asks the view model to load ComCheks by the invoice's PO number. It
 * then observes two view-model streams: the loading flag toggles a progress overlay, and each
 * emitted list replaces the list's adapter. A non-empty list gets a ComCheksAdapter whose rows are
 * data-bound to each ComChek, while an empty one gets a placeholder adapter that shows the no-data
 * message.
 */
package com.jaldazo.payments.ui.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jaldazo.R
import com.jaldazo.analytics.AnalyticsScreens
import com.jaldazo.core.data.apis.PaymentsController
import com.jaldazo.core.data.models.payments.ComChek
import com.jaldazo.core.data.models.payments.Invoice
import com.jaldazo.core.utils.onDestroyNullable
import com.jaldazo.databinding.ListItemComchekBinding
import com.jaldazo.payments.databinding.FragmentPaymentComcheksBinding
import com.jaldazo.payments.di.PaymentsComponent
import com.jaldazo.payments.ui.PaymentsBaseFragment
import com.jaldazo.payments.ui.PaymentsViewModel
import com.jaldazo.support.design.EmptyRecyclerViewAdapter
import com.jaldazo.util.CommonUtils
import com.jaldazo.util.analytics.AnalyticsScreenUtils
import javax.inject.Inject

class PaymentComCheksFragment : PaymentsBaseFragment() {

    @Inject
    lateinit var paymentsViewModel: PaymentsViewModel

    @Inject
    lateinit var paymentsController: PaymentsController

    private var binding: FragmentPaymentComcheksBinding by onDestroyNullable()

    override fun inject(paymentsComponent: PaymentsComponent) {
        paymentsComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPaymentComcheksBinding.inflate(inflater, container, false)
        AnalyticsScreenUtils.reportScreenView(requireActivity(), AnalyticsScreens.SCREEN_PAYMENT_COMCHEKS)

        // Starts from a default Invoice, so a missing argument still produces a request, made with
        // that default's PO number. The key must match the one the pager adapter writes.
        var invoice = Invoice()
        val arguments = arguments
        if (arguments != null && arguments.containsKey("Invoice")) {
            invoice = CommonUtils.getSerializableCompat(arguments, "Invoice", Invoice::class.java)
        }
        val recyclerViewLayoutManager = LinearLayoutManager(activity)
        binding.rvComcheks.layoutManager = recyclerViewLayoutManager

        // The load starts before the observers below are registered, and its results arrive only
        // through those observed streams, not as a return value.
        paymentsViewModel.getComCheks(invoice.poNumber)

        paymentsViewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            binding.paymentDetailsProgressLayout.root.isVisible = isLoading
        }

        // Each emission builds a fresh adapter, so a new list replaces the whole contents rather
        // than being merged into the old one.
        paymentsViewModel.comCheks.observe(viewLifecycleOwner) { comCheks ->
            if (comCheks.isNotEmpty()) {
                binding.rvComcheks.adapter = ComCheksAdapter(comCheks)
            } else
                binding.rvComcheks.adapter = EmptyRecyclerViewAdapter(
                        requireActivity(),
                        getString(R.string.txt_no_data_display)
                )
        }
        return binding.root
    }

    inner class ComCheksAdapter(private val comCheksArrayList: ArrayList<ComChek>) :
        RecyclerView.Adapter<ComCheksAdapter.ViewHolder>() {

        override fun getItemCount(): Int {
            return comCheksArrayList.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_comchek, parent, false)
            // bind() attaches the binding to the row view, which lets onBindViewHolder look it up
            // later with DataBindingUtil.getBinding instead of keeping it in the ViewHolder.
            val itemBinding = ListItemComchekBinding.bind(itemView)
            return ViewHolder(itemBinding.root)
        }

        override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
            val item = comCheksArrayList[position]
            val binding = DataBindingUtil.getBinding<ListItemComchekBinding>(viewHolder.itemView)
            // A row view with no attached binding gives null, and the safe call then leaves that
            // row unbound.
            binding?.comChek = item
        }

        inner class ViewHolder(rowView: View) : RecyclerView.ViewHolder(rowView)
    }
}
