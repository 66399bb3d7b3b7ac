/*
 * Shows the signed-in user's active load quotes in a list that the user can pull to refresh, and
 * opens a details screen when a row is tapped. Data comes from the injected ActiveQuotesViewModel:
 * onViewCreated observes its quotes and loading LiveData and then asks it to fetch. Each new
 * non-empty list replaces the RecyclerView adapter, and a null or empty list switches it to an
 * empty-state adapter. Each row shows the phone number stored in SharedPreferencesManager,
 * underlined. Tapping that number either opens a confirmation dialog that places the call or
 * requests phone permissions.
 */
package com.jaldazo.active_quotes.ui

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.jaldazo.active_quotes.di.ActiveQuotesComponent
import com.jaldazo.analytics.AnalyticsScreens
import com.jaldazo.core.data.models.loadQuote.ActiveLoadQuote
import com.jaldazo.core.data.prefs.SharedPreferencesManager
import com.jaldazo.core.utils.AppPreferencesHelper
import com.jaldazo.core.utils.onDestroyNullable
import com.jaldazo.databinding.FragmentActiveQuotesBinding
import com.jaldazo.databinding.ListItemQuoteSummaryBinding
import com.jaldazo.support.design.EmptyRecyclerViewAdapter
import com.jaldazo.util.CommonUtils
import com.jaldazo.util.PermissionsUtils
import com.jaldazo.util.analytics.AnalyticsScreenUtils

import java.util.Locale

import javax.inject.Inject

/**
 * A swipe-to-refresh gesture calls onRefresh, which triggers the same fetch as the first load.
 */
class ActiveQuotesFragment : ActiveQuoteBaseFragment(), SwipeRefreshLayout.OnRefreshListener {

    @Inject
    internal lateinit var viewModel: ActiveQuotesViewModel

    private lateinit var binding: FragmentActiveQuotesBinding

    /**
     * Replaced by each non-empty list the view model publishes, and shared with the adapter built
     * from it.
     */
    private var quotes: ArrayList<ActiveLoadQuote> = ArrayList()

    /**
     * Starts as an adapter over the initial empty quotes list, and is reassigned whenever a
     * non-empty list arrives.
     */
    private var adapter: ActiveQuotesAdapter by onDestroyNullable { ActiveQuotesAdapter(this.quotes) }

    override fun inject(activeQuotesComponent: ActiveQuotesComponent) {
        activeQuotesComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Only inflates and sets up the views; observers and the first fetch are attached in
        // onViewCreated, once the view lifecycle owner exists.
        binding = FragmentActiveQuotesBinding.inflate(inflater, container, false)
        AnalyticsScreenUtils.reportScreenView(requireActivity(), AnalyticsScreens.SCREEN_ACTIVE_QUOTES)

        binding.swipeRefreshActiveQuotes.setOnRefreshListener(this)
        binding.swipeRefreshActiveQuotes.setColorSchemeResources(
            com.jaldazo.R.color.ux_light_blue,
            com.jaldazo.R.color.black_30
        )

        val layoutManager = LinearLayoutManager(activity)
        binding.rvActiveQuotes.layoutManager = layoutManager

        return binding.root
    }

    override fun onRefresh() {
        viewModel.refreshQuotes()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view attaches fresh observers.
        viewModel.activeQuotes.observe(viewLifecycleOwner) {
            // A failed fetch also ends up here, because the view model publishes an empty list for
            // any non-success result.
            if (it.isNullOrEmpty().not()) {
                quotes = it
                adapter = ActiveQuotesAdapter(quotes)
                binding.rvActiveQuotes.adapter = adapter
            } else {
                showEmptyState()
            }
        }

        viewModel.loading.observe(viewLifecycleOwner) {
            // The spinner follows the loading flag, which the view model sets to true before a
            // fetch and to false after it.
            binding.swipeRefreshActiveQuotes.isRefreshing = it
        }

        // Runs on every view creation, so returning to this screen loads the quotes again.
        viewModel.refreshQuotes()
    }

    private fun showEmptyState() {
        val emptyAdapter = EmptyRecyclerViewAdapter(
            requireActivity(),
            getString(com.jaldazo.R.string.txt_no_active_quotes)
        )
        binding.rvActiveQuotes.adapter = emptyAdapter
    }

    /**
     * Holds the same list instance that it was built with, so a later list needs a new adapter
     * rather than a change to this one.
     */
    private inner class ActiveQuotesAdapter(private val activeQuotes: ArrayList<ActiveLoadQuote>) :
        RecyclerView.Adapter<ActiveQuotesAdapter.ViewHolder>() {

        inner class ViewHolder(rowView: View) : RecyclerView.ViewHolder(rowView)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = ListItemQuoteSummaryBinding
                .bind(
                    LayoutInflater.from(parent.context)
                        .inflate(
                            com.jaldazo.R.layout.list_item_quote_summary, parent, false
                        )
                )
            /**
             * The row's position is looked up when it is clicked rather than captured here,
             * because view holders are reused for other positions.
             */
            binding.root.setOnClickListener {
                val itemPosition =
                    this@ActiveQuotesFragment.binding.rvActiveQuotes.getChildAdapterPosition(it)
                // The view model's list is an ArrayList, so it can be passed to the details screen
                // through the Intent extra.
                val item = activeQuotes[itemPosition]

                startActivity(Intent(requireContext(), QuoteDetailsActivity::class.java).apply {
                    putExtra(ACTIVE_LOAD_QUOTE, item)
                })
            }

            return ViewHolder(binding.root)
        }

