/*
 * Shows a pull-to-refresh list of invoices for a chosen date range and narrows it locally by a
 * search box and a paid/unpaid status filter. fetchInvoices asks the injected presenter for
 * invoices for searchDate, and the presenter hands the result back through
 * applyFiltersAndUpdateUI(data). That call stores the list in invoiceList and rebuilds
 * filteredInvoices and the RecyclerView adapter. searchQuery, statusFilter and searchDate are
 * shared by the search bar, the filter bottom sheet and the filtering code. Only a date change
 * goes back to the presenter; text and status changes re-filter the list already held.
 */
package com.jaldazo.ui.payments

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.jaldazo.R
import com.jaldazo.analytics.AnalyticsActions
import com.jaldazo.analytics.AnalyticsEvents
import com.jaldazo.analytics.AnalyticsScreens
import com.jaldazo.apis.OkHttpHelper
import com.jaldazo.core.data.prefs.SharedPreferencesManager
import com.jaldazo.core.ui.base.BaseFragment
import com.jaldazo.databinding.BottomSheetPaymentsFilterBinding
import com.jaldazo.databinding.FragmentPaymentsBinding
import com.jaldazo.databinding.ListItemInvoiceBinding
import com.jaldazo.models.ApiError
import com.jaldazo.models.payments.Invoice
import com.jaldazo.models.payments.SearchDateEnum
import com.jaldazo.support.design.DesignUtil
import com.jaldazo.support.design.EmptyRecyclerViewAdapter
import com.jaldazo.support.support.SupportUtils
import com.jaldazo.ui.authentication.AuthUtils
import com.jaldazo.ui.documentCapture.DocumentCaptureUtils
import com.jaldazo.ui.payments.details.PaymentDetailsActivity
import com.jaldazo.util.CommonUtils
import com.jaldazo.util.analytics.AnalyticsEventUtils
import com.jaldazo.util.analytics.AnalyticsScreenUtils
import com.warkiz.widget.IndicatorSeekBar

import java.util.Locale

import javax.inject.Inject

import okhttp3.Response

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

/**
 * Fragment that acts as the IPaymentsView for PaymentsPresenter and as the swipe-refresh listener
 * for its own list.
 */
class PaymentsFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener, IPaymentsView {

    lateinit var binding: FragmentPaymentsBinding

    @Inject
    lateinit var presenter: PaymentsPresenter<IPaymentsView>

    @Inject
    lateinit var documentCaptureUtils: DocumentCaptureUtils

    @Inject
    lateinit var authUtils: AuthUtils

    /**
     * Rebuilt on every filter pass, so this always points at the adapter built from the latest
     * filteredInvoices.
     */
    private var invoicesAdapter: InvoicesAdapter? = null
    /**
     * Last full result from the presenter. fetchInvoices empties it before a new request, and
     * applyFiltersAndUpdateUI(data) replaces it.
     */
    private var invoiceList: List<Invoice> = ArrayList()
    /**
     * Subset of invoiceList shown in the list; it is rebuilt from scratch on each filter pass.
     */
    private var filteredInvoices = arrayListOf<Invoice>()
    /**
     * Trimmed search text. It only takes effect once it has at least 3 characters.
     */
    private var searchQuery: String = ""
    /**
     * Date range sent to the presenter; it changes only when Apply is pressed in the filter sheet.
     */
    private var searchDate = SearchDateEnum.PAST_WEEK
    /**
     * Current status filter; the checkbox listeners in the filter sheet write to it directly.
     */
    private var statusFilter = StatusFilterEnum.ALL

