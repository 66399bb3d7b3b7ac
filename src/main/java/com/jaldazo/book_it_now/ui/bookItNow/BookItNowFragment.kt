/*
 * Runs a two-stage screen for booking a posted load and then filling in the carrier's details
 * under a ten-minute countdown. In the first stage the load passed in the arguments is shown with
 * its stops; the main button asks the view model to validate the posting, then a terms dialog
 * calls bookLoad. In the second stage, entered through showBookedState, the same button validates
 * the form and submits bookItNowDetailsRequest. bookItNowDetailsRequest is filled step by step by
 * the phone masks, the dropdowns and the city/state suggestions. View-model LiveData drives the
 * progress overlay, field highlighting and the result dialogs, and every dialog exit either opens
 * load details through MainActivity or pops the back stack with a fragment result.
 */
package com.jaldazo.book_it_now.ui.bookItNow

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.redmadrobot.inputmask.MaskedTextChangedListener
import com.jaldazo.R
import com.jaldazo.analytics.AnalyticsEventHelper
import com.jaldazo.analytics.Events
import com.jaldazo.analytics.ParameterValues
import com.jaldazo.book_it_now.di.BookItNowComponent
import com.jaldazo.core.data.models.bookItNow.BookItNowDetailsRequest
import com.jaldazo.core.data.models.bookItNow.BookItNowLoad
import com.jaldazo.core.data.models.bookItNow.BookItNowLoadRequest
import com.jaldazo.core.data.models.bookItNow.BookItNowLoadResponse
import com.jaldazo.core.data.models.common.CityStateSearchResult
import com.jaldazo.core.data.models.common.TrailerType
import com.jaldazo.core.data.models.postedLoadSearch.PostedLoadStop
import com.jaldazo.core.utils.AuthUtils
import com.jaldazo.databinding.ActivityBookItNowBinding
import com.jaldazo.databinding.DialogLoadBookingConfirmationBinding
import com.jaldazo.databinding.ListItemPostedLoadStopBinding
import com.jaldazo.support.design.EmptyRecyclerViewAdapter
import com.jaldazo.support.support.SupportUtils
import com.jaldazo.ui.loadPostingDetails.ExpandedDescriptionActivity
import com.jaldazo.ui.main.MainActivity
import com.jaldazo.util.CommonUtils
import com.jaldazo.util.TrailerTypeAdapter
import com.jaldazo.util.analytics.AnalyticsEventUtils
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

/**
 * Keeps all screen state in fields. isFinishMode decides which stage the main button and the back
 * arrow act on, and the timer and finish-mode listeners exist only after showBookedState has run.
 */
class BookItNowFragment : BookItNowBaseFragment() {
    /**
     * Set through inject(). Every observer, search, validation and submission in this class goes
     * through this view model.
     */
    @Inject
    internal lateinit var viewModel: BookItNowViewModel

    private lateinit var binding: ActivityBookItNowBinding

    private lateinit var emptyRecyclerViewAdapter: EmptyRecyclerViewAdapter

    /**
     * Starts as an empty load and is replaced from the arguments in onCreateView. In finish mode
     * its poNumber, lane and broker fields are overwritten from the booking response.
     */
    private var bookItNowLoad: BookItNowLoad = BookItNowLoad()

    private lateinit var toolBar: Toolbar
    private lateinit var toolbarTitle: TextView

    /**
     * A new instance is created each time the date picker opens; both picker listeners write into
     * it, so they only run after showDatePicker has assigned it.
     */
    private lateinit var mCalendar: Calendar
    /**
     * Assigned in onCreateView with the pattern "MM/dd/yyyy h:mm a"; timeSetListener dereferences
     * it with !!.
     */
    private var dateFormat: SimpleDateFormat? = null

    private lateinit var cityStateSearchView: SearchView
    /**
     * Assigned only while the city/state dialog is built. observeCityStateResults swaps its
     * adapter, and searches are started only from that dialog's query listener.
     */
    internal lateinit var rvSuggestions: RecyclerView

    /**
     * Holds the dialog returned by builder.show(), so a suggestion click can dismiss it.
     */
    internal lateinit var cityStateDialog: AlertDialog

    /**
     * Created only in startTimer, which is why onDestroyView checks isInitialized before
     * cancelling it.
     */
    private lateinit var timer: CountDownTimer
    /**
     * Both values are in seconds. remainingSeconds drives the mm:ss text and the progress value in
     * updateCountdown.
     */
    private var timerDurationSeconds: Long = 0
    private var remainingSeconds: Long = 0
    /**
     * Incremented once per tick and never reset here.
     */
    private var elapsedSeconds: Long = 0

    /**
     * One request object for the whole screen. Masks, dropdowns, suggestion clicks and
     * showBookedState each write their own fields into it, and the finish click adds the identity
     * and load fields before submitting it.
     */
    private val bookItNowDetailsRequest = BookItNowDetailsRequest()
    /**
     * Becomes true only in showBookedState. It switches the main button from starting a booking to
     * submitting details, and it blocks the toolbar back action.
     */
    private var isFinishMode: Boolean = false

    /**
     * Stores the picked day and then opens a time picker seeded with the calendar's current hour
     * and minute. The final false gives the picker a 12-hour clock, matching the "h:mm a" output
     * format.
     */
    private val dateSetListener = DatePickerDialog.OnDateSetListener { view, year, month, day ->
        mCalendar.set(Calendar.YEAR, year)
        mCalendar.set(Calendar.MONTH, month)
        mCalendar.set(Calendar.DAY_OF_MONTH, day)

        TimePickerDialog(
            requireActivity(),
            timeSetListener,
            mCalendar[Calendar.HOUR_OF_DAY],
            mCalendar[Calendar.MINUTE],
            false
        ).show()
    }

    /**
     * Completes the date picked in dateSetListener and shows the result in the date field. For
     * example, hour 14 and minute 5 are formatted as the date followed by "2:05 PM".
     */
    private val timeSetListener = TimePickerDialog.OnTimeSetListener { timePicker, hour, minute ->
        mCalendar[Calendar.HOUR_OF_DAY] = hour
        mCalendar[Calendar.MINUTE] = minute
        binding.layoutFragmentYourInformation.tvDateWhenEmpty.text = dateFormat!!.format(
            mCalendar.time
        )
    }

    override fun inject(bookItNowComponent: BookItNowComponent) {
        bookItNowComponent.inject(this)
    }

