/*
 * Shows a screen where the signed-in user edits their phone number and saves it through an
 * injected presenter, which then calls back into this activity through the IAccountSettingsView
 * methods. The number field starts with the stored phone number, and a mask listener formats what
 * is typed. Saving starts from the button or from the keyboard's editor action, and only goes
 * ahead when the network is connected; otherwise a network dialog is shown. The presenter can set
 * an error, toggle a progress overlay, show a toast, finish with a result, or restart the main
 * screen.
 */
package com.jaldazo.ui.settings.account

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil

import com.redmadrobot.inputmask.MaskedTextChangedListener
import com.redmadrobot.inputmask.PolyMaskTextChangedListener
import com.jaldazo.R
import com.jaldazo.analytics.AnalyticsScreens
import com.jaldazo.core.ui.base.BaseActivity
import com.jaldazo.databinding.ActivityAccountSettingsBinding
import com.jaldazo.support.support.SupportUtils
import com.jaldazo.ui.authentication.AuthUtils
import com.jaldazo.ui.submitQuote.SubmitQuoteActivity
import com.jaldazo.util.analytics.AnalyticsScreenUtils

import javax.inject.Inject

import timber.log.Timber

class AccountSettingsActivity : BaseActivity(), IAccountSettingsView {

    /**
     * Holds this activity and is used wherever a Context or Activity is needed.
     */
    var activity: Activity = this
    lateinit var binding: ActivityAccountSettingsBinding

    /**
     * Attached in onCreate after the binding is set, so view callbacks from the presenter can
     * reach the layout.
     */
    @Inject internal lateinit var presenter: AccountSettingsPresenter<IAccountSettingsView>
    @Inject lateinit var authUtils: AuthUtils

    /**
     * Call when `AccountSettingsActivity` is created.
     * @param savedInstanceState State of activity that was saved before.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // Must come before every use of binding below, since binding is a lateinit that only this
        // assignment sets.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_account_settings)
        presenter.onAttach(this)

        //Set Activity Orientation
        SupportUtils.setActivityOrientation(this)

        // Send analytics data
        AnalyticsScreenUtils.reportScreenView(activity, AnalyticsScreens.SCREEN_ACCOUNT_SETTINGS)

        val toolbar =  findViewById<Toolbar>(R.id.toolbar)
        toolbar.title = "Account Settings"
        setSupportActionBar(toolbar)
        // setSupportActionBar on the line before is what makes supportActionBar non-null here.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        //Initialize Phone Number
        binding.etSettingsPhoneNumber.setText(AuthUtils.getUserPhoneNumber(activity))

        binding.fabAccountSettingsSave.setOnClickListener {
            if(SupportUtils.isNetworkConnected(activity)) {
                // Sends the field's displayed text, mask characters included, for example "(555)
                // 123-4567".
                presenter.updateUserPhoneNumber(this@AccountSettingsActivity.binding.etSettingsPhoneNumber.text.toString())
            }  else {
                SupportUtils.showNetworkDialog(activity)
            }
        }

        //Add on key listener to save, in case keyboard is used and 'enter' is pressed
        binding.etSettingsPhoneNumber.setOnEditorActionListener { _, _, event ->
            if (event != null && event.action != KeyEvent.ACTION_DOWN) return@setOnEditorActionListener false
            // A null event means an IME action such as Done; for hardware keys only ACTION_DOWN
            // gets here, so one Enter press saves once rather than on both down and up.
            if(SupportUtils.isNetworkConnected(activity)) {
                presenter.updateUserPhoneNumber(this@AccountSettingsActivity.binding.etSettingsPhoneNumber.text.toString())
            }  else {
                SupportUtils.showNetworkDialog(activity)
            }
            // Returning false leaves the action unconsumed, so the default editor handling still
            // runs.
            false
        }

        //Set up the editText masking listener
        val listener = this.createPhoneNumberMaskListener()
        binding.etSettingsPhoneNumber.addTextChangedListener(listener)
        // The same listener instance serves as both text watcher and focus listener, so the
        // masking state lives in one object.
        binding.etSettingsPhoneNumber.onFocusChangeListener = listener

        hideSoftKeyboard()
    }

    /**
     * Hide keyboard while an activity is in focus. Soft keyboards are shown automatically by the system, but in some
     * cases it may be confusing to a user.
     */
    override fun hideSoftKeyboard() {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        try {
            // Hides the keyboard only while the input layout is visible; any exception from the
            // hide call is swallowed.
            if (binding.tilSettingsPhoneNumber.visibility == View.VISIBLE) {
                imm.hideSoftInputFromWindow(binding.etSettingsPhoneNumber.windowToken, 0)
            }
        } catch (e: Exception) { }
    }