    /**
     * Returning false leaves the click unconsumed, so normal menu-item handling still runs after
     * the sheet opens.
     */
    private val filterMenuItemListener = MenuItem.OnMenuItemClickListener {
        showFilterSheet()
        false
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The item is added with a title only and no id; it is recognised solely by its own click
        // listener.
        menu.add("Filter")
            .setIcon(R.drawable.ic_filter)
            .setOnMenuItemClickListener(filterMenuItemListener)
            .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        super.onCreateOptionsMenu(menu, inflater)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPaymentsBinding.inflate(inflater, container, false)
        // The view is attached before fetchInvoices is called at the end of this method, so the
        // presenter already holds this view when getInvoices runs.
        presenter.onAttach(this)

        setHasOptionsMenu(true)

        // Requires the host activity to be an AppCompatActivity with an action bar; otherwise the
        // cast or !! throws.
        val toolbar = ((activity) as AppCompatActivity).supportActionBar!!
        toolbar.title = "Payments"
        AnalyticsScreenUtils.reportScreenView(activity!!, AnalyticsScreens.SCREEN_PAYMENTS)

        binding.swipeRefreshPayments.setOnRefreshListener(this)
        binding.swipeRefreshPayments.setColorSchemeResources(
            R.color.ux_light_blue, R.color.black_30
        )

        // RecyclerView
        val dividerItemDecoration = DividerItemDecoration(
            activity!!,
            DividerItemDecoration.VERTICAL
        )
        // Uses a transparent colour resource as the divider drawable, so no line is drawn between
        // rows.
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(activity!!, R.color.transparent)!!)
        binding.rvPayments.addItemDecoration(dividerItemDecoration)
        val layoutManager = LinearLayoutManager(activity)
        binding.rvPayments.layoutManager = layoutManager
        binding.rvPayments.itemAnimator = DefaultItemAnimator()

