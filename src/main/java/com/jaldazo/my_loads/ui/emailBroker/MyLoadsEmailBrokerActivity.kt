/*
 * Shows a form for emailing the broker of a load and sends it through the injected view model.
 * onCreate reads the load from the intent. setupData then builds a first ContactBrokerEmail from
 * the signed-in user's details, binds it and the load to the layout, wires the input listeners and
 * subscribes to the view model's LiveData for errors, progress, toasts, snack bar errors,
 * analytics and finishing. Pressing send rebuilds the email from the trimmed field text and posts
 * it only when the view model judges it valid. The back press, the back key and the toolbar up
 * arrow all ask the view model to finish, and the activity closes only when the finish LiveData
 * emits true.
 */
package com.jaldazo.my_loads.ui.emailBroker

import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.ViewAnimationUtils
import android.view.animation.AccelerateInterpolator
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.redmadrobot.inputmask.MaskedTextChangedListener
import com.jaldazo.R
import com.jaldazo.analytics.AnalyticsEvents
import com.jaldazo.analytics.AnalyticsScreens
import com.jaldazo.core.data.models.email.ContactBrokerEmail
import com.jaldazo.core.data.models.myLoads.MobileLoad
import com.jaldazo.core.data.prefs.SharedPreferencesManager
import com.jaldazo.core.utils.AuthUtils
import com.jaldazo.my_loads.databinding.ActivityMyLoadsEmailBrokerBinding
import com.jaldazo.my_loads.di.MyLoadsComponent
import com.jaldazo.my_loads.ui.MyLoadsBaseActivity
import com.jaldazo.support.design.DesignUtil
import com.jaldazo.support.support.SupportUtils
import com.jaldazo.util.analytics.AnalyticsEventUtils
import com.jaldazo.util.analytics.AnalyticsScreenUtils
import java.util.Locale
import javax.inject.Inject

class MyLoadsEmailBrokerActivity : MyLoadsBaseActivity() {
    /**
     * Starts as an empty MobileLoad and is replaced only when the intent carries a "MobileLoad"
     * extra, so readMobileLoadExtra must run before setupData, which passes it to buildEmail and
     * to the binding.
     */
    private var mobileLoad = MobileLoad()
    /**
     * Replaced by every buildEmail call; the phone mask listener and the focus handlers write
     * phoneNumber on whichever instance is current at that moment.
     */
    private var contactBrokerEmail = ContactBrokerEmail()

    @Inject
    lateinit var myLoadsEmailBrokerViewModel: MyLoadsEmailBrokerViewModel

    @Inject
    lateinit var authUtils: AuthUtils

    private lateinit var binding: ActivityMyLoadsEmailBrokerBinding

    override fun inject(myLoadsComponent: MyLoadsComponent) {
        myLoadsComponent.inject(this)
    }

    override fun onBackPressed() {
        // Closing goes through the view model; finish() happens only when the observer from
        // observeFinishActivity() receives true.
        myLoadsEmailBrokerViewModel.finishActivity()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is assigned here, and readMobileLoadExtra and setupData both touch it, so they
        // must come after this line.
        binding = DataBindingUtil.setContentView(this, com.jaldazo.my_loads.R.layout.activity_my_loads_email_broker)
        AnalyticsScreenUtils.reportScreenView(this, AnalyticsScreens.SCREEN_PAYMENTS_CONTACT_TQL)
        val toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        toolbar.title = getString(R.string.txt_email_broker)
        setSupportActionBar(toolbar)
        // The !! holds because setSupportActionBar has just installed a toolbar; the home arrow
        // then delivers android.R.id.home to onOptionsItemSelected.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        readMobileLoadExtra()
        setupData()
    }

