/*
 * Shows a pull-to-refresh list of invoices, loaded through the injected PaymentsViewModel for a
 * date range and a paid/unpaid status kept in searchDate and statusFilter. Each load result
 * reaches the invoices observer, which refills displayedInvoices (the list the adapter renders)
 * and allInvoices (the unsearched copy). Typing in the search bar either restores allInvoices or
 * asks the view model to search it, and matches come back through filteredInvoices. A toolbar
 * filter item opens a bottom sheet whose checkboxes and seek bar edit the status and range, and
 * Apply reloads with them. A contact button confirms and dials a stored number with an extension,
 * and tapping a row opens that invoice's details.
 */
package com.jaldazo.payments.ui

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.MenuProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jaldazo.R
import com.jaldazo.analytics.AnalyticsEventHelper
import com.jaldazo.analytics.AnalyticsScreens
import com.jaldazo.analytics.Events
import com.jaldazo.analytics.ParameterValues
import com.jaldazo.core.data.models.payments.Invoice
import com.jaldazo.core.data.models.payments.SearchDateEnum
import com.jaldazo.core.data.models.payments.StatusFilterEnum
import com.jaldazo.core.data.prefs.SharedPreferencesManager
import com.jaldazo.core.utils.onDestroyNullable
import com.jaldazo.databinding.BottomSheetPaymentsFilterBinding
import com.jaldazo.payments.databinding.FragmentPaymentsBinding
import com.jaldazo.payments.databinding.ListItemInvoiceBinding
import com.jaldazo.payments.di.PaymentsComponent
import com.jaldazo.payments.ui.details.PayDetailsFragment
import com.jaldazo.support.design.EmptyRecyclerViewAdapter
import com.jaldazo.ui.main.MainActivity
import com.jaldazo.util.CommonUtils
import com.jaldazo.util.PermissionsUtils
import com.jaldazo.util.analytics.AnalyticsEventUtils
import com.jaldazo.util.analytics.AnalyticsScreenUtils
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams

import java.util.Locale

import javax.inject.Inject

/**
 * The fragment serves as its own swipe-refresh listener, registered in onCreateView, and its own
 * menu provider, registered in onViewCreated.
 */
class PaymentsFragment : PaymentsBaseFragment(), SwipeRefreshLayout.OnRefreshListener, MenuProvider {

    private var binding by onDestroyNullable<FragmentPaymentsBinding>()
    /**
     * The adapter is built around the displayedInvoices object itself, so that list must only be
     * changed in place; reassigning the field would leave the adapter rendering the old list.
     */
    private val adapter by onDestroyNullable { InvoicesAdapter(displayedInvoices) }
    @Inject
    lateinit var paymentsViewModel: PaymentsViewModel

    private var displayedInvoices = arrayListOf<Invoice>()
    private var allInvoices = arrayListOf<Invoice>() // Invoices as they are before the search is applied

    private var searchDate = SearchDateEnum.PAST_WEEK
    private var statusFilter = StatusFilterEnum.ALL
    /**
     * Captured each time the filter sheet opens, and read only by onApplyFilter, which is
     * reachable only from that sheet, so it is set before it is read.
     */
    private lateinit var initialFilterSettings: StatusFilterEnum

    override fun inject(paymentsComponent: PaymentsComponent) = paymentsComponent.inject(this)

    //region Click listeners

    private fun onCallClick(view: View) {
        val activity = requireActivity()
        // A non-empty value from getTQLNumber leads to the confirmation dialog; an empty one asks
        // for phone permissions instead of dialing.
        if (CommonUtils.getTQLNumber(activity).isNotEmpty())
            showCallConfirmation(activity)
        else
            PermissionsUtils.requestPhonePermissions(activity)
    }

