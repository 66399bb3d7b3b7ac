/*
 * Collects a contact request about one invoice and hands it to an injected view model for sending.
 * onCreate injects dependencies, binds the layout, reads an optional serialized Invoice extra,
 * pre-fills a ContactTQLAboutInvoice from that invoice and the signed-in user, and wires the phone
 * mask and send button. On send, the current field text is copied into the model, checked with
 * isPageValid and sent only when valid. Three LiveData observers turn validation results into
 * field errors, the send result into a toast and close or an error message, and loading into a
 * progress bar. The single contactAboutInvoice instance is shared by data binding, the mask
 * callback and the submit path.
 */
package com.jaldazo.payments.ui.contactTQL

import android.app.Activity
import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import com.redmadrobot.inputmask.MaskedTextChangedListener
import com.jaldazo.R
import com.jaldazo.analytics.AnalyticsScreens
import com.jaldazo.core.data.models.email.ContactTQLAboutInvoice
import com.jaldazo.core.data.models.payments.Invoice
import com.jaldazo.core.utils.AuthUtils
import com.jaldazo.payments.databinding.ActivityPaymentsContactTqlBinding
import com.jaldazo.payments.di.DaggerPaymentsComponent
import com.jaldazo.support.design.DesignUtil
import com.jaldazo.util.CarrierApplication
import com.jaldazo.util.CommonUtils
import com.jaldazo.util.analytics.AnalyticsScreenUtils
import javax.inject.Inject

class PaymentContactTQLActivity : AppCompatActivity() {

    @Inject
    lateinit var paymentContactTQLViewModel: PaymentContactTQLViewModel

    private lateinit var binding: ActivityPaymentsContactTqlBinding
    private lateinit var toolBar: Toolbar
    private lateinit var toolbarTitle: TextView

    /**
     * Starts as an empty Invoice, so populateContactInfo can still read status and poNumber when
     * no "Invoice" extra was passed.
     */
    private var invoice = Invoice()
    /**
     * The layout binding, the phone mask callback and submitContactForm all write to this one
     * instance, so replacing it would leave the bound layout pointing at a stale object.
     */
    private var contactAboutInvoice = ContactTQLAboutInvoice()

    private fun onSendClicked(view: View) {
        submitContactForm()
    }

    private fun onNavigationClicked(view: View) {
        finish()
    }

    /**
     * Typing 5551234567 displays "(555) 123-4567", while the value callback receives only the
     * digits "5551234567".
     */
    private fun createPhoneMaskListener(): MaskedTextChangedListener {
        // The only extra format is the primary mask again, so no other phone layout is accepted.
        val format = arrayListOf("([000]) [000]-[0000]")
        return MaskedTextChangedListener(
                "([000]) [000]-[0000]",
                format,
                true,
                binding.etPaymentsContactPhone,
                null,
                object : MaskedTextChangedListener.ValueListener {
                    override fun onTextChanged(
                            maskFilled: Boolean,
                            extractedValue: String,
                            formattedValue: String
                    ) {
                        // Keep only the unformatted digits in the form model
                        contactAboutInvoice.contactPhone = extractedValue
                    }
                }
        )
    }

    /**
     * Values are read back from the views at send time rather than taken from the model as it was
     * pre-filled, so whatever the user last typed is what gets validated and sent.
     */
    private fun submitContactForm() {
        hideKeyboard(this)
        contactAboutInvoice.contactName = binding.etPaymentsContactName.text.toString().trim()
        // Strips the mask punctuation so the stored value matches the mask's extracted digits,
        // e.g. "(555) 123-4567" becomes "5551234567".
        contactAboutInvoice.contactPhone = binding.etPaymentsContactPhone.text.toString().filter { it.isDigit() }
        contactAboutInvoice.contactEmail = binding.etPaymentsContactEmail.text.toString().trim()
        contactAboutInvoice.comments = binding.etPaymentsContactMessage.text.toString().trim()

        // Only a form that passes isPageValid is sent; otherwise a generic validation message is
        // shown over the root view and nothing is sent.
        if (paymentContactTQLViewModel.isPageValid(contactAboutInvoice)) {
            binding.tvPaymentsContactTopError.visibility = View.GONE
            paymentContactTQLViewModel.sendContactTQLEmail(contactAboutInvoice)
        } else {
            DesignUtil.showErrorMessage(
                    this,
                    getString(R.string.form_validation_error),
                    binding.root
            )
        }
    }

