/*
 * Lets a user send a quote, with or without a rate, to the broker of a posted load passed in
 * through the intent. The contact fields are prefilled from the signed-in user, the rate field is
 * reformatted as a dollar amount while typing, and the phone field is masked. On submit,
 * validateForm asks the presenter to check a draft of the form, and the presenter colours fields
 * through the toggle methods. A full quote, built from the form and the posted load, then goes to
 * the presenter on a background coroutine. The presenter answers through
 * submitLoadQuoteSuccessful, submitLoadQuoteError or handle401, and success ends the screen with
 * result code 21.
 */
package com.jaldazo.ui.submitQuote

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.redmadrobot.inputmask.MaskedTextChangedListener
import com.redmadrobot.inputmask.PolyMaskTextChangedListener
import com.jaldazo.R
import com.jaldazo.analytics.AnalyticsActions
import com.jaldazo.analytics.AnalyticsEvents
import com.jaldazo.analytics.AnalyticsScreens
import com.jaldazo.apis.shared.LoadQuoteController
import com.jaldazo.core.ui.base.BaseActivity
import com.jaldazo.databinding.ActivitySubmitQuoteBinding
import com.jaldazo.models.postedLoadSearch.PostedLoad
import com.jaldazo.support.support.SupportUtils
import com.jaldazo.ui.authentication.AuthUtils
import com.jaldazo.util.CommonUtils
import com.jaldazo.util.analytics.AnalyticsEventUtils
import com.jaldazo.util.analytics.AnalyticsScreenUtils

import java.text.DecimalFormat

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.Response

import timber.log.Timber

class SubmitQuoteActivity : BaseActivity(), ISubmitQuoteView {

    @Inject
    lateinit var loadQuoteController: LoadQuoteController

    /**
     * Shows the 401 message, both in handle401 and in submitQuote when the user lacks quote
     * access.
     */
    @Inject
    lateinit var commonUtils: CommonUtils

    /**
     * Attached to this view in onCreate; it validates the form, sends the quote and works out how
     * many hours a quote stays valid.
     */
    @Inject
    internal lateinit var presenter : SubmitQuotePresenter<ISubmitQuoteView>

    internal lateinit var binding: ActivitySubmitQuoteBinding
    /**
     * Starts as an empty PostedLoad and is replaced in onCreate by the intent's "PostedLoad" extra
     * when present; its ids, broker email, route and load date are copied into the quote that is
     * sent.
     */
    internal var postedLoad = PostedLoad()

    /**
     * Called for an unauthorized response; the spinner is cleared so the form is usable again, and
     * a null response passes a null message on.
     */
    override fun handle401(response: Response?) {
        showProcessingLayout(false)
        commonUtils.show401Message(this, response?.message())
    }