    /**
     * Inflates the layout, sets up the toolbar and reads the load under the key "BookItNowLoad".
     * It then binds the load, builds the stop lists and wires the two buttons. The progress
     * overlay is hidden at the end, which matters because both button handlers refuse to act while
     * it is visible.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ActivityBookItNowBinding.inflate(inflater, container, false)

        toolBar = binding.root.findViewById(R.id.fragment_toolbar)!!
        toolbarTitle = binding.root.findViewById(R.id.toolbar_title)!!

        toolBar.setNavigationIcon(R.drawable.ic_back_button)
        toolbarTitle.text = getString(R.string.book_this_load_toolbar)

        toolBar.setNavigationOnClickListener {
            onBackClicked(it)
        }

        emptyRecyclerViewAdapter =
            EmptyRecyclerViewAdapter(requireContext(), getString(R.string.txt_no_search_results))
        dateFormat = SimpleDateFormat("MM/dd/yyyy h:mm a", Locale.getDefault())

        // With no arguments, or without that key, the empty default load is kept and bound as it
        // is.
        arguments?.let {
            if (it.containsKey("BookItNowLoad")) {
                bookItNowLoad = CommonUtils.getSerializableCompat(
                    it,
                    "BookItNowLoad",
                    BookItNowLoad::class.java
                )
            }
        }

        binding.bookItNowLoad = bookItNowLoad

        // Must follow the argument read; otherwise the stop lists would be built from the empty
        // default load.
        populateStops(bookItNowLoad.getBookItNowLoadStops())

        binding.btnBookThisLoad.setOnClickListener {
            onBookThisLoadClicked(it)
        }

        binding.btnBookItNowCancel.setOnClickListener {
            onCancelClicked(it)
        }

        // The temperature row is made visible only when the load has a temperature value;
        // otherwise the layout's own visibility is left alone.
        if (bookItNowLoad.temperature.isNotEmpty()) {
            binding.layoutFragmentLoadInformation.llLoadInformationTemperature.visibility = View.VISIBLE
        }

        setProgressVisible(false)

        return binding.root
    }

    /**
     * Observers are registered against viewLifecycleOwner, so they stop when the view is
     * destroyed. updateSpecialInstructions runs here because it needs the binding and the load set
     * in onCreateView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeCityStateResults()
        observeLoading()
        observeValidations()
        observeDialogs()
        updateSpecialInstructions()
    }

    /**
     * The timer is started only after a successful booking, so on the first stage it may never
     * have been assigned.
     */
    override fun onDestroyView() {
        if (::timer.isInitialized) {
            timer.cancel()
        }
        super.onDestroyView()
    }

    /**
     * An empty result list shows the "no search results" adapter; a non-empty list gets a new
     * suggestions adapter built for it.
     */
    private fun observeCityStateResults() {
        viewModel.cityStateSearchResult.observe(viewLifecycleOwner) {
            if (it.isEmpty()) {
                rvSuggestions.adapter = emptyRecyclerViewAdapter
            } else {
                rvSuggestions.adapter = CityStateSuggestionsAdapter(it)
            }
        }
    }

    /**
     * Opens a date picker on today's date. minDate is set one second before now, so today stays
     * selectable while earlier days are blocked. The chosen date then flows into dateSetListener.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun showDatePicker(view: View) {
        mCalendar = Calendar.getInstance()
        val dialog = DatePickerDialog(
            requireActivity(),
            dateSetListener,
            mCalendar[Calendar.YEAR],
            mCalendar[Calendar.MONTH],
            mCalendar[Calendar.DAY_OF_MONTH]
        )
        dialog.datePicker.minDate = System.currentTimeMillis() - 1000
        dialog.show()
    }

    /**
     * Registered in initListeners on the location card, so it is only active in finish mode.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun onLocationClicked(view: View) {
        showCityStateDialog()
    }

    /**
     * Goes back only in the first stage and only while the progress overlay is not visible. In
     * finish mode showBookedState also removes the navigation icon.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun onBackClicked(view: View?) {
        if(!isFinishMode && binding.bookItNowProgressLayout.root.visibility != View.VISIBLE) {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * Asks before abandoning a booked load; the dialog cannot be dismissed by tapping outside it.
     * Yes stops the local countdown, has the view model send the incomplete-booking email for the
     * poNumber and opens load details. No only closes the dialog. Because timer is lateinit, this
     * relies on the timer having been started in showBookedState.
     */
    private fun showCancelConfirmation(){
        val builder = AlertDialog.Builder(requireActivity())
        builder.setTitle(getString(R.string.txt_close))
        builder.setMessage(getString(R.string.txt_are_you_sure_cancel))
        builder.setPositiveButton(getString(R.string.txt_yes)) { dialog, _ ->
            //cancel logic
            AnalyticsEventUtils.reportTagManagerEvent(requireActivity(),Events.POSTING_INTERACTION, AnalyticsEventHelper.buildCTAInteractionAnalyticsEvent(ParameterValues.BOOK_THIS_LOAD,ParameterValues.YES,ParameterValues.CONTINUE_CANCEL))
            dialog.dismiss()
            timer.cancel()
            viewModel.sendBookIncompleteEmail(bookItNowLoad.poNumber)
            goToLoadDetails(bookItNowLoad.poNumber)
        }
        builder.setNegativeButton(getString(R.string.txt_no)) { dialog, _ ->
            //no action here since this is just canceling the cancel dialog
            AnalyticsEventUtils.reportTagManagerEvent(requireActivity(),Events.POSTING_INTERACTION, AnalyticsEventHelper.buildCTAInteractionAnalyticsEvent(ParameterValues.BOOK_THIS_LOAD,ParameterValues.NO,ParameterValues.DECLINE_CANCEL))
            dialog.dismiss()
        }
        builder.setCancelable(false)
        builder.show()
    }

    /**
     * Does nothing while the progress overlay is shown, so repeated taps during a request are
     * ignored. In finish mode it validates and submits the details form. Otherwise it starts the
     * booking by validating the posting, with a callback built around this fragment.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun onBookThisLoadClicked(view: View?) {
        if(binding.bookItNowProgressLayout.root.visibility == View.GONE) {
            if (isFinishMode) {
                // Reassigning the request to the form binding makes the binding refresh from the
                // request before isPageValid runs.
                binding.layoutFragmentYourInformation.bookItNowDetailsRequest =
                    bookItNowDetailsRequest
                // The team flag is passed because team loads show the second-driver fields. When
                // validation fails, nothing further happens in this method.
                if (viewModel.isPageValid(bookItNowDetailsRequest, bookItNowLoad.getTeamLoad())) {
                    // The rate string has its commas stripped for the analytics event; for
                    // example, "1,250" is sent as "1250".
                    AnalyticsEventUtils.reportTagManagerEvent(
                        requireActivity(),
                        Events.POSTING_INTERACTION,
                        AnalyticsEventHelper.buildPostingInteractionWithRateAnalyticEvent(
                            ParameterValues.BOOK_THIS_LOAD,
                            ParameterValues.FINISH,
                            ParameterValues.FINISH_BIN,
                            ParameterValues.BIN,
                            bookItNowLoad.postId,
                            bookItNowLoad.getBookItNowRateString().replace(",", "")
                        )
                    )
                    // These fields are written right before submission, so they overwrite anything
                    // set earlier and always match the current account and load.
                    bookItNowDetailsRequest.carrierId = AuthUtils.getCompanyId(requireActivity())
                    bookItNowDetailsRequest.username = AuthUtils.getName(requireActivity())
                    bookItNowDetailsRequest.bookItNowRate = bookItNowLoad.bookItNowRate
                    bookItNowDetailsRequest.postId = bookItNowLoad.postId
                    bookItNowDetailsRequest.poNumber = bookItNowLoad.poNumber
                    bookItNowDetailsRequest.brokerName = bookItNowLoad.brokerName
                    bookItNowDetailsRequest.brokerExtension = bookItNowLoad.brokerExtension
                    // The order is: submit the details, tell the view model to stop its timer for
                    // this poNumber, then cancel the local countdown so it cannot later show the
                    // session-expired dialog.
                    viewModel.bookDetails(bookItNowDetailsRequest)
                    viewModel.stopOLBTimer(bookItNowLoad.poNumber)
                    timer.cancel()
                }
            } else {
                AnalyticsEventUtils.reportTagManagerEvent(
                    requireActivity(), Events.POSTING_INTERACTION,
                    AnalyticsEventHelper.buildCTAInteractionAnalyticsEvent(
                        ParameterValues.BOOK_THIS_LOAD,
                        ParameterValues.BOOK_THIS_LOAD,
                        ParameterValues.BEGIN_BOOK
                    )
                )
                // First stage: the view model checks the posting and reports back through the
                // callback.
                viewModel.validateBookItNowPosting(bookItNowLoad, LoadResultCallback(this))
            }
        }
    }

    /**
     * Logs the tap and then only asks for confirmation; the cancel work itself happens in
     * showCancelConfirmation's Yes button.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun onCancelClicked(view: View?) {
        AnalyticsEventUtils.reportTagManagerEvent(requireActivity(),Events.POSTING_INTERACTION, AnalyticsEventHelper.buildCTAInteractionAnalyticsEvent(ParameterValues.BOOK_THIS_LOAD,ParameterValues.CANCEL,ParameterValues.CANCEL_QUESTION))
        showCancelConfirmation()
    }

    /**
     * Shown when the contactUsDialog LiveData emits true. The extension is formatted into the
     * message. View Load opens load details, and Close returns to the screen before this one with
     * a fragment result.
     */
    private fun showContactUsDialog(extension: String) {
        val builder = android.app.AlertDialog.Builder(requireActivity())
        val message = resources.getString(
            R.string.book_it_now_contact_us_text,
            extension
        )
        builder.setTitle(getString(R.string.txt_please_contact_us))
        builder.setMessage(message)
        builder.setPositiveButton(getString(R.string.txt_view_load)) { dialog, _ ->
            AnalyticsEventUtils.reportTagManagerEvent(requireActivity(),Events.POSTING_INTERACTION, AnalyticsEventHelper.buildCTAInteractionAnalyticsEvent(ParameterValues.BOOK_THIS_LOAD,ParameterValues.VIEW_LOAD,ParameterValues.VIEW))
            goToLoadDetails(bookItNowLoad.poNumber)
            dialog.dismiss()
        }
        builder.setNegativeButton(getString(R.string.txt_close)) { dialog, _ ->
            AnalyticsEventUtils.reportTagManagerEvent(requireActivity(),Events.POSTING_INTERACTION, AnalyticsEventHelper.buildCTAInteractionAnalyticsEvent(ParameterValues.BOOK_THIS_LOAD,ParameterValues.CLOSE,ParameterValues.CLOSE))
            dialog.dismiss()
            returnToPreviousScreen()
        }
        builder.setCancelable(false)
        builder.show()
    }