    /**
     * The search key is consumed with no action, and the back key goes to the view model instead
     * of finishing directly; super is never called for any key.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        var result = true
        when (keyCode) {
            KeyEvent.KEYCODE_SEARCH -> {
            }
            KeyEvent.KEYCODE_BACK -> myLoadsEmailBrokerViewModel.finishActivity()
            else ->
                // Returns false if the user input does not match the expected keyCodes
                result = false
        }
        return result
    }

    /**
     * Handles clicks on the toolbar back button
     * @param item The menu item in question
     * @return true for the home item, otherwise the result of super.onOptionsItemSelected
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                myLoadsEmailBrokerViewModel.finishActivity()
                return true
            }
            else -> {
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Circular reveal from (x, y), with radius 1.1 times the larger side: a 1080×1920 root gives
     * 2112 px. If the root has not been laid out yet, width and height are 0 and so is the radius.
     * The root is made visible before start so the growing circle is drawn.
     */
    fun revealActivity(x: Int, y: Int) {
        val finalRadius = Math.max(binding.root.width, binding.root.height) * 1.1
        val circularReveal = ViewAnimationUtils.createCircularReveal(binding.root, x, y, 0f, finalRadius.toFloat())
        circularReveal.duration = 300
        circularReveal.interpolator = AccelerateInterpolator()
        binding.root.visibility = View.VISIBLE
        circularReveal.start()
    }

    fun setupData() {

        val emailAddress = AuthUtils.getEmailAddress()
        // The first draft has empty comments and an empty email when the stored address is null;
        // the phone and name come from AuthUtils.
        this.contactBrokerEmail = myLoadsEmailBrokerViewModel.buildEmail(
            "",
            emailAddress ?: "",
            AuthUtils.getUserPhoneNumber(),
            AuthUtils.getName(this),
            mobileLoad
        )
        binding.mobileLoad = mobileLoad
        binding.contactBrokerEmail = contactBrokerEmail

        val tqlPhoneNumber = SharedPreferencesManager.getTqlPhoneNumber()
        // Formats the stored phone number by US conventions for display.
        binding.tvMyLoadBrokerPhone.text =
            PhoneNumberUtils.formatNumber(
                tqlPhoneNumber,
                Locale.US.country
            )
        // Listeners and observers are registered only after binding and the load are set; the
        // observers are tied to this activity's lifecycle.
        setupListeners()
        observeErrorList()
        observeShowProcessingLayout()
        observeMessage()
        observeAnalyticsAction()
        observeSnackBarErrorMessage()
        observeFinishActivity()

        SupportUtils.hideKeyboard(this)
        // The sending overlay starts hidden until the view model reports progress.
        binding.paymentProgressLayout.root.visibility = View.GONE

        // Runs last so it sees the load read from the intent.
        updateEmailVisibility()
    }

    fun setupListeners() {
        // The same object serves as text watcher and focus listener, so the mask reacts both to
        // typing and to the field gaining focus.
        val listener = createPhoneMaskListener()
        binding.etMyLoadEmailPhone.addTextChangedListener(listener)
        binding.etMyLoadEmailPhone.onFocusChangeListener = listener

        // Each of these three handlers clears a phone field that holds only "(" when its own field
        // gains focus.
        binding.etMyLoadEmailAddress.setOnFocusChangeListener { v, hasFocus -> onAddressFocusChanged(v, hasFocus) }
        binding.etMyLoadEmailComments.setOnFocusChangeListener { v, hasFocus -> onCommentsFocusChanged(v, hasFocus) }
        binding.etMyLoadEmailContactName.setOnFocusChangeListener { v, hasFocus -> onContactNameFocusChanged(v, hasFocus) }
        binding.btnMyLoadEmailSend.setOnClickListener { sendEmail() }
    }

    fun showBrokerInfo() {
        binding.tvMyLoadBrokerName.text = mobileLoad.salesPersonName
        binding.tvMyLoadBrokerEmail.text = mobileLoad.email
    }

    fun observeAnalyticsAction() {
        // Null actions are skipped; others are reported under the EMAIL_BROKER event.
        myLoadsEmailBrokerViewModel.getAnalyticsAction().observe(this) {
            if (it != null) {
                AnalyticsEventUtils.reportAnalyticsEvent(this, AnalyticsEvents.EMAIL_BROKER, it)
            }
        }
    }

    /**
     * Without valid authentication only the first name is shown and the email is blanked. The
     * email row and its label are then hidden whenever the email text is empty, for example for a
     * load with an empty email.
     */
    private fun updateEmailVisibility() {
        if (!AuthUtils.isAuthenticationValid(this)) {
            resetBrokerFields()
        } else {
            showBrokerInfo()
        }
        if (binding.tvMyLoadBrokerEmail.text == null || binding.tvMyLoadBrokerEmail.text.isEmpty()) {
            binding.tvMyLoadBrokerEmail.visibility = View.GONE
            binding.emailAddress.visibility = View.GONE
        } else {
            binding.tvMyLoadBrokerEmail.visibility = View.VISIBLE
            binding.emailAddress.visibility = View.VISIBLE
        }
    }

