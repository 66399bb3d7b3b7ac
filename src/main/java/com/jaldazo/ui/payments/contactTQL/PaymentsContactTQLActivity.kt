/*
 * An Android screen where a signed-in user writes a message about one invoice and sends it through
 * the presenter. onCreate binds the layout, attaches the presenter and reads the invoice and an
 * optional reveal point from the intent. If a reveal point is given, the screen grows open in a
 * circle once first layout is done, and init then prefills a contact object from the stored
 * profile. A send click rebuilds that object from the edit fields and either sends it or logs a
 * required-fields event. Back, the back key and the toolbar up arrow all close the screen with a
 * shrinking circle around the same reveal point.
 */
package com.jaldazo.ui.payments.contactTQL

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.os.Bundle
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
import com.jaldazo.core.ui.base.BaseActivity
import com.jaldazo.databinding.ActivityPaymentsContactTqlBinding
import com.jaldazo.models.ApiError
import com.jaldazo.models.email.ContactTQLAboutInvoice
import com.jaldazo.models.payments.Invoice
import com.jaldazo.support.design.DesignUtil
import com.jaldazo.support.support.SupportUtils
import com.jaldazo.ui.authentication.AuthUtils
import com.jaldazo.ui.submitQuote.SubmitQuoteActivity
import com.jaldazo.util.analytics.AnalyticsEventUtils
import com.jaldazo.util.analytics.AnalyticsScreenUtils

import javax.inject.Inject

import kotlin.math.max

import okhttp3.Response

import timber.log.Timber

@Suppress("NestedBlockDepth")
class PaymentsContactTQLActivity : BaseActivity(), IPaymentsContactTQLView {

    /**
     * Injected instance used only to launch the end-session tab in handle401; the other profile
     * lookups go through AuthUtils statically.
     */
    @Inject
    lateinit var authUtils: AuthUtils

    /**
     * Must be attached in onCreate before init, because init already calls buildContactObject.
     */
    @Inject
    internal lateinit var presenter: PaymentsContactTQLPresenter<IPaymentsContactTQLView>

    private lateinit var binding: ActivityPaymentsContactTqlBinding

    /**
     * Centre of both the opening and the closing circular animation; stays 0 when the intent
     * carries no reveal extras.
     */
    private var revealX = 0
    private var revealY = 0

    /**
     * Left as an empty Invoice when the intent has no non-null "Invoice" extra; passed into every
     * contact object this screen builds.
     */
    private var invoice = Invoice()
    /**
     * View hook that reports a PAYMENTS_CONTACT_TQL event with the given action.
     */
    override fun contactTQLAnalyticsEvent(analyticsAction: AnalyticsActions) {
        AnalyticsEventUtils.reportAnalyticsEvent(
            context = this,
            analyticsEvent = AnalyticsEvents.PAYMENTS_CONTACT_TQL,
            analyticsAction = analyticsAction
        )
    }

    /**
     * Replaced in init and on every send click; the phone mask listener reads this property on
     * each change, so it writes into whichever instance is current at that moment.
     */
    private var contactTQLAboutInvoice = ContactTQLAboutInvoice()

