/*
 * Shows the user's stored phone number in a masked field and lets them save a new one. A save
 * click and a keyboard editor action both run the same check. The view model validates the text; a
 * passing number is sent to its update, and a failing one puts an error on the input layout. The
 * loading and error streams are observed once the view exists, and they drive a progress overlay
 * and a toast.
 */
package com.jaldazo.settings.ui.account

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.redmadrobot.inputmask.MaskedTextChangedListener
import com.jaldazo.R
import com.jaldazo.analytics.AnalyticsScreens
import com.jaldazo.core.utils.AuthUtils
import com.jaldazo.core.utils.onDestroyNullable
import com.jaldazo.databinding.ActivityAccountSettingsBinding
import com.jaldazo.settings.di.account.AccountSettingsComponent
import com.jaldazo.util.analytics.AnalyticsScreenUtils
import javax.inject.Inject

class AccountSettingsFragment : AccountSettingsBaseFragment() {
    @Inject
    lateinit var authUtils: AuthUtils

    @Inject
    internal lateinit var viewModel: AccountSettingsViewModel

    private var binding: ActivityAccountSettingsBinding by onDestroyNullable()
    var toolBar: Toolbar by onDestroyNullable()
    private var toolbarTitle: TextView by onDestroyNullable()

    override fun inject(accountSettingsComponent: AccountSettingsComponent) {
        accountSettingsComponent.inject(this)
    }

    /**
     * The mask formats raw digits as they are typed, so 5551234567 shows as (555) 123-4567. The
     * same format is both the primary mask and the only entry in the list. The value callback does
     * nothing, because the field's text is read directly at save time.
     */
    private fun createPhoneNumberListener(): MaskedTextChangedListener {
        val format = "([000]) [000]-[0000]"
        val formats = ArrayList<String>()
        formats.add(format)
        return MaskedTextChangedListener(
            format,
            formats,
            true,
            binding.etSettingsPhoneNumber,
            null,
            object : MaskedTextChangedListener.ValueListener {
                override fun onTextChanged(
                    maskFilled: Boolean,
                    extractedValue: String,
                    formattedValue: String
                ) {
                }
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ActivityAccountSettingsBinding.inflate(inflater, container, false)

        toolBar = binding.root.findViewById<Toolbar>(R.id.fragment_toolbar)
        toolbarTitle = binding.root.findViewById<TextView>(R.id.toolbar_title)
        toolBar.setNavigationIcon(R.drawable.ic_back_button)

        toolbarTitle.text = getString(R.string.txt_account_settings)
        toolBar.setNavigationOnClickListener { onBackClick() }
        AnalyticsScreenUtils.reportScreenView(requireActivity(), AnalyticsScreens.SCREEN_PAYMENTS)

        // The stored number is set before the mask listener is attached, so this assignment does
        // not go through the mask's text watcher.
        binding.etSettingsPhoneNumber.setText(AuthUtils.getUserPhoneNumber())

        binding.fabAccountSettingsSave.setOnClickListener { onSaveClick() }

        binding.etSettingsPhoneNumber.setOnEditorActionListener { v, actionId, event ->
            onEditorAction(v, actionId, event)
        }
        // One listener is registered as both the text watcher and the focus listener, so the mask
        // reacts to typing and to focus changes.
        val listener = createPhoneNumberListener()
        binding.etSettingsPhoneNumber.addTextChangedListener(listener)
        binding.etSettingsPhoneNumber.onFocusChangeListener = listener

        (activity as AppCompatActivity).supportActionBar?.hide()
        hideKeyboard()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observers are tied to the view lifecycle, so they stop with the view and do not pile up
        // when the view is recreated.
        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                binding.accountSettingsProgressLayout.root.visibility = View.VISIBLE
            } else {
                binding.accountSettingsProgressLayout.root.visibility = View.GONE
            }
        }

        // Every emitted value shows a toast: true means the update failed, false means it
        // succeeded.
        viewModel.error.observe(viewLifecycleOwner) { error ->
            if (error) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.txt_error_occurred_please_try_again),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.txt_phone_number_updated),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    private fun onBackClick() {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    private fun onSaveClick() {
        savePhoneNumber()
    }

    private fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        savePhoneNumber()
        // Returning false leaves the action unconsumed, so the keyboard's default handling still
        // runs after the save attempt.
        return false
    }

    private fun savePhoneNumber() {
        // An invalid number shows the length error and sends nothing. A valid number clears any
        // earlier error before the update starts.
        if (viewModel.validatePhoneNumber(binding.etSettingsPhoneNumber.text.toString())) {
            showPhoneError(null)
            viewModel.updatePhoneNumber(binding.etSettingsPhoneNumber.text.toString())
        } else {
            showPhoneError(getString(R.string.txt_phone_number_length_invalid))
        }
    }

    private fun showPhoneError(errorMessage: String?) {
        // Null and empty both clear the error, which is how savePhoneNumber removes it after a
        // valid entry.
        if (errorMessage.isNullOrEmpty()) {
            binding.tilSettingsPhoneNumber.isErrorEnabled = false
            binding.tilSettingsPhoneNumber.error = ""
        } else {
            binding.tilSettingsPhoneNumber.isErrorEnabled = true
            binding.tilSettingsPhoneNumber.error = errorMessage
        }
    }
}
