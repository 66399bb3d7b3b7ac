/*
 * Takes a PostedLoad and an optional list of active quotes from the arguments in onCreate and
 * shows them in Compose. Taps on book and quote go to the injected LoadPostingDetailsViewModel.
 * The fragment observes that view model's bookItNowLoad, isDenied, sendQuoteStatus and
 * isProcessing LiveData to navigate, show dialogs or disable the book button. A carrier flagged as
 * needing a booking password is sent to one of two password dialogs, driven by the
 * bookingRequested and quoteRequested state, instead of the view model. The view model's results
 * are reset with onFragmentNavigation on create and before each navigation away.
 */
package com.jaldazo.ui.loadPostingDetails

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.jaldazo.R
import com.jaldazo.analytics.AnalyticsActions
import com.jaldazo.analytics.AnalyticsEvents
import com.jaldazo.analytics.AnalyticsScreens
import com.jaldazo.core.data.models.auth.Account
import com.jaldazo.core.data.models.bookItNow.BookItNowLoad
import com.jaldazo.core.data.models.loadQuote.ActiveLoadQuote
import com.jaldazo.core.data.models.postedLoadSearch.PostedLoad
import com.jaldazo.core.ui.base.BaseFragment
import com.jaldazo.core.ui.common.themes.TqlTheme
import com.jaldazo.core.utils.AuthUtils
import com.jaldazo.core.utils.CoreCommonUtils
import com.jaldazo.support.support.SupportUtils
import com.jaldazo.ui.submitQuote.SubmitQuoteFragment
import com.jaldazo.util.ActivityNavigationHelper
import com.jaldazo.util.CommonUtils
import com.jaldazo.util.PermissionsUtils
import com.jaldazo.util.analytics.AnalyticsEventUtils
import com.jaldazo.util.analytics.AnalyticsScreenUtils
import javax.inject.Inject

/**
 * The details of one posted load, opened from a search result card. From here the load is booked
 * (Book It Now loads), quoted or the broker is called.
 */
class LoadPostingDetailsFragment : BaseFragment() {

    @Inject
    lateinit var viewModel: LoadPostingDetailsViewModel

    /**
     * Stays an empty PostedLoad until onCreate replaces it from the arguments; composition reads
     * it directly, so later reassignment is not observed.
     */
    var postedLoad: PostedLoad = PostedLoad()

    /**
     * Set on each tap when the carrier must give a booking password: the dialog to call the broker
     * shows, and shows again after it was closed, as every set recomposes.
     */
    var bookingRequested by mutableStateOf(false, neverEqualPolicy())

    /**
     * Uses the same never-equal policy as bookingRequested, so each quote tap by a password
     * carrier shows the quote dialog again.
     */
    private var quoteRequested by mutableStateOf(false, neverEqualPolicy())
    /**
     * A plain field, not Compose state: it is read only when the quote button is tapped and handed
     * to sendQuoteButtonClick.
     */
    private var quoteAlreadySubmitted = false

