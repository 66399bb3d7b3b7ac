/*
 * Shows one active load quote passed in through the launching Intent and lets the user phone TQL
 * about it. onCreate injects dependencies, binds the quote to the layout and wires the call
 * button. The button starts a CALL_PHONE permission request, whose callback opens a confirmation
 * dialog; confirming builds a tel: URI and starts an ACTION_CALL. The companion helpers take the
 * activity as a parameter and read its activeLoadQuote, so that property must be set in onCreate
 * before the call button is used.
 */
package com.jaldazo.active_quotes.ui

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.jaldazo.R
import com.jaldazo.active_quotes.di.DaggerActiveQuotesComponent
import com.jaldazo.analytics.AnalyticsScreens
import com.jaldazo.core.data.models.loadQuote.ActiveLoadQuote
import com.jaldazo.core.data.prefs.SharedPreferencesManager
import com.jaldazo.core.utils.AppPreferencesHelper
import com.jaldazo.databinding.ActivityQuoteDetailsBinding
import com.jaldazo.di.component.ApplicationComponent
import com.jaldazo.util.CarrierApplication
import com.jaldazo.util.CommonUtils
import com.jaldazo.util.PermissionsUtils
import com.jaldazo.util.analytics.AnalyticsScreenUtils
import java.util.Locale

class QuoteDetailsActivity : AppCompatActivity() {

    lateinit var binding: ActivityQuoteDetailsBinding
    /**
     * Assigned only in onCreate from the Intent extra; both the data binding and the call flow
     * read it.
     */
    lateinit var activeLoadQuote: ActiveLoadQuote

    /**
     * Registered as a field initializer so it exists before the activity starts, as the Activity
     * Result API requires; each result goes to onPermissionResult.
     */
    val permissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        onPermissionResult(this, isGranted)
    }

    companion object {
        @JvmField
        val ACTIVE_LOAD_QUOTE = "ActiveLoadQuote"

        private fun requestCallPermission(activity: QuoteDetailsActivity, view: View?) {
            activity.permissionLauncher.launch(Manifest.permission.CALL_PHONE)
        }

        /**
         * Chooses between the call dialog and a further phone-permission request depending on
         * whether CommonUtils returns a non-empty TQL number; postId and brokerExt come from the
         * activity's current quote.
         */
        private fun onPermissionResult(activity: QuoteDetailsActivity, isGranted: Boolean) {
            val tqlNumber = CommonUtils.getTQLNumber(activity)
            if (tqlNumber.isNotEmpty()) {
                val postId = activity.activeLoadQuote.postId
                val brokerExt = activity.activeLoadQuote.brokerExt
                activity.showCallDialog(tqlNumber, postId, brokerExt)
            } else {
                PermissionsUtils.requestPhonePermissions(activity)
            }
        }

        private fun dialTqlNumber(
            activity: QuoteDetailsActivity,
            postId: Int,
            phoneNumber: String,
            ext: String,
            dialog: DialogInterface,
            which: Int
        ) {
            var callIntent = Intent(Intent.ACTION_CALL)
            callIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            val appPreferencesHelper = AppPreferencesHelper(activity)
            // The \D regex strips every non-digit, so "(123) 456-7890" becomes "1234567890"; with
            // the post-id setting on, a postId of zero or less dials that bare number.
            if (appPreferencesHelper.isPostIdEnabled) {
                if (postId <= 0) {
                    callIntent.setData(Uri.parse("tel:" + phoneNumber.replace("\\D".toRegex(), "")))
                } else {
                    // Dial the number, then 8 and the post id, separated by pauses
                    val dial =
                        phoneNumber.replace("\\D".toRegex(), "") + ",,8,," + postId
                    // Commas are dialer pauses, so postId 42 gives tel:1234567890,,8,,42.
                    callIntent.setData(Uri.parse("tel:" + dial))
                }
            } else {
                // With the post-id setting off, the broker extension follows two pauses: ext "305"
                // gives tel:1234567890,,305, and an empty ext leaves only the trailing pauses.
                val dial = phoneNumber.replace("\\D".toRegex(), "") + ",," + ext
                callIntent.setData(Uri.parse("tel:" + dial))
            }
            activity.startActivity(callIntent)
            dialog.dismiss()
        }

        private fun dismissDialog(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }

    /**
     * setCancelable(false) blocks back and outside taps, so the user must pick Call or Cancel;
     * Call hands the captured number, post id and extension to dialTqlNumber.
     */
    fun showCallDialog(phoneNumber: String, postId: Int, brokerExt: String) {
        MaterialAlertDialogBuilder(
            this,
            R.style.MaterialAlertDialogTheme
        )
            .setTitle(R.string.txt_call_tql)
            .setMessage(R.string.txt_speak_to_someone_assist)
            .setBackground(
                AppCompatResources.getDrawable(
                    this,
                    R.drawable.bg_dialog_rounded_corners
                )
            )
            .setPositiveButton(R.string.txt_call) { dialog, which: Int ->
                dialTqlNumber(
                    this,
                    postId,
                    phoneNumber,
                    brokerExt,
                    dialog,
                    which
                )
            }
            .setNegativeButton(R.string.txt_cancel) { dialog, which: Int ->
                dismissDialog(
                    dialog,
                    which
                )
            }
            .setCancelable(false)
            .show()
    }

    /**
     * Builds this screen's Dagger component on top of the application-wide component held by
     * CarrierApplication, so the app's Application must be a CarrierApplication or the cast throws
     * ClassCastException.
     */
    fun inject() {
        val component: ApplicationComponent = (application as CarrierApplication).component
        val activeQuotesComponent =
            DaggerActiveQuotesComponent.builder()
                .activity(this).application(application).appComponent(component).build()

        activeQuotesComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before the layout is inflated and bound.
        inject()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_quote_details)
        AnalyticsScreenUtils.reportScreenView(this, AnalyticsScreens.SCREEN_ACTIVE_QUOTE_DETAILS)

        // Initialize toolbar
        val toolbar = findViewById<Toolbar>(R.id.toolbar)!!
        toolbar.setTitle(getString(R.string.txt_quote_details))
        toolbar.setNavigationIcon(R.drawable.ic_back_button)
        setSupportActionBar(toolbar)
        // The binding call below reads activeLoadQuote, so the launching Intent must carry a
        // serialized ActiveLoadQuote under ACTIVE_LOAD_QUOTE.
        if (getIntent().hasExtra(ACTIVE_LOAD_QUOTE)) {
            activeLoadQuote = CommonUtils.getSerializableCompat(getIntent(),
                ACTIVE_LOAD_QUOTE,
                ActiveLoadQuote::class.java)
        }

        binding.setActiveLoadQuote(activeLoadQuote)
        // The shown number comes from SharedPreferencesManager and is formatted US style, while
        // the number actually dialed comes from CommonUtils.getTQLNumber in onPermissionResult.
        val phoneNumber = PhoneNumberUtils.formatNumber(SharedPreferencesManager.getTqlPhoneNumber(), Locale.US.country)
        binding.tvPhoneNumberDetails.setText(activeLoadQuote.getFormattedPhoneNumberString(phoneNumber))

        // A tap only asks for CALL_PHONE; dialing waits for the permission callback and the
        // dialog.
        binding.fabActiveQuoteCall.setOnClickListener { view: View? ->
            requestCallPermission(
                this, view
            )
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar navigation icon set above arrives as android.R.id.home and closes this
        // screen.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
