/*
 * Shows a support form where the user can dial a phone number or send a message made of name,
 * phone, email and text. Both onCreateView and onStart call init, which fills helpEmail from the
 * signed-in account data, hands it to the layout binding, rebinds the field listeners and hides
 * the progress overlay. Pressing send rebuilds helpEmail from the current field text and validates
 * it. If it passes, the presenter request runs in an IO coroutine that switches to the main thread
 * for the progress overlay, toast, snackbar and analytics. helpEmail and sendJob are the shared
 * state, and onDestroyView cancels sendJob so the view steps stop once the views are gone.
 */
package com.jaldazo.ui.help

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.redmadrobot.inputmask.MaskedTextChangedListener
import com.redmadrobot.inputmask.PolyMaskTextChangedListener
import com.jaldazo.R
import com.jaldazo.analytics.AnalyticsActions
import com.jaldazo.analytics.AnalyticsEvents
import com.jaldazo.analytics.AnalyticsScreens
import com.jaldazo.core.data.prefs.SharedPreferencesManager
import com.jaldazo.core.ui.base.BaseFragment
import com.jaldazo.core.utils.NetworkState
import com.jaldazo.databinding.FragmentHelpBinding
import com.jaldazo.models.email.MobileHelpEmail
import com.jaldazo.support.design.DesignUtil
import com.jaldazo.support.support.SupportUtils
import com.jaldazo.support.support.extensions.isEmailValid
import com.jaldazo.support.support.extensions.isPhoneNumberValid
import com.jaldazo.ui.authentication.AuthUtils
import com.jaldazo.ui.submitQuote.SubmitQuoteActivity
import com.jaldazo.util.CommonUtils
import com.jaldazo.util.analytics.AnalyticsEventUtils
import com.jaldazo.util.analytics.AnalyticsScreenUtils

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

/**
 * Help screen that lets the user call or send a message to support
 */
class HelpFragment : BaseFragment(), IHelpView {

    /**
     * View Binding Initialization
     */
    private lateinit var binding: FragmentHelpBinding

    /**
     * Dependency Injected Objects
     */
    @Inject
    internal lateinit var presenter: HelpPresenter<IHelpView>

    /**
     * Holds the form's current values. It is replaced by init and by each send press, and the mask
     * listener and the focus listeners write contactPhone into whichever instance is current at
     * that moment.
     */
    private var helpEmail = MobileHelpEmail()

    /**
     * Mask listener currently attached to the phone field
     */
    private var phoneMaskListener: PolyMaskTextChangedListener? = null

    /**
     * Running send; its view updates are cancelled when the view is destroyed, the request itself completes
     */
    private var sendJob: Job? = null