        // On touch hide keyboard
        binding.rvPayments.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                val imm = activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                if (event?.action == MotionEvent.ACTION_DOWN || event?.action == MotionEvent.ACTION_UP) {
                    if (imm.isAcceptingText && activity != null) {
                        SupportUtils.hideKeyboard(activity!!)
                        binding.etPaymentsSearchBar.clearFocus()
                    }
                }
                // Forwards the event to the view's own handling so the list still scrolls; it
                // reports the event as handled only when the view is null.
                return v?.onTouchEvent(event) ?: true
            }
        })

        //Help clickable label with phone number
        try {
            val strContactHelp = activity!!.getString(R.string.txt_payment_contact)

            val contactHelpPhone = SpannableString(strContactHelp)
            // The clickable span covers fixed character offsets 47 to 69 of the string resource.
            // If the text is shorter than 69 characters, setSpan throws, and the catch below makes
            // the whole label clickable instead.
            contactHelpPhone.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        AnalyticsEventUtils.reportAnalyticsEvent(
                            activity!!,
                            AnalyticsEvents.PAYMENTS,
                            AnalyticsActions.CALL_TQL
                        )
                        val tqlMemberName = activity!!.getString(R.string.payment_resolution_team)
                        val tqlPhoneNumber = SharedPreferencesManager.getTqlNumber(activity!!)
                        // The third argument, the stored number, is dereferenced with !!, so a
                        // missing stored value makes the click throw.
                        CommonUtils.callTqlNumberV2(
                            activity!!,
                            tqlMemberName,
                            tqlPhoneNumber!!.number,
                            activity!!.getString(R.string.payment_resolution_team_extension),
                            null
                        )
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        // Keeps the link colour from the paint but removes the default underline.
                        ds.isUnderlineText = false
                    }
                },
                47,
                69,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            binding.tvPaymentContactHelp.text = contactHelpPhone
            binding.tvPaymentContactHelp.movementMethod = LinkMovementMethod.getInstance()
        } catch (ex: Exception) {
            binding.tvPaymentContactHelp.setOnClickListener {
                AnalyticsEventUtils.reportAnalyticsEvent(
                    activity!!,
                    AnalyticsEvents.PAYMENTS,
                    AnalyticsActions.CALL_TQL
                )
                val tqlMemberName = activity!!.getString(R.string.payment_resolution_team)
                val tqlPhoneNumber = SharedPreferencesManager.getTqlNumber(activity!!)
                CommonUtils.callTqlNumberV2(
                    activity!!,
                    tqlMemberName,
                    tqlPhoneNumber!!.number,
                    activity!!.getString(R.string.payment_resolution_team_extension),
                    null
                )
            }
        }
        setupSearchBar()
        fetchInvoices()
        return binding.root
    }

    /**
     * Clears the old list and turns on the spinner on the main thread. It then calls
     * presenter.getInvoices from the IO coroutine. The spinner is turned off in
     * applyFiltersAndUpdateUI(data) when results arrive.
     */
    private fun fetchInvoices() {
        CoroutineScope(Dispatchers.IO).launch {
            invoiceList = ArrayList()
            withContext(Dispatchers.Main) {
                binding.swipeRefreshPayments.isRefreshing = true
            }
            presenter.getInvoices(searchDate)
        }
    }

    /**
     * Search takes precedence but still respects the status filter. For example, query "Chi" with
     * filter PAID keeps only paid invoices whose PO number, pickup or drop city starts with "chi"
     * in any case. A 2-character query like "Ch" is ignored, and only the status filter applies.
     */
    fun applyFiltersAndUpdateUI() {
        filteredInvoices = ArrayList()
        if (searchQuery.length >= 3) {
            filterBySearchQuery()
        } else {
            invoiceList.forEach { invoice ->
                if(matchesStatusFilter(invoice.status))
                    filteredInvoices.add(invoice)
            }
        }
        showInvoices(filteredInvoices)
    }

    /**
     * Called with the presenter's result. It stores the list on an IO coroutine, then switches to
     * Main, because filtering rebuilds the adapter and touches views.
     */
    override fun applyFiltersAndUpdateUI(data: List<Invoice>) {
        CoroutineScope(Dispatchers.IO).launch {
            invoiceList = data
            withContext(Dispatchers.Main) {
                applyFiltersAndUpdateUI()
                binding.swipeRefreshPayments.isRefreshing = false
            }
        }
    }

    /**
     * Prefix match only, case-insensitive. For example, PO number 48213 is turned into text, so
     * "482" matches but "213" does not.
     */
    private fun filterBySearchQuery() {
        invoiceList.forEach { invoice ->
            // An invoice is added once even when several fields match
            if (invoice.poNumber.toString().startsWith(searchQuery, ignoreCase = true) ||
                invoice.pickCityState.startsWith(searchQuery, ignoreCase = true) ||
                invoice.dropCityState.startsWith(searchQuery, ignoreCase = true))
                if(matchesStatusFilter(invoice.status))
                    filteredInvoices.add(invoice)
        }
    }

    /**
     * A fresh adapter is created each time rather than updating the existing one.
     */
    private fun showInvoices(invoices: ArrayList<Invoice>) {
        if (invoices.isNotEmpty()) {
            invoicesAdapter = InvoicesAdapter(invoices)
            binding.rvPayments.adapter = invoicesAdapter
            invoicesAdapter!!.notifyDataSetChanged()
        } else {
            //show empty page
            if (activity != null) {
                var emptyScreenAdapter: RecyclerView.Adapter<EmptyRecyclerViewAdapter.ViewHolder> =
                        EmptyRecyclerViewAdapter(activity!!, "Your filter did not return any results, click the filter button to expand your parameters.")

                // The empty-state message depends on whether a search is active, meaning 3 or more
                // characters; otherwise it points the user to the filter button.
                if (searchQuery.length >= 3) {
                    emptyScreenAdapter = EmptyRecyclerViewAdapter(activity!!, "Your search did not return any results.")
                }
                binding.rvPayments.adapter = emptyScreenAdapter
                emptyScreenAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Maps seek-bar positions 0 to 6 to ranges from one week to two years. Any other position
     * falls back to the two-year range.
     */
    private fun toSearchDateEnum(seekBarId: Int): SearchDateEnum {
        return when (seekBarId) {
            0 -> {
                SearchDateEnum.PAST_WEEK
            }
            1 -> {
                SearchDateEnum.PAST_TWO_WEEKS
            }
            2 -> {
                SearchDateEnum.PAST_MONTH
            }
            3 -> {
                SearchDateEnum.PAST_THREE_MONTHS
            }
            4 -> {
                SearchDateEnum.PAST_SIX_MONTHS
            }
            5 -> {
                SearchDateEnum.PAST_YEAR
            }
            6 -> {
                SearchDateEnum.PAST_TWO_YEARS
            }
            else -> {
                SearchDateEnum.PAST_TWO_YEARS
            }
        }
    }

    /**
     * Keyed by each enum's id, while toSearchDateEnum is keyed by the literals 0 to 6. Labels and
     * the chosen range agree only while those ids are 0 to 6 in the same order. Unknown values
     * show "Past Week".
     */
    private fun getSearchDateLabel(progress: Int): String {
        return when (progress) {
            SearchDateEnum.PAST_WEEK.id -> {
                "Past Week"
            }
            SearchDateEnum.PAST_TWO_WEEKS.id -> {
                "Past 2 wk."
            }
            SearchDateEnum.PAST_MONTH.id -> {
                "Past mo."
            }
            SearchDateEnum.PAST_THREE_MONTHS.id -> {
                "Past 3 mo."
            }
            SearchDateEnum.PAST_SIX_MONTHS.id -> {
                "Past 6 mo."
            }
            SearchDateEnum.PAST_YEAR.id -> {
                "Past Year"
            }
            SearchDateEnum.PAST_TWO_YEARS.id -> {
                "Past 2 Years"
            }
            else -> {
                "Past Week"
            }
        }
    }

    private fun setupSearchBar() {
        binding.etPaymentsSearchBar.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(text: Editable?) {
                // The trimmed text is stored, but the clear icon checks the untrimmed text. Typing
                // only spaces shows the clear icon while searchQuery stays empty.
                searchQuery = text.toString().trim()
                if (text.toString().isNotEmpty())
                    binding.ivPaymentsSearchClear.visibility = View.VISIBLE
                else
                    binding.ivPaymentsSearchClear.visibility = View.GONE
                applyFiltersAndUpdateUI()
            }


        })
        // setText("") also fires afterTextChanged above, so the list is re-filtered twice on a
        // clear.
        binding.ivPaymentsSearchClear.setOnClickListener {
            searchQuery = ""
            binding.etPaymentsSearchBar.setText("")
            binding.ivPaymentsSearchClear.visibility = View.GONE
            SupportUtils.hideKeyboard(activity!!)
            applyFiltersAndUpdateUI()
        }

        binding.etPaymentsSearchBar.setOnFocusChangeListener { view, hasFocus ->
            if(hasFocus) {
                AnalyticsEventUtils.reportAnalyticsEvent(
                    activity!!,
                    AnalyticsEvents.PAYMENTS,
                    AnalyticsActions.SEARCH_BAR
                )
            }
        }

        // Returning false lets the editor still run its default handling for the action after the
        // keyboard is hidden.
        binding.etPaymentsSearchBar.setOnEditorActionListener { v, actionId, event ->
            val imm =
                activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (imm.isAcceptingText && activity != null) {
                    SupportUtils.hideKeyboard(activity!!)
                    binding.etPaymentsSearchBar.clearFocus()
                }
            }
            false
        }
    }

    /**
     * Lower-cases with a fixed Locale.US so the comparison does not depend on the device locale.
     * Only the exact strings "paid" and "un-paid" match; ALL accepts every status.
     */
    private fun matchesStatusFilter(status: String): Boolean {
        return when(statusFilter) {
            StatusFilterEnum.PAID -> {
                status.lowercase(Locale.US) == "paid"
            }
            StatusFilterEnum.UNPAID -> {
                status.lowercase(Locale.US) == "un-paid"
            }
            else -> {true}
        }
    }

    /**
     * The sheet cannot be dismissed by touching outside or by pressing back, so it closes only
     * through Apply or Cancel.
     */
    private fun showFilterSheet() {
        val view = layoutInflater.inflate(R.layout.bottom_sheet_payments_filter, null)
        val dialog = BottomSheetDialog(activity!!)

        dialog.setContentView(view)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()

        AnalyticsEventUtils.reportAnalyticsEvent(
            activity!!,
            AnalyticsEvents.PAYMENTS,
            AnalyticsActions.OPEN_PAYMENT_FILTER
        )

        val sheetBinding = BottomSheetPaymentsFilterBinding.bind(view)

        // Sets the checkboxes from the current filter before their listeners are attached, so this
        // setup does not change statusFilter.
        when (statusFilter) {
            StatusFilterEnum.ALL -> {
                sheetBinding.checkboxUnpaid.isChecked = true
                sheetBinding.checkboxPaid.isChecked = true
            }
            StatusFilterEnum.UNPAID -> {
                sheetBinding.checkboxUnpaid.isChecked = true
                sheetBinding.checkboxPaid.isChecked = false
            }
            StatusFilterEnum.PAID -> {
                sheetBinding.checkboxUnpaid.isChecked = false
                sheetBinding.checkboxPaid.isChecked = true
            }
        }

        // Keeps at least one box checked. In the UNPAID state, unchecking Unpaid while Paid is
        // unchecked re-checks Unpaid. That re-check fires this listener again with isChecked true,
        // which sets UNPAID again.
        sheetBinding.checkboxUnpaid.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                statusFilter = if (sheetBinding.checkboxPaid.isChecked)
                    StatusFilterEnum.ALL
                else
                    StatusFilterEnum.UNPAID
            } else {
                if (sheetBinding.checkboxPaid.isChecked)
                    statusFilter = StatusFilterEnum.PAID
                else buttonView.isChecked = true
            }
        }

        // Mirror of the Unpaid listener. statusFilter changes as soon as a box is toggled, whether
        // the sheet is later applied or cancelled.
        sheetBinding.checkboxPaid.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                statusFilter = if (sheetBinding.checkboxUnpaid.isChecked)
                    StatusFilterEnum.ALL
                else
                    StatusFilterEnum.PAID
            } else {
                if (sheetBinding.checkboxUnpaid.isChecked)
                    statusFilter = StatusFilterEnum.UNPAID
                else buttonView.isChecked = true
            }
        }

        setupDateSeekBar(sheetBinding.seekBarPaymentSearchDate)
        // Restores the seek bar to the current range by using the enum id as the position.
        sheetBinding.seekBarPaymentSearchDate.setProgress(searchDate.id)

        sheetBinding.btnPaymentsFilterApply.setOnClickListener {
            // Only Apply changes searchDate and refetches. The new result is filtered with
            // whatever statusFilter the checkboxes left.
            searchDate = toSearchDateEnum(sheetBinding.seekBarPaymentSearchDate.progress)
            AnalyticsEventUtils.reportAnalyticsEvent(
                activity!!,
                AnalyticsEvents.PAYMENTS,
                AnalyticsActions.APPLY_PAYMENT_FILTER
            )
            fetchInvoices()
            dialog.dismiss()
        }

        sheetBinding.btnPaymentsFilterCancel.setOnClickListener {
            AnalyticsEventUtils.reportAnalyticsEvent(
                activity!!,
                AnalyticsEvents.PAYMENTS,
                AnalyticsActions.CANCEL_PAYMENT_FILTER
            )
            dialog.dismiss()
        }
    }



    /**
     * Replaces the seek bar's indicator with a custom view whose text shows the range label for
     * the current position.
     */
    @SuppressLint("InflateParams")
    private fun setupDateSeekBar(seekBar: IndicatorSeekBar) {
        val inflater =
            activity!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.custom_seekbar_indicator, null)

        val customIndicatorTextView = view.findViewById<TextView>(R.id.custom_progress_textView)

        seekBar.builder.setIndicatorCustomView(view).apply()

        seekBar.setOnSeekChangeListener(object :IndicatorSeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(
                seekBar: IndicatorSeekBar,
                progress: Int,
                progressFloat: Float,
                fromUserTouch: Boolean
            ) {
                // The label follows every progress change, including changes made in code, not
                // only user drags.
                customIndicatorTextView.text = getSearchDateLabel(progress)
            }

            override fun onSectionChanged(
                seekBar: IndicatorSeekBar,
                thumbPosOnTick: Int,
                textBelowTick: String,
                fromUserTouch: Boolean
            ) {
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar, thumbPosOnTick: Int) {
            }

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
            }

        })
    }

    @SuppressLint("LongLogTag")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    }

    /**
     * Refetches only when a network is available; otherwise it shows the network dialog instead.
     */
    override fun onRefresh() {
        if (SupportUtils.isNetworkConnected(activity!!)) {
            fetchInvoices()
        } else {
            SupportUtils.showNetworkDialog(activity!!)
            binding.swipeRefreshPayments.isRefreshing = false
        }
        // Runs on both branches, so the swipe spinner is cleared right after fetchInvoices is
        // started.
        binding.swipeRefreshPayments.isRefreshing = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        Timber.e("On Start!!!!!!!!!!")
    }


    /**
     * Builds the message shown to the user from the 401 body. An absent or empty body, or any read
     * or parse failure, uses the fixed denial text instead.
     */
    override fun handle401(response: Response?) {
        val message = try {
            val stringResponse = response?.let {
                OkHttpHelper.getResponseString(it)
            }

            if (stringResponse.isNullOrEmpty()) {
                "Authorization has been denied for this request"
            } else {
                val authorizationError = Gson().fromJson(stringResponse, ApiError::class.java)
                authorizationError.message
            }
        } catch (e: java.lang.Exception) {
            "Authorization has been denied for this request"
        }

        // With a valid session and payment-status access, only an error is shown. With a valid
        // session but no access, the main screen is restarted. Without a valid session, the
        // end-session tab is launched.
        if (AuthUtils.isAuthenticationValid(activity)) {
            if (AuthUtils.hasPaymentStatusAccess(activity!!))
                DesignUtil.showErrorMessage(activity!!, message, null)
            else {
                AuthUtils.restartMainScreen(activity!!)
                Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
            }
        } else {
            authUtils.launchEndSessionTab(activity!!)
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
        }
    }

    /*********** Enums **************/
    enum class StatusFilterEnum {
        ALL,
        PAID,
        UNPAID,
    }

    /*********** Adapters ************/
    inner class InvoicesAdapter(invoiceArrayList: ArrayList<Invoice>) : RecyclerView.Adapter<InvoicesAdapter.ViewHolder>() {
        private val invoices = invoiceArrayList

        //ViewHolder pattern for the adapter
        inner class ViewHolder(rowView: View) : RecyclerView.ViewHolder(rowView)

        override fun getItemCount(): Int {
            return invoices.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val invoice = invoices[position]
            // Works because onCreateViewHolder creates the row through
            // ListItemInvoiceBinding.bind. A row view inflated without binding would make this !!
            // throw.
            val binding1 = DataBindingUtil.getBinding<ListItemInvoiceBinding>(holder.itemView)!!
            binding1.invoice = invoice

            // Shows the pay date in red HTML text when BOLs are needed. Otherwise the row's data
            // binding supplies the text.
            if (invoice.payDateNeedsBOLs) {
                binding1.tvInvoicePayDate.text = CommonUtils.fromHtml("<font color = #E74C3C>${invoice.pDate}</font>")
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

            val binding1 = ListItemInvoiceBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(
                        R.layout.list_item_invoice,
                        parent,
                        false
                    )
            )

            // Clears old captured images on IO before opening details, then looks up the tapped
            // row on Main.
            binding1.root.setOnClickListener {
                try {

                    CoroutineScope(Dispatchers.IO).launch {
                        documentCaptureUtils.removeOldImages()
                        withContext(Dispatchers.Main) {
                            val childLayoutPosition = binding.rvPayments.getChildLayoutPosition(it)
                            // The row may have moved or been removed while the IO work ran. A
                            // position outside the list, including RecyclerView's -1 for no
                            // position, ends the click without opening anything.
                            if (childLayoutPosition !in invoices.indices) return@withContext
                            val invoice = invoices[childLayoutPosition]
                            Timber.e(Gson().toJson(invoice))
                            val intent = Intent()
                            intent.putExtra("Invoice", invoice)
                            intent.setClass(activity!!, PaymentDetailsActivity::class.java)
                            startActivity(intent)
                        }
                    }


                } catch (ignored: Exception) {
                }
            }

            return ViewHolder(binding1.root)
        }
    }
}
