/*
 * Shows a load's broker contact details beside a form the user fills in to email that broker.
 * onCreate reads the MobileLoad and optional reveal coordinates from the intent, attaches the
 * presenter and, when coordinates are present, runs a circular reveal after the first layout pass;
 * init then pre-fills a ContactBrokerEmail from the stored user details and binds it. A send click
 * rebuilds that email from the trimmed field text through the presenter, validates it, and sends
 * it only when valid. The IMyLoadsEmailBrokerView overrides change only label colours, error
 * banners, the progress layout and messages. Every close path (back key, up arrow, system back)
 * goes through finishActivity, which shrinks the view back to the reveal point before finishing.
 */
package com.jaldazo.ui.myLoads.emailBroker

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewTreeObserver
import android.view.animation.AccelerateInterpolator
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.google.gson.Gson
import com.redmadrobot.inputmask.MaskedTextChangedListener
import com.redmadrobot.inputmask.PolyMaskTextChangedListener
import com.jaldazo.R
import com.jaldazo.analytics.AnalyticsActions
import com.jaldazo.analytics.AnalyticsEvents
import com.jaldazo.analytics.AnalyticsScreens
import com.jaldazo.apis.OkHttpHelper
import com.jaldazo.core.data.models.myLoads.MobileLoad
import com.jaldazo.core.data.prefs.SharedPreferencesManager
import com.jaldazo.core.ui.base.BaseActivity
import com.jaldazo.databinding.ActivityMyLoadsEmailBrokerBinding
import com.jaldazo.models.ApiError
import com.jaldazo.models.email.ContactBrokerEmail
import com.jaldazo.support.design.DesignUtil
import com.jaldazo.support.support.SupportUtils
import com.jaldazo.ui.authentication.AuthUtils
import com.jaldazo.ui.submitQuote.SubmitQuoteActivity
import com.jaldazo.util.analytics.AnalyticsEventUtils
import com.jaldazo.util.analytics.AnalyticsScreenUtils

import java.util.Locale

import javax.inject.Inject

import okhttp3.Response

import timber.log.Timber

class MyLoadsEmailBrokerActivity : BaseActivity(), IMyLoadsEmailBrokerView {

    /**
     * Assigned in onCreate; every method that touches the views, finishActivity included, relies
     * on it having been set.
     */
    private lateinit var binding: ActivityMyLoadsEmailBrokerBinding
    /**
     * The injected instance is used only to launch the end-session tab in handle401; the other
     * AuthUtils calls go through the class itself.
     */
    @Inject
    lateinit var authUtils: AuthUtils

    /**
     * Centre of both the opening reveal and the closing shrink; both stay 0 when the intent has no
     * coordinates, so the close then shrinks toward the root's top-left corner.
     */
    private var revealX: Int = 0
    private var revealY: Int = 0

    /**
     * Back is consumed and turned into the animated close, and search is swallowed; any other key
     * returns false without reaching super.onKeyDown.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                finishActivity()
                return true
            }
            KeyEvent.KEYCODE_SEARCH -> return true
            else -> return false
        }
    }

    /**
     * Starts empty and is replaced by the intent extra in onCreate; it supplies the broker name
     * and email and is passed to every buildEmail call.
     */
    private var mobileLoad: MobileLoad = MobileLoad()
    /**
     * Replaced in init and again on each send; the binding keeps the instance set in init, while
     * the phone listeners write phoneNumber on whichever instance is current.
     */
    private var contactBrokerEmail: ContactBrokerEmail = ContactBrokerEmail()