    /**
     * Internal, so it can be called from outside this class within the module. Team loads get the
     * team legal text placed before the standard legal text, joined by a space. Confirming sends a
     * booking request that marks the terms as accepted and carries the given load, with a response
     * callback built around this fragment.
     */
    internal fun showBookLoadDialog(currentBookItNowLoad: BookItNowLoad) {
        val builder = android.app.AlertDialog.Builder(requireActivity())
        builder.setTitle(getString(R.string.txt_book_this_load))
        val msg: String = if (currentBookItNowLoad.getTeamLoad()) {
            resources.getString(R.string.book_it_now_legal_team_text) + " " + resources.getString(
                R.string.book_it_now_legal_text
            )
        } else {
            resources.getString(R.string.book_it_now_legal_text)
        }
        builder.setMessage(msg)
        builder.setPositiveButton(getString(R.string.txt_book_load)) { dialog, _ ->
            dialog.dismiss()
            AnalyticsEventUtils.reportTagManagerEvent(requireActivity(),Events.POSTING_INTERACTION, AnalyticsEventHelper.buildPostingInteractionWithRateAnalyticEvent(ParameterValues.BOOK_THIS_LOAD,ParameterValues.BOOK_LOAD,ParameterValues.CONTINUE_BOOK,ParameterValues.BIN,currentBookItNowLoad.postId, currentBookItNowLoad.getBookItNowRateString().replace(",", "")))
            val bookItNowLoadRequest = BookItNowLoadRequest()
            bookItNowLoadRequest.hasAcceptedTerms = true
            bookItNowLoadRequest.olbDetails = currentBookItNowLoad

            viewModel.bookLoad(
                bookItNowLoadRequest,
                LoadResponseCallback(this)
            )
        }

        // Declining hides the progress overlay before going back, since a visible overlay would
        // block both button handlers and the toolbar back action.
        builder.setNegativeButton(getString(R.string.txt_cancel)) { dialog, _ ->
            dialog.dismiss()
            AnalyticsEventUtils.reportTagManagerEvent(requireActivity(),Events.POSTING_INTERACTION, AnalyticsEventHelper.buildCTAInteractionAnalyticsEvent(ParameterValues.BOOK_THIS_LOAD,ParameterValues.CANCEL,ParameterValues.CANCEL_BIN))
            setProgressVisible(false)
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        builder.setCancelable(false)
        builder.show()
    }

    /**
     * Publishes a fragment result under "requestKey" with the status code and post id, then pops
     * the back stack. With three or more entries it pops inclusively up to the entry second from
     * the top: with four entries, index 2 is named, so entries 2 and 3 are removed. With fewer
     * entries it pops one. The isAdded check covers dialog buttons pressed after the fragment has
     * been detached.
     */
    private fun returnToPreviousScreen() {
        val returnBundle = Bundle()
        returnBundle.putInt("bookedLoadPostId",  bookItNowLoad.postId)
        returnBundle.putInt("bundleKey", CommonUtils.REQUEST_BOOK_IT_NOW)
        requireActivity().supportFragmentManager.setFragmentResult(
            "requestKey", bundleOf(
                "UtilStatusCode" to CommonUtils.REQUEST_BOOK_IT_NOW,
                "bookItNowPostId" to bookItNowLoad.postId
            )
        )
        if (isAdded) {
            if (requireActivity().supportFragmentManager.backStackEntryCount >= 3) {
                val entry = requireActivity().supportFragmentManager.getBackStackEntryAt(requireActivity().supportFragmentManager.backStackEntryCount - 2)
                requireActivity().supportFragmentManager.popBackStack(entry.name, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            } else {
                requireActivity().supportFragmentManager.popBackStack()
            }
        }
    }

    /**
     * Inflates its own data binding for the dialog layout; inside this method the local binding
     * hides the fragment's field. Its buttons mirror the contact-us dialog: open load details, or
     * return with a fragment result.
     */
    private fun showBookingConfirmationDialog(){
        val builder = android.app.AlertDialog.Builder(requireActivity())
        val binding: DialogLoadBookingConfirmationBinding = DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()),
            R.layout.dialog_load_booking_confirmation,
            null,
            false
        )
        binding.bookItNowLoad = bookItNowLoad
        builder.setView(binding.root)
        builder.setTitle(getString(R.string.txt_load_booking_confirmation))
        builder.setPositiveButton(getString(R.string.txt_view_load)) { dialog, _ ->
            AnalyticsEventUtils.reportTagManagerEvent(requireActivity(),Events.POSTING_INTERACTION, AnalyticsEventHelper.buildCTAInteractionAnalyticsEvent(ParameterValues.BOOK_THIS_LOAD,ParameterValues.VIEW_LOAD,ParameterValues.VIEW))
            goToLoadDetails(bookItNowLoad.poNumber)
            dialog.dismiss()
        }
        builder.setNegativeButton(getString(R.string.txt_close)) { dialog, _ ->
            AnalyticsEventUtils.reportTagManagerEvent(requireActivity(),Events.POSTING_INTERACTION, AnalyticsEventHelper.buildCTAInteractionAnalyticsEvent(ParameterValues.BOOK_THIS_LOAD,ParameterValues.CLOSE,ParameterValues.CLOSE))
            dialog.dismiss()
            returnToPreviousScreen()
        }
        builder.setCancelable(false)
        builder.show()
    }