        override fun getItemCount(): Int {
            return activeQuotes.size
        }

        override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
            val activeLoadQuote = activeQuotes[position]
            val tqlPhoneNum = SharedPreferencesManager.getTqlPhoneNumber()
            // Returns the binding that bind() attached to this row view in onCreateViewHolder; the
            // row is left unchanged if none is found.
            val binding = DataBindingUtil.getBinding<ListItemQuoteSummaryBinding>(viewHolder.itemView)
            if (binding != null) {
                binding.activeLoadQuote = activeLoadQuote
                binding.tvBrokerPhone.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        com.jaldazo.R.color.ux_light_blue
                    )
                )

                // Locale.US.country is "US", so the number is formatted according to United States
                // numbering rules.
                val country = Locale.US.country
                val formattedPhoneNumberWithCountryCode =
                    PhoneNumberUtils.formatNumber(tqlPhoneNum, country)

                val formattedNumber =
                    activeLoadQuote.getFormattedPhoneNumberString(formattedPhoneNumberWithCountryCode)

                val numberUnderlined = SpannableString(formattedNumber).apply {
                    // The span runs from 0 to the full length, so the whole number is underlined
                    // to look like a link.
                    setSpan(UnderlineSpan(), 0, length, 0)
                }
                binding.tvBrokerPhone.text = numberUnderlined

                binding.tvBrokerPhone.setOnClickListener {
                    // If this check finds no number, the call dialog is skipped and phone
                    // permissions are requested instead.
                    if (CommonUtils.getTQLNumber(requireActivity()).isNotEmpty()) {
                        showCallDialog(tqlPhoneNum, activeLoadQuote.postId, activeLoadQuote.brokerExt)
                    } else {
                        PermissionsUtils.requestPhonePermissions(requireActivity())
                    }
                }
            }
        }

        /**
         * The phone number is reduced to digits, then pauses and extra digits are appended. For
         * example, "(800) 555-1234" with post id 42 gives "tel:8005551234,,8,,42". With a post id
         * of 0 or less it gives "tel:8005551234". When post ids are disabled, the extension is
         * appended after two commas, whatever its value.
         */
        private fun showCallDialog(phoneNumber: String, postId: Int, extension: String) {
            val builder = MaterialAlertDialogBuilder(requireActivity(), com.jaldazo.R.style.MaterialAlertDialogTheme)
            builder.setTitle(com.jaldazo.R.string.txt_call_tql)
            builder.setMessage(com.jaldazo.R.string.txt_speak_to_someone_assist)
            val drawable = AppCompatResources.getDrawable(
                requireActivity(),
                com.jaldazo.R.drawable.bg_dialog_rounded_corners
            )
            builder.setBackground(drawable)
            builder.setPositiveButton(com.jaldazo.R.string.txt_call) { dialogInterface: DialogInterface, i: Int ->
                val callIntent = Intent(Intent.ACTION_CALL)
                // The call is started through the activity, and the flag runs the dialer as a new
                // task.
                callIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                val activity = requireActivity()
                val preferencesHelper = AppPreferencesHelper(activity)
                // Digits after the pauses are dialed once the call connects: the post id or the broker extension
                if (preferencesHelper.isPostIdEnabled) {
                    val regex = Regex("\\D")
                    if (postId <= 0) {
                        callIntent.data = Uri.parse("tel:" + phoneNumber.replace(regex, ""))
                    } else {
                        callIntent.data =
                            Uri.parse("tel:" + phoneNumber.replace(regex, "") + ",,8,," + postId)
                    }
                } else {
                    callIntent.data =
                        Uri.parse(
                            "tel:" + phoneNumber.replace(
                                Regex("\\D"),
                                ""
                            ) + ",," + extension
                        )
                }
                this@ActiveQuotesFragment.activity?.startActivity(callIntent)
                dialogInterface.dismiss()
            }
            builder.setNegativeButton(com.jaldazo.R.string.txt_cancel) { dialogInterface: DialogInterface, i: Int ->
                dialogInterface.dismiss()
            }
            // Because the dialog cannot be cancelled, only the Call and Cancel buttons close it.
            builder.setCancelable(false)
            builder.show()
        }

    }

    companion object {

        /**
         * This is the Intent extra key that the details activity reads the selected quote from.
         */
        const val ACTIVE_LOAD_QUOTE = "ActiveLoadQuote"
    }
}