    fun observeErrorList() {
        // A null or empty list hides both error texts. Otherwise each label's color follows
        // whether its code is in the list, and the global check runs last, so its result is what
        // the views end with.
        myLoadsEmailBrokerViewModel.getErrorList().observe(this, Observer {
            this.run {
                if (it != null && it.isNotEmpty()) {
                    setTopErrorVisible(true)

                    setContactNameLabelValid(!it.contains(MyLoadsEmailBrokerViewModel.INVALID_CONTACT_NAME))
                    setPhoneLabelValid(!it.contains(MyLoadsEmailBrokerViewModel.INVALID_PHONE))
                    setEmailLabelValid(!it.contains(MyLoadsEmailBrokerViewModel.INVALID_EMAIL))
                    setCommentsLabelValid(!it.contains(MyLoadsEmailBrokerViewModel.INVALID_COMMENTS))
                    toggleGlobalValidation(!it.contains(MyLoadsEmailBrokerViewModel.INVALID_GLOBAL))
                } else {
                    setTopErrorVisible(false)
                }
            }
        })
    }

    /**
     * With this mask, typing 3125550100 displays "(312) 555-0100" while the extracted value is
     * "3125550100"; the affine list holds only the same mask.
     */
    private fun createPhoneMaskListener(): MaskedTextChangedListener {
        val affineFormats: MutableList<String> = ArrayList()
        affineFormats.add("([000]) [000]-[0000]")
        return MaskedTextChangedListener("([000]) [000]-[0000]", affineFormats, true,
            binding.etMyLoadEmailPhone, null,
            object : MaskedTextChangedListener.ValueListener {
                override fun onTextChanged(maskFilled: Boolean, extractedValue: String, formattedValue: String) {
                    // Only the digits go into the email model; the formatted text stays in the
                    // field.
                    contactBrokerEmail.phoneNumber = extractedValue
                }
            })
    }