    /**
     * Creates the polymaskListener which handles user text input of the user and complex phone masking.
     */
    fun createPhoneNumberMaskListener(): PolyMaskTextChangedListener {
        // Each [000] or [0000] block takes that many digits, so typing 5551234567 shows "(555)
        // 123-4567".
        val primaryMask = "([000]) [000]-[0000]"
        val affinityMask = mutableListOf<String>()
        // The affine list holds only the primary mask, so there is no alternative format to pick.
        affinityMask.add(primaryMask)

        val phoneNumberMaskListener = PolyMaskTextChangedListener(
                primaryFormat = primaryMask,
                affineFormats = affinityMask,
                autocomplete = true,
                field = this@AccountSettingsActivity.binding.etSettingsPhoneNumber,
                listener = null,
                valueListener = object: MaskedTextChangedListener.ValueListener {
                    override fun onTextChanged(maskFilled: Boolean, extractedValue: String) {
                        // Logs the digits taken from the field and whether the mask is full, under
                        // the SubmitQuoteActivity tag.
                        Timber.tag(SubmitQuoteActivity::class.java.simpleName).d(extractedValue)
                        Timber.tag(SubmitQuoteActivity::class.java.simpleName).d(maskFilled.toString())
                    }
                })

        return phoneNumberMaskListener
    }

    override fun launchEndSessionTab() {
        authUtils.launchEndSessionTab(this)
    }

    override fun setPhoneNumberError(errorMessage: String?) {

        // Null or empty turns the error off and blanks its text; any other message shows under the
        // field.
        if (errorMessage.isNullOrEmpty()) {
            binding.tilSettingsPhoneNumber.isErrorEnabled = (false)
            binding.tilSettingsPhoneNumber.error = ""

        } else {
            binding.tilSettingsPhoneNumber.isErrorEnabled = (true)
            binding.tilSettingsPhoneNumber.error = (errorMessage)
        }
    }

    override fun showProcessingLayout (doShow: Boolean) {
        if (doShow) {
            binding.accountSettingsProgressLayout.root.visibility = View.VISIBLE
        } else {
            binding.accountSettingsProgressLayout.root.visibility = View.GONE
        }
    }

    override fun displayToastMessage(message: String) {
        val toast = Toast.makeText(activity, message, Toast.LENGTH_SHORT)
        toast.show()
    }

    override fun finishActivity() {
        // Sends result code 2 with an empty Intent to the caller before closing.
        setResult(2, Intent())
        finish()
    }

    override fun restartMainScreen() {
        AuthUtils.restartMainScreen(this)
    }

    /**
     * Handles the back, menu and search keys; back hides the keyboard and closes the screen.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back closes the screen, and menu and search are consumed; every other key returns false
        // without calling super.
        var handled = false
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                hideSoftKeyboard()
                finish()
                handled = true
            }
            KeyEvent.KEYCODE_MENU, KeyEvent.KEYCODE_SEARCH -> handled = true
        }
        return handled
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow does the same as the back key.
        if (item.itemId == android.R.id.home) {
            hideSoftKeyboard()
            finish()
            return true
        }

        return false
    }
}