    /**
     * Does nothing when no view has focus, since the window token is taken from the focused view.
     */
    fun hideSoftKeyboard() {
        val focusView = this.currentFocus
        focusView?.also {
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(it.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    /**
     * Prefills only while the stored login is still valid; an empty stored value leaves its field
     * untouched rather than clearing it.
     */
    fun fillUserInfo() {
        if (AuthUtils.isAuthenticationValid(this)) {
            val name = AuthUtils.getName(this)
            val phoneNumber = AuthUtils.getUserPhoneNumber(this)
            val emailAddress = AuthUtils.getEmailAddress(this)
            if (name.isNotEmpty()) binding.etSubmitQuoteContactName.setText(name)
            if (!phoneNumber.isNullOrEmpty()) binding.etSubmitQuotePhoneNumber.setText(phoneNumber)
            if (!emailAddress.isNullOrEmpty() && emailAddress.isNotEmpty()) binding.etSubmitQuoteEmailAddress.setText(emailAddress)
        }
    }

    /**
     * Shown after a message without a rate is sent. The dialog ignores back and outside touches,
     * so OK is the only way out; it returns result code 21 with no extras and finishes.
     */
    fun showQuoteSentDialog() {
        val builder = AlertDialog.Builder(this@SubmitQuoteActivity)
        builder.setMessage(R.string.submit_quote_message_sent)
        val alert = resources.getString(R.string.txt_ok)
        builder.setNegativeButton(alert,
            DialogInterface.OnClickListener { di, i ->
                di.dismiss()
                val returnIntent = Intent()
                setResult(21, returnIntent)
                finish()
            })
        val dialog: AlertDialog = builder.create()
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Runs on an IO coroutine and switches to the main thread for every view change. Without quote
     * access, it hides the spinner and shows the 401 message instead of calling the presenter.
     * With access, presenter.submitLoadQuote runs on the IO thread, and its callbacks later hide
     * the spinner.
     */
    fun submitQuote(quote: com.jaldazo.models.loadQuote.SaveLoadQuote) {
        CoroutineScope(Dispatchers.IO).launch {
            withContext(Dispatchers.Main) {
                showProcessingLayout(true)
            }
            if (AuthUtils.hasQuotesAccess(this@SubmitQuoteActivity)) {
                presenter.submitLoadQuote(quote)
            } else {
                withContext(Dispatchers.Main) {
                    showProcessingLayout(false)
                    commonUtils.show401Message(this@SubmitQuoteActivity, null)
                }
            }
        }
    }

    /**
     * hoursValid picks the plural form and also fills its placeholder, so 24 gives the text for 24
     * hours. On OK, a positive rate adds QuoteAlreadySubmitted and the rate field's shown text,
     * such as "$12,345", as MyQuote to the result.
     */
    fun showQuoteConfirmationDialog(hoursValid: Int, quote: com.jaldazo.models.loadQuote.SaveLoadQuote) {
        val builder = AlertDialog.Builder(this@SubmitQuoteActivity)
        val message = resources.getQuantityString(R.plurals.submit_quote_confirmation_text, hoursValid, hoursValid)
        builder.setMessage(message)
        val alert = resources.getString(R.string.txt_ok)
        builder.setNegativeButton(alert,
            DialogInterface.OnClickListener { di, _ ->
                di.dismiss()
                val returnIntent = Intent()
                if (quote.rate > 0) {
                    returnIntent.putExtra("QuoteAlreadySubmitted", true)
                    returnIntent.putExtra("MyQuote", binding.etSubmitQuoteTargetRate.text.toString())
                }
                setResult(21, returnIntent)
                finish()
            })
        val dialog: AlertDialog = builder.create()
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * The error line above the form is visible only while the form is invalid.
     */
    fun toggleTopError(isValid: Boolean) {
        if (isValid) {
            binding.tvSubmitQuoteTopError.visibility = View.GONE
        } else {
            binding.tvSubmitQuoteTopError.visibility = View.VISIBLE
        }
    }

    /**
     * Builds a throwaway quote holding only the five form values and returns the presenter's
     * verdict as is. The values are not trimmed here and carry no posted-load data; the button
     * handler builds the quote that is actually sent.
     */
    fun validateForm(): Boolean {
        hideSoftKeyboard()
        val contactName = binding.etSubmitQuoteContactName.text.toString()
        val phoneNumber = binding.etSubmitQuotePhoneNumber.text.toString()
        val emailAddress = binding.etSubmitQuoteEmailAddress.text.toString()
        // Commas and the dollar sign are stripped before parsing, so "$12,345" becomes 12345; an
        // empty field counts as 0.
        val targetRate = when {
            binding.etSubmitQuoteTargetRate.text.isNotEmpty() -> {
                binding.etSubmitQuoteTargetRate.text.toString().replace(",".toRegex(), "").replace("$", "").toInt()
            }
            else -> {
                0
            }
        }
        val comments = binding.etSubmitQuoteComments.text.toString()

        val quote = com.jaldazo.models.loadQuote.SaveLoadQuote()
        quote.contactName = contactName
        quote.phone = phoneNumber
        quote.email = emailAddress
        quote.rate = targetRate
        quote.comments = comments

        return presenter.isPageValid(quote)
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is set before the presenter is attached and before any listener is added, since
        // every callback and toggle method reads it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_submit_quote)
        presenter.onAttach(this)
        CommonUtils.setActivityTheme(this)
        AnalyticsScreenUtils.reportScreenView(this, AnalyticsScreens.SCREEN_SUBMIT_QUOTE)
        // Keeps the keyboard closed when the screen opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

        val toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        toolbar.title = "Submit Quote"
        setSupportActionBar(toolbar)
        // The up arrow it shows is handled in onOptionsItemSelected.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        showProcessingLayout(false)

        // Without this extra, postedLoad stays the empty default.
        if (intent.extras != null && intent.hasExtra("PostedLoad") && intent.getSerializableExtra("PostedLoad") != null) {
            postedLoad = intent.getSerializableExtra("PostedLoad") as PostedLoad
        }

        fillUserInfo()

        binding.etSubmitQuoteTargetRate.addTextChangedListener(object : TextWatcher {

            var changeFormat = ""

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            // Rewrites the field as a dollar amount with thousands groups. The watcher removes
            // itself around each setText, since setText would otherwise call afterTextChanged
            // again without end. Typing a 5 after "$1,234" gives "$1,2345", which is stripped to
            // 12345, shown as "$12,345", and the cursor is moved to the end. A field holding only
            // "$" is cleared, so deleting the last digit leaves it empty.
            override fun afterTextChanged(s: Editable) {
                changeFormat = binding.etSubmitQuoteTargetRate.text.toString()

                if (changeFormat == "" || changeFormat == "$") {
                    binding.etSubmitQuoteTargetRate.removeTextChangedListener(this)
                    binding.etSubmitQuoteTargetRate.setText("")
                    binding.etSubmitQuoteTargetRate.addTextChangedListener(this)
                } else {
                    binding.etSubmitQuoteTargetRate.removeTextChangedListener(this)
                    val formatter = DecimalFormat("##,###")
                    val targetRate =
                        changeFormat.replace("$", "").replace(",", "").toInt()
                    binding.etSubmitQuoteTargetRate.setText("$" + formatter.format(targetRate))
                    binding.etSubmitQuoteTargetRate.setSelection(binding.etSubmitQuoteTargetRate.text.length)
                    binding.etSubmitQuoteTargetRate.addTextChangedListener(this)
                }
            }
        })

        // While the comments field has focus, the parent is kept from intercepting touches so the
        // field scrolls its own text instead of the page. ACTION_UP hands interception back.
        binding.etSubmitQuoteComments.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                if (binding.etSubmitQuoteComments.hasFocus()) {
                    v.parent.requestDisallowInterceptTouchEvent(true)
                    when (event.action and MotionEvent.ACTION_MASK) {
                        MotionEvent.ACTION_UP -> {
                            v.parent.requestDisallowInterceptTouchEvent(false)
                            return false
                        }
                    }
                }
                return false
            }
        })

        //Phone Number formatter helper
        val phoneStrArr: MutableList<String> = ArrayList()
        // A single mask: three digits in parentheses, three digits, a dash and four digits; it is
        // both the primary format and the only entry in the list.
        phoneStrArr.add("([000]) [000]-[0000]")
        val listener = PolyMaskTextChangedListener(
            phoneStrArr[0],
            phoneStrArr,
            true,
            binding.etSubmitQuotePhoneNumber,
            null,
            object : MaskedTextChangedListener.ValueListener {
                // Only logs the digits the mask extracted and whether the mask is completely
                // filled.
                override fun onTextChanged(maskFilled: Boolean, extractedValue: String) {
                    Timber.tag(SubmitQuoteActivity::class.java.simpleName).d(extractedValue)
                    Timber.tag(SubmitQuoteActivity::class.java.simpleName).d(
                        java.lang.Boolean.toString(maskFilled)
                    )
                }
            })
        // Registered as both text watcher and focus listener, so the mask sees edits as well as
        // focus changes.
        binding.etSubmitQuotePhoneNumber.addTextChangedListener(listener)
        binding.etSubmitQuotePhoneNumber.onFocusChangeListener = listener

        // Nothing is sent when validation fails; a missing connection shows the network dialog
        // instead.
        binding.btnSubmitQuote.setOnClickListener {
            if (validateForm()) {
                if (SupportUtils.isNetworkConnected(this@SubmitQuoteActivity)) {
                    val quote = com.jaldazo.models.loadQuote.SaveLoadQuote()
                    quote.postId = postedLoad.postId
                    quote.recordCounter = postedLoad.recordCounter
                    // Trimming with it <= ' ' drops spaces and control characters at both ends.
                    quote.contactName = binding.etSubmitQuoteContactName.text.toString().trim { it <= ' ' }
                    // All non-digits are removed, so "(555) 123-4567" is sent as "5551234567".
                    quote.phone = binding.etSubmitQuotePhoneNumber.text.toString().replace("\\D+".toRegex(), "")
                    quote.email = binding.etSubmitQuoteEmailAddress.text.toString().trim { it <= ' ' }

                    // An empty rate field leaves quote.rate as SaveLoadQuote sets it.
                    if (binding.etSubmitQuoteTargetRate.text.toString().isNotEmpty()) {
                        quote.rate = binding.etSubmitQuoteTargetRate.text.toString().replace(",".toRegex(), "").replace("$", "").toInt()
                    }

                    quote.comments = binding.etSubmitQuoteComments.text.toString()
                    quote.brokerEmail = postedLoad.email
                    // The posted load must carry an origin and a destination at this point, since
                    // both are read with !!.
                    quote.originCity = postedLoad.origin!!.city
                    quote.originState = postedLoad.origin!!.stateCode
                    quote.destCity = postedLoad.destination!!.city
                    quote.destState = postedLoad.destination!!.stateCode
                    quote.loadDate = postedLoad.loadDate

                    submitQuote(quote)
                } else {
                    SupportUtils.showNetworkDialog(this@SubmitQuoteActivity)
                }
            }
        }
    }

    /**
     * The up arrow finishes without setting a result, whereas both dialogs return code 21.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    /**
     * submitQuote turns the progress layout on, and each presenter callback shown here turns it
     * off.
     */
    override fun showProcessingLayout(doShow: Boolean) {
        if (doShow) {
            binding.submitQuoteProgressLayout.root.visibility = View.VISIBLE
        } else {
            binding.submitQuoteProgressLayout.root.visibility = View.GONE
        }
    }

    /**
     * Hides the spinner, reports the error and tells the user; the form stays open to send again.
     */
    override fun submitLoadQuoteError() {
        showProcessingLayout(false)
        AnalyticsEventUtils.reportAnalyticsEvent(this, AnalyticsEvents.SUBMIT_QUOTE, AnalyticsActions.ERROR)
        showMessage(R.string.standard_error_msg)
    }

    /**
     * A positive rate counts as a quote: it reports SUBMIT_QUOTE and shows how many hours the
     * quote stays valid for the load date. A rate of 0 or less counts as a message to the broker,
     * reported as EMAIL_BROKER, and shows the simpler sent dialog.
     */
    override fun submitLoadQuoteSuccessful(loadQuote: com.jaldazo.models.loadQuote.SaveLoadQuote) {

        showProcessingLayout(false)

        if (loadQuote.rate > 0) {
            AnalyticsEventUtils.reportAnalyticsEvent(this, AnalyticsEvents.SUBMIT_QUOTE, AnalyticsActions.SUCCESS)
            showQuoteConfirmationDialog(presenter.getHoursValid(postedLoad.loadDate), loadQuote)
        } else {
            AnalyticsEventUtils.reportAnalyticsEvent(this, AnalyticsEvents.EMAIL_BROKER, AnalyticsActions.SUCCESS)
            showQuoteSentDialog()
        }
    }

    /**
     * Each field toggle swaps its input's border drawable and its label colour between normal and
     * error; the phone, email, name and rate toggles follow the same pattern.
     */
    override fun toggleCommentsValidation(isValid: Boolean) {
        if (isValid) {
            binding.etSubmitQuoteComments.setBackgroundResource(R.drawable.bg_et_normal_border)
            binding.tvSubmitQuoteCommentsLabel.setTextColor(ContextCompat.getColor(this, R.color.ux_text))
        } else {
            binding.etSubmitQuoteComments.setBackgroundResource(R.drawable.bg_et_error_border)
            binding.tvSubmitQuoteCommentsLabel.setTextColor(ContextCompat.getColor(this, R.color.ux_red))
        }
    }

    override fun toggleContactNameValidation(isValid: Boolean) {
        if (isValid) {
            binding.etSubmitQuoteContactName.setBackgroundResource(R.drawable.bg_et_normal_border)
            binding.tvSubmitQuoteNameLabel.setTextColor(ContextCompat.getColor(this, R.color.ux_text))
        } else {
            binding.etSubmitQuoteContactName.setBackgroundResource(R.drawable.bg_et_error_border)
            binding.tvSubmitQuoteNameLabel.setTextColor(ContextCompat.getColor(this, R.color.ux_red))
        }
    }

    override fun toggleEmailValidation(isValid: Boolean) {
        if (isValid) {
            binding.etSubmitQuoteEmailAddress.setBackgroundResource(R.drawable.bg_et_normal_border)
            binding.tvSubmitQuoteEmailAddressLabel.setTextColor(ContextCompat.getColor(this, R.color.ux_text))
        } else {
            binding.etSubmitQuoteEmailAddress.setBackgroundResource(R.drawable.bg_et_error_border)
            binding.tvSubmitQuoteEmailAddressLabel.setTextColor(ContextCompat.getColor(this, R.color.ux_red))
        }
    }

    /**
     * Only a valid result resets every field to normal. An invalid one just shows the top error
     * and leaves each field as its own toggle last set it.
     */
    override fun toggleGlobalValidation(isValid: Boolean) {
        if (isValid) {
            toggleContactNameValidation(isValid)
            togglePhoneNumberValidation(isValid)
            toggleEmailValidation(isValid)
            toggleQuoteValidation(isValid)
            toggleCommentsValidation(isValid)
            toggleTextValidation(isValid)
        }
        toggleTopError(isValid)
    }

    override fun togglePhoneNumberValidation(isValid: Boolean) {
        if (isValid) {
            binding.etSubmitQuotePhoneNumber.setBackgroundResource(R.drawable.bg_et_normal_border)
            binding.tvSubmitQuotePhoneLabel.setTextColor(ContextCompat.getColor(this, R.color.ux_text))
        } else {
            binding.etSubmitQuotePhoneNumber.setBackgroundResource(R.drawable.bg_et_error_border)
            binding.tvSubmitQuotePhoneLabel.setTextColor(ContextCompat.getColor(this, R.color.ux_red))
        }
    }

    override fun toggleQuoteValidation(isValid: Boolean) {
        if (isValid) {
            binding.etSubmitQuoteTargetRate.setBackgroundResource(R.drawable.bg_et_normal_border)
            binding.tvQuoteLabel.setTextColor(ContextCompat.getColor(this, R.color.ux_text))
        } else {
            binding.etSubmitQuoteTargetRate.setBackgroundResource(R.drawable.bg_et_error_border)
            binding.tvQuoteLabel.setTextColor(ContextCompat.getColor(this, R.color.ux_red))
        }
    }

    /**
     * Only the instructions text changes colour; there is no input border to swap here.
     */
    override fun toggleTextValidation(isValid: Boolean) {
        if (isValid) {
            binding.tvSubmitQuoteInstructions.setTextColor(ContextCompat.getColor(this, R.color.ux_text))
        } else {
            binding.tvSubmitQuoteInstructions.setTextColor(ContextCompat.getColor(this, R.color.ux_red))
        }
    }
}
