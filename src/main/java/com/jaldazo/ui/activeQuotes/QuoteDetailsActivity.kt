/*
 * Shows one active load quote passed in the intent and lets the user call its broker. onCreate
 * binds the quote to the layout and wires the call button, which asks for CALL_PHONE when it is
 * missing. onRequestPermissionsResult then repeats the telephony check and the call, reading the
 * same bound quote as the click path.
 */
package com.jaldazo.ui.activeQuotes

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.jaldazo.R
import com.jaldazo.analytics.AnalyticsScreens
import com.jaldazo.databinding.ActivityQuoteDetailsBinding
import com.jaldazo.models.loadQuote.ActiveLoadQuote
import com.jaldazo.support.support.SupportUtils
import com.jaldazo.util.CommonUtils
import com.jaldazo.util.PermissionsUtils
import com.jaldazo.util.analytics.AnalyticsScreenUtils

class QuoteDetailsActivity : AppCompatActivity(), ActivityCompat.OnRequestPermissionsResultCallback {

    private lateinit var binding: ActivityQuoteDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_quote_details)
        CommonUtils.setActivityTheme(this)

        AnalyticsScreenUtils.reportScreenView(this, AnalyticsScreens.SCREEN_ACTIVE_QUOTE_DETAILS)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.title = "Quote Details"
        setSupportActionBar(toolbar)
        // setSupportActionBar must run first so that supportActionBar is non-null for this
        // assertion.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // Falls back to an empty ActiveLoadQuote when the extra is absent, so the binding never
        // receives null; the cast throws if the extra holds another type.
        var activeLoadQuote = ActiveLoadQuote()
        if (intent.hasExtra("ActiveLoadQuote")) {
            activeLoadQuote = intent.getSerializableExtra("ActiveLoadQuote") as ActiveLoadQuote
        }

        binding.activeLoadQuote = activeLoadQuote
        binding.tvPhoneNumberDetails.text = activeLoadQuote.getFormattedPhoneNumberString(this)

        binding.fabActiveQuoteCall.setOnClickListener {
            // Without permission the click only starts the request; the call is placed later from
            // onRequestPermissionsResult.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                PermissionsUtils.requestPhonePermissions(this)

            } else {
                if (SupportUtils.hasTelephony(this)) {
                    // The quote is read back from the binding; the assertion holds because
                    // onCreate set it above.
                    CommonUtils.callBrokerFromActiveQuote(this, binding.activeLoadQuote!!)
                } else {
                    //  device doesn't have telephony service
                    Toast.makeText(this, "This feature is not available on your device", Toast.LENGTH_LONG).show()
                }
            }
        }
    }


    /**
     * The toolbar's up arrow simply finishes the activity.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        //  Handle phone calls permission
        if (requestCode == 1) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                if (SupportUtils.hasTelephony(this)) {
                    CommonUtils.callBrokerFromActiveQuote(this, binding.activeLoadQuote!!)
                } else {
                    //  device doesn't have telephony service
                    Toast.makeText(this, "This feature is not available on your device", Toast.LENGTH_LONG).show()
                }
            }
        }
    }
}
