/*
 * Runs a two-step booking screen for a posted load: it first shows the load and its stops for
 * review, then, once populateDetailsView is called with a booking response, switches to a form for
 * dispatcher, driver, trailer and empty-location details under a ten-minute countdown. The
 * activity is the view for BookItNowPresenter: button taps become presenter calls such as
 * validateBookItNowPosting, bookLoad and bookDetails, and the presenter answers through the
 * IBookItNowView overrides that show dialogs, field error styling and the processing overlay. A
 * single BookItNowDetailsRequest collects every form value; phone mask listeners, picker dialogs
 * and city search suggestions write into it, and it is rebound to the layout after each change.
 * The onAdditionalDetailsView flag and the overlay's visibility together decide what the main
 * button, Up and Back do. Booking outcomes leave through setResult with code 25 and the PO number,
 * or code 36 and the post id, or by opening SearchResultsActivity.
 */
package com.jaldazo.ui.bookItNow

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.DatePicker
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.TimePicker
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.redmadrobot.inputmask.MaskedTextChangedListener
import com.redmadrobot.inputmask.PolyMaskTextChangedListener
import com.jaldazo.R
import com.jaldazo.analytics.AnalyticsActions
import com.jaldazo.analytics.AnalyticsEvents
import com.jaldazo.core.data.models.common.CityStateSearchResult
import com.jaldazo.core.data.prefs.SharedPreferencesManager
import com.jaldazo.core.ui.base.BaseActivity
import com.jaldazo.core.utils.NetworkState
import com.jaldazo.databinding.ActivityBookItNowBinding
import com.jaldazo.databinding.DialogLoadBookingConfirmationBinding
import com.jaldazo.databinding.ListItemPostedLoadStopBinding
import com.jaldazo.models.bookItNow.BookItNowDetailsRequest
import com.jaldazo.models.bookItNow.BookItNowLoad
import com.jaldazo.models.bookItNow.BookItNowLoadResponse
import com.jaldazo.models.postedLoadSearch.PostedLoadStop
import com.jaldazo.support.design.EmptyRecyclerViewAdapter
import com.jaldazo.support.support.SupportUtils
import com.jaldazo.ui.authentication.AuthUtils
import com.jaldazo.ui.loadSearchResults.SearchResultsActivity
import com.jaldazo.util.analytics.AnalyticsEventUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Implements IBookItNowView so the injected presenter can drive the screen; the presenter is
 * attached in onCreate, before any listener that calls it is wired.
 */
class BookItNowActivity : BaseActivity(), IBookItNowView {

    @Inject
    internal lateinit var gson: Gson

    /**
     * Typed on IBookItNowView and attached to this activity in onCreate; every booking step,
     * validation and city search is delegated to it.
     */
    @Inject
    internal lateinit var presenter: BookItNowPresenter<IBookItNowView>

    private lateinit var binding: ActivityBookItNowBinding
    /**
     * Starts as an empty load and is replaced by the serialized extra in onCreate.
     * populateDetailsView later overwrites its PO number, lane and broker fields from the server
     * response, and those values feed the details request, the dialogs and the activity results.
     */
    private var bookItNowLoad = BookItNowLoad()
    /**
     * One request object for the whole details form: mask listeners, pickers and suggestion clicks
     * write into it, it is rebound to the layout after each change, and the submit path adds
     * carrier, user and load identifiers before sending it.
     */
    private val bookItNowDetailsRequest = BookItNowDetailsRequest()

    /**
     * Assigned each time the city search dialog opens; the suggestion click handler dismisses it,
     * so it must hold the dialog whose list is being clicked.
     */
    internal lateinit var cityStateDialog: AlertDialog
    /**
     * Created fresh on every tap of the date card, which dateSetListener relies on; it then
     * accumulates the picked date and the picked time.
     */
    private lateinit var mCalendar: Calendar
    /**
     * Set in onCreate with the pattern MM/dd/yyyy h:mm a, so hour 14 and minute 7 on the picked
     * day render as that day followed by 2:07 PM.
     */
    private var mSimpleDateFormat: SimpleDateFormat? = null
    /**
     * False on the review page and true once populateDetailsView has shown the form; it switches
     * the main button from posting validation to details submission and makes Back do nothing.
     */
    private var onAdditionalDetailsView: Boolean = false
    /**
     * Whole seconds left on the countdown, recomputed on each tick and rendered by
     * updateTimerText.
     */
    private var secondsRemaining: Long = 0
    private var totalSeconds: Long = 0
    private var elapsedTicks: Long = 0

    internal lateinit var rvSuggestions: RecyclerView
    private lateinit var cityStateSearchView: SearchView
    /**
     * Set only by startTimer, so it stays uninitialized for as long as the screen is on the review
     * page.
     */
    private lateinit var timer: CountDownTimer

    /**
     * Second half of the date-time pick: stores the chosen day into mCalendar and immediately
     * opens a time picker, so the form text is written only after both dialogs are confirmed;
     * cancelling the time picker leaves the previous text unchanged.
     */
    private val dateSetListener = object : DatePickerDialog.OnDateSetListener {
        override fun onDateSet(
            view: DatePicker, year: Int, month: Int,
            dayOfMonth: Int
        ) {
            mCalendar.set(Calendar.YEAR, year)
            mCalendar.set(Calendar.MONTH, month)
            mCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            val timeSetListener = object : TimePickerDialog.OnTimeSetListener {
                override fun onTimeSet(timeView: TimePicker, hour: Int, minute: Int) {
                    mCalendar.set(Calendar.HOUR_OF_DAY, hour)
                    mCalendar.set(Calendar.MINUTE, minute)
                    // mSimpleDateFormat is non-null here because onCreate sets it before any
                    // picker can be opened.
                    binding.layoutFragmentYourInformation.tvDateWhenEmpty.text =
                        mSimpleDateFormat!!.format(mCalendar.time)
                }
            }
            // Seeded with the hour and minute of mCalendar, which is the current time because the
            // date card click has just created it; the false argument selects 12-hour mode,
            // matching the h:mm a display pattern.
            val timePickerDialog = TimePickerDialog(
                this@BookItNowActivity, timeSetListener,
                mCalendar.get(Calendar.HOUR_OF_DAY), mCalendar.get(Calendar.MINUTE), false
            )
            timePickerDialog.show()
        }
    }