    /**
     * Binding logic for the field and button listeners
     */
    private fun bindListeners() {

        /**
         * Bind contact phone field text watcher
         */
        val listener = createPhoneMaskListener()
        // bindListeners runs on every init, which happens in both onCreateView and onStart, so the
        // previous mask watcher is removed before the new one is added. Without this, each restart
        // would stack another watcher on the same field, each one reformatting the text.
        phoneMaskListener?.let { binding.etHelpPhone.removeTextChangedListener(it) }
        phoneMaskListener = listener
        binding.etHelpPhone.addTextChangedListener(listener)
        // The mask listener also becomes the phone field's focus listener, replacing whichever one
        // was set by the previous init.
        binding.etHelpPhone.onFocusChangeListener = listener

        binding.etHelpEmailAddress.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                // If the contact phone number has the mask and that's all then clear the field when this one is tapped
                if (hasFocus) {
                    val value =
                        binding.etHelpPhone.text.toString().trim()
                    // When the phone field holds nothing but the mask's opening bracket, for
                    // example after the user focused it and left without typing, moving focus here
                    // empties both the field and helpEmail.contactPhone. Validation then sees an
                    // empty phone rather than a lone bracket.
                    if (value == "(") {
                        binding.etHelpPhone.setText("")
                        helpEmail.contactPhone = ""
                    }
                }
            }
        }
        // Same bracket-clearing behaviour as the email field's listener. The three focus listeners
        // are identical copies, so a change must be made in all three.
        binding.etHelpContactName.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                // If the contact phone number has the mask and that's all then clear the field when this one is tapped
                if (hasFocus) {
                    val value =
                        binding.etHelpPhone.text.toString().trim()
                    if (value == "(") {
                        binding.etHelpPhone.setText("")
                        helpEmail.contactPhone = ""
                    }
                }
            }
        }
        // Third copy of the bracket-clearing listener, for the message field.
        binding.etHelpMessage.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                // If the contact phone number has the mask and that's all then clear the field when this one is tapped
                if (hasFocus) {
                    val value =
                        binding.etHelpPhone.text.toString().trim()
                    if (value == "(") {
                        binding.etHelpPhone.setText("")
                        helpEmail.contactPhone = ""
                    }
                }
            }
        }

        // Reports the call action to analytics before dialing.
        binding.fabHelpCall.setOnClickListener {
            Timber.e("test")

            AnalyticsEventUtils.reportAnalyticsEvent(
                activity!!,
                AnalyticsEvents.HELP,
                AnalyticsActions.CALL_TQL
            )
            val tqlNumber =
                SharedPreferencesManager.getTqlNumber(activity!!)
            // The stored number is used only when the stored object is non-null and its number is
            // non-empty. A null object, a null number or "" all go to the else branch, which
            // passes the literal number written there.
            if (tqlNumber != null && !tqlNumber.number.isNullOrEmpty()) CommonUtils.callTqlNumber(
                activity!!,
                null,
                tqlNumber.number,
                null,
                null
            )
            else CommonUtils.callTqlNumber(activity!!, null, "5555550100", null, null)
        }

        // Send reads the trimmed text of all four fields at press time, not the values the
        // listeners stored earlier.
        binding.btnHelpSend.setOnClickListener {
            SupportUtils.hideKeyboard(activity!!)
            val contactName = binding.etHelpContactName.text.toString().trim()
            val contactPhone = binding.etHelpPhone.text.toString().trim()
            val contactEmail = binding.etHelpEmailAddress.text.toString().trim()
            val message = binding.etHelpMessage.text.toString().trim()
            // Replaces helpEmail with a fresh object, so contactPhone here is the displayed masked
            // text, e.g. "(312) 444-1234", not the digits-only value the mask listener wrote
            // before.
            helpEmail = buildEmail(contactName, contactPhone, contactEmail, message)
            sendHelpEmail(helpEmail)
        }
    }

    /**
     * Copies the four values into a new object. A null or empty phone becomes "", so contactPhone
     * in the result is never null. The other values are stored unchanged.
     */
    private fun buildEmail(
        contactName: String,
        contactPhone: String?,
        contactEmail: String,
        message: String
    ): MobileHelpEmail {
        val helpEmail = MobileHelpEmail()
        helpEmail.contactName = contactName
        helpEmail.contactPhone = if (contactPhone.isNullOrEmpty()) "" else contactPhone
        helpEmail.contactEmail = contactEmail
        helpEmail.message = message
        return helpEmail
    }

    /**
     * The setting and handling of the contact phone number mask and TextWatcher
     */
    private fun createPhoneMaskListener(): PolyMaskTextChangedListener {
        // Each [000] group takes three digits and [0000] takes four, with the brackets, space and
        // hyphen supplied by the mask. Typing 3124441234 displays "(312) 444-1234".
        val primaryFormat = "([000]) [000]-[0000]"
        // Add a 10 digit numeric mask, only allow numeric input, must accommodate the entire string
        val affineFormats =
            ArrayList<String>()
        // The only affine format equals the primary one, so the poly listener has a single format
        // to pick from.
        affineFormats.add(primaryFormat)
        return PolyMaskTextChangedListener(
            primaryFormat,
            affineFormats,
            true,
            binding.etHelpPhone,
            null,
            object :
                MaskedTextChangedListener.ValueListener {
                // Runs on each text change. extractedValue is the input without the mask's literal
                // characters, e.g. "3124441234" for the example above, and maskFilled tells
                // whether every digit slot is filled.
                override fun onTextChanged(
                    maskFilled: Boolean,
                    extractedValue: String
                ) {
                    Timber.d(
                        "${SubmitQuoteActivity::class.java.simpleName}",
                        "$extractedValue"
                    )
                    Timber.d(
                        "${SubmitQuoteActivity::class.java.simpleName}",
                        "$maskFilled"
                    )
                    // Writes into the current helpEmail only; the next send press overwrites this
                    // value through buildEmail.
                    helpEmail.contactPhone = extractedValue
                }
            }
        )
    }

    /**
     * Check all required fields for a non empty string
     *
     * @return true if all required fields are good, false otherwise
     */
    private fun validateFields(helpEmail: MobileHelpEmail): Boolean {
        // Hides the top and bottom error texts first, so they reappear only if this pass finds an
        // empty required field.
        toggleTopBottomValidationMessage(false)
        var isValid = true
        var errorMessage = "* Please fill out the required fields."
        var showSnackBar = false

        // Empty checks turn the label red and show the top and bottom texts. The format checks
        // below only turn the label red and request a snackbar, so a malformed but non-empty value
        // never shows the top and bottom texts.
        if (helpEmail.contactName.isEmpty()) {
            toggleNameValidation(false)
            toggleTopBottomValidationMessage(true)
            isValid = false
        } else toggleNameValidation(true)

        // The value checked is the masked display text, so a partly typed "(312) 444" is non-empty
        // and reaches isPhoneNumberValid.
        if (helpEmail.contactPhone.isEmpty()) {
            togglePhoneNumberValidation(false)
            toggleTopBottomValidationMessage(true)
            isValid = false
        } else if (!helpEmail.contactPhone.isPhoneNumberValid()) {
            errorMessage = "Please enter a valid phone number."
            togglePhoneNumberValidation(false)
            showSnackBar = true
            isValid = false
        } else togglePhoneNumberValidation(true)

        if (helpEmail.contactEmail.isEmpty()) {
            toggleEmailAddressValidation(false)
            toggleTopBottomValidationMessage(true)
            isValid = false
        } else if (!helpEmail.contactEmail.isEmailValid()) {
            errorMessage = "Please enter a valid email."
            toggleEmailAddressValidation(false)
            showSnackBar = true
            isValid = false
        } else toggleEmailAddressValidation(true)

        if (helpEmail.message.isEmpty()) {
            toggleMessageValidation(false)
            toggleTopBottomValidationMessage(true)
            isValid = false
        } else toggleMessageValidation(true)

        // errorMessage holds the text of the last failing format check. If both phone and email
        // are malformed, only the email text is shown, in a single snackbar.
        if (showSnackBar) showErrorSnackBar(errorMessage)

        // Acts only when everything passed. On failure it does nothing, leaving the per-field
        // colors set above.
        toggleGlobalValidation(isValid)
        return isValid
    }

    /**
     * Sends the email to the help email endpoint
     *
     * @param helpEmail
     */
    @SuppressLint("SetTextI18n")
    private fun sendHelpEmail(helpEmail: MobileHelpEmail) {
        // Only a form that passes validation starts a request; a failing one just reports
        // SEND_FIELDS_REQUIRED.
        if (validateFields(helpEmail)) {
            // The scope is not tied to the fragment lifecycle, so sendJob keeps the handle that
            // onDestroyView cancels.
            sendJob = CoroutineScope(Dispatchers.IO).launch {
                // The overlay is shown from the main dispatcher because view changes must run on
                // the main thread.
                withContext(Dispatchers.Main) {
                    binding.helpProgressLayout.tvLoadingProgressbarMessage.text = "Sending Message"
                    binding.helpProgressLayout.root.visibility = View.VISIBLE
                }
                // NonCancellable lets the presenter request run to the end even after cancel. The
                // next withContext(Dispatchers.Main) then sees the cancelled job and throws
                // CancellationException, so no view is touched after destruction. Any result other
                // than Success takes the failure branch.
                when (val result = withContext(NonCancellable) { presenter.sendMobileHelpEmail(helpEmail) }) {
                    is NetworkState.Success -> {
                        withContext(Dispatchers.Main) {
                            // After the broadcast, init resets the form to the account defaults,
                            // clearing the sent message and rebinding the listeners.
                            activity!!.sendBroadcast(Intent("com.jaldazo.ui.main.MENU_RESET"))
                            init()
                            AnalyticsEventUtils.reportAnalyticsEvent(
                                activity!!,
                                AnalyticsEvents.HELP,
                                AnalyticsActions.SEND_SUCCESS
                            )
                            // init has already hidden the overlay, so this repeats that step.
                            binding.helpProgressLayout.root.visibility = View.GONE
                            Toast.makeText(context, "Your message has been sent.", Toast.LENGTH_LONG)
                                .show()
                        }
                    }
                    else -> {
                        withContext(Dispatchers.Main) {
                            AnalyticsEventUtils.reportAnalyticsEvent(
                                activity!!,
                                AnalyticsEvents.HELP,
                                AnalyticsActions.SEND_FAILURE
                            )
                            binding.helpProgressLayout.root.visibility = View.GONE
                            showErrorSnackBar("An error has occurred while sending your message.")
                        }
                    }
                }

            }
        } else {
            // A failed validation sends no request; it is only reported to analytics.
            AnalyticsEventUtils.reportAnalyticsEvent(
                activity!!,
                AnalyticsEvents.HELP,
                AnalyticsActions.SEND_FIELDS_REQUIRED
            )
        }
    }

    /**
     * Initializes the required fields with default data
     */
    private fun init() {
        // The name and email come in as non-null strings, with a null email turned into "". The
        // phone may be null, and buildEmail maps it to "".
        val contactName: String = AuthUtils.getName(activity!!)
        val contactPhone: String? = AuthUtils.getUserPhoneNumber(activity!!)
        val contactEmail: String = AuthUtils.getEmailAddress(activity!!) ?: ""
        helpEmail = buildEmail(contactName, contactPhone, contactEmail, "")
        // Gives the layout binding this instance. A helpEmail created later by a send press
        // reaches the binding only at the next init.
        binding.mobileHelpEmail = helpEmail
        bindListeners()
        // The keyboard is hidden on every init, including the one after a successful send.
        SupportUtils.hideKeyboard(activity!!)
        binding.helpProgressLayout.root.visibility = View.GONE
    }

    /**
     * Inflate the layout for this fragment
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The binding is stored before init runs, because init and every listener read it.
        binding = FragmentHelpBinding.inflate(inflater, container, false)
        // The presenter is attached before init, so it is set before any send can be pressed.
        presenter.onAttach(this)
        setHasOptionsMenu(true)
        (activity as AppCompatActivity).supportActionBar!!.title = getString(R.string.txt_help)
        AnalyticsScreenUtils.reportScreenView(
            activity!!,
            AnalyticsScreens.SCREEN_HELP
        )
        init()
        return binding.root
    }

    /**
     * Every start reruns init, so returning to this screen resets all fields to the account
     * defaults and drops typed text. On first display init therefore runs twice, once here and
     * once in onCreateView.
     */
    override fun onStart() {
        super.onStart()
        init()
    }

    /**
     * Shows the error message anchored to the call button
     *
     * @param message
     */
    private fun showErrorSnackBar(message: String) {
        // Error messages are anchored to the call button view.
        DesignUtil.showErrorMessage(activity!!, message, binding.fabHelpCall)
    }

    /**
     * Changes the view's validation color
     *
     * @param isValid
     */
    private fun toggleEmailAddressValidation(isValid: Boolean) {
        // Uses ux_text for valid and ux_red for invalid; the message, name and phone toggles
        // follow the same pattern on their own labels.
        if (isValid) binding.tvHelpEmailAddressLabel.setTextColor(
            ContextCompat.getColor(
                activity!!,
                R.color.ux_text
            )
        )
        else binding.tvHelpEmailAddressLabel.setTextColor(
            ContextCompat.getColor(
                activity!!,
                R.color.ux_red
            )
        )
    }

    /**
     * Hides the error messages and resets the label colors when all fields are valid
     *
     * @param isValid
     */
    private fun toggleGlobalValidation(isValid: Boolean) {
        // A false argument leaves every label and message as it is.
        if (isValid) {
            binding.tvHelpTopError.visibility = View.GONE
            binding.tvHelpBottomError.visibility = View.GONE
            toggleNameValidation(isValid)
            togglePhoneNumberValidation(isValid)
            toggleEmailAddressValidation(isValid)
            toggleMessageValidation(isValid)
        }
    }

    /**
     * Changes the validation color for the message text view
     *
     * @param isValid
     */
    private fun toggleMessageValidation(isValid: Boolean) {
        if (isValid) binding.tvHelpMessageLabel.setTextColor(
            ContextCompat.getColor(
                activity!!,
                R.color.ux_text
            )
        )
        else binding.tvHelpMessageLabel.setTextColor(
            ContextCompat.getColor(
                activity!!,
                R.color.ux_red
            )
        )
    }

    /**
     * Changes the validation color for the name text view
     *
     * @param isValid
     */
    private fun toggleNameValidation(isValid: Boolean) {
        if (isValid) binding.tvHelpContactNameLabel.setTextColor(
            ContextCompat.getColor(
                activity!!,
                R.color.ux_text
            )
        )
        else binding.tvHelpContactNameLabel.setTextColor(
            ContextCompat.getColor(
                activity!!,
                R.color.ux_red
            )
        )
    }

    /**
     * Changes the validation color for the phone number text view
     *
     * @param isValid
     */
    private fun togglePhoneNumberValidation(isValid: Boolean) {
        if (isValid) binding.tvHelpPhoneLabel.setTextColor(
            ContextCompat.getColor(
                activity!!,
                R.color.ux_text
            )
        )
        else binding.tvHelpPhoneLabel.setTextColor(
            ContextCompat.getColor(
                activity!!,
                R.color.ux_red
            )
        )
    }

    /**
     * Toggles the top and bottom textviews error messages
     *
     * @param doShow
     */
    private fun toggleTopBottomValidationMessage(doShow: Boolean) {
        // Both texts always change together, shown or hidden as a pair.
        if (doShow) {
            binding.tvHelpTopError.visibility = View.VISIBLE
            binding.tvHelpBottomError.visibility = View.VISIBLE
        } else {
            binding.tvHelpTopError.visibility = View.GONE
            binding.tvHelpBottomError.visibility = View.GONE
        }
    }

    override fun onDestroyView() {
        // Cancels before super, so any pending main-thread steps of the send are dropped rather
        // than run against views that are being destroyed.
        sendJob?.cancel()
        sendJob = null
        super.onDestroyView()
    }
}
