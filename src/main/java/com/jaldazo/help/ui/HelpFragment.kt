/*
 * Help screen where a user sends a support message or calls a stored support number. On view
 * creation it prefills a MobileHelpEmail from the signed-in user, binds it to the layout, and
 * observes the view model's send result and loading flag. The send button rebuilds the email from
 * the trimmed field texts, has the view model validate it, marks each field's error, then either
 * sends it or only reports an invalid submission to analytics. The call button opens a
 * confirmation dialog when CALL_PHONE is granted and a number is stored, otherwise it requests the
 * permission. The mobileHelpEmail field is state shared by the send handler, the validation code
 * and the focus listeners.
 */
package com.jaldazo.help.ui

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputLayout
import com.redmadrobot.inputmask.MaskedTextChangedListener
import com.jaldazo.R
import com.jaldazo.analytics.AnalyticsEventHelper
import com.jaldazo.analytics.AnalyticsScreens
import com.jaldazo.analytics.Events
import com.jaldazo.analytics.ParameterValues
import com.jaldazo.core.data.models.email.MobileHelpEmail
import com.jaldazo.core.data.prefs.SharedPreferencesManager
import com.jaldazo.core.utils.AuthUtils
import com.jaldazo.databinding.FragmentHelpBinding
import com.jaldazo.help.di.HelpComponent
import com.jaldazo.util.PermissionsUtils
import com.jaldazo.util.analytics.AnalyticsEventUtils
import com.jaldazo.util.analytics.AnalyticsScreenUtils
import javax.inject.Inject

class HelpFragment : HelpBaseFragment() {
    /**
     * Replaced on every buildEmail call; toggleGlobalValidation reads its fields, so it must be
     * reassigned before validation runs.
     */
    private var mobileHelpEmail: MobileHelpEmail = MobileHelpEmail()

    override fun inject(component: HelpComponent) {
        component.inject(this)
    }

    @Inject
    lateinit var viewModel: HelpViewModel