    companion object {
        const val ARG_POSTED_LOAD = "PostedLoad"
        const val ARG_ACTIVE_QUOTES = "ActiveQuotes"

        /**
         * A null activeQuotes leaves the key out, so onCreate keeps quoteAlreadySubmitted false.
         */
        fun newInstance(postedLoad: PostedLoad, activeQuotes: ArrayList<ActiveLoadQuote>?): LoadPostingDetailsFragment {
            return LoadPostingDetailsFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_POSTED_LOAD, postedLoad)
                    activeQuotes?.let { putSerializable(ARG_ACTIVE_QUOTES, it) }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { args ->
            if (args.containsKey(ARG_POSTED_LOAD)) {
                postedLoad = CommonUtils.getSerializableCompat(args, ARG_POSTED_LOAD, PostedLoad::class.java)
            }
            if (args.containsKey(ARG_ACTIVE_QUOTES)) {
                // The list's element type is not checked at runtime. For example, a load with
                // parentPostId 42 and quotes with postIds 7 and 42 sets the flag to true.
                @Suppress("UNCHECKED_CAST")
                val activeQuotes = CommonUtils.getSerializableCompat(args, ARG_ACTIVE_QUOTES, ArrayList::class.java) as ArrayList<ActiveLoadQuote>
                // A quote matches on its postId equal to the load's parentPostId.
                quoteAlreadySubmitted = activeQuotes.any { it.postId == postedLoad.parentPostId }
            }
        }
        // Results the view model still holds from an earlier load are dropped.
        viewModel.onFragmentNavigation()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        AnalyticsScreenUtils.reportScreenView(requireActivity(), AnalyticsScreens.SCREEN_LOAD_DETAILS)
        // A result under the key "21" updates the flag; a result without "QuoteAlreadySubmitted"
        // keeps the current value. The listener is registered again on each view creation,
        // replacing the earlier one for that key.
        parentFragmentManager.setFragmentResultListener("21", this) { _, result ->
            quoteAlreadySubmitted = result.getBoolean("QuoteAlreadySubmitted", quoteAlreadySubmitted)
        }
        return ComposeView(requireContext()).apply {
            setContent {
                TqlTheme {
                    PostingDetails()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null load is ignored. navigateToBookItNow resets the view model first, so a recreated
        // view does not navigate again on the LiveData's last value.
        viewModel.bookItNowLoad.observe(viewLifecycleOwner) { load: BookItNowLoad? ->
            if (load != null) navigateToBookItNow(load)
        }
        viewModel.isDenied.observe(viewLifecycleOwner) { denied ->
            if (denied == true) showBookingDeniedDialog()
        }
        // Any status not listed, including null, does nothing.
        viewModel.sendQuoteStatus.observe(viewLifecycleOwner) { status ->
            when (status) {
                LoadPostingDetailsViewModel.SendQuoteStatus.GUEST -> showMessageDialog(
                    "Guest User", getString(R.string.txt_quote_guest_dialog)
                )
                LoadPostingDetailsViewModel.SendQuoteStatus.ALREADY_SENT -> showMessageDialog(
                    "Quote Already Submitted", "Quote has already been submitted for this load."
                )
                LoadPostingDetailsViewModel.SendQuoteStatus.QUOTE_ACCESS -> navigateToSubmitQuote()
                LoadPostingDetailsViewModel.SendQuoteStatus.NOT_CONNECTED -> SupportUtils.showNetworkDialog(requireActivity())
                LoadPostingDetailsViewModel.SendQuoteStatus.ANONYMOUS ->
                    CommonUtils.openLoginScreenFromFragment(requireActivity(), this, "Load DetailsSubmit Quote", true)
                else -> {}
            }
        }
    }

    @Composable
    private fun PostingDetails() {
        // A null isProcessing counts as not processing; while processing, a progress bar shows and
        // the book button is disabled.
        val processing = viewModel.isProcessing.observeAsState().value == true
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            if (processing) LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
            // A missing origin or destination leaves that side of the arrow empty, for example " →
            // Dallas, TX".
            Text(
                text = "${postedLoad.origin?.cityState ?: ""} → ${postedLoad.destination?.cityState ?: ""}",
                style = MaterialTheme.typography.h6,
                modifier = Modifier.testTag("posting_route")
            )
            // Book It Now loads show their own rate; other loads show a flat rate only when its
            // string is non-empty.
            if (postedLoad.isBookItNowLoad()) {
                Text(stringResource(R.string.title_book_it_now), fontWeight = FontWeight.Bold)
                DetailRow(stringResource(R.string.txt_rate), postedLoad.getBookItNowRateString())
            } else if (postedLoad.getFlatRateString().isNotEmpty()) {
                DetailRow(stringResource(R.string.txt_rate), postedLoad.getFlatRateString())
            }
            DetailRow(stringResource(R.string.txt_pick), postedLoad.getFormattedLoadDate())
            DetailRow(stringResource(R.string.txt_drop), postedLoad.getFormattedDeliveryDate())
            DetailRow(stringResource(R.string.trailer_label), postedLoad.getTrailerTypeString())
            DetailRow(stringResource(R.string.txt_size), postedLoad.getTrailerSizeString())
            DetailRow(stringResource(R.string.txt_weight), postedLoad.getWeightString())
            DetailRow(stringResource(R.string.txt_miles), postedLoad.getMileageString())
            DetailRow(stringResource(R.string.txt_notes), postedLoad.getNotesString())
            DetailRow(stringResource(R.string.txt_special_instruction), postedLoad.getSpecialInstructionsString())
            // The empty label makes DetailRow print only the post id text.
            DetailRow("", postedLoad.getPostIdString())

            if (postedLoad.isBookItNowLoad()) {
                Button(
                    onClick = { onBookClick() },
                    enabled = !processing,
                    modifier = Modifier.fillMaxWidth().testTag("posting_book")
                ) { Text(stringResource(R.string.title_book_it_now)) }
            }
            // Users in the driver role get no quote button.
            if (!AuthUtils.isDriverRole(requireContext())) {
                OutlinedButton(
                    onClick = { onQuoteClick() },
                    modifier = Modifier.fillMaxWidth().testTag("posting_quote")
                ) { Text(stringResource(R.string.txt_submit_quote)) }
            }
            OutlinedButton(
                onClick = { callBroker() },
                modifier = Modifier.fillMaxWidth().testTag("posting_call")
            ) { Text(stringResource(R.string.txt_call_tql)) }
        }
        // Both dialogs are composed outside the Column. Each click handler clears the other flag,
        // so a tap leaves at most one of them requested.
        if (bookingRequested) BookingPasswordBookContent(this).render()
        if (quoteRequested) BookingPasswordQuoteContent(this).render()
    }

    @Composable
    private fun DetailRow(label: String, value: String) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            if (label.isNotEmpty()) Text(label, fontWeight = FontWeight.Bold)
            Text(value)
        }
    }