    /**
     * A field holding only "(" is an opened but empty phone entry; clearing it keeps both the
     * field and the model empty.
     */
    fun onAddressFocusChanged(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            val phoneString = binding.etMyLoadEmailPhone.text.toString().trim()

            if (phoneString == "(") {
                binding.etMyLoadEmailPhone.setText("")
                contactBrokerEmail.phoneNumber = ""
            }
        }
    }

    /**
     * Same rule as onAddressFocusChanged, triggered when the comments field gains focus.
     */
    fun onCommentsFocusChanged(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            val phoneString = binding.etMyLoadEmailPhone.text.toString().trim()

            if (phoneString == "(") {
                binding.etMyLoadEmailPhone.setText("")
                contactBrokerEmail.phoneNumber = ""
            }
        }
    }

    /**
     * Same rule again, triggered when the contact name field gains focus.
     */
    fun onContactNameFocusChanged(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            val phoneString = binding.etMyLoadEmailPhone.text.toString().trim()

            if (phoneString == "(") {
                binding.etMyLoadEmailPhone.setText("")
                contactBrokerEmail.phoneNumber = ""
            }
        }
    }

    private fun observeShowProcessingLayout() {
        // Each emitted value shows or hides the sending overlay.
        myLoadsEmailBrokerViewModel.getShowProcessingLayout().observe(this) {
            showSendingProgress(it)
        }
    }

    private fun readMobileLoadExtra() {
        val extras = intent.extras
        if (intent.hasExtra("MobileLoad")) {
            intent.getSerializableExtra("MobileLoad")
            // Throws if the extra holds something other than a MobileLoad.
            this.mobileLoad = intent.getSerializableExtra("MobileLoad") as MobileLoad
        }
        binding.root.visibility = View.VISIBLE
    }

    /**
     * The phone passed here is the field's visible text, such as "(312) 555-0100", not the digits
     * kept by the mask listener. The email is sent only when isPageValid returns true.
     */
    private fun sendEmail() {
        hideKeyboard(this)
        val name = binding.etMyLoadEmailContactName.text.toString().trim()
        val phone = binding.etMyLoadEmailPhone.text.toString().trim()
        val email = binding.etMyLoadEmailAddress.text.toString().trim()
        val comments = binding.etMyLoadEmailComments.text.toString().trim()

        this.contactBrokerEmail =
            myLoadsEmailBrokerViewModel.buildEmail(comments, email, phone, name, mobileLoad)
        if (myLoadsEmailBrokerViewModel.isPageValid(contactBrokerEmail)) {
            myLoadsEmailBrokerViewModel.sendContactBrokerEmail(contactBrokerEmail)
        }
    }

    fun observeSnackBarErrorMessage() {
        // The emitted value is a string resource id, resolved with getString and shown together
        // with the send button.
        myLoadsEmailBrokerViewModel.getSnackBarErrorMessage().observe(this, Observer {
            val message = this.getString(it)
            DesignUtil.showErrorMessage(this, message, binding.btnMyLoadEmailSend)
        })
    }

    /**
     * The overlay reuses the shared progress layout, with its message set to the sending text each
     * time it is shown.
     */
    private fun showSendingProgress(doShow: Boolean) {
        if (doShow) {
            binding.paymentProgressLayout.tvLoadingProgressbarMessage.text = getString(R.string.txt_sending_message)
            binding.paymentProgressLayout.root.visibility = View.VISIBLE
        } else {
            binding.paymentProgressLayout.root.visibility = View.GONE
        }
    }

    private fun observeMessage() {
        // Each emitted message is shown as a short toast.
        myLoadsEmailBrokerViewModel.getMessage().observe(this) {
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * All four label setters follow the same rule: ux_text when valid and ux_red when not.
     */
    private fun setCommentsLabelValid(isValid: Boolean) {
        binding.tvMyLoadEmailCommentsLabel.setTextColor(
            ContextCompat.getColor(
                this,
                if (isValid) R.color.ux_text else R.color.ux_red
            )
        )
    }

    fun setEmailLabelValid(isValid: Boolean) {
        binding.tvMyLoadEmailAddressLabel.setTextColor(
            ContextCompat.getColor(
                this,
                if (isValid) R.color.ux_text else R.color.ux_red
            )
        )
    }

    private fun setContactNameLabelValid(isValid: Boolean) {
        binding.tvMyLoadEmailContactNameLabel.setTextColor(
            ContextCompat.getColor(
                this,
                if (isValid) R.color.ux_text else R.color.ux_red
            )
        )
    }

    private fun setPhoneLabelValid(isValid: Boolean) {
        binding.tvMyLoadEmailPhoneLabel.setTextColor(
            ContextCompat.getColor(
                this,
                if (isValid) R.color.ux_text else R.color.ux_red
            )
        )
    }

    /**
     * The top and bottom error texts always share one visibility.
     */
    fun setTopErrorVisible(doShow: Boolean) {
        binding.tvMyLoadEmailTopError.visibility = if (doShow) View.VISIBLE else View.GONE
        binding.tvMyLoadEmailBottomError.visibility = if (doShow) View.VISIBLE else View.GONE
    }

    /**
     * Blanking the email makes updateEmailVisibility hide the email row right afterwards.
     */
    private fun resetBrokerFields() {
        binding.tvMyLoadBrokerEmail.text = ""
        binding.tvMyLoadBrokerName.text = mobileLoad.salesPersonFirstName
    }

    /**
     * Finishes the activity when the view model signals it.
     */
    fun observeFinishActivity() {
        // Only a true value finishes; null or false is ignored.
        myLoadsEmailBrokerViewModel.getFinishActivity().observe(this) {
            if (it != null && it) {
                finish()
            }
        }
    }

    /**
     * Remove any error UI.
     * @param isValid Boolean indicates whether error UI should be removed.
     */
    fun toggleGlobalValidation(isValid: Boolean) {
        // false changes nothing, so the views keep the state set by observeErrorList.
        if (isValid) {
            binding.tvMyLoadEmailTopError.visibility = View.GONE
            binding.tvMyLoadEmailBottomError.visibility = View.GONE
            setContactNameLabelValid(isValid)
            setPhoneLabelValid(isValid)
            setEmailLabelValid(isValid)
            setCommentsLabelValid(isValid)
        }
    }
}