    /**
     * Shown when deniedDialog emits true. Its only exit returns to the screen before this one.
     */
    fun showBookingDeniedDialog(){
        val builder = android.app.AlertDialog.Builder(requireActivity())
        builder.setTitle(getString(R.string.txt_load_booking_denied))
        builder.setMessage(R.string.book_it_now_denied_text)
        builder.setPositiveButton(getString(R.string.txt_ok)) { dialog, _ ->
            dialog.dismiss()
            returnToPreviousScreen()
        }
        builder.setCancelable(false)
        builder.show()
    }

    /**
     * Shown by the countdown's onFinish. The message includes the broker extension copied in from
     * the booking response.
     */
    fun showSessionExpiredDialog(){
        val builder = android.app.AlertDialog.Builder(requireActivity())
        builder.setTitle(getString(R.string.txt_session_expired))
        builder.setMessage(getString(R.string.session_expired_text,bookItNowLoad.brokerExtension))
        builder.setPositiveButton(getString(R.string.txt_view_load)) { dialog, _ ->
            goToLoadDetails(bookItNowLoad.poNumber)
            dialog.dismiss()
        }
        builder.setNegativeButton(getString(R.string.txt_close)) { dialog, _ ->
            dialog.dismiss()
            returnToPreviousScreen()
        }
        builder.setCancelable(false)
        builder.show()
    }

    /**
     * Navigation is handled by the host activity, which must be a MainActivity or the cast throws.
     */
    fun goToLoadDetails(poNumber: Int){
        val finishIntent = Intent()
        finishIntent.putExtra("FinishAction", "fromBookItNowCompleted")
        finishIntent.putExtra("BookItNowPONumber", poNumber)
        (activity as MainActivity).goToLoadDetailsFromBookItNow(poNumber)
    }

    /**
     * Applies one valid or invalid state to nine form fields at once. The two second-driver fields
     * are not in this set and change only through their own validation events.
     */
    fun toggleGlobalValidation(forceValid: Boolean) {
        updateDispatcherNameValidation(forceValid)
        updateDispatcherPhoneValidation(forceValid)
        updateEmailValidation(forceValid)
        updateDriverNameValidation(forceValid)
        updateDriverPhoneValidation(forceValid)
        toggleLocationValidation(forceValid)
        updateDateTimeValidation(forceValid)
        updateTrailerTypeValidation(forceValid)
        updateTrailerSizeValidation(forceValid)
    }