    /** A carrier that books with a password calls the broker instead; others are validated. */
    private fun onBookClick() {
        // The event is reported on every tap, before the password check.
        AnalyticsEventUtils.reportAnalyticsEvent(
            requireActivity(), AnalyticsEvents.BOOK_IT_NOW, AnalyticsActions.BOOK_BUTTON_TAPPED_LOAD_DETAILS
        )
        if (requiresBookingPassword()) {
            quoteRequested = false
            bookingRequested = true
        } else {
            viewModel.validateBookItNowPosting(postedLoad)
        }
    }

    private fun onQuoteClick() {
        if (requiresBookingPassword()) {
            bookingRequested = false
            quoteRequested = true
        } else {
            viewModel.sendQuoteButtonClick(quoteAlreadySubmitted)
        }
    }

    /**
     * Missing user info counts as not requiring a password.
     */
    private fun requiresBookingPassword(): Boolean =
        Account().getUserInfo(requireContext())?.requiresBookingPassword == true

    /** As the results card calls: without the phone permission it is asked for, else the broker's line and extension. */
    private fun callBroker() {
        // Strips every non-digit, so "(800) 555-0100" becomes "8005550100". An empty result leads
        // to the permission request and no call. Otherwise the tel URI becomes e.g.
        // "tel:8005550100,,123", where each comma is a dialing pause before the extension.
        val number = CommonUtils.getTQLNumber(requireActivity()).replace("\\D".toRegex(), "")
        if (number.isEmpty()) PermissionsUtils.requestPhonePermissions(requireActivity())
        else startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:$number,,${postedLoad.extension}")))
    }

    /**
     * The view model is reset before leaving, so returning to this screen does not replay the same
     * load and navigate twice.
     */
    private fun navigateToBookItNow(bookItNowLoad: BookItNowLoad) {
        viewModel.onFragmentNavigation()
        val bookItNowFragment = ActivityNavigationHelper.fragmentTo(ActivityNavigationHelper.Fragments.BookItNow)
        bookItNowFragment.arguments = Bundle().apply {
            putSerializable(ActivityNavigationHelper.Fragments.BookItNow.ARG_BOOK_IT_NOW_LOAD, bookItNowLoad)
        }
        CoreCommonUtils.navigateToFragment(requireActivity(), this, bookItNowFragment)
    }

    /**
     * The reset keeps the QUOTE_ACCESS status from firing again when the view is recreated.
     */
    private fun navigateToSubmitQuote() {
        viewModel.onFragmentNavigation()
        CoreCommonUtils.navigateToFragment(requireActivity(), this, SubmitQuoteFragment.newInstance(postedLoad))
    }

    /**
     * The failure event is reported each time the dialog opens. The dialog cannot be cancelled, so
     * only OK closes it.
     */
    private fun showBookingDeniedDialog() {
        AnalyticsEventUtils.reportAnalyticsEvent(
            requireActivity(), AnalyticsEvents.BOOK_IT_NOW, AnalyticsActions.FAILED_BOOKING_LOAD_DETAILS
        )
        AlertDialog.Builder(requireActivity())
            .setTitle(getString(R.string.txt_load_booking_denied))
            .setMessage(R.string.book_it_now_denied_text)
            .setPositiveButton(getString(R.string.txt_ok)) { dialog, _ -> dialog.dismiss() }
            .setCancelable(false)
            .show()
    }

    /**
     * Unlike the denied dialog, this one stays cancelable, so back or an outside tap also closes
     * it.
     */
    private fun showMessageDialog(title: String, message: String) {
        AlertDialog.Builder(requireActivity())
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(getString(R.string.txt_ok)) { dialog, _ -> dialog.dismiss() }
            .show()
    }
}