    /**
     * Binds the layout, attaches the presenter, reads the load passed in the intent and wires both
     * buttons; the screen starts on the review page with the processing overlay hidden.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_book_it_now)
        presenter.onAttach(this)
        val toolbar = this.findViewById<Toolbar>(R.id.toolbar)
        toolbar.title = this.getString(R.string.book_this_load_toolbar)
        this.setSupportActionBar(toolbar)
        this.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        mSimpleDateFormat = SimpleDateFormat("MM/dd/yyyy h:mm a", Locale.getDefault())
        // All three checks must pass or the default empty BookItNowLoad is kept; the cast assumes
        // the extra is a BookItNowLoad and throws ClassCastException for any other type.
        if ((this.intent.extras != null) &&
            this.intent.hasExtra("BookItNowLoad") &&
            (this.intent.getSerializableExtra("BookItNowLoad") != null)
        ) {
            this.bookItNowLoad = this.intent.getSerializableExtra("BookItNowLoad") as BookItNowLoad
        }
        binding.bookItNowLoad = this.bookItNowLoad
        // A null or empty stop list hides the whole stops section instead of showing an empty
        // list.
        this.setupStops(this.bookItNowLoad.bookItNowLoadStops)
        binding.btnBookThisLoad.setOnClickListener {
            // A tap while the processing overlay is visible does nothing, so a second request
            // cannot be started from this button until the overlay is hidden again.
            if (binding.bookItNowProgressLayout.root.visibility == View.GONE) {
                if (onAdditionalDetailsView) {
                    // The request is rebound before validation so the layout reflects its current
                    // values; teamLoad is passed to isPageValid alongside it.
                    binding.layoutFragmentYourInformation.bookItNowDetailsRequest =
                        bookItNowDetailsRequest
                    val isPageValid = presenter.isPageValid(bookItNowDetailsRequest, bookItNowLoad.teamLoad)
                    if (isPageValid) {
                        AnalyticsEventUtils.reportAnalyticsEvent(
                            this@BookItNowActivity,
                            AnalyticsEvents.BOOK_IT_NOW,
                            AnalyticsActions.COMPLETED_ADDITIONAL_DETAILS_PAGE
                        )
                        // These fields are filled only after validation passes, from the signed-in
                        // account and from bookItNowLoad, whose PO number and broker details were
                        // refreshed by populateDetailsView.
                        this.bookItNowDetailsRequest.carrierId = AuthUtils.getCompanyId(this)
                        this.bookItNowDetailsRequest.username = AuthUtils.getName(this)
                        this.bookItNowDetailsRequest.bookItNowRate = bookItNowLoad.bookItNowRate
                        this.bookItNowDetailsRequest.postId = bookItNowLoad.postId
                        this.bookItNowDetailsRequest.poNumber = bookItNowLoad.poNumber
                        this.bookItNowDetailsRequest.brokerName = bookItNowLoad.brokerName
                        this.bookItNowDetailsRequest.brokerExtension = bookItNowLoad.brokerExtension
                        presenter.bookDetails(bookItNowDetailsRequest)
                    }
                } else {
                    // Review page: the presenter validates the posting, and the form appears only
                    // when populateDetailsView is called afterwards.
                    AnalyticsEventUtils.reportAnalyticsEvent(
                        this@BookItNowActivity,
                        AnalyticsEvents.BOOK_IT_NOW,
                        AnalyticsActions.BOOK_BUTTON_TAPPED_REVIEW_PAGE
                    )
                    presenter.validateBookItNowPosting(bookItNowLoad)
                }
            }
        }
        binding.btnBookItNowCancel.setOnClickListener {
            showAreYouSureDialog()
        }

        // The temperature row is only ever made visible here, for a non-empty temperature; nothing
        // in this class hides it.
        if (bookItNowLoad.temperature.isNotEmpty()) {
            binding.layoutFragmentLoadInformation.llLoadInformationTemperature.visibility =
                View.VISIBLE
        }

        // Ensures the overlay starts GONE, which the main button's visibility check requires
        // before it will act.
        showProcessingLayout(false)
    }

    /**
     * Up finishes the activity only when the overlay is not visible; otherwise the event falls
     * through to the superclass. populateDetailsView removes the Up arrow, so this path applies to
     * the review page.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            if (binding.bookItNowProgressLayout.root.visibility != View.VISIBLE) {
                this.finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Back is swallowed entirely on the details page and while the overlay is visible; from there
     * the screen is left through the cancel button or the final dialogs.
     */
    override fun onBackPressed() {
        if (!this.onAdditionalDetailsView) {
            if (binding.bookItNowProgressLayout.root.visibility != View.VISIBLE) {
                super.onBackPressed()
            }
        }
    }

    override fun onDestroy() {
        // timer exists only after startTimer, so the check avoids reading an uninitialized
        // lateinit when the activity is closed from the review page.
        if (this::timer.isInitialized) {
            this.timer.cancel()
        }
        super.onDestroy()
    }

    /**
     * Returns result code 25 with a FinishAction marker and the PO number to the caller, then
     * closes; every View Load button routes through here.
     */
    override fun openMyLoads(poNumber: Int) {
        val intent = Intent()
        intent.putExtra("FinishAction", "fromBookItNowCompleted")
        intent.putExtra("BookItNowPONumber", poNumber)
        this.setResult(25, intent)
        this.finish()
    }

    override fun reportAnalytic(action: AnalyticsActions) {
        AnalyticsEventUtils.reportAnalyticsEvent(this, AnalyticsEvents.BOOK_IT_NOW, action)
    }

    /**
     * Precondition: startTimer must have run, because timer is lateinit and reading it earlier
     * throws UninitializedPropertyAccessException; showAreYouSureDialog calls this from its Yes
     * button.
     */
    override fun cancelTimer() {
        this.timer.cancel()
    }

    /**
     * Installs city search results into the open dialog's list. Work starts on an IO coroutine and
     * every adapter assignment hops to Main, because RecyclerView may only be changed on the UI
     * thread. A null or empty result and an Error both show the No Search Results Found
     * placeholder; showCityStateSearchDialog must have set rvSuggestions and cityStateSearchView
     * first.
     */
    override fun setCityStateAdapter(networkState: NetworkState<List<CityStateSearchResult>>) {
        CoroutineScope(Dispatchers.IO).launch {
            // The placeholder is built once up front so every branch below can reuse it.
            val adapter = EmptyRecyclerViewAdapter(this@BookItNowActivity.context, "No Search Results Found")
            when (networkState) {
                is NetworkState.Success -> {
                    val suggestions = networkState.data
                    if (suggestions.isNullOrEmpty()) {
                        withContext(Dispatchers.Main) {
                            rvSuggestions.adapter = adapter
                        }
                    } else {
                        withContext(Dispatchers.Main) {
                            // Results may arrive after the query was shortened below the search threshold
                            if (cityStateSearchView.query.length < 3) {
                                rvSuggestions.adapter = adapter
                            } else {
                                // Example: the user types a three-letter query, a search starts,
                                // then deletes one letter; when results arrive the query length is
                                // 2, so the placeholder is shown instead of the stale results.
                                rvSuggestions.adapter = CityStateSuggestionsAdapter(suggestions)
                            }
                        }
                    }
                }
                is NetworkState.Error -> {
                    withContext(Dispatchers.Main) {
                        rvSuggestions.adapter = adapter
                    }
                }
            }
        }
    }