    private fun onInvoiceClick(view: View, invoices: List<Invoice>) {
        paymentsViewModel.removeOldImages()

        // The tapped row's layout position indexes the adapter's own list, which is
        // displayedInvoices, so a search result maps to the matching invoice and not to one in the
        // full list.
        val layoutPosition = binding.rvPayments.getChildLayoutPosition(view)
        val invoice = invoices[layoutPosition]
        val fragment = PayDetailsFragment.newInstance(invoice)
        (activity as MainActivity).navigateToFragment(this, fragment)
    }

    private fun onSearchFocusChanged(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            AnalyticsEventUtils.reportTagManagerEvent(
                requireActivity(),
                Events.PAYMENTS_INTERACTION,
                AnalyticsEventHelper
                    .buildPostTruckInteractionAnalyticsEventDelete(ParameterValues.PAYMENTS,
                        ParameterValues.SEARCH_BAR,
                        ParameterValues.SEARCH)
            )
        }
    }

    /** Updates the status filter when unpaid is toggled. Unpaid cannot be
     * unchecked while paid is unchecked, so it is checked again in that case. */
    private fun onUnpaidCheckedChanged(binding: BottomSheetPaymentsFilterBinding,
                                       buttonView: CompoundButton,
                                       isChecked: Boolean) {

        // Checking Unpaid gives ALL if Paid is already checked, otherwise UNPAID.
        if (isChecked) {
            statusFilter =
                if (binding.checkboxPaid.isChecked)
                    StatusFilterEnum.ALL
                else
                    StatusFilterEnum.UNPAID
        } else {
            // If both PAID and UNPAID would be unchecked,
            // check UNPAID again (so there are always at least one of PAID or UNPAID checked)
            if (binding.checkboxPaid.isChecked)
                // Setting the box back to checked fires this listener again with isChecked true.
                // Example: from UNPAID, unchecking Unpaid while Paid is off re-checks it, the
                // second call sees Paid unchecked, and statusFilter stays UNPAID.
                statusFilter = StatusFilterEnum.PAID
            else
                buttonView.isChecked = true
        }
    }

    /** Updates the status filter when paid is toggled. Paid cannot be
     * unchecked while unpaid is unchecked, so it is checked again in that case. */
    private fun onPaidCheckedChanged(binding: BottomSheetPaymentsFilterBinding,
                                     buttonView: CompoundButton,
                                     isChecked: Boolean) {

        // Mirrors onUnpaidCheckedChanged with the two boxes swapped.
        if (isChecked) {
            statusFilter =
                if (binding.checkboxUnpaid.isChecked)
                    StatusFilterEnum.ALL
                else
                    StatusFilterEnum.PAID
        } else {
            // If both PAID and UNPAID would be unchecked,
            // check PAID again (so there are always at least one of PAID or UNPAID checked)
            if (binding.checkboxUnpaid.isChecked)
                // Re-checking the box reenters this handler with isChecked true, which sets PAID
                // again when Unpaid is off.
                statusFilter = StatusFilterEnum.UNPAID
            else
                buttonView.isChecked = true
        }
    }

    /** Apply the filter and reload the invoices */
    private fun onApplyFilter(binding: BottomSheetPaymentsFilterBinding,
                              dialog: BottomSheetDialog, // Needed in order to dismiss the dialog
                              view: View) {

        // The seek bar position is turned back into a range only on Apply; moving the bar alone
        // changes the indicator label but not searchDate.
        searchDate = searchDateForIndex(binding.seekBarPaymentSearchDate.progress)

        // The status event is sent only when the checkboxes ended in a different state from when
        // the sheet opened.
        if (statusFilter != initialFilterSettings) {
            AnalyticsEventUtils.reportTagManagerEvent(
                requireActivity(),
                Events.PAYMENTS_INTERACTION,
                AnalyticsEventHelper.buildPaymentsInteractionAnalyticEvent(ParameterValues.PAYMENTS,
                    ParameterValues.FILTER_ICON,
                    when(statusFilter) {
                        StatusFilterEnum.ALL    -> ParameterValues.STATUS_ALL_CHECKED
                        // PAID means only the Unpaid box was unchecked, so it reports the
                        // unpaid-unchecked value; UNPAID likewise reports paid-unchecked.
                        StatusFilterEnum.PAID   -> ParameterValues.STATUS_UNPAID_UNCHECKED
                        StatusFilterEnum.UNPAID -> ParameterValues.STATUS_PAID_UNCHECKED
                    },
                    ParameterValues.APPLY,
                    ParameterValues.APPLY_PAYMENT_FILTER))
        }

        // The reload result arrives through the invoices observer, which replaces both lists.
        paymentsViewModel.getInvoices(searchDate, statusFilter)

        dialog.dismiss()
    }

    /** Cancel and close the dialog */
    private fun onCancelFilter(dialog: BottomSheetDialog, view: View) {
        AnalyticsEventUtils.reportTagManagerEvent(
            requireActivity(),
            Events.PAYMENTS_INTERACTION,
            AnalyticsEventHelper.buildPaymentsCancelFilterAnalyticEvent(ParameterValues.PAYMENTS,
                ParameterValues.FILTER_ICON,
                ParameterValues.CANCEL,
                ParameterValues.CANCEL_PAYMENT_FILTER))

        // Dismissing through dismiss() does not fire the dialog's cancel listener, so this cancel
        // event is not also reported by onFilterDismissed.
        dialog.dismiss()
    }

    /**
     * Runs when the sheet is cancelled by back or an outside tap, reporting the same cancel event
     * as the Cancel button.
     */
    private fun onFilterDismissed(dialogInterface: DialogInterface) {
        AnalyticsEventUtils.reportTagManagerEvent(
            requireActivity(),
            Events.PAYMENTS_INTERACTION,
            AnalyticsEventHelper.buildPaymentsCancelFilterAnalyticEvent(ParameterValues.PAYMENTS,
                ParameterValues.FILTER_ICON,
                ParameterValues.CANCEL,
                ParameterValues.CANCEL_PAYMENT_FILTER))
    }

    private fun dialPhoneNumber(phoneNumber: String, activity: Activity, dialogInterface: DialogInterface, i: Int) {
        // Each comma in a tel URI is a dialer pause, so the extension is dialed after two pauses
        // once the call connects.
        val extension = ",," + CommonUtils.PAYMENT_RESOLUTION_TEAM_EXTENSION
        // Strip all non-digit characters before appending the extension
        val phoneNum = phoneNumber.replace("\\D".toRegex(), "")
        // ACTION_CALL dials without showing the dialer, which is why showCallConfirmation first
        // checks CALL_PHONE permission.
        val intent = Intent(Intent.ACTION_CALL)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // After stripping, a number such as "12-34" becomes "1234", giving "tel:1234,," followed
        // by the extension.
        intent.data = Uri.parse("tel:$phoneNum$extension")
        activity.startActivity(intent)
        dialogInterface.dismiss()
    }

    private fun dismissDialog(dialogInterface: DialogInterface, i: Int) {
        dialogInterface.dismiss()
    }

    /**
     * Returning false leaves the click unconsumed; onMenuItemSelected also returns false.
     */
    private val filterMenuItemClickListener = MenuItem.OnMenuItemClickListener {
        showFilterSheet()
        false
    }

    //endregion

    //region Helper methods

    /** Return the corresponding SearchDateEnum value for an index of the SeekBar */
    fun searchDateForIndex(id: Int): SearchDateEnum {
        // Maps the seek bar's seven stops to ranges; any index past 6 falls back to the longest
        // range.
        return when (id) {
            0 -> SearchDateEnum.PAST_WEEK
            1 -> SearchDateEnum.PAST_TWO_WEEKS
            2 -> SearchDateEnum.PAST_MONTH
            3 -> SearchDateEnum.PAST_THREE_MONTHS
            4 -> SearchDateEnum.PAST_SIX_MONTHS
            5 -> SearchDateEnum.PAST_YEAR
            6 -> SearchDateEnum.PAST_TWO_YEARS
            else -> SearchDateEnum.PAST_TWO_YEARS
        }
    }

    /**
     * Matches on each SearchDateEnum id to pick the label; an unmatched value shows the past-week
     * label.
     */
    fun searchDateLabel(progress: Int) =
        when (progress) {
            SearchDateEnum.PAST_WEEK.id -> getString(R.string.past_week)
            SearchDateEnum.PAST_TWO_WEEKS.id -> getString(R.string.past_two_weeks)
            SearchDateEnum.PAST_MONTH.id -> getString(R.string.past_month)
            SearchDateEnum.PAST_THREE_MONTHS.id -> getString(R.string.past_three_months)
            SearchDateEnum.PAST_SIX_MONTHS.id -> getString(R.string.past_six_months)
            SearchDateEnum.PAST_YEAR.id -> getString(R.string.past_year)
            SearchDateEnum.PAST_TWO_YEARS.id -> getString(R.string.past_two_years)
            else -> getString(R.string.past_week)
        }

    fun showFilterSheet() {
        // Inflated with a null parent because the view goes into a dialog, not into this
        // fragment's layout.
        val view = layoutInflater.inflate(R.layout.bottom_sheet_payments_filter, null)
        val dialog =
            BottomSheetDialog(requireActivity(), R.style.RoundedBottomSheetTheme)
        dialog.setContentView(view)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()

        // Recorded before the user touches the checkboxes, so onApplyFilter can tell whether the
        // status changed.
        initialFilterSettings = statusFilter

        val binding = BottomSheetPaymentsFilterBinding.bind(view)

        // The boxes are set before their listeners are attached below, so restoring the saved
        // state does not run the toggle handlers or change statusFilter.
        when (statusFilter) {
            StatusFilterEnum.ALL -> {
                binding.checkboxUnpaid.isChecked = true
                binding.checkboxPaid.isChecked = true
            }
            StatusFilterEnum.UNPAID -> {
                binding.checkboxUnpaid.isChecked = true
                binding.checkboxPaid.isChecked = false
            }
            StatusFilterEnum.PAID -> {
                binding.checkboxUnpaid.isChecked = false
                binding.checkboxPaid.isChecked = true
            }
        }

        // If both Unpaid and Paid are unchecked, check Unpaid
        binding.checkboxUnpaid.setOnCheckedChangeListener { buttonView, isChecked ->
            onUnpaidCheckedChanged(binding, buttonView, isChecked)
        }
        // If both Unpaid and Paid are unchecked, check Paid
        binding.checkboxPaid.setOnCheckedChangeListener { buttonView, isChecked ->
            onPaidCheckedChanged(binding, buttonView, isChecked)
        }

        // Setup the SeekBar for search date
        setupSeekBar(binding.seekBarPaymentSearchDate)
        // Set the initial value for the seek bar
        binding.seekBarPaymentSearchDate.setProgress(searchDate.id.toFloat())

        // The sheet binding is passed along so Apply reads this sheet's seek bar, not the
        // fragment's own binding.
        binding.btnPaymentsFilterApply.setOnClickListener { view ->
            onApplyFilter(binding, dialog, view)
        }

        binding.btnPaymentsFilterCancel.setOnClickListener { view ->
            onCancelFilter(dialog, view)
        }

        // The cancel listener covers back presses and outside taps, which setCancelable and
        // setCanceledOnTouchOutside allow.
        dialog.setOnCancelListener { dialogInterface ->
            onFilterDismissed(dialogInterface)
        }
    }

    /**
     * Replaces the seek bar's indicator with a custom view whose text tracks the range label while
     * dragging.
     */
    fun setupSeekBar(seekBar: IndicatorSeekBar) {
        val inflater =
            requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val customView =
            inflater.inflate(R.layout.custom_seekbar_indicator, null)

        val progressTextView =
            customView.findViewById<TextView>(R.id.custom_progress_textView)
        seekBar.indicator.setContentView(customView)
        seekBar.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {
                // The label comes from searchDateLabel, so it follows the enum ids, while Apply
                // uses searchDateForIndex on the same position.
                progressTextView.text = searchDateLabel(seekParams.progress)
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {}
            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {}
        })
    }

    //endregion

    //region Lifecycle Methods and UI configuration

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        // The item is added while the view lifecycle is resumed, since the provider is registered
        // with the RESUMED state.
        menu.add(getString(R.string.txt_filter))
            .setIcon(R.drawable.ic_filter)
            .setOnMenuItemClickListener(filterMenuItemClickListener)
            .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Assigned first because every later step in this method and in onViewCreated reads
        // through binding.
        binding = FragmentPaymentsBinding.inflate(inflater, container, false)

        // Set Activity Title, instead of app name, as the top bar title
        (activity as AppCompatActivity).supportActionBar?.setTitle(getString(R.string.txt_payments))

        // Report Screen Event
        AnalyticsScreenUtils.reportScreenView(
            requireActivity(),
            AnalyticsScreens.SCREEN_PAYMENTS
        )

        // Setup Swipe Refresh Layout
        binding.swipeRefreshPayments.setOnRefreshListener(this)
        // Sets the colors of the refresh spinner, whose visibility the loading observer drives.
        binding.swipeRefreshPayments.setColorSchemeResources(R.color.ux_light_blue, R.color.black_30)

        // Setup Payments List
        binding.rvPayments.layoutManager = LinearLayoutManager(activity)

        // Get Initial Invoices List
        paymentsViewModel.getInvoices(searchDate, statusFilter)

        return binding.root
    }

    /**
     * A swipe reloads with the current range and status; the spinner stops when loading reports
     * false.
     */
    override fun onRefresh() {
        paymentsViewModel.getInvoices(searchDate, statusFilter)
    }

    /**
     * The action bar is shown on each resume in case another screen hid it.
     */
    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity).supportActionBar?.show()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tying the provider to viewLifecycleOwner removes the filter item when the view is
        // destroyed, and RESUMED limits it to the resumed state.
        activity?.addMenuProvider(this, viewLifecycleOwner, Lifecycle.State.RESUMED)

        binding.btnPaymentContactButton.setOnClickListener { view ->
            onCallClick(view)
        }

        // Setup Search Bar
        binding.etPaymentsSearchBar.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                // Trimming first means "ab " counts as 2 characters and restores the full list.
                val s = editable.toString().trim()
                // Queries shorter than 3 characters after trimming restore the full list; longer
                // ones search all loaded invoices, and the result arrives through
                // filteredInvoices.
                if (s.length < 3) {
                    showInvoices(allInvoices)
                } else {
                    paymentsViewModel.searchInvoices(s, allInvoices)
                }
            }
        })
        binding.etPaymentsSearchBar.setOnFocusChangeListener { view, hasFocus ->
            onSearchFocusChanged(view, hasFocus)
        }

        // Setup viewmodel observers
        paymentsViewModel.invoices.observe(viewLifecycleOwner) { result ->
            if (result.isEmpty()) {
                // An empty result swaps in a placeholder adapter that shows the no-results text
                // instead of rows.
                binding.rvPayments.adapter =
                    EmptyRecyclerViewAdapter(
                        requireActivity(),
                        getString(R.string.txt_filter_no_results)
                    )
            } else {
                // Both lists are filled from the same result, so allInvoices keeps the unsearched
                // set that short queries restore.
                // displayedInvoices is refilled in place: the adapter keeps the list it was made with.
                displayedInvoices.clear()
                // allInvoices gets a fresh list instead of being cleared, so any list passed
                // earlier to searchInvoices is left as it was.
                allInvoices = arrayListOf<Invoice>()

                displayedInvoices.addAll(result)
                allInvoices.addAll(result)

                // Bind the adapter to the list
                binding.rvPayments.adapter = adapter
            }
        }

        paymentsViewModel.filteredInvoices.observe(viewLifecycleOwner) { invoices ->
            showInvoices(invoices)
        }

        // Drives the refresh spinner for both the first load and swipe refreshes.
        paymentsViewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            binding.swipeRefreshPayments.isRefreshing = isLoading
        }
    }

    @Suppress("DEPRECATION")
    fun showCallConfirmation(activity: Activity) {
        // Ask for confirmation before calling the stored number with its extension
        try {
            // Without CALL_PHONE the user is asked for phone permissions and no dialog appears.
            if (ContextCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.CALL_PHONE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                val phoneNumber = SharedPreferencesManager.getTqlPhoneNumber()

                // The number is formatted by US conventions for display only; dialPhoneNumber
                // receives the raw stored number and strips it itself.
                val phoneDisplay = PhoneNumberUtils.formatNumber(phoneNumber, Locale.US.country) +
                        ",," + CommonUtils.PAYMENT_RESOLUTION_TEAM_EXTENSION
                val builder = AlertDialog.Builder(activity)
                builder.setTitle(R.string.txt_call_TQL_PRT)
                builder.setMessage(phoneDisplay)
                // Yes passes the unformatted number and the activity so the call intent starts
                // from that activity.
                builder.setPositiveButton(R.string.txt_yes) { dialogInterface, i ->
                    dialPhoneNumber(phoneNumber, activity, dialogInterface, i)
                }
                builder.setNegativeButton(R.string.txt_no) { dialogInterface, i ->
                    dismissDialog(dialogInterface, i)
                }
                builder.setCancelable(true)
                builder.show()
            } else {
                PermissionsUtils.requestPhonePermissions(activity)
            }
        } catch (exception: Exception) {
            // Do nothing
        }
    }

    //endregion

    @SuppressLint("NotifyDataSetChanged")
    fun showInvoices(invoiceList: List<Invoice>) {
        // The list is cleared and refilled in place because the adapter holds this same object.
        displayedInvoices.clear()
        displayedInvoices.addAll(invoiceList)
        // A full rebind, since the new list may differ from the old one in any position.
        adapter.notifyDataSetChanged()
    }

    override fun onMenuItemSelected(menuItem: MenuItem) = false



    /**
     * Receives displayedInvoices, so changes made by showInvoices and the invoices observer are
     * what it renders.
     */
    inner class InvoicesAdapter(private val invoices: ArrayList<Invoice>) :
        RecyclerView.Adapter<InvoicesAdapter.ViewHolder>() {

        inner class ViewHolder(rowView: View) : RecyclerView.ViewHolder(
            rowView
        )

        override fun getItemCount() = invoices.size

        override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
            // Position indexes the shared list, which must match what was last notified.
            val invoice = invoices[position]
            val binding =
                DataBindingUtil.getBinding<ListItemInvoiceBinding>(viewHolder.itemView)
            // The binding was created in onCreateViewHolder with bind, so the row view carries a
            // ListItemInvoiceBinding.
            if (binding != null) {
                binding.invoice = invoice
                // Invoices flagged as needing BOLs have their pay date replaced by pDate wrapped
                // in a font tag with a fixed color.
                if (invoice.payDateNeedsBOLs) {
                    binding.tvInvoicePayDate.text =
                        Html.fromHtml("<font color = " + "#E74C3C" + ">" + invoice.pDate + "</font>",
                            Html.FROM_HTML_MODE_LEGACY)
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = ListItemInvoiceBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(com.jaldazo.payments.R.layout.list_item_invoice, parent, false)
            )
            // The listener captures the adapter's list and resolves the row's position only at tap
            // time, so it stays correct after the list is refilled.
            binding.root.setOnClickListener { view -> onInvoiceClick(view, invoices) }
            return ViewHolder(binding.root)
        }
    }
}