    /**
     * Does nothing when no view has focus, because the window token needed to close the keyboard
     * comes from the focused view.
     */
    fun hideKeyboard(activity: Activity) {
        val view = activity.currentFocus

        if (view != null) {
            val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    /**
     * Fills the lateinit view model field, so it has to run before any use of
     * paymentContactTQLViewModel; onCreate calls it first for that reason.
     */
    fun inject() {
        val appComponent = (this.application as CarrierApplication).component
        DaggerPaymentsComponent.builder()
                .activity(this)
                .appComponent(appComponent)
                .build()
                .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inject()
        // The layout comes from the payments module's R, while strings, ids and drawables below
        // come from com.jaldazo.R.
        binding = DataBindingUtil.setContentView(this, com.jaldazo.payments.R.layout.activity_payments_contact_tql)
        AnalyticsScreenUtils.reportScreenView(this, AnalyticsScreens.SCREEN_PAYMENTS_CONTACT_TQL)
        toolBar = binding.root.findViewById(R.id.fragment_toolbar)
        toolbarTitle = binding.root.findViewById(R.id.toolbar_title)
        toolBar.setNavigationIcon(R.drawable.ic_back_button)
        toolbarTitle.text = getString(R.string.txt_contact_tql)
        toolBar.setNavigationOnClickListener { onNavigationClicked(it) }
        binding.tvPaymentStatus.paintFlags = Paint.UNDERLINE_TEXT_FLAG

        // The invoice extra is optional; without it the empty default from the field is kept.
        if (intent != null && intent.extras != null && intent.hasExtra("Invoice")) {
            invoice = CommonUtils.getSerializableCompat(intent, "Invoice", Invoice::class.java)
        }

        // Must follow the invoice read above, since the model copies status and PO number from it.
        populateContactInfo()

        // Observers are bound to this activity's lifecycle, so they stop receiving updates once it
        // is destroyed.
        paymentContactTQLViewModel.validation.observe(this) { validations ->
            showValidationError(validations)
        }

        paymentContactTQLViewModel.sendTQLContactResponse.observe(this) { isResponseSuccess ->
            onSendResponse(isResponseSuccess)
        }

        paymentContactTQLViewModel.loading.observe(this) { isLoading ->
            onLoadingChanged(isLoading)
        }
    }

    /**
     * Sets the error text on the card matching the reported field; null or any other value resets
     * the view model's validation state instead.
     */
    private fun showValidationError(validations: PaymentContactTQLViewModel.Validations?) {
        when (validations) {
            PaymentContactTQLViewModel.Validations.NAME ->
                binding.cardPaymentsContactName.error = getString(R.string.help_contact_name_error)
            PaymentContactTQLViewModel.Validations.PHONE ->
                binding.cardPaymentsContactPhone.error = getString(R.string.help_phone_number_error)
            PaymentContactTQLViewModel.Validations.EMAIL ->
                binding.cardPaymentsContactEmail.error = getString(R.string.help_email_address_error)
            PaymentContactTQLViewModel.Validations.COMMENTS ->
                binding.cardPaymentsContactMessage.error = getString(R.string.help_message_error)
            else -> paymentContactTQLViewModel.resetValidation()
        }
    }

    /**
     * Success shows a toast and closes the screen; failure keeps the form and its input so the
     * user can send again.
     */
    private fun onSendResponse(isResponseSuccess: Boolean) {
        if (isResponseSuccess) {
            Toast.makeText(this, R.string.txt_payment_email_success, Toast.LENGTH_LONG).show()
            finish()
        } else {
            DesignUtil.showErrorMessage(
                    this,
                    getString(R.string.txt_error_sending_message),
                    binding.root
            )
        }
    }

    /**
     * Shows the horizontal progress bar only while a send is in progress.
     */
    private fun onLoadingChanged(isLoading: Boolean) {
        if (isLoading) {
            binding.progressHorizontalPaymentsContactTql.visibility = View.VISIBLE
        } else {
            binding.progressHorizontalPaymentsContactTql.visibility = View.GONE
        }
    }

    /**
     * Missing user email becomes an empty string so the bound field never receives null.
     */
    private fun populateContactInfo() {
        contactAboutInvoice.paymentStatus = invoice.status
        contactAboutInvoice.poNumber = invoice.poNumber
        contactAboutInvoice.contactName = AuthUtils.getName(this)
        contactAboutInvoice.contactPhone = AuthUtils.getUserPhoneNumber()
        contactAboutInvoice.contactEmail = AuthUtils.getEmailAddress() ?: ""
        contactAboutInvoice.carrierName = AuthUtils.getCompanyName(this)

        binding.contactTQLAboutInvoice = contactAboutInvoice

        // The same listener is both text watcher and focus listener, because the mask needs both
        // events to format the field.
        val listener = createPhoneMaskListener()
        binding.etPaymentsContactPhone.addTextChangedListener(listener)
        binding.etPaymentsContactPhone.onFocusChangeListener = listener
        binding.btnPaymentsContactSend.setOnClickListener { onSendClicked(it) }
        hideKeyboard(this)
    }
}