    /**
     * Confirmation for leaving the details form; Yes stops the countdown and asks the presenter to
     * send the incomplete-booking email for the current PO number, but this handler itself does
     * not finish the activity. It uses the androidx AlertDialog, while the other dialogs here use
     * the platform one.
     */
    override fun showAreYouSureDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Cancel")
        builder.setMessage("Are you sure you want to Cancel?")
        builder.setPositiveButton("Yes") { dialog, _ ->
            AnalyticsEventUtils.reportAnalyticsEvent(
                this@BookItNowActivity,
                AnalyticsEvents.BOOK_IT_NOW,
                AnalyticsActions.CANCELLED_ADDITIONAL_DETAILS_PAGE
            )
            dialog.dismiss()
            this@BookItNowActivity.cancelTimer()
            presenter.sendBookIncompleteEmail(this.bookItNowLoad.poNumber)
        }
        builder.setNegativeButton("No") { dialog, _ ->
            dialog.dismiss()
        }
        // Not cancelable, so the user must pick a button; like every dialog in this class, it is
        // only shown when the activity is not already finishing.
        builder.setCancelable(false)
        if (!this.isFinishing) {
            builder.show()
        }
    }

    /**
     * The extension, which may be null, is formatted into the contact-us string; both buttons
     * leave the screen, View Load with code 25 and Close with code 36.
     */
    override fun showBookContactUsDialog(extension: String?) {
        val builder = android.app.AlertDialog.Builder(this)
        val message = this.getString(R.string.book_it_now_contact_us_text, extension)
        builder.setTitle("Please Contact Us")
        builder.setMessage(message)
        builder.setNegativeButton("View Load") { dialog, _ ->
            AnalyticsEventUtils.reportAnalyticsEvent(
                this@BookItNowActivity,
                AnalyticsEvents.BOOK_IT_NOW,
                AnalyticsActions.BOOKING_CONFIRMATION_VIEW_LOAD
            )
            openMyLoads(bookItNowLoad.poNumber)
            dialog.dismiss()
        }
        builder.setPositiveButton("Close") { dialog, _ ->
            AnalyticsEventUtils.reportAnalyticsEvent(
                this@BookItNowActivity,
                AnalyticsEvents.BOOK_IT_NOW,
                AnalyticsActions.BOOKING_CONFIRMATION_CLOSE
            )
            dialog.dismiss()
            this@BookItNowActivity.finishWithBookedLoad()
        }
        builder.setCancelable(false)
        if (!this.isFinishing) {
            builder.show()
        }
    }

    /**
     * Terms dialog before booking: team loads get the team legal text prepended to the standard
     * text. Book Load sits in the negative slot and calls presenter.bookLoad with the load passed
     * in; Cancel sits in the positive slot, hides the overlay, opens SearchResultsActivity and
     * closes this screen.
     */
    override fun showBookThisLoadDialog(currentBookItNowLoad: BookItNowLoad) {
        val builder = android.app.AlertDialog.Builder(this)
        builder.setTitle("Book This Load")
        val message =
            if (currentBookItNowLoad.teamLoad) {
                this.getString(R.string.book_it_now_legal_team_text) + " " +
                        getString(R.string.book_it_now_legal_text)
            } else {
                this.getString(R.string.book_it_now_legal_text)
            }
        builder.setMessage(message)
        builder.setNegativeButton("Book Load") { dialog, _ ->
            dialog.dismiss()
            AnalyticsEventUtils.reportAnalyticsEvent(
                this@BookItNowActivity,
                AnalyticsEvents.BOOK_IT_NOW,
                AnalyticsActions.BOOK_BUTTON_TAPPED_TERMS_OF_SERVICE_MODAL
            )
            presenter.bookLoad(currentBookItNowLoad)
        }
        builder.setPositiveButton("Cancel") { dialog, _ ->
            dialog.dismiss()
            AnalyticsEventUtils.reportAnalyticsEvent(
                this@BookItNowActivity,
                AnalyticsEvents.BOOK_IT_NOW,
                AnalyticsActions.CANCELLED_TERMS_OF_SERVICE_MODAL
            )
            this.showProcessingLayout(false)
            val intent = Intent(this, SearchResultsActivity::class.java)
            this.startActivity(intent)
            this.finish()
        }
        builder.setCancelable(false)
        if (!this.isFinishing) {
            builder.show()
        }
    }

    /**
     * The confirmation layout is bound to bookItNowLoad, so it shows the PO number and broker
     * details copied in by populateDetailsView; its two buttons behave like those of
     * showBookContactUsDialog.
     */
    override fun showBookingConfirmationDialog() {
        val builder = android.app.AlertDialog.Builder(this)
        val dialogLoadBookingConfirmationBinding =
            DataBindingUtil.inflate<DialogLoadBookingConfirmationBinding>(
                LayoutInflater.from(this.context), R.layout.dialog_load_booking_confirmation, null, false
            )
        dialogLoadBookingConfirmationBinding.bookItNowLoad = bookItNowLoad
        builder.setView(dialogLoadBookingConfirmationBinding.root)
        builder.setTitle("Load Booking Confirmation")
        builder.setNegativeButton("View Load") { dialog, _ ->
            AnalyticsEventUtils.reportAnalyticsEvent(
                this@BookItNowActivity,
                AnalyticsEvents.BOOK_IT_NOW,
                AnalyticsActions.BOOKING_CONFIRMATION_VIEW_LOAD
            )
            openMyLoads(bookItNowLoad.poNumber)
            dialog.dismiss()
        }
        builder.setPositiveButton("Close") { dialog, _ ->
            AnalyticsEventUtils.reportAnalyticsEvent(
                this@BookItNowActivity,
                AnalyticsEvents.BOOK_IT_NOW,
                AnalyticsActions.BOOKING_CONFIRMATION_CLOSE
            )
            dialog.dismiss()
            finishWithBookedLoad()
        }
        builder.setCancelable(false)
        if (!this.isFinishing) {
            builder.show()
        }
    }

    /**
     * The only exit is Ok, which returns code 36 with the post id just as a completed booking
     * does.
     */
    override fun showBookingDeniedDialog() {
        val builder = android.app.AlertDialog.Builder(this)
        builder.setTitle("Load Booking Denied")
        builder.setMessage(R.string.book_it_now_denied_text)
        builder.setPositiveButton("Ok") { dialog, _ ->
            dialog.dismiss()
            finishWithBookedLoad()
        }
        builder.setCancelable(false)
        if (!this.isFinishing) {
            builder.show()
        }
    }

    /**
     * The overlay's visibility doubles as the busy state read by the main button, Up and Back.
     */
    override fun showProcessingLayout(doShow: Boolean) {
        if (doShow) {
            binding.bookItNowProgressLayout.root.visibility = View.VISIBLE
        } else {
            binding.bookItNowProgressLayout.root.visibility = View.GONE
        }
    }

    /**
     * Reached when the ten-minute countdown finishes; the message includes the broker extension,
     * and the buttons return code 25 or 36 as in the other final dialogs.
     */
    override fun showSessionExpiredDialog() {
        val builder = android.app.AlertDialog.Builder(this)
        builder.setTitle("Session Expired")
        builder.setMessage(this.getString(R.string.session_expired_text, bookItNowLoad.brokerExtension))
        builder.setNegativeButton("View Load") { dialog, _ ->
            openMyLoads(bookItNowLoad.poNumber)
            dialog.dismiss()
        }
        builder.setPositiveButton("Close") { dialog, _ ->
            dialog.dismiss()
            finishWithBookedLoad()
        }
        builder.setCancelable(false)
        if (!this.isFinishing) {
            builder.show()
        }
    }

    /**
     * Every toggle method follows one pattern: valid restores the normal border drawable and text
     * color, invalid sets the error border and a red label. Here the field is the date text filled
     * by the date and time pickers.
     */
    override fun toggleDateTimeValidation(isValid: Boolean) {
        if (isValid) {
            binding.layoutFragmentYourInformation.tvDateWhenEmpty.setBackgroundResource(R.drawable.bg_et_normal_border)
            binding.layoutFragmentYourInformation.tvDateTimeLabel.setTextColor(
                ContextCompat.getColor(this, R.color.ux_text)
            )
        } else {
            binding.layoutFragmentYourInformation.tvDateWhenEmpty.setBackgroundResource(R.drawable.bg_et_error_border)
            binding.layoutFragmentYourInformation.tvDateTimeLabel.setTextColor(
                ContextCompat.getColor(this, R.color.ux_red)
            )
        }
    }

    /**
     * The dispatcher email starts prefilled from the account in populateDetailsView and can be
     * edited in the form.
     */
    override fun toggleDispatcherEmailValidation(isValid: Boolean) {
        if (isValid) {
            binding.layoutFragmentYourInformation.etDispatcherEmailAddress.setBackgroundResource(R.drawable.bg_et_normal_border)
            binding.layoutFragmentYourInformation.tvDispatcherEmailAddressLabel.setTextColor(
                ContextCompat.getColor(this, R.color.ux_text)
            )
        } else {
            binding.layoutFragmentYourInformation.etDispatcherEmailAddress.setBackgroundResource(R.drawable.bg_et_error_border)
            binding.layoutFragmentYourInformation.tvDispatcherEmailAddressLabel.setTextColor(
                ContextCompat.getColor(this, R.color.ux_red)
            )
        }
    }

    override fun toggleDispatcherNameValidation(isValid: Boolean) {
        if (isValid) {
            binding.layoutFragmentYourInformation.etDispatcherName.setBackgroundResource(R.drawable.bg_et_normal_border)
            binding.layoutFragmentYourInformation.tvDispatcherNameLabel.setTextColor(
                ContextCompat.getColor(this, R.color.ux_text)
            )
        } else {
            binding.layoutFragmentYourInformation.etDispatcherName.setBackgroundResource(R.drawable.bg_et_error_border)
            binding.layoutFragmentYourInformation.tvDispatcherNameLabel.setTextColor(
                ContextCompat.getColor(this, R.color.ux_red)
            )
        }
    }

    override fun toggleDispatcherPhoneNumberValidation(isValid: Boolean) {
        if (isValid) {
            binding.layoutFragmentYourInformation.etDispatcherPhone.setBackgroundResource(R.drawable.bg_et_normal_border)
            binding.layoutFragmentYourInformation.tvDispatcherPhoneLabel.setTextColor(
                ContextCompat.getColor(this, R.color.ux_text)
            )
        } else {
            binding.layoutFragmentYourInformation.etDispatcherPhone.setBackgroundResource(R.drawable.bg_et_error_border)
            binding.layoutFragmentYourInformation.tvDispatcherPhoneLabel.setTextColor(
                ContextCompat.getColor(this, R.color.ux_red)
            )
        }
    }

    override fun toggleDriverNameValidation(isValid: Boolean) {
        if (isValid) {
            binding.layoutFragmentYourInformation.etDriverName.setBackgroundResource(R.drawable.bg_et_normal_border)
            binding.layoutFragmentYourInformation.tvDriverNameLabel.setTextColor(
                ContextCompat.getColor(this, R.color.ux_text)
            )
        } else {
            binding.layoutFragmentYourInformation.etDriverName.setBackgroundResource(R.drawable.bg_et_error_border)
            binding.layoutFragmentYourInformation.tvDriverNameLabel.setTextColor(
                ContextCompat.getColor(this, R.color.ux_red)
            )
        }
    }

    override fun toggleDriverPhoneNumberValidation(isValid: Boolean) {
        if (isValid) {
            binding.layoutFragmentYourInformation.etDriverPhone.setBackgroundResource(R.drawable.bg_et_normal_border)
            binding.layoutFragmentYourInformation.tvDriverPhoneLabel.setTextColor(
                ContextCompat.getColor(this, R.color.ux_text)
            )
        } else {
            binding.layoutFragmentYourInformation.etDriverPhone.setBackgroundResource(R.drawable.bg_et_error_border)
            binding.layoutFragmentYourInformation.tvDriverPhoneLabel.setTextColor(
                ContextCompat.getColor(this, R.color.ux_red)
            )
        }
    }

    /**
     * The second driver block is only made visible for team loads, in populateDetailsView.
     */
    override fun toggleDriverTwoNameValidation(isValid: Boolean) {
        if (isValid) {
            binding.layoutFragmentYourInformation.etDriverTwoName.setBackgroundResource(R.drawable.bg_et_normal_border)
            binding.layoutFragmentYourInformation.tvDriverTwoNameLabel.setTextColor(
                ContextCompat.getColor(this, R.color.ux_text)
            )
        } else {
            binding.layoutFragmentYourInformation.etDriverTwoName.setBackgroundResource(R.drawable.bg_et_error_border)
            binding.layoutFragmentYourInformation.tvDriverTwoNameLabel.setTextColor(
                ContextCompat.getColor(this, R.color.ux_red)
            )
        }
    }

    override fun toggleDriverTwoPhoneNumberValidation(isValid: Boolean) {
        if (isValid) {
            binding.layoutFragmentYourInformation.etDriverTwoPhone.setBackgroundResource(R.drawable.bg_et_normal_border)
            binding.layoutFragmentYourInformation.tvDriverTwoPhoneLabel.setTextColor(
                ContextCompat.getColor(this, R.color.ux_text)
            )
        } else {
            binding.layoutFragmentYourInformation.etDriverTwoPhone.setBackgroundResource(R.drawable.bg_et_error_border)
            binding.layoutFragmentYourInformation.tvDriverTwoPhoneLabel.setTextColor(
                ContextCompat.getColor(this, R.color.ux_red)
            )
        }
    }

    /**
     * Applies one state to nine fields at once; the two second-driver toggles are not included and
     * have to be called on their own.
     */
    override fun toggleGlobalValidation(isValid: Boolean) {
        this.toggleDispatcherNameValidation(isValid)
        this.toggleDispatcherPhoneNumberValidation(isValid)
        this.toggleDispatcherEmailValidation(isValid)
        this.toggleDriverNameValidation(isValid)
        this.toggleDriverPhoneNumberValidation(isValid)
        this.toggleLocationValidation(isValid)
        this.toggleDateTimeValidation(isValid)
        this.toggleTrailerTypeValidation(isValid)
        this.toggleTrailerSizeValidation(isValid)
    }

    /**
     * The location field is filled only by picking a city search suggestion.
     */
    override fun toggleLocationValidation(isValid: Boolean) {
        if (isValid) {
            binding.layoutFragmentYourInformation.tvLocationWhenEmpty.setBackgroundResource(R.drawable.bg_et_normal_border)
            binding.layoutFragmentYourInformation.tvLocationLabel.setTextColor(
                ContextCompat.getColor(this, R.color.ux_text)
            )
        } else {
            binding.layoutFragmentYourInformation.tvLocationWhenEmpty.setBackgroundResource(R.drawable.bg_et_error_border)
            binding.layoutFragmentYourInformation.tvLocationLabel.setTextColor(
                ContextCompat.getColor(this, R.color.ux_red)
            )
        }
    }

    /**
     * The trailer size field shows the option last chosen in showTrailerSizeDialog.
     */
    override fun toggleTrailerSizeValidation(isValid: Boolean) {
        if (isValid) {
            binding.layoutFragmentYourInformation.tvTrailerSize.setBackgroundResource(R.drawable.bg_et_normal_border)
            binding.layoutFragmentYourInformation.tvTrailerSizeLabel.setTextColor(
                ContextCompat.getColor(this, R.color.ux_text)
            )
        } else {
            binding.layoutFragmentYourInformation.tvTrailerSize.setBackgroundResource(R.drawable.bg_et_error_border)
            binding.layoutFragmentYourInformation.tvTrailerSizeLabel.setTextColor(
                ContextCompat.getColor(this, R.color.ux_red)
            )
        }
    }

    override fun toggleTrailerTypeValidation(isValid: Boolean) {
        if (isValid) {
            binding.layoutFragmentYourInformation.tvTrailerType.setBackgroundResource(R.drawable.bg_et_normal_border)
            binding.layoutFragmentYourInformation.tvTrailerTypeLabel.setTextColor(
                ContextCompat.getColor(this, R.color.ux_text)
            )
        } else {
            binding.layoutFragmentYourInformation.tvTrailerType.setBackgroundResource(R.drawable.bg_et_error_border)
            binding.layoutFragmentYourInformation.tvTrailerTypeLabel.setTextColor(
                ContextCompat.getColor(this, R.color.ux_red)
            )
        }
    }

    /**
     * Both the top and bottom labels get the same message; hiding only changes visibility and
     * leaves the old text in place.
     */
    override fun toggleValidationMessage(doShow: Boolean, message: String) {
        if (doShow) {
            binding.tvBookItNowTopError.visibility = View.VISIBLE
            binding.tvBookItNowTopError.text = message
            binding.tvBookItNowBottomError.visibility = View.VISIBLE
            binding.tvBookItNowBottomError.text = message
        } else {
            binding.tvBookItNowTopError.visibility = View.GONE
            binding.tvBookItNowBottomError.visibility = View.GONE
        }
    }

    /**
     * Switches to the details page: hides the load and stops sections, shows the form, countdown
     * ring and cancel button, prefills the dispatcher fields from the account, and for team loads
     * shows the second driver block with renamed labels. It then removes Up, attaches the form
     * listeners, starts the ten-minute timer and copies the response's PO number, lane and broker
     * details into bookItNowLoad for the submit and dialog steps.
     */
    override fun populateDetailsView(bookItNowLoadResponse: BookItNowLoadResponse) {
        binding.layoutFragmentLoadInformation.root.visibility = View.GONE
        binding.layoutFragmentStopsInformation.root.visibility = View.GONE
        binding.layoutFragmentYourInformation.root.visibility = View.VISIBLE
        binding.pbBookItNow.visibility = View.VISIBLE
        binding.btnBookThisLoad.text = resources.getString(R.string.txt_finish)
        binding.tvLegalText.text = resources.getString(R.string.book_it_now_finish_text)
        binding.btnBookItNowCancel.visibility = View.VISIBLE
        // From here on, the main button submits details and Back does nothing.
        this.onAdditionalDetailsView = true
        bookItNowDetailsRequest.dispatcherName = AuthUtils.getName(this@BookItNowActivity)
        bookItNowDetailsRequest.dispatcherPhone = AuthUtils.getCarrierPhoneNumber(this@BookItNowActivity)
        bookItNowDetailsRequest.dispatcherEmail = AuthUtils.getEmailAddress(this@BookItNowActivity)
        binding.layoutFragmentYourInformation.bookItNowDetailsRequest = bookItNowDetailsRequest
        if (bookItNowLoad.teamLoad) {
            binding.layoutFragmentYourInformation.llBookItNowDriverTwo.visibility = View.VISIBLE
            binding.layoutFragmentYourInformation.tvDriverNameLabel.text =
                resources.getString(R.string.txt_driver_one_name_required)
            binding.layoutFragmentYourInformation.tvDriverPhoneLabel.text =
                resources.getString(R.string.txt_driver_one_phone_required)
        }
        this.supportActionBar!!.setDisplayHomeAsUpEnabled(false)
        // Listeners are attached here rather than in onCreate, so they exist only once the form is
        // shown; each call adds another text watcher to the phone fields.
        this.initListeners()
        this.startTimer()
        bookItNowLoad.poNumber = bookItNowLoadResponse.poNumber
        bookItNowLoad.lane = bookItNowLoadResponse.lane
        bookItNowLoad.brokerName = bookItNowLoadResponse.brokerName
        bookItNowLoad.brokerExtension = bookItNowLoadResponse.brokerExtension
        // Returns to the top because the sections above the form were just hidden.
        binding.svBookItNow.scrollTo(0, 0)
    }

    /**
     * Builds a phone mask for the dispatcher field: each [000] block takes three digits, so typing
     * 5551234567 shows (555) 123-4567 while extractedValue, the digits alone, is stored in the
     * request. maskFilled is ignored, so partial numbers are stored too; the only affine format is
     * the primary one, and autocomplete is on.
     */
    private fun createDispatcherPhoneMaskListener(): PolyMaskTextChangedListener {
        val primaryFormat = "([000]) [000]-[0000]"
        val valueListener: MaskedTextChangedListener.ValueListener =
            object : MaskedTextChangedListener.ValueListener {
                override fun onTextChanged(maskFilled: Boolean, extractedValue: String) {
                    bookItNowDetailsRequest.dispatcherPhone = extractedValue
                }
            }
        return PolyMaskTextChangedListener(
            primaryFormat, arrayListOf(primaryFormat),
            true, binding.layoutFragmentYourInformation.etDispatcherPhone, null, valueListener
        )
    }

    /**
     * Same mask as the dispatcher field, storing the extracted digits into driverTwoPhone.
     */
    private fun createDriverTwoPhoneMaskListener(): PolyMaskTextChangedListener {
        val primaryFormat = "([000]) [000]-[0000]"
        val valueListener: MaskedTextChangedListener.ValueListener =
            object : MaskedTextChangedListener.ValueListener {
                override fun onTextChanged(maskFilled: Boolean, extractedValue: String) {
                    bookItNowDetailsRequest.driverTwoPhone = extractedValue
                }
            }
        return PolyMaskTextChangedListener(
            primaryFormat, arrayListOf(primaryFormat),
            true, binding.layoutFragmentYourInformation.etDriverTwoPhone, null, valueListener
        )
    }

    /**
     * Same mask again, storing the extracted digits into driverPhone on every change, including
     * partial entries.
     */
    private fun createDriverPhoneMaskListener(): PolyMaskTextChangedListener {
        val primaryFormat = "([000]) [000]-[0000]"
        val valueListener: MaskedTextChangedListener.ValueListener =
            object : MaskedTextChangedListener.ValueListener {
                override fun onTextChanged(maskFilled: Boolean, extractedValue: String) {
                    bookItNowDetailsRequest.driverPhone = extractedValue
                }
            }
        return PolyMaskTextChangedListener(
            primaryFormat, arrayListOf(primaryFormat),
            true, binding.layoutFragmentYourInformation.etDriverPhone, null, valueListener
        )
    }

    /**
     * Returns code 36 with the load's postId and closes; reached from the Close and Ok buttons of
     * the final dialogs.
     */
    private fun finishWithBookedLoad() {
        val intent = Intent()
        intent.putExtra("bookedLoadPostId", this.bookItNowLoad.postId)
        this.setResult(36, intent)
        this.finish()
    }

    /**
     * Wires the details form's pickers and phone masks. The date card builds a fresh Calendar at
     * the current time and opens the date picker, which chains into the time picker through
     * dateSetListener.
     */
    private fun initListeners() {
        binding.layoutFragmentYourInformation.cardDateWhenEmpty.setOnClickListener {
            mCalendar = Calendar.getInstance()
            val datePickerDialog = DatePickerDialog(
                this@BookItNowActivity, dateSetListener,
                mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DAY_OF_MONTH)
            )
            // Subtracting one second keeps today itself selectable while earlier days are blocked.
            datePickerDialog.datePicker.minDate = System.currentTimeMillis() - 1000
            datePickerDialog.show()
        }
        binding.layoutFragmentYourInformation.cardTrailerType.setOnClickListener {
            this.showTrailerTypeDialog()
        }
        binding.layoutFragmentYourInformation.cardTrailerSize.setOnClickListener {
            this.showTrailerSizeDialog()
        }
        binding.layoutFragmentYourInformation.cardLocationWhenEmpty.setOnClickListener {
            this.showCityStateSearchDialog()
        }
        // Each phone field gets two separate mask instances from its factory, one as text watcher
        // and one as focus listener; both write to the same request field.
        binding.layoutFragmentYourInformation.etDispatcherPhone.addTextChangedListener(this.createDispatcherPhoneMaskListener())
        binding.layoutFragmentYourInformation.etDispatcherPhone.onFocusChangeListener =
            this.createDispatcherPhoneMaskListener()
        binding.layoutFragmentYourInformation.etDriverPhone.addTextChangedListener(this.createDriverPhoneMaskListener())
        binding.layoutFragmentYourInformation.etDriverPhone.onFocusChangeListener =
            this.createDriverPhoneMaskListener()
        binding.layoutFragmentYourInformation.etDriverTwoPhone.addTextChangedListener(this.createDriverTwoPhoneMaskListener())
        binding.layoutFragmentYourInformation.etDriverTwoPhone.onFocusChangeListener =
            this.createDriverTwoPhoneMaskListener()
    }


    /**
     * Counts stops with stopTypeId 1 and 2 for the header, while the list shows every stop
     * whatever its type. Example: stops with types 1, 2, 2 and 3 give header counts 1 and 2 but
     * four rows.
     */
    private fun setupStops(postedLoadStops: ArrayList<PostedLoadStop>?) {
        if (postedLoadStops != null && postedLoadStops.isNotEmpty()) {
            val loadingStops = postedLoadStops.filter { it.stopTypeId == 1 }
            val unloadingStops = postedLoadStops.filter { it.stopTypeId == 2 }
            binding.layoutFragmentStopsInformation.tvStopsInformationHeader.text =
                this.resources.getString(
                    R.string.book_it_now_stops_information_header, loadingStops.size, unloadingStops.size
                )
            val stopsLayoutManager = LinearLayoutManager(this)
            binding.layoutFragmentStopsInformation.rvStops.layoutManager = stopsLayoutManager
            binding.layoutFragmentStopsInformation.rvStops.itemAnimator = DefaultItemAnimator()
            binding.layoutFragmentStopsInformation.rvStops.adapter = StopsAdapter(postedLoadStops)
        } else {
            binding.layoutFragmentStopsInformation.root.visibility = View.GONE
        }
    }

    /**
     * Builds a new search dialog on each open and points rvSuggestions and cityStateSearchView at
     * its views, which setCityStateAdapter and the suggestion adapter then use. Queries under
     * three characters show a prompt; longer ones check connectivity on an IO coroutine and either
     * ask the presenter to search or show a no-network placeholder on Main. Any exception while
     * building is swallowed, so the dialog simply does not appear.
     */
    private fun showCityStateSearchDialog() {
        try {
            val builder = AlertDialog.Builder(this, R.style.LightDialog)
            val inflater: LayoutInflater = this.getLayoutInflater()
            val dialogLayout = inflater.inflate(R.layout.dialog_city_state_search, null)
            this.cityStateSearchView = dialogLayout.findViewById<SearchView>(R.id.search_city_state)
            this.rvSuggestions = dialogLayout.findViewById<RecyclerView>(R.id.rv_city_state_suggestions)
            val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
            dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.color.black_30)!!)
            this.rvSuggestions.addItemDecoration(dividerItemDecoration)
            val layoutManager = LinearLayoutManager(this)
            this.rvSuggestions.layoutManager = layoutManager
            this.rvSuggestions.itemAnimator = DefaultItemAnimator()
            builder.setView(dialogLayout)
            // Keeps the search field expanded instead of collapsed to an icon.
            this.cityStateSearchView.isIconifiedByDefault = false
            this.cityStateSearchView.setOnCloseListener(object : androidx.appcompat.widget.SearchView.OnCloseListener {
                override fun onClose(): Boolean {
                    // Clearing the query this way runs onQueryTextChange with an empty string,
                    // which restores the prompt adapter.
                    cityStateSearchView.setQuery("", true)
                    return true
                }
            })
            val emptyAdapter = EmptyRecyclerViewAdapter(
                this@BookItNowActivity, "You must enter 3 characters"
            )
            this.rvSuggestions.adapter = emptyAdapter
            this.cityStateSearchView.setOnQueryTextListener(object :
                androidx.appcompat.widget.SearchView.OnQueryTextListener {
                override fun onQueryTextChange(searchQuery: String): Boolean {
                    // Empty and one- or two-character queries share the prompt placeholder; from
                    // the third character on, each change starts its own search, so several
                    // requests can be in flight at once.
                    if (searchQuery.isNotEmpty()) {
                        if (searchQuery.length < 3) {
                            rvSuggestions.adapter = emptyAdapter
                        } else {
                            CoroutineScope(Dispatchers.IO).launch {
                                if (SupportUtils.isNetworkConnected(this@BookItNowActivity.context)) {
                                    presenter.cityStateSearch(searchQuery)
                                } else {
                                    withContext(Dispatchers.Main) {
                                        val networkConnectionUnavailableAdapter =
                                            EmptyRecyclerViewAdapter(
                                                this@BookItNowActivity.context,
                                                "Network Connection Unavailable"
                                            )
                                        rvSuggestions.adapter = networkConnectionUnavailableAdapter
                                    }
                                }
                            }
                        }
                    } else {
                        rvSuggestions.adapter = emptyAdapter
                    }
                    // Returning false leaves the SearchView's default handling in place.
                    return false
                }

                override fun onQueryTextSubmit(query: String): Boolean {
                    return false
                }
            })

            // Cancel dismisses the dialog, hides the keyboard and sets the window's soft input
            // mode to always hidden.
            builder.setNegativeButton("Cancel") { dialog, _ ->
                dialog.dismiss()
                val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_IMPLICIT_ONLY)
                this.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
            }
            this.cityStateSearchView.requestFocus()
            val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Forces the keyboard open so typing can start without tapping the field.
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
            this.cityStateDialog = builder.show()
        } catch (e: Exception) {

        }
    }

    /**
     * Lists stored trailer sizes with empty entries dropped, and returns with no dialog if none
     * are stored. The default choice is index 0, replaced by the index of the current field text
     * when that text is non-null; a text matching no option gives -1, and Select then does nothing
     * until a row is tapped.
     */
    private fun showTrailerSizeDialog() {
        val trailerSizeResponses = SharedPreferencesManager.getTrailerSizes(false) ?: return
        if (trailerSizeResponses.isEmpty()) {
            return
        }
        val unDeniedOptions = trailerSizeResponses.filter { it.isNotEmpty() }
        val sizeOptions = unDeniedOptions.toTypedArray()

        var checkedSize = 0
        try {
            if (binding.layoutFragmentYourInformation.tvTrailerSize.text != null) {
                checkedSize = sizeOptions.indexOfFirst { it == binding.layoutFragmentYourInformation.tvTrailerSize.text }
            }
        } catch (e: Exception) {
        }

        try {
            val builder = AlertDialog.Builder(this, R.style.LightDialog)
            builder.setTitle("Select a Trailer Size")
            builder.setSingleChoiceItems(
                ArrayAdapter(this, R.layout.custom_single_choice_item, sizeOptions), checkedSize
            ) { _, whichButton -> checkedSize = whichButton }
            builder.setPositiveButton("Select") { dialog, _ ->
                if (checkedSize >= 0) {
                    // The size's id is looked up by its display text, both are stored, and the
                    // request is rebound so the field shows the choice.
                    bookItNowDetailsRequest.trailerSize = sizeOptions[checkedSize]
                    val selectedTrailerSizeId = SharedPreferencesManager.getTrailerSizeId(sizeOptions[checkedSize])
                    bookItNowDetailsRequest.trailerSizeId = selectedTrailerSizeId
                    binding.layoutFragmentYourInformation.bookItNowDetailsRequest = bookItNowDetailsRequest
                    dialog.dismiss()
                }
            }
            builder.setNegativeButton("Cancel") { dialog, _ ->
                dialog.dismiss()
            }
            builder.setCancelable(true)
            builder.show()
            SupportUtils.hideKeyboard(this)
        } catch (e: Exception) {

        }
    }

    /**
     * Options come from the presenter's trailer types, skipping entries without a name; if reading
     * them throws, no dialog opens. Unlike the size dialog, the default is -1, so nothing is
     * preselected unless the field already shows a listed type.
     */
    private fun showTrailerTypeDialog() {
        var checkedType = -1
        var optionsArray = arrayOf<String>()

        try {
            val options: MutableList<String> = mutableListOf()
            for (trailerType in this.presenter.trailerTypes) {
                trailerType.trailerType?.let { options.add(it) }
            }
            optionsArray = options.toTypedArray()
        } catch (e: Exception) {
            return
        }

        try {
            val currentSelection = binding.layoutFragmentYourInformation.tvTrailerType.text
            if (currentSelection.isNotEmpty()) {
                checkedType = optionsArray.indexOfFirst { it == currentSelection.toString() }
            }
        } catch (e: Exception) {
        }

        try {
            val builder = AlertDialog.Builder(this, R.style.LightDialog)
            builder.setTitle("Select a Trailer Type")
            builder.setSingleChoiceItems(
                ArrayAdapter(this, R.layout.custom_single_choice_item, optionsArray), checkedType
            ) { _, whichButton -> checkedType = whichButton }
            builder.setPositiveButton("Select") { dialog, _ ->
                if (checkedType >= 0) {
                    bookItNowDetailsRequest.trailerType = optionsArray[checkedType]
                    // The id is looked up from shared preferences by display name.
                    bookItNowDetailsRequest.trailerTypeId =
                        SharedPreferencesManager.getTrailerTypeId(this, optionsArray[checkedType], false)
                    binding.layoutFragmentYourInformation.bookItNowDetailsRequest = bookItNowDetailsRequest
                    dialog.dismiss()
                }
            }
            builder.setNegativeButton("Cancel") { dialog, _ ->
                dialog.dismiss()
            }
            builder.setCancelable(true)
            builder.show()
            SupportUtils.hideKeyboard(this)
        } catch (e: Exception) {

        }
    }

    /**
     * Starts a 600-second countdown that ticks each second; the ring's max is 600 and its progress
     * follows the remaining seconds, so it drains toward zero.
     */
    private fun startTimer() {
        this.totalSeconds = 10 * 60
        this.secondsRemaining = this.totalSeconds
        binding.pbBookItNow.max = this.totalSeconds.toInt()
        binding.pbBookItNow.setDonut_progress(this.totalSeconds.toString())
        // totalSeconds * 1000 gives 600000 milliseconds; the timer is kept in the field so
        // onDestroy and cancelTimer can stop it.
        this.timer = object : CountDownTimer(this.totalSeconds * 1000, 1000) {
            // On expiry the display is forced to 00:00, the expiry is reported, and the
            // session-expired dialog offers only exits.
            override fun onFinish() {
                this@BookItNowActivity.secondsRemaining = 0
                this@BookItNowActivity.updateTimerText()
                AnalyticsEventUtils.reportAnalyticsEvent(
                    this@BookItNowActivity,
                    AnalyticsEvents.BOOK_IT_NOW,
                    AnalyticsActions.ADDITIONAL_DETAILS_SESSION_EXPIRED
                )
                this@BookItNowActivity.showSessionExpiredDialog()

            }

            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 599400 ms remaining shows as 599 seconds.
                this@BookItNowActivity.secondsRemaining = millisUntilFinished / 1000
                this@BookItNowActivity.elapsedTicks++
                this@BookItNowActivity.updateTimerText()
            }
        }.start()
    }

    // Shows the remaining time as mm:ss inside the progress ring
    private fun updateTimerText() {
        // Example: 125 seconds gives minutes 2 and seconds 5, padded to 02:05, and the full 600
        // gives 10:00. Seconds are always 0 to 59, so one leading zero is enough for them.
        val minutes: Long = this.secondsRemaining / 60
        var m = minutes.toString()
        var s = (this.secondsRemaining - 60 * minutes).toString()
        if (m.length != 2) {
            if (m.length == 1) {
                m = "0$m"
            } else {
                m = "00$m"
            }
        }
        if (s.length != 2) {
            s = "0$s"
        }
        binding.pbBookItNow.text = "$m:$s"
        binding.pbBookItNow.setDonut_progress(this.secondsRemaining.toString())
    }

    /**
     * Lists city search results; a row click saves the choice into the request and closes the
     * dialog. It reads rvSuggestions and cityStateDialog from the activity, so it works against
     * whichever dialog was opened last.
     */
    inner class CityStateSuggestionsAdapter(
        private val suggestions: List<CityStateSearchResult>
    ) : RecyclerView.Adapter<CityStateSuggestionsAdapter.ViewHolder>() {

        override fun getItemCount(): Int {
            return suggestions.size
        }

        override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
            val cityStateSearchResult = suggestions[position]
            // Rows are made clickable and focusable because the click listener is attached to the
            // row root in onCreateViewHolder.
            viewHolder.llRoot.isClickable = true
            viewHolder.llRoot.isFocusable = true
            viewHolder.tvCityState.text = cityStateSearchResult.cityState
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val rowView = layoutInflater.inflate(R.layout.list_item_basic, parent, false)
            val viewHolder = ViewHolder(rowView)
            rowView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    try {
                        // The position is resolved from the clicked view at click time rather than
                        // captured at creation, so a recycled row maps to the item it currently
                        // shows.
                        val position = rvSuggestions.getChildPosition(view)
                        val cityStateSearchResult = suggestions[position]
                        try {
                            // A result is stored only when both city and state code are present;
                            // the displayed cityState text and the two parts go into separate
                            // request fields.
                            if (cityStateSearchResult.city.isNotEmpty() &&
                                cityStateSearchResult.stateCode.isNotEmpty()
                            ) {
                                bookItNowDetailsRequest.apply {
                                    locationWhenEmpty = cityStateSearchResult.cityState
                                    locationWhenEmptyCity = cityStateSearchResult.city
                                    locationWhenEmptyState = cityStateSearchResult.stateCode
                                }
                                binding.layoutFragmentYourInformation.bookItNowDetailsRequest =
                                    bookItNowDetailsRequest
                                val imm = this@BookItNowActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_IMPLICIT_ONLY)
                                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                                SupportUtils.hideKeyboard(this@BookItNowActivity)
                                cityStateDialog.dismiss()
                            }
                        } catch (e: Exception) {
                            Timber.e("ex1: ${e.message}")
                        }
                        // These steps run whether or not a result was stored, so a result lacking
                        // city or state still closes the dialog without changing the form.
                        val imm =
                            this@BookItNowActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_IMPLICIT_ONLY)
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                        cityStateDialog.dismiss()
                    } catch (e: Exception) {
                        Timber.e("ex2: ${e.message}")
                    }
                }
            })
            return viewHolder
        }

        /**
         * Holds the row root and its text view from list_item_basic.
         */
        inner class ViewHolder(rowView: View) : RecyclerView.ViewHolder(rowView) {
            internal val llRoot: LinearLayout = rowView.findViewById<LinearLayout>(R.id.ll_basic)
            internal val tvCityState: TextView = rowView.findViewById<TextView>(R.id.tv_basic)
        }
    }

    /**
     * Shows each stop through the data-bound list_item_posted_load_stop layout.
     */
    inner class StopsAdapter(
        private val postedLoadStops: ArrayList<PostedLoadStop>
    ) : RecyclerView.Adapter<StopsAdapter.ViewHolder>() {

        override fun getItemCount(): Int {
            return postedLoadStops.size
        }

        override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
            val postedLoadStop = postedLoadStops[position]
            // Relies on onCreateViewHolder having created the row through bind, which attaches the
            // binding to the root view; a row made any other way would return null here and fail
            // the non-null assertion.
            val binding: ListItemPostedLoadStopBinding? = DataBindingUtil.getBinding(viewHolder.itemView)
            binding!!.postedLoadStop = postedLoadStop
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            // bind attaches the binding object to the inflated root, so onBindViewHolder can
            // retrieve it later with getBinding.
            val listItemPostedLoadStopBinding =
                ListItemPostedLoadStopBinding.bind(
                    LayoutInflater.from(parent.context).inflate(R.layout.list_item_posted_load_stop, parent, false)
                )
            val rowView = listItemPostedLoadStopBinding.root
            return ViewHolder(rowView)
        }

        inner class ViewHolder(rowView: View) : RecyclerView.ViewHolder(rowView)
    }

    companion object
}