    /**
     * Attached in onCreate right after the layout is set and detached in onDestroy before super.
     */
    @Inject
    internal lateinit var presenter: MyLoadsEmailBrokerPresenter<IMyLoadsEmailBrokerView>

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finishActivity()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        finishActivity()
    }

    /**
     * Runs from the first global layout, so the root already has a size; the radius is 1.1 times
     * the larger side, e.g. a 1080x1920 root gives 1920 * 1.1 = 2112.
     */
    fun revealActivity(x: Int, y: Int) {
        val finalRadius = (Math.max(binding.root.width, binding.root.height) * 1.1).toFloat()
        // create the animator for this view (the start radius is zero)
        val circularReveal = ViewAnimationUtils.createCircularReveal(binding.root, x, y, 0f, finalRadius)
        circularReveal.duration = 300
        circularReveal.interpolator = AccelerateInterpolator()
        // make the view visible and start the animation
        binding.root.visibility = View.VISIBLE
        circularReveal.start()
    }

    /**
     * Runs the reveal in reverse, from the full radius down to 0 at (revealX, revealY), and
     * finishes only when the animation ends; if the root is not attached to a window, it finishes
     * at once with no animation.
     */
    override fun finishActivity() {
        val finalRadius = (Math.max(binding.root.width, binding.root.height) * 1.1).toFloat()
        if (binding.root.isAttachedToWindow) {
            // shrink the view back to the reveal point, then close
            val circularReveal = ViewAnimationUtils.createCircularReveal(binding.root, revealX, revealY, finalRadius, 0f)
            circularReveal.duration = 300
            circularReveal.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Hides the root once the radius reaches 0, so the full view is not drawn
                    // again in the moment before finish takes effect.
                    binding.root.visibility = View.INVISIBLE
                    finish()
                }
            })
            circularReveal.start()
        } else {
            finish()
        }
    }

    /**
     * The phone taken here is the masked display text, not the digits-only value the mask listener
     * stores; buildEmail replaces contactBrokerEmail with a fresh object, and nothing is sent
     * unless isPageValid accepts it.
     */
    override fun sendEmailButtonClick() {
        hideKeyboard(this)

        var name = binding.etMyLoadEmailContactName.text.toString().trim()
        var phone = binding.etMyLoadEmailPhone.text.toString().trim()
        val emailAddress = binding.etMyLoadEmailAddress.text.toString().trim()
        val comments = binding.etMyLoadEmailComments.text.toString().trim()

        this.contactBrokerEmail = this.presenter.buildEmail(comments, emailAddress, phone, name, this.mobileLoad)

        if (this.presenter.isPageValid(this.contactBrokerEmail)) {
            this.presenter.sendContactBrokerEmail(contactBrokerEmail)
        }
    }

    /**
     * Guests get a blank email and only the broker's first name, so for them the email rows are
     * always hidden; signed-in users see the full name, and the email rows are hidden only when
     * mobileLoad.email is empty.
     */
    fun refreshBrokerInfo() {
        if (!AuthUtils.isAuthenticationValid(this)) {
            setGuestBrokerInfo()
        } else {
            populateBrokerInfo()
        }

        val brokerAddress = binding.tvMyLoadBrokerEmail.text.toString()
        if (brokerAddress.isNullOrEmpty()) {
            binding.tvMyLoadBrokerEmail.visibility = View.GONE
            binding.emailAddress.visibility = View.GONE
        } else {
            binding.tvMyLoadBrokerEmail.visibility = View.VISIBLE
            binding.emailAddress.visibility = View.VISIBLE
        }
    }

    /**
     * Reports the given action under the EMAIL_BROKER event.
     */
    override fun contactTQLAnalyticsEvent(analyticsAction: AnalyticsActions) {
        AnalyticsEventUtils.reportAnalyticsEvent(
                this, AnalyticsEvents.EMAIL_BROKER, analyticsAction
        )
    }

    private fun setGuestBrokerInfo() {
        binding.tvMyLoadBrokerEmail.text = ""
        binding.tvMyLoadBrokerName.text = mobileLoad.salesPersonFirstName
    }

    private fun populateBrokerInfo() {
        binding.tvMyLoadBrokerName.text = mobileLoad.salesPersonName
        binding.tvMyLoadBrokerEmail.text = mobileLoad.email
    }

    /**
     * Starts from a default message, replaced by the ApiError message when the body is non-empty
     * and parses; any exception while reading or parsing keeps the default.
     */
    override fun handle401(response: Response?) {
        var message = "Authorization has been denied for this request"
        if (response != null) {
            try {
                val responseString = OkHttpHelper.getResponseString(response)
                if (!responseString.isNullOrEmpty()) {
                    val moshi = Gson()
                    val apiError = moshi.fromJson(responseString, ApiError::class.java)
                    message = apiError.message
                }
            } catch (e: Exception) {
            }

        }

        // A still-valid session gets an in-page error; otherwise the end-session tab is launched
        // and the message is shown as a toast.
        if (AuthUtils.isAuthenticationValid(this)) {
            DesignUtil.showErrorMessage(this, message, null)
        } else {
            authUtils.launchEndSessionTab(this)
            Toast.makeText(this, message, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * The single format groups ten digits: typing 5551234567 shows (555) 123-4567, and the value
     * listener receives the extracted 5551234567, which it writes to
     * contactBrokerEmail.phoneNumber.
     */
    private fun createPhoneMaskListener(): PolyMaskTextChangedListener {
        val primaryFormat = "([000]) [000]-[0000]"
        val primaryAffineFormats = ArrayList<String>()
        primaryAffineFormats.add(primaryFormat)

        return PolyMaskTextChangedListener(
                primaryFormat,
                primaryAffineFormats,
                true,
                binding.etMyLoadEmailPhone,
                null,
                object : MaskedTextChangedListener.ValueListener {
                    override fun onTextChanged(maskFilled: Boolean, extractedValue: String) {
                        Timber.tag(SubmitQuoteActivity::class.java.simpleName).d(extractedValue)
                        Timber.tag(SubmitQuoteActivity::class.java.simpleName).d(maskFilled.toString())

                        contactBrokerEmail.phoneNumber = extractedValue
                    }
                }
        )
    }

    /**
     * The same mask listener serves as both text watcher and focus listener for the phone field;
     * it must be registered before the user can type.
     */
    private fun setupInputListeners() {
        val primaryListener = this.createPhoneMaskListener()
        binding.etMyLoadEmailPhone.addTextChangedListener(primaryListener)
        binding.etMyLoadEmailPhone.onFocusChangeListener = primaryListener

        // clear a phone field left holding only the mask's "(" when another field gains focus
        binding.etMyLoadEmailAddress.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                val phone = binding.etMyLoadEmailPhone.text.toString()
                if (phone.trim().equals("(")) {
                    binding.etMyLoadEmailPhone.setText("")
                    contactBrokerEmail.phoneNumber = ""
                }
            }
        }

        // Same lone-parenthesis check as the email field; both the field text and the model's
        // phoneNumber are reset so the two stay in step.
        binding.etMyLoadEmailComments.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                val phone = binding.etMyLoadEmailPhone.text.toString()
                if (phone.trim().equals("(")) {
                    binding.etMyLoadEmailPhone.setText("")
                    contactBrokerEmail.phoneNumber = ""
                }
            }
        }

        // Same check again for the contact name field.
        binding.etMyLoadEmailContactName.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                val phone = binding.etMyLoadEmailPhone.text.toString()
                if (phone.trim().equals("(")) {
                    binding.etMyLoadEmailPhone.setText("")
                    contactBrokerEmail.phoneNumber = ""
                }
            }
        }

        // Every send goes through sendEmailButtonClick, so validation always runs first.
        binding.btnMyLoadEmailSend.setOnClickListener { sendEmailButtonClick() }
    }

    /**
     * Order matters here: the layout must be set before the presenter is attached or any binding
     * is read, and init runs last, after mobileLoad has been taken from the intent.
     */
    @SuppressLint("NewApi", "SetTextI18n")
    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_loads_email_broker)
        presenter.onAttach(this)

        AnalyticsScreenUtils.reportScreenView(
                this, AnalyticsScreens.SCREEN_PAYMENTS_CONTACT_TQL
        )

        val myToolbar = findViewById<View>(R.id.toolbar) as Toolbar
        myToolbar.title = "Email Broker"
        setSupportActionBar(myToolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        // With no extras at all, the root keeps the visibility from the layout, and no reveal or
        // coordinates are set.
        if (intent.extras != null) {
            if (intent.hasExtra("MobileLoad") && intent.getSerializableExtra("MobileLoad") != null) {
                mobileLoad = intent.getSerializableExtra("MobileLoad") as MobileLoad
            }
            if (intent.hasExtra("EXTRA_CIRCULAR_REVEAL_X") && intent.hasExtra("EXTRA_CIRCULAR_REVEAL_Y")) {
                // Kept invisible until the reveal starts, so the full view is not shown for a
                // frame first.
                binding.root.visibility = View.INVISIBLE

                revealX = intent.getIntExtra("EXTRA_CIRCULAR_REVEAL_X", 0)
                revealY = intent.getIntExtra("EXTRA_CIRCULAR_REVEAL_Y", 0)

                Timber.e("revealX: $revealX")
                Timber.e("revealY: $revealY")

                val viewTreeObserver = binding.root.viewTreeObserver
                if (viewTreeObserver!!.isAlive) {
                    val viewMyLoadsEmailBroker = this
                    // The listener removes itself after the first layout, so the reveal plays only
                    // once, even though layouts repeat.
                    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            viewMyLoadsEmailBroker.revealActivity(revealX, revealY)
                            binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        }
                    })
                }
            } else {
                binding.root.visibility = View.VISIBLE
            }
        }
        init()
    }

    /**
     * Pre-fills the stored user's name, phone and email with empty comments; the binding gets the
     * load and this first email instance.
     */
    private fun init() {
        val emailAddress = AuthUtils.getEmailAddress(this)
        this.contactBrokerEmail = this.presenter.buildEmail(
                "",
                emailAddress ?: "",
                AuthUtils.getUserPhoneNumber(this),
                AuthUtils.getName(this),
                this.mobileLoad
        )
        binding.mobileLoad = mobileLoad
        binding.contactBrokerEmail = contactBrokerEmail

        val tqlPhoneNumber = SharedPreferencesManager.getTqlPhoneNumber(this)
        // Formats the stored phone number with the US region code.
        binding.tvMyLoadBrokerPhone.text = PhoneNumberUtils.formatNumber(tqlPhoneNumber, Locale.US.country)

        this.setupInputListeners()
        SupportUtils.hideKeyboard(this)
        // The progress layout starts hidden; only showProcessingLayout(true) shows it.
        binding.paymentsProgressLayout.root.visibility = View.GONE
        // Must follow the mobileLoad assignment, since the broker name and email come from it.
        this.refreshBrokerInfo()
    }

    override fun onDestroy() {
        presenter.onDetach()
        super.onDestroy()
    }

    /**
     * Anchored to the send button.
     */
    override fun showErrorSnackBar(message: String) {
        DesignUtil.showErrorMessage(this, message, this.binding.btnMyLoadEmailSend)
    }

    /**
     * On show, also sets the loading text to the sending-message string.
     */
    override fun showProcessingLayout(doShow: Boolean) {
        if (doShow) {
            binding.paymentsProgressLayout.tvLoadingProgressbarMessage.text = getString(R.string.txt_sending_message)
            binding.paymentsProgressLayout.root.visibility = View.VISIBLE
        } else {
            binding.paymentsProgressLayout.root.visibility = View.GONE
        }
    }

    /**
     * Only a true value acts, clearing both error banners and setting every field label back to
     * the normal colour; false leaves everything as it is.
     */
    override fun toggleGlobalValidation(isValid: Boolean) {
        if (isValid) {
            binding.tvMyLoadEmailTopError.visibility = View.GONE
            binding.tvMyLoadEmailBottomError.visibility = View.GONE

            this.toggleNameValidation(isValid)
            this.togglePhoneNumberValidation(isValid)
            this.toggleEmailAddressValidation(isValid)
            this.toggleCommentsValidation(isValid)
        }
    }

    /**
     * Each field toggle switches only its label's colour between ux_text (valid) and ux_red
     * (invalid); the field itself is unchanged.
     */
    override fun toggleNameValidation(isValid: Boolean) {
        if (isValid) {
            binding.tvMyLoadEmailContactNameLabel.setTextColor(ContextCompat.getColor(this, R.color.ux_text))
        } else {
            binding.tvMyLoadEmailContactNameLabel.setTextColor(ContextCompat.getColor(this, R.color.ux_red))
        }
    }

    override fun togglePhoneNumberValidation(isValid: Boolean) {
        if (isValid) {
            binding.tvMyLoadEmailPhoneLabel.setTextColor(ContextCompat.getColor(this, R.color.ux_text))
        } else {
            binding.tvMyLoadEmailPhoneLabel.setTextColor(ContextCompat.getColor(this, R.color.ux_red))
        }
    }

    override fun toggleEmailAddressValidation(isValid: Boolean) {
        if (isValid) {
            binding.tvMyLoadEmailAddressLabel.setTextColor(ContextCompat.getColor(this, R.color.ux_text))
        } else {
            binding.tvMyLoadEmailAddressLabel.setTextColor(ContextCompat.getColor(this, R.color.ux_red))
        }
    }

    override fun toggleCommentsValidation(isValid: Boolean) {
        if (isValid) {
            binding.tvMyLoadEmailCommentsLabel.setTextColor(ContextCompat.getColor(this, R.color.ux_text))
        } else {
            binding.tvMyLoadEmailCommentsLabel.setTextColor(ContextCompat.getColor(this, R.color.ux_red))
        }
    }

    /**
     * Shows or hides the top and bottom error banners together.
     */
    override fun toggleTopBottomValidationMessage(doShow: Boolean) {
        if (doShow) {
            binding.tvMyLoadEmailTopError.visibility = View.VISIBLE
            binding.tvMyLoadEmailBottomError.visibility = View.VISIBLE
        } else {
            binding.tvMyLoadEmailTopError.visibility = View.GONE
            binding.tvMyLoadEmailBottomError.visibility = View.GONE
        }
    }
}