    override fun finishActivity() {
        // The radius is 1.1 times the larger root dimension, e.g. 1080×1920 gives 2112, so the
        // circle starts fully past the corners before shrinking to 0.
        val radius = (max(binding.root.width, binding.root.height) * 1.1).toFloat()
        val animator =
            ViewAnimationUtils.createCircularReveal(
                binding.root,
                revealX,
                revealY,
                radius,
                0f
            )
        animator.duration = 300
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Hiding the root before finish keeps the view from showing unclipped again once
                // the animator drops its clip.
                binding.root.visibility = View.INVISIBLE
                this@PaymentsContactTQLActivity.finish()
            }
        })
        animator.start()
    }

    override fun handle401(response: Response?) {
        // The message comes from the body parsed as ApiError, with the fixed text used when the
        // response is null, the body is null or empty, or reading or parsing throws.
        val message: String = if (response != null) try {
            val respString: String? = OkHttpHelper.getResponseString(response)
            if (!respString.isNullOrEmpty()) {
                val fdError: ApiError = Gson().fromJson(respString, ApiError::class.java)
                fdError.message
            } else {
                "Authorization has been denied for this request"
            }
        } catch (ignore: Exception) {
            "Authorization has been denied for this request"
        } else {
            "Authorization has been denied for this request"
        }

        // A still-valid session only gets an error message; an invalid one starts the end-session
        // flow and shows the message as a long toast.
        if (AuthUtils.isAuthenticationValid(this)) {
            DesignUtil.showErrorMessage(this, message, null)
        } else {
            authUtils.launchEndSessionTab(this)
            Toast.makeText(this, message, Toast.LENGTH_LONG).show()
        }
    }

    fun setupListeners() {
        // The same listener is registered as text watcher and focus listener, so the mask applies
        // both while typing and on focus changes.
        val phoneNumberValueListener = createPhoneMaskListener()
        binding.etPaymentsContactPhone.addTextChangedListener(phoneNumberValueListener)
        binding.etPaymentsContactPhone.onFocusChangeListener = phoneNumberValueListener
        binding.btnPaymentsContactSend.setOnClickListener { sendEmailButtonClick() }
    }

    fun init() {
        // The progress overlay starts hidden; the contact object is prefilled from the stored
        // profile, with an empty message and "" when no email is stored, and then handed to data
        // binding.
        binding.paymentsProgressLayout.root.visibility = View.GONE
        contactTQLAboutInvoice = presenter.buildContactObject(
            contactAboutInvoice = invoice, companyName = AuthUtils.getCompanyName(this),
            contactName = AuthUtils.getName(this), contactPhone = AuthUtils.getUserPhoneNumber(this),
            contactEmail = AuthUtils.getEmailAddress(this) ?: "",
            message = ""
        )
        binding.contactTQLAboutInvoice = contactTQLAboutInvoice
        setupListeners()
        SupportUtils.hideKeyboard(this)
    }

    /**
     * Primary and only alternative format are the same 10-digit mask, e.g. typed 5135551234 shows
     * as (513) 555-1234 while extractedValue is 5135551234.
     */
    fun createPhoneMaskListener(): PolyMaskTextChangedListener = PolyMaskTextChangedListener(
        "([000]) [000]-[0000]".trimIndent(),
        ArrayList<String>().apply {
            add("([000]) [000]-[0000]".trimIndent())
        },
        true,
        binding.etPaymentsContactPhone,
        null,
        object : MaskedTextChangedListener.ValueListener {
            override fun onTextChanged(maskFilled: Boolean, extractedValue: String) {
                Timber.d(
                    SubmitQuoteActivity::class.java.simpleName,
                    extractedValue
                )
                Timber.d(
                    SubmitQuoteActivity::class.java.simpleName,
                    maskFilled.toString()
                )

                // Stores only the extracted digits, not the formatted text.
                contactTQLAboutInvoice.contactPhone = extractedValue
            }
        }
    )

    override fun onBackPressed() {
        // Goes through the closing animation instead of finishing at once.
        finishActivity()
    }

    @SuppressLint("NewApi", "SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payments_contact_tql)
        presenter.onAttach(this)

        AnalyticsScreenUtils.reportScreenView(
            context = this,
            analyticsScreen = AnalyticsScreens.SCREEN_PAYMENTS_CONTACT_TQL
        )
        var toolbar: Toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        // Up navigation enabled here reaches onOptionsItemSelected as android.R.id.home.
        toolbar.title = "Contact TQL"
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        if (intent.extras != null) {
            if (intent.hasExtra("Invoice") && intent.getSerializableExtra("Invoice") != null) {
                invoice = intent.getSerializableExtra("Invoice") as Invoice
            }
            // The reveal needs both coordinates; the root stays invisible until the first global
            // layout because before layout its width and height are 0, which would give a reveal
            // radius of 0.
            if (intent.hasExtra("EXTRA_CIRCULAR_REVEAL_X") &&
                intent.hasExtra("EXTRA_CIRCULAR_REVEAL_Y")
            ) {
                binding.root.visibility = View.INVISIBLE
                revealX = intent.getIntExtra(
                    "EXTRA_CIRCULAR_REVEAL_X",
                    0
                )
                revealY = intent.getIntExtra(
                    "EXTRA_CIRCULAR_REVEAL_Y",
                    0
                )
                Timber.e("revealX: " + revealX)
                Timber.e("revealY: " + revealY)
                val viewTreeObserver: ViewTreeObserver = binding.root.viewTreeObserver
                if (viewTreeObserver.isAlive) {
                    viewTreeObserver.addOnGlobalLayoutListener(object :
                        ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            revealActivity(revealX, revealY)
                            // Removing the listener after the first call makes the reveal run once
                            // rather than on every later layout pass.
                            binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        }
                    })
                }
            } else {
                binding.root.visibility = View.VISIBLE
            }
        }
        // Runs after the extras are read so the contact object includes the received invoice.
        init()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {

        var eventHandled = false

        // Back closes through the animation and search is swallowed; any other key returns false
        // without calling super.
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                finishActivity()
                eventHandled = true
            }
            KeyEvent.KEYCODE_SEARCH -> {
                eventHandled = true
            }
        }

        return eventHandled
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finishActivity()
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    fun revealActivity(x: Int, y: Int) {
        // Mirrors finishActivity: grows from 0 to 1.1 times the larger root dimension over the
        // same 300 ms.
        val finalRadius = (max(binding.root.width, binding.root.height) * 1.1)

        val circularReveal: Animator =
            ViewAnimationUtils.createCircularReveal(
                binding.root,
                x,
                y,
                0f,
                finalRadius.toFloat()
            )
        circularReveal.duration = 300
        circularReveal.interpolator = AccelerateInterpolator()
        // The root has to become visible before start, otherwise the growing clip would not be
        // seen.
        binding.root.visibility = View.VISIBLE
        circularReveal.start()
    }

    override fun sendEmailButtonClick() {
        hideKeyboard(this)
        val contactName = binding.etPaymentsContactName.text.toString().trim()
        // Keeps only digits, e.g. "(513) 555-1234" becomes 5135551234, the same form the mask
        // listener stores.
        val contactPhone = binding.etPaymentsContactPhone.text.toString().filter { it.isDigit() }
        val contactEmail = binding.etPaymentsContactEmail.text.toString().trim()
        val message = binding.etPaymentsContactMessage.text.toString().trim()

        // Values are read from the edit fields, not from the bound object, and the company name is
        // always taken from the stored profile.
        contactTQLAboutInvoice = presenter.buildContactObject(
            contactAboutInvoice = invoice, companyName = AuthUtils.getCompanyName(this),
            contactName = contactName, contactPhone = contactPhone, contactEmail = contactEmail,
            message = message
        )

        val isPageValid = presenter.isPageValid(contactTQLAboutInvoice)
        if (isPageValid) {
            presenter.sendContactTQLEmail(contactTQLAboutInvoice)
        } else {
            AnalyticsEventUtils.reportAnalyticsEvent(
                context = this,
                analyticsEvent = AnalyticsEvents.PAYMENTS_CONTACT_TQL,
                analyticsAction = AnalyticsActions.FIELDS_REQUIRED
            )
        }
    }

    override fun showErrorSnackBar(message: String) {
        // Anchored to the root view, unlike handle401, which passes null.
        DesignUtil.showErrorMessage(this, message, binding.root)
    }

    override fun showProcessingLayout(doShow: Boolean) {
        if (doShow) {
            binding.paymentsProgressLayout.tvLoadingProgressbarMessage.text =
                getString(R.string.txt_sending_message)
            binding.paymentsProgressLayout.root.visibility = View.VISIBLE
        } else {
            binding.paymentsProgressLayout.root.visibility = View.GONE
        }
    }

    override fun toggleEmailAddressValidation(isValid: Boolean) {
        // Valid uses the normal text colour, invalid uses red; the same pattern holds for the
        // name, phone and message labels.
        if (isValid) {
            binding.tvPaymentsContactEmailLabel.setTextColor(
                ContextCompat.getColor(this, R.color.ux_text)
            )
        } else {
            binding.tvPaymentsContactEmailLabel.setTextColor(
                ContextCompat.getColor(this, R.color.ux_red)
            )
        }
    }

    override fun toggleGlobalValidation(isValid: Boolean) {
        // Only a true value does anything: it hides both error banners and resets all four labels,
        // while false leaves the current error state unchanged.
        if (isValid) {
            binding.tvPaymentsContactTopError.visibility = View.GONE
            binding.tvPaymentContactBottomError.visibility = View.GONE
            toggleNameValidation(isValid)
            togglePhoneNumberValidation(isValid)
            toggleEmailAddressValidation(isValid)
            toggleMessageValidation(isValid)
        }
    }

    override fun toggleMessageValidation(isValid: Boolean) {
        if (isValid) {
            binding.tvPaymentsContactMessageLabel.setTextColor(
                ContextCompat.getColor(this, R.color.ux_text)
            )
        } else {
            binding.tvPaymentsContactMessageLabel.setTextColor(
                ContextCompat.getColor(this, R.color.ux_red)
            )
        }
    }

    override fun toggleNameValidation(isValid: Boolean) {
        if (isValid) {
            binding.tvPaymentsContactNameLabel.setTextColor(
                ContextCompat.getColor(this, R.color.ux_text)
            )
        } else {
            binding.tvPaymentsContactNameLabel.setTextColor(
                ContextCompat.getColor(this, R.color.ux_red)
            )
        }
    }

    override fun togglePhoneNumberValidation(isValid: Boolean) {
        if (isValid) {
            binding.tvPaymentsContactPhoneLabel.setTextColor(
                ContextCompat.getColor(this, R.color.ux_text)
            )
        } else {
            binding.tvPaymentsContactPhoneLabel.setTextColor(
                ContextCompat.getColor(this, R.color.ux_red)
            )
        }
    }

    override fun toggleTopBottomValidationMessage(isValid: Boolean) {
        // True shows both error banners and false hides them.
        if (isValid) {
            binding.tvPaymentsContactTopError.visibility = View.VISIBLE
            binding.tvPaymentContactBottomError.visibility = View.VISIBLE
        } else {
            binding.tvPaymentsContactTopError.visibility = View.GONE
            binding.tvPaymentContactBottomError.visibility = View.GONE
        }
    }
}