    /**
     * Tells the view model the countdown has started for this poNumber, then runs a 600-second
     * timer that ticks every second. The progress bar's maximum and starting value are both 600,
     * and each tick lowers it to the remaining seconds. For example, 599,400 ms left becomes 599
     * remaining.
     */
    private fun startTimer() {
        viewModel.startOLBTimer(bookItNowLoad.poNumber)
        timerDurationSeconds = 60 * 10
        remainingSeconds = 60 * 10
        binding.pbBookItNow.max = timerDurationSeconds.toInt()
        binding.pbBookItNow.progress = timerDurationSeconds.toInt()
        timer = object : CountDownTimer(timerDurationSeconds * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                remainingSeconds = millisUntilFinished / 1000
                elapsedSeconds++
                updateCountdown()
            }

            // When the time runs out the display is forced to 00:00. The event and the dialog need
            // an activity, so they happen only while the fragment is attached.
            override fun onFinish() {
                remainingSeconds = 0
                updateCountdown()
                if (isAdded) {
                    AnalyticsEventUtils.reportTagManagerEvent(
                        requireActivity(),
                        Events.POSTING_INTERACTION,
                        AnalyticsEventHelper.buildAppSectionInteractionAnalyticsEvent(
                            ParameterValues.BOOK_THIS_LOAD,
                            ParameterValues.CANCELLED_TIME_EXCEEDED
                        )
                    )
                    showSessionExpiredDialog()
                }
            }
        }.start()
    }

    /**
     * Builds a new search dialog on every call, so rvSuggestions and cityStateSearchView always
     * refer to the latest dialog. Queries shorter than three characters show a hint adapter;
     * longer ones start a view-model search, whose results come back through
     * observeCityStateResults.
     */
    private fun showCityStateDialog() {
        try {
            val builder = AlertDialog.Builder(requireActivity(), R.style.AlertDialogTheme)
            val inflater = layoutInflater
            val view = inflater.inflate(R.layout.dialog_city_state_search, null)
            builder.setView(view)

            cityStateSearchView = view.findViewById(R.id.search_city_state)!!
            rvSuggestions = view.findViewById(R.id.rv_city_state_suggestions)!!

            // The divider drawable is taken from a color resource and dereferenced with !!.
            val divider = DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL)
            divider.setDrawable(
                ContextCompat.getDrawable(
                    requireActivity(),
                    R.color.black_30
                )!!
            )
            rvSuggestions.addItemDecoration(divider)

            rvSuggestions.layoutManager = LinearLayoutManager(requireActivity())
            rvSuggestions.itemAnimator = DefaultItemAnimator()

            cityStateSearchView.setIconifiedByDefault(false)
            // Returning true tells SearchView the close was handled, so it clears the query itself
            // instead of running the default close behavior.
            cityStateSearchView.setOnCloseListener {
                cityStateSearchView.setQuery("", true)
                true
            }

            // This hint adapter is reused for both empty and too-short queries, so clearing the
            // text also restores the hint.
            val adapter = EmptyRecyclerViewAdapter(
                requireActivity(),
                getString(R.string.txt_must_enter_3_characters)
            )
            rvSuggestions.adapter = adapter

            cityStateSearchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                // Returning false leaves submit to SearchView's default handling; only text
                // changes start searches.
                override fun onQueryTextSubmit(query: String): Boolean {
                    return false
                }

                // For example, "Da" keeps the hint showing, while "Dal" starts a search. Every
                // change of three or more characters sends a new search.
                override fun onQueryTextChange(newText: String): Boolean {
                    if (newText.isNotEmpty()) {
                        if (newText.length < 3) {
                            rvSuggestions.adapter = adapter
                        } else {
                            viewModel.cityStateSearch(newText)
                        }
                    } else {
                        rvSuggestions.adapter = adapter
                    }
                    return false
                }

            })

            // Cancelling also sets the activity window to keep the soft keyboard hidden, since the
            // search field may have raised it.
            builder.setNegativeButton(
                getString(R.string.txt_cancel)
            ) { dialog, _ ->
                // User canceled the dialog
                dialog.dismiss()
                requireActivity().window.setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                )
            }
            cityStateSearchView.requestFocus()
            cityStateDialog = builder.show()
        } catch (e: Exception) {
        }
    }

    /**
     * Shows the special-instructions header and text only when the bound load has non-empty
     * instructions. The span check is posted so it runs after layout, when lineCount is known.
     */
    private fun updateSpecialInstructions() {
        val hasSpecialInstruction = binding.bookItNowLoad?.getSpecialInstructionsString()?.isNotEmpty() ?: false
        if (hasSpecialInstruction) {
            binding.layoutFragmentLoadInformation.tvSpecialInstructionHeader.visibility = View.VISIBLE
            binding.layoutFragmentLoadInformation.tvSpecialInstruction.visibility = View.VISIBLE
        }
        binding.layoutFragmentLoadInformation.tvSpecialInstruction.post {
            applyViewMoreSpan(binding.layoutFragmentLoadInformation.tvSpecialInstruction)
        }
    }

    /**
     * Does nothing if the text fits in five lines. Otherwise it replaces the text with
     * CommonUtils' view-more span computed from the current layout, and tapping anywhere on the
     * view opens the full text.
     */
    private fun applyViewMoreSpan(textView: TextView) {
        // Check if the text exceeds a specific number of lines
        val maxLines = 5
        if (textView.lineCount > maxLines) {
            // Modify text for ViewAll span
            val text = textView.text
            val spannableText = with(CommonUtils) {
                text.getViewMoreSpan(
                    textView.context,
                    textView.layout,
                    maxLines
                )
            }
            textView.text = spannableText

            // Clicking on viewAll span expands the text
            textView.setOnClickListener {
                openExpandedDescription()
            }
        }
    }

    /**
     * Passes the raw instructions from the load-information binding together with a flag marking
     * them as special instructions.
     */
    private fun openExpandedDescription() {
        val intent = Intent(requireActivity(), ExpandedDescriptionActivity::class.java)
        intent.putExtra(
            "Description",
            binding.layoutFragmentLoadInformation.bookItNowLoad?.specialInstruction
        )
        intent.putExtra("isSpecialInstructions", true)
        startActivity(intent)
    }

    /**
     * Formats remainingSeconds as mm:ss and sets the progress value to match. For example, 125
     * seconds gives minutes 2 and seconds 5, which become "02" and "05", showing "02:05". At 600
     * seconds the display is "10:00".
     */
    private fun updateCountdown() {
        val minutes = remainingSeconds / 60
        val seconds = remainingSeconds % 60

        var secondsString = seconds.toString()
        if (secondsString.length != 2) {
            secondsString = "0$secondsString"
        }

        var minutesString = minutes.toString()
        if (minutesString.length != 2) {
            if (minutesString.length == 1) {
                minutesString = "0$minutesString"
            } else {
                minutesString = "00$minutesString"
            }
        }
        binding.pbBookItNow.innerBottomText = "$minutesString:$secondsString"
        binding.pbBookItNow.progress = remainingSeconds.toInt()
    }

    /**
     * True restores the normal border and text color; false applies the error border and red
     * label. It is the location case reached both from the LOCATION validation and from
     * toggleGlobalValidation.
     */
    fun toggleLocationValidation(forceValid: Boolean) {
        if (forceValid) {
            binding.layoutFragmentYourInformation.tvLocationWhenEmpty.setBackgroundResource(R.drawable.bg_et_normal_border)
            binding.layoutFragmentYourInformation.tvLocationLabel.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.ux_text
                )
            )

        } else {
            binding.layoutFragmentYourInformation.tvLocationWhenEmpty.setBackgroundResource(R.drawable.bg_et_error_border)
            binding.layoutFragmentYourInformation.tvLocationLabel.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.ux_red
                )
            )
        }
    }

    /**
     * Each emission is a pair of a field key and a flag. MESSAGE toggles the top and bottom error
     * banners with the generic form-validation text. GLOBAL resets every field in
     * toggleGlobalValidation, and any other key updates only its own field.
     */
    private fun observeValidations() {
        viewModel.validations.observe(viewLifecycleOwner) {
            when (it.first) {
                BookItNowViewModel.Validations.MESSAGE -> updateTopAndBottomErrors(
                    it.second,
                    getString(R.string.form_validation_error)
                )

                BookItNowViewModel.Validations.DISPATCHER_NAME -> updateDispatcherNameValidation(
                    it.second
                )

                BookItNowViewModel.Validations.PHONENUMBER -> updateDispatcherPhoneValidation(it.second)
                BookItNowViewModel.Validations.EMAIL -> updateEmailValidation(it.second)
                BookItNowViewModel.Validations.DRIVE_NAME -> updateDriverNameValidation(it.second)
                BookItNowViewModel.Validations.DRIVER_PHONE -> updateDriverPhoneValidation(it.second)
                BookItNowViewModel.Validations.DRIVERTWO_PHONENUM -> updateDriverTwoPhoneValidation(
                    it.second
                )

                BookItNowViewModel.Validations.LOCATION -> toggleLocationValidation(it.second)
                BookItNowViewModel.Validations.DATE_TIME -> updateDateTimeValidation(it.second)
                BookItNowViewModel.Validations.DRIVERTWO_NAME -> updateDriverTwoNameValidation(
                    it.second
                )

                BookItNowViewModel.Validations.TRAILER_SIZE -> updateTrailerSizeValidation(it.second)
                BookItNowViewModel.Validations.TRAILER_TYPE -> updateTrailerTypeValidation(it.second)
                BookItNowViewModel.Validations.GLOBAL -> toggleGlobalValidation(it.second)
                else -> {}
            }
        }
    }

    /**
     * Null emissions are ignored; true or false shows or hides the progress overlay, which in turn
     * gates the button and back handlers.
     */
    private fun observeLoading() {
        viewModel.loading.observe(viewLifecycleOwner) {
            it?.let {
                setProgressVisible(it)
            }
        }
    }

    /**
     * Each dialog opens only when its LiveData emits true; false emissions are ignored.
     */
    private fun observeDialogs() {
        viewModel.confirmDialog.observe(viewLifecycleOwner) {
            if (it) {
                showBookingConfirmationDialog()
            }
        }

        viewModel.deniedDialog.observe(viewLifecycleOwner) {
            if (it) {
                showBookingDeniedDialog()
            }
        }

        viewModel.contactUsDialog.observe(viewLifecycleOwner) {
            if (it) {
                // brokerExtension is written into the request only on the finish submission, so
                // before that this falls back to an empty extension.
                showContactUsDialog(bookItNowDetailsRequest.brokerExtension ?: "")
            }
        }
    }

    private fun setProgressVisible(visible: Boolean) {
        binding.bookItNowProgressLayout.root.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Same pattern as toggleLocationValidation, applied to the when-empty date field and its
     * label.
     */
    private fun updateDateTimeValidation(forceValid: Boolean) {
        if (forceValid) {
            binding.layoutFragmentYourInformation.tvDateWhenEmpty.setBackgroundResource(R.drawable.bg_et_normal_border)
            binding.layoutFragmentYourInformation.tvDateTimeLabel.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.ux_text
                )
            )

        } else {
            binding.layoutFragmentYourInformation.tvDateWhenEmpty.setBackgroundResource(R.drawable.bg_et_error_border)
            binding.layoutFragmentYourInformation.tvDateTimeLabel.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.ux_red
                )
            )
        }
    }

    /**
     * Normal or error styling for the dispatcher email field and its label.
     */
    private fun updateEmailValidation(forceValid: Boolean) {
        if (forceValid) {
            binding.layoutFragmentYourInformation.etDispatcherEmailAddress.setBackgroundResource(R.drawable.bg_et_normal_border)
            binding.layoutFragmentYourInformation.tvDispatcherEmailAddressLabel.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.ux_text
                )
            )

        } else {
            binding.layoutFragmentYourInformation.etDispatcherEmailAddress.setBackgroundResource(R.drawable.bg_et_error_border)
            binding.layoutFragmentYourInformation.tvDispatcherEmailAddressLabel.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.ux_red
                )
            )
        }
    }

    /**
     * Normal or error styling for the dispatcher name field and its label.
     */
    private fun updateDispatcherNameValidation(forceValid: Boolean) {
        if (forceValid) {
            binding.layoutFragmentYourInformation.etDispatcherName.setBackgroundResource(R.drawable.bg_et_normal_border)
            binding.layoutFragmentYourInformation.tvDispatcherNameLabel.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.ux_text
                )
            )

        } else {
            binding.layoutFragmentYourInformation.etDispatcherName.setBackgroundResource(R.drawable.bg_et_error_border)
            binding.layoutFragmentYourInformation.tvDispatcherNameLabel.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.ux_red
                )
            )
        }
    }

    /**
     * Normal or error styling for the dispatcher phone field and its label.
     */
    private fun updateDispatcherPhoneValidation(forceValid: Boolean) {
        if (forceValid) {
            binding.layoutFragmentYourInformation.etDispatcherPhone.setBackgroundResource(R.drawable.bg_et_normal_border)
            binding.layoutFragmentYourInformation.tvDispatcherPhoneLabel.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.ux_text
                )
            )

        } else {
            binding.layoutFragmentYourInformation.etDispatcherPhone.setBackgroundResource(R.drawable.bg_et_error_border)
            binding.layoutFragmentYourInformation.tvDispatcherPhoneLabel.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.ux_red
                )
            )
        }
    }

    /**
     * Normal or error styling for the first driver's name field and its label.
     */
    private fun updateDriverNameValidation(forceValid: Boolean) {
        if (forceValid) {
            binding.layoutFragmentYourInformation.etDriverName.setBackgroundResource(R.drawable.bg_et_normal_border)
            binding.layoutFragmentYourInformation.tvDriverNameLabel.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.ux_text
                )
            )

        } else {
            binding.layoutFragmentYourInformation.etDriverName.setBackgroundResource(R.drawable.bg_et_error_border)
            binding.layoutFragmentYourInformation.tvDriverNameLabel.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.ux_red
                )
            )
        }
    }

    /**
     * Normal or error styling for the first driver's phone field and its label.
     */
    private fun updateDriverPhoneValidation(forceValid: Boolean) {
        if (forceValid) {
            binding.layoutFragmentYourInformation.etDriverPhone.setBackgroundResource(R.drawable.bg_et_normal_border)
            binding.layoutFragmentYourInformation.tvDriverPhoneLabel.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.ux_text
                )
            )

        } else {
            binding.layoutFragmentYourInformation.etDriverPhone.setBackgroundResource(R.drawable.bg_et_error_border)
            binding.layoutFragmentYourInformation.tvDriverPhoneLabel.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.ux_red
                )
            )
        }
    }

    /**
     * Reached only through the DRIVERTWO_NAME validation; toggleGlobalValidation does not touch
     * this field.
     */
    private fun updateDriverTwoNameValidation(forceValid: Boolean) {
        if (forceValid) {
            binding.layoutFragmentYourInformation.etDriverTwoName.setBackgroundResource(R.drawable.bg_et_normal_border)
            binding.layoutFragmentYourInformation.tvDriverTwoNameLabel.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.ux_text
                )
            )

        } else {
            binding.layoutFragmentYourInformation.etDriverTwoName.setBackgroundResource(R.drawable.bg_et_error_border)
            binding.layoutFragmentYourInformation.tvDriverTwoNameLabel.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.ux_red
                )
            )
        }
    }

    /**
     * Reached only through the DRIVERTWO_PHONENUM validation; toggleGlobalValidation does not
     * touch this field.
     */
    private fun updateDriverTwoPhoneValidation(forceValid: Boolean) {
        if (forceValid) {
            binding.layoutFragmentYourInformation.etDriverTwoPhone.setBackgroundResource(R.drawable.bg_et_normal_border)
            binding.layoutFragmentYourInformation.tvDriverTwoPhoneLabel.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.ux_text
                )
            )

        } else {
            binding.layoutFragmentYourInformation.etDriverTwoPhone.setBackgroundResource(R.drawable.bg_et_error_border)
            binding.layoutFragmentYourInformation.tvDriverTwoPhoneLabel.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.ux_red
                )
            )
        }
    }

    /**
     * Normal or error styling for the trailer size dropdown and its label.
     */
    private fun updateTrailerSizeValidation(forceValid: Boolean) {
        if (forceValid) {
            binding.layoutFragmentYourInformation.tvTrailerSize.setBackgroundResource(R.drawable.bg_et_normal_border)
            binding.layoutFragmentYourInformation.tvTrailerSizeLabel.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.ux_text
                )
            )

        } else {
            binding.layoutFragmentYourInformation.tvTrailerSize.setBackgroundResource(R.drawable.bg_et_error_border)
            binding.layoutFragmentYourInformation.tvTrailerSizeLabel.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.ux_red
                )
            )
        }
    }

    /**
     * Normal or error styling for the trailer type dropdown and its label.
     */
    private fun updateTrailerTypeValidation(forceValid: Boolean) {
        if (forceValid) {
            binding.layoutFragmentYourInformation.tvTrailerType.setBackgroundResource(R.drawable.bg_et_normal_border)
            binding.layoutFragmentYourInformation.tvTrailerTypeLabel.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.ux_text
                )
            )

        } else {
            binding.layoutFragmentYourInformation.tvTrailerType.setBackgroundResource(R.drawable.bg_et_error_border)
            binding.layoutFragmentYourInformation.tvTrailerTypeLabel.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.ux_red
                )
            )
        }
    }

    // Phone masks keep the digits only (extracted value) in the details request
    private fun createDispatcherPhoneMask(): MaskedTextChangedListener {
        val affineFormats = ArrayList<String>()
        affineFormats.add("([000]) [000]-[0000]")
        // Formats ten digits as a US-style number; typing 5551234567 shows "(555) 123-4567" and
        // stores "5551234567" as the dispatcher phone.
        return MaskedTextChangedListener(
            "([000]) [000]-[0000]",
            affineFormats,
            true,
            binding.layoutFragmentYourInformation.etDispatcherPhone,
            null,
            object : MaskedTextChangedListener.ValueListener {
                override fun onTextChanged(
                    maskFilled: Boolean,
                    extractedValue: String,
                    formattedValue: String
                ) {
                    bookItNowDetailsRequest.dispatcherPhone = extractedValue
                }
            }
        )
    }

    private fun createDriverPhoneMask(): MaskedTextChangedListener {
        val affineFormats = ArrayList<String>()
        affineFormats.add("([000]) [000]-[0000]")
        // Same mask as the dispatcher phone, but the digits go into driverPhone.
        return MaskedTextChangedListener(
            "([000]) [000]-[0000]",
            affineFormats,
            true,
            binding.layoutFragmentYourInformation.etDriverPhone,
            null,
            object : MaskedTextChangedListener.ValueListener {
                override fun onTextChanged(
                    maskFilled: Boolean,
                    extractedValue: String,
                    formattedValue: String
                ) {
                    bookItNowDetailsRequest.driverPhone = extractedValue
                }
            }
        )
    }

    private fun createDriverTwoPhoneMask(): MaskedTextChangedListener {
        val affineFormats = ArrayList<String>()
        affineFormats.add("([000]) [000]-[0000]")
        // Same mask again, writing into driverTwoPhone, which is only visible for team loads.
        return MaskedTextChangedListener(
            "([000]) [000]-[0000]",
            affineFormats,
            true,
            binding.layoutFragmentYourInformation.etDriverTwoPhone,
            null,
            object : MaskedTextChangedListener.ValueListener {
                override fun onTextChanged(
                    maskFilled: Boolean,
                    extractedValue: String,
                    formattedValue: String
                ) {
                    bookItNowDetailsRequest.driverTwoPhone = extractedValue
                }
            }
        )
    }

    /**
     * Called from showBookedState, so these handlers exist only in finish mode. Each phone field
     * gets one mask instance as its text watcher and a second, separately built instance as its
     * focus listener.
     */
    fun initListeners() {
        binding.layoutFragmentYourInformation.cardDateWhenEmpty.setOnClickListener {
            showDatePicker(it)
        }

        setupTrailerTypeDropdown()

        observeTrailerSizes()

        binding.layoutFragmentYourInformation.cardLocationWhenEmpty.setOnClickListener {
            onLocationClicked(it)
        }

        binding.layoutFragmentYourInformation.etDispatcherPhone.addTextChangedListener(
            createDispatcherPhoneMask()
        )
        binding.layoutFragmentYourInformation.etDispatcherPhone.onFocusChangeListener = createDispatcherPhoneMask()

        binding.layoutFragmentYourInformation.etDriverPhone.addTextChangedListener(createDriverPhoneMask())
        binding.layoutFragmentYourInformation.etDriverPhone.onFocusChangeListener = createDriverPhoneMask()

        binding.layoutFragmentYourInformation.etDriverTwoPhone.addTextChangedListener(
            createDriverTwoPhoneMask()
        )
        binding.layoutFragmentYourInformation.etDriverTwoPhone.onFocusChangeListener = createDriverTwoPhoneMask()
    }

    /**
     * Each emitted list rebuilds the size adapter, using an empty label where a size has no text.
     * A click maps its position straight back into that same list, which works because the adapter
     * below never filters or reorders items.
     */
    private fun observeTrailerSizes() {
        viewModel.trailerSizeList.observe(viewLifecycleOwner) { trailerSizes ->
            binding.layoutFragmentYourInformation.apply {
                tvTrailerSize.setAdapter(TrailerSizeArrayAdapter(requireContext(), android.R.layout.simple_list_item_1,
                    ArrayList<String>().apply { trailerSizes.forEach{ add(it.trailerSize ?: "") } }))
                tvTrailerSize.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
                    val selectedTrailerSize = trailerSizes[position]
                    bookItNowDetailsRequest?.trailerSize = selectedTrailerSize.trailerSize ?: ""
                    bookItNowDetailsRequest?.trailerSizeId = selectedTrailerSize.trailerSizeId
                }
            }
        }
    }

    /**
     * getFilter returns a filter that yields empty results and publishes nothing. Typing into the
     * dropdown therefore never narrows the list, and positions stay aligned with the source lists.
     */
    inner class TrailerSizeArrayAdapter(c: Context, private val layoutResId: Int, private val trailerSizes: ArrayList<String>) : ArrayAdapter<String>(c, layoutResId, trailerSizes) {
        override fun getFilter(): Filter {
            // Provide an empty filter implementation to disable filtering
            return object : Filter() {
                override fun performFiltering(constraint: CharSequence?): FilterResults {
                    return FilterResults()
                }

                override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                    // Not used, since filtering is disabled
                }
            }
        }
    }

    /**
     * Fills the type dropdown from the view model. Picking a type stores its name and id, passes
     * the id to the view model, enables the size card and clears any size chosen earlier, so a
     * size from the previous type cannot be submitted.
     */
    private fun setupTrailerTypeDropdown() {
        val trailerTypeList: List<TrailerType> = viewModel.getTrailerTypes()

        binding.layoutFragmentYourInformation.apply {

            tvTrailerType.setAdapter(TrailerTypeAdapter(requireContext(), trailerTypeList))

            tvTrailerType.onItemClickListener =
                AdapterView.OnItemClickListener { parent, view, position, id ->

                    val item = viewModel.getTrailerTypes()[position]

                    bookItNowDetailsRequest?.trailerType = item.trailerType.toString()
                    bookItNowDetailsRequest?.trailerTypeId = item.trailerId

                    tvTrailerType.apply {
                        setText(item.trailerType)
                    }

                    viewModel.setTrailerId(item.trailerId)

                    cardTrailerSize.isEnabled = true
                    tvTrailerSize.setText("")
                    bookItNowDetailsRequest?.trailerSize = ""
                    bookItNowDetailsRequest?.trailerSizeId = 0
                }
        }
    }

    /**
     * Both banners always change together; hiding them leaves the old text in place.
     */
    private fun updateTopAndBottomErrors(
        showErrors: Boolean,
        errorMessage: String
    ) {
        if (showErrors) {
            binding.tvBookItNowTopError.visibility = View.VISIBLE
            binding.tvBookItNowTopError.text = errorMessage
            binding.tvBookItNowBottomError.visibility = View.VISIBLE
            binding.tvBookItNowBottomError.text = errorMessage
        } else {
            binding.tvBookItNowTopError.visibility = View.GONE
            binding.tvBookItNowBottomError.visibility = View.GONE
        }
    }

    /**
     * Splits stops by type id: 1 goes to picks and 2 goes to drops, and stops with any other id
     * appear in neither list. The appointment-window note shows when any stop's time contains
     * "TBD". For example, two picks and one drop put the counts 2 and 1 into the header and select
     * the plural forms for each. With no stops at all the whole section is hidden.
     */
    private fun populateStops(postedLoadStops: ArrayList<PostedLoadStop>) {
        if (postedLoadStops.isNotEmpty()) {
            val pickStops: ArrayList<PostedLoadStop> = ArrayList(postedLoadStops.filter { it.stopTypeId == 1 })
            val dropStops: ArrayList<PostedLoadStop> = ArrayList(postedLoadStops.filter { it.stopTypeId == 2 })

            val tbdStop: ArrayList<PostedLoadStop> =
                ArrayList(postedLoadStops.filter { it.appointmentTime.contains("TBD") })
            binding.layoutFragmentStopsInformation.tvSetApptWithinPostedRange.visibility =
                if (tbdStop.isNotEmpty()) View.VISIBLE else View.GONE

            binding.layoutFragmentStopsInformation.tvStopsInformationHeader.text =
                resources.getString(
                    R.string.book_it_now_stops_information_header,
                    pickStops.size,
                    dropStops.size
                )
            binding.layoutFragmentStopsInformation.tvPickHeader.text =
                resources.getQuantityString(R.plurals.picks_header, pickStops.size)
            binding.layoutFragmentStopsInformation.tvDropHeader.text =
                resources.getQuantityString(R.plurals.drops_header, dropStops.size)

            binding.layoutFragmentStopsInformation.rvDrops.layoutManager =
                LinearLayoutManager(requireActivity())
            binding.layoutFragmentStopsInformation.rvDrops.itemAnimator = DefaultItemAnimator()
            binding.layoutFragmentStopsInformation.rvDrops.adapter = StopsAdapter(ArrayList(dropStops))

            binding.layoutFragmentStopsInformation.rvPicks.layoutManager =
                LinearLayoutManager(requireActivity())
            binding.layoutFragmentStopsInformation.rvPicks.itemAnimator = DefaultItemAnimator()
            binding.layoutFragmentStopsInformation.rvPicks.adapter = StopsAdapter(ArrayList(pickStops))
        } else {
            binding.layoutFragmentStopsInformation.root.visibility = View.GONE
        }
    }

    /**
     * Rows are clickable city/state suggestions. A click finds its row through rvSuggestions, so
     * this adapter only works while attached to that view.
     */
    inner class CityStateSuggestionsAdapter(private val suggestions: List<CityStateSearchResult>) :
        RecyclerView.Adapter<CityStateSuggestionsAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val view = inflater.inflate(R.layout.list_item_basic, parent, false)
            val viewHolder = ViewHolder(view)
            // Only a suggestion with both a city and a state code is copied into the three
            // location fields and rebound into the form. The keyboard is hidden and the dialog
            // dismissed afterwards in either case, and exceptions from either block are logged
            // rather than thrown.
            view.setOnClickListener {
                try {
                // Get selected suggestion from the RecyclerView
                val position = rvSuggestions.getChildPosition(it)
                val selectedSuggestion = suggestions[position]
                    try {
                        if (selectedSuggestion.city.isNotEmpty() && selectedSuggestion.stateCode.isNotEmpty()) {
                            bookItNowDetailsRequest.locationWhenEmpty = selectedSuggestion.getCityState()
                            bookItNowDetailsRequest.locationWhenEmptyCity = selectedSuggestion.city
                            bookItNowDetailsRequest.locationWhenEmptyState = selectedSuggestion.stateCode
                            binding.layoutFragmentYourInformation.bookItNowDetailsRequest =
                                bookItNowDetailsRequest

                            requireActivity().window.setSoftInputMode(
                                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                            )
                            SupportUtils.hideKeyboard(requireActivity())
                            cityStateDialog.dismiss()
                        }
                    } catch (ex1: Exception) {
                        Timber.e("ex1: ${ex1.message}")
                    }
                    requireActivity().window.setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                    )
                    cityStateDialog.dismiss()
                } catch (ex2: Exception) {
                    Timber.e("ex2: ${ex2.message}")
                }
            }
            return viewHolder
        }

        override fun getItemCount() = suggestions.size

        /**
         * Each row is marked clickable and focusable and shows the suggestion's combined
         * city-state text.
         */
        override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
            val item = suggestions[position]
            viewHolder.llRoot.isClickable = true
            viewHolder.llRoot.isFocusable = true
            viewHolder.tvCityState.text = item.getCityState()
        }

        inner class ViewHolder(rowView: View) : RecyclerView.ViewHolder(rowView) {
            internal val tvCityState: TextView
            internal val llRoot: LinearLayout

            init {
                tvCityState = rowView.findViewById(R.id.tv_basic)!!
                llRoot = rowView.findViewById(R.id.ll_basic)!!
            }
        }
    }

    /**
     * Each row uses ListItemPostedLoadStopBinding. Stops whose appointment contains "TBD" hide the
     * fixed time and instead show an estimated window that the load computes for pick or drop
     * stops.
     */
    inner class StopsAdapter(private val postedLoadStops: ArrayList<PostedLoadStop>) :
        RecyclerView.Adapter<StopsAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_posted_load_stop, parent, false)
            return ViewHolder(
                ListItemPostedLoadStopBinding.bind(view).root
            )
        }

        override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
            val item = postedLoadStops[position]
            // The binding was attached in onCreateViewHolder through bind(view), so it can be read
            // back from the item view here.
            val binding = DataBindingUtil.getBinding<ListItemPostedLoadStopBinding>(
                viewHolder.itemView
            )
            if (item.appointmentTime.contains("TBD")) {
                binding!!.tvStopTime.visibility = View.GONE
                viewHolder.estimatedTime.visibility = View.VISIBLE
                viewHolder.estimatedTime.text = getString(
                    R.string.estimated_appt,
                    bookItNowLoad.estimatedStartTime(isPickType(item.stopTypeId)),
                    bookItNowLoad.estimatedEndTime(isPickType(item.stopTypeId))
                )
            } else {
                binding!!.tvStopTime.visibility = View.VISIBLE
                viewHolder.estimatedTime.visibility = View.GONE
            }
            binding.postedLoadStop = item
        }

        override fun getItemCount() = postedLoadStops.size

        /**
         * Type id 1 is treated as a pick, the same rule populateStops uses to split the lists.
         */
        fun isPickType(type: Int) = type == 1

        inner class ViewHolder(rowView: View) : RecyclerView.ViewHolder(rowView) {
            var estimatedTime: TextView

            init {
                estimatedTime = rowView.findViewById(R.id.tv_estimated_time)!!
            }
        }
    }

    /**
     * Switches the screen into finish mode after a booking succeeds. The back icon and the load
     * and stop sections disappear; the details form, the countdown ring and the cancel button
     * appear; and the button reads Finish. Dispatcher fields are prefilled from the signed-in
     * account. Team loads reveal the second-driver fields and relabel the first driver.
     */
    internal fun showBookedState(bookItNowLoadResponse: BookItNowLoadResponse) {
        toolBar.navigationIcon = null

        binding.layoutFragmentLoadInformation.root.visibility = View.GONE
        binding.layoutFragmentStopsInformation.root.visibility = View.GONE
        binding.layoutFragmentYourInformation.root.visibility = View.VISIBLE
        binding.pbBookItNow.visibility = View.VISIBLE
        binding.btnBookThisLoad.text = resources.getString(R.string.txt_finish)
        binding.tvLegalText.text = resources.getString(R.string.book_it_now_finish_text)
        binding.btnBookItNowCancel.visibility = View.VISIBLE

        // From here on onBookThisLoadClicked submits details and onBackClicked no longer
        // navigates.
        isFinishMode = true

        bookItNowDetailsRequest.dispatcherName = AuthUtils.getUserName()
        bookItNowDetailsRequest.dispatcherPhone = AuthUtils.getUserPhoneNumber()
        bookItNowDetailsRequest.dispatcherEmail = AuthUtils.getEmailAddress()
        // Rebinding after the prefill makes the form show the account's name, phone and email.
        binding.layoutFragmentYourInformation.bookItNowDetailsRequest = bookItNowDetailsRequest
        if (bookItNowLoad.getTeamLoad()) {
            binding.layoutFragmentYourInformation.llBookItNowDriverTwo.visibility = View.VISIBLE
            binding.layoutFragmentYourInformation.tvDriverNameLabel.text =
                resources.getString(R.string.txt_driver_one_name_required)
            binding.layoutFragmentYourInformation.tvDriverPhoneLabel.text =
                resources.getString(R.string.txt_driver_one_phone_required)
        }

        // Listeners are wired only now, so the date, location, trailer and phone inputs stay
        // inactive in the first stage.
        initListeners()
        // These response values are copied in before startTimer runs, so startOLBTimer and the
        // later calls (details, stop timer, cancel, contact) all use the copied poNumber.
        bookItNowLoad.poNumber = bookItNowLoadResponse.poNumber
        bookItNowLoad.lane = bookItNowLoadResponse.lane
        bookItNowLoad.brokerName = bookItNowLoadResponse.brokerName
        bookItNowLoad.brokerExtension = bookItNowLoadResponse.brokerExtension
        startTimer()
        // Scrolls to the top because the visible sections have just changed.
        binding.svBookItNow.scrollTo(0, 0)
    }

    companion object
}