    /**
     * Assigned in onCreateView; every listener and observer below relies on that having happened
     * first.
     */
    private lateinit var binding: FragmentHelpBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHelpBinding.inflate(inflater, container, false)
        // Reported on every view creation, so returning to the screen from the back stack logs
        // another view.
        AnalyticsScreenUtils.reportScreenView(
            requireActivity(),
            AnalyticsScreens.SCREEN_HELP
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Prefill from the signed-in user: a null email becomes an empty string and the message
        // always starts empty.
        mobileHelpEmail = viewModel.buildEmail(
            AuthUtils.getUserName(),
            AuthUtils.getUserPhoneNumber(),
            AuthUtils.getEmailAddress() ?: "",
            ""
        )
        // Hands the model to the layout's data binding so the fields show the prefilled values.
        binding.mobileHelpEmail = mobileHelpEmail
        binding.helpProgressLayout.tvLoadingProgressbarMessage.text =
            getString(R.string.txt_sending_message)

        bindInputListeners()

        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so a
        // recreated view does not stack duplicate observers.
        viewModel.mobileEmailResponse.observe(viewLifecycleOwner, Observer { isSuccess ->
            if (isSuccess) {
                // Only the message is cleared on success; name, phone and email stay filled for a
                // follow-up message.
                binding.etHelpMessage.setText("")
                Toast.makeText(
                    requireContext(),
                    getString(R.string.txt_message_sent),
                    Toast.LENGTH_LONG
                ).show()
            } else {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.txt_message_error),
                    Toast.LENGTH_LONG
                ).show()
            }
        })

        // Shows the progress overlay while the view model reports a send in progress.
        viewModel.loading.observe(viewLifecycleOwner, Observer { isLoading ->
            if (isLoading) {
                // show
                binding.helpProgressLayout.root.visibility = View.VISIBLE
            } else {
                // hide
                binding.helpProgressLayout.root.visibility = View.GONE
            }
        })
    }

    private fun bindInputListeners() {
        binding.etPhoneNumber.addTextChangedListener(createPhoneNumberListener())
        // If the phone field holds nothing but the mask's opening parenthesis when another field
        // gains focus, the field and the model's phone are cleared so a lone "(" is not kept as
        // input; the same check repeats for the name and message fields.
        binding.etEmailAddress.setOnFocusChangeListener { _, hasFocus: Boolean ->
            if (hasFocus) {
                if (binding.etPhoneNumber.text.toString().trim() == "(") {
                    binding.etPhoneNumber.setText("")
                    mobileHelpEmail.contactPhone = ""
                }
            }
        }
        binding.etContactName.setOnFocusChangeListener { _, hasFocus: Boolean ->
            if (hasFocus) {
                if (binding.etPhoneNumber.text.toString().trim() == "(") {
                    binding.etPhoneNumber.setText("")
                    mobileHelpEmail.contactPhone = ""
                }
            }
        }
        binding.etHelpMessage.setOnFocusChangeListener { _, hasFocus: Boolean ->
            if (hasFocus) {
                if (binding.etPhoneNumber.text.toString().trim() == "(") {
                    binding.etPhoneNumber.setText("")
                    mobileHelpEmail.contactPhone = ""
                }
            }
        }
        // Logs a call conversion on every tap, before any permission check or dialog decides
        // whether a call happens.
        binding.fabHelpCall.setOnClickListener {
            AnalyticsEventUtils.reportTagManagerEvent(
                requireActivity(),
                Events.CALL_CONVERSION,
                AnalyticsEventHelper.buildCallConversionAnalyticsEvent(
                    ParameterValues.HELP,
                    ParameterValues.PHONE_ICON
                )
            )
            // No extension is passed, so dialCall builds a plain tel: URI.
            showCallDialog(
                requireActivity(),
                null,
                R.string.txt_carrier_services
            )
        }
        // Reads the fields directly on each tap instead of relying on the data-bound model,
        // trimming every value.
        binding.btnHelpSend.setOnClickListener {
            hideKeyboard()
            // Overwrites the shared model, so the validation and the send below both use these
            // freshly read values.
            mobileHelpEmail = viewModel.buildEmail(
                binding.etContactName.text.toString().trim(),
                binding.etPhoneNumber.text.toString().trim(),
                binding.etEmailAddress.text.toString().trim(),
                binding.etHelpMessage.text.toString().trim()
            )

            val isValid = viewModel.isPageValid(mobileHelpEmail)
            // Runs for valid input too, so errors left from an earlier failed attempt are cleared.
            toggleGlobalValidation(isValid)

            // Success is logged when the request is dispatched; the actual outcome arrives later
            // through mobileEmailResponse.
            if (isValid) {
                viewModel.sendMobileHelpEmail(mobileHelpEmail)
                AnalyticsEventUtils.reportTagManagerEvent(
                    requireActivity(),
                    Events.HELP_CONVERSION,
                    AnalyticsEventHelper.buildHelpConversionAnalyticsEvent(
                        ParameterValues.HELP,
                        ParameterValues.SUBMIT_ICON,
                        ParameterValues.SUCCESS
                    )
                )
            } else {
                AnalyticsEventUtils.reportTagManagerEvent(
                    requireActivity(),
                    Events.HELP_CONVERSION,
                    AnalyticsEventHelper.buildHelpConversionAnalyticsEvent(
                        ParameterValues.HELP,
                        ParameterValues.SUBMIT_ICON,
                        ParameterValues.REQUIRED_INVALID
                    )
                )
            }
        }
    }

    /**
     * Checks each of the four fields on its own so every failing field shows its error at once;
     * the overall flag passed in only decides whether the summary toast appears.
     */
    fun toggleGlobalValidation(valid: Boolean) {
        setContactNameValidity(viewModel.isValidName(mobileHelpEmail.contactName))
        setPhoneValidity(viewModel.isValidPhone(mobileHelpEmail.contactPhone))
        setEmailValidity(viewModel.isValidEmail(mobileHelpEmail.contactEmail))
        setMessageValidity(viewModel.isValidMessage(mobileHelpEmail.message))

        if (!valid) {
            // Show global invalid message
            Toast.makeText(
                requireContext(),
                getString(R.string.txt_message_required_fields),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Creates and Returns the [MaskedTextChangedListener] to manage the (###) ###-#### pattern of
     * the Phone Number Field.
     */
    private fun createPhoneNumberListener(): MaskedTextChangedListener {
        // The only affine format repeats the primary mask, so input is always matched against the
        // single (###) ###-#### pattern.
        val affineFormats: MutableList<String> = ArrayList()
        affineFormats.add("([000]) [000]-[0000]")
        //Set up the listener
        return MaskedTextChangedListener(
            "([000]) [000]-[0000]", //format
            affineFormats, //affine formats
            true,
            binding.etPhoneNumber,
            null,
            object : MaskedTextChangedListener.ValueListener {
                // Extracted values are ignored; the phone number is read from the field text when
                // sending.
                override fun onTextChanged(
                    maskFilled: Boolean,
                    extractedValue: String,
                    formattedValue: String
                ) {
                    // no-op
                }
            })
    }

    private fun setPhoneValidity(valid: Boolean) {
        setFieldError(valid, binding.cardLbPhoneNumber, R.string.help_phone_number_error)
    }

    private fun setContactNameValidity(valid: Boolean) {
        setFieldError(valid, binding.cardLbContactName, R.string.help_contact_name_error)
    }

    private fun setMessageValidity(valid: Boolean) {
        setFieldError(valid, binding.cardLbHelpMessage, R.string.help_message_error)
    }

    private fun setEmailValidity(isValid: Boolean) {
        setFieldError(isValid, binding.cardLbEmailAddress, R.string.help_email_address_error)
    }

    /**
     * Sets or clears the error text, then sets isErrorEnabled to match, so a valid field loses
     * both the message and the error display.
     */
    private fun setFieldError(valid: Boolean, textInputLayout: TextInputLayout, errorMessage: Int) {
        textInputLayout.error = getString(errorMessage)
        if (!valid)
            textInputLayout.error = getString(errorMessage)
        else
            textInputLayout.error = null

        textInputLayout.isErrorEnabled = !valid
    }

    /**
     * Dials the number straight away; ACTION_CALL needs CALL_PHONE, which showCallDialog checks
     * before this can be reached.
     */
    private fun dialCall(
        extNum: String?,
        number: String,
        mActivity: Activity,
        dialog: DialogInterface,
        pos: Int
    ) {
        // Strips every non-digit, e.g. "(555) 010-0199" becomes "5550100199".
        val defaultNumber = number.replace("\\D".toRegex(), "")

        val intent = Intent(Intent.ACTION_CALL)
        // Starts the dialer in a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        // Two commas are pause characters in a dial string, so "5550100199" with extension "42"
        // becomes "tel:5550100199,,42" and the extension is sent after the pauses.
        val phoneNumber: String = if (extNum.isNullOrEmpty()) {
            "tel:$defaultNumber"
        } else {
            "tel:$defaultNumber,,$extNum"
        }
        intent.data = Uri.parse(phoneNumber)
        mActivity.startActivity(intent)

        // Dismissed only after startActivity returns; if startActivity throws, the exception
        // propagates out of this click handler and the dialog is not dismissed.
        dialog.dismiss()
    }

    private fun onCallCancelled(dialog: DialogInterface, pos: Int) {
        dialog.dismiss()
    }

    /**
     * Without the permission this only requests it and shows no dialog, so the user must tap the
     * call button again after granting.
     */
    private fun showCallDialog(mActivity: Activity, extNum: String?, message: Int) {
        // Any exception while checking, reading the number or building the dialog is caught and
        // dropped, leaving the tap with no visible effect.
        try {
            if (ContextCompat.checkSelfPermission(
                    mActivity,
                    Manifest.permission.CALL_PHONE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // A null or empty stored number skips the dialog entirely, with no message to the
                // user.
                val number = SharedPreferencesManager.getTqlPhoneNumber()

                if (!number.isNullOrEmpty()) {
                    val dialogBuilder = MaterialAlertDialogBuilder(
                        mActivity,
                        R.style.MaterialAlertDialogTheme
                    )
                    dialogBuilder.setTitle(R.string.txt_call_tql)
                    dialogBuilder.setMessage(message)
                    dialogBuilder.setBackground(
                        AppCompatResources.getDrawable(
                            mActivity,
                            R.drawable.bg_dialog_rounded_corners
                        )
                    )
                    // The call button passes the stored number and the extension to dialCall,
                    // which also dismisses the dialog.
                    dialogBuilder.setPositiveButton(
                        R.string.txt_call
                    ) { dialog, pos ->
                        dialCall(extNum, number, mActivity, dialog, pos)
                    }
                    dialogBuilder.setNegativeButton(
                        R.string.txt_cancel
                    ) { dialog, pos ->
                        onCallCancelled(dialog, pos)
                    }
                    // Not cancelable, so only the Call or Cancel button closes the dialog.
                    dialogBuilder.setCancelable(false)
                    dialogBuilder.show()
                }
            } else {
                PermissionsUtils.requestPhonePermissions(mActivity)
            }
        } catch (e: Exception) {
        }
    }
}
