/*
 * Shows one invoice's payment details in tabbed pages and offers three actions: call the
 * resolution team, open the contact screen with a circular-reveal transition, or add a document.
 * onCreate reads the invoice from the intent, builds the pager from it and wires the buttons, so
 * it must run before any action. Adding a document opens a capture bottom sheet. A picker result
 * with request code 200 is type-checked, then sent to the crop screen with the PO number and any
 * stored document type. Granted permission results for codes 5 and 8 restart the add-document
 * flow.
 */
package com.jaldazo.ui.payments.details

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.jaldazo.R
import com.jaldazo.analytics.AnalyticsActions
import com.jaldazo.analytics.AnalyticsEvents
import com.jaldazo.core.ui.base.BaseActivity
import com.jaldazo.data.prefs.AppPreferencesHelper
import com.jaldazo.databinding.ActivityPaymentDetailsBinding
import com.jaldazo.models.payments.Invoice
import com.jaldazo.ui.documentCapture.DocumentCaptureUtils
import com.jaldazo.ui.documentCrop.DocumentCropActivity
import com.jaldazo.ui.payments.contactTQL.PaymentsContactTQLActivity
import com.jaldazo.util.CommonUtils
import com.jaldazo.util.analytics.AnalyticsEventUtils
import com.jaldazo.util.imagecropper.CropImage
import javax.inject.Inject
import timber.log.Timber

class PaymentDetailsActivity : BaseActivity(), ActivityCompat.OnRequestPermissionsResultCallback {

    /**
     * Holds the document type chosen before capture; it is read and cleared when the picker result
     * arrives.
     */
    @Inject internal lateinit var appPreferencesHelper: AppPreferencesHelper

    private lateinit var paymentDetailsPagerAdapter: PaymentDetailsPagerAdapter
    /**
     * Defaults to an empty Invoice, so the pager, contact and capture flows still get a non-null
     * value when no extra is passed.
     */
    private var invoice: Invoice = Invoice()
    private lateinit var binding: ActivityPaymentDetailsBinding

    fun addDocumentButtonClick(){
        AnalyticsEventUtils.reportAnalyticsEvent(this, AnalyticsEvents.PAYMENTS, AnalyticsActions.ADD_DOCUMENT)
        // Also called again after camera or document-capture permissions are granted, so each
        // retry reports the analytics event again.
        DocumentCaptureUtils.openDocumentCaptureBottomSheet(this, invoice.originalRequired)
    }

    fun contactTQLButtonClick(view: View){
        AnalyticsEventUtils.reportAnalyticsEvent(this, AnalyticsEvents.PAYMENTS, AnalyticsActions.CONTACT_TQL)

        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
            this, view, "transition")

        // Circular Reveal Animation
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        // The reveal centre is the view's midpoint on screen; for example, left 100 and width 60
        // give cx 130.
        val cx = location[0] + view.width / 2
        val cy = location[1] + view.height / 2

        val revealSettings = Intent(this, PaymentsContactTQLActivity::class.java)
        // The invoice travels as an extra alongside the two reveal coordinates.
        revealSettings.putExtra("Invoice", invoice)
        revealSettings.putExtra("EXTRA_CIRCULAR_REVEAL_X", cx)
        revealSettings.putExtra("EXTRA_CIRCULAR_REVEAL_Y", cy)
        ContextCompat.startActivity(this, revealSettings, options.toBundle())
    }

    fun callPaymentResolutionTeam(){
        AnalyticsEventUtils.reportAnalyticsEvent(this, AnalyticsEvents.PAYMENTS, AnalyticsActions.CALL_TQL)
        CommonUtils.callPaymentResolutionTeam(this)
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 200: image picker request
        if (requestCode == 200 && resultCode == RESULT_OK) {
            // Resolves the picked image's URI from the result intent; only accepted image types go
            // on to cropping.
            val imageUri = CropImage.getPickImageResultUri(this, data)

            if(DocumentCaptureUtils.isUriValidImageType(this, imageUri)){
                val intent = Intent(this, DocumentCropActivity::class.java)
                intent.putExtra("ImageUri", imageUri.toString())
                intent.putExtra("PONumber", invoice.poNumber)
                val documentType = appPreferencesHelper.getCurrentDocumentCaptureType()
                // The type is cleared after it is forwarded, so a later pick without a fresh
                // selection sends no DocumentType extra.
                if(documentType != null) {
                    intent.putExtra("DocumentType", documentType)
                    appPreferencesHelper.setCurrentDocumentCaptureType(null)
                }
                startActivity(intent)
            }
            else
                Toast.makeText(this, "File format not supported", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Back finishes the activity directly instead of calling the default handler.
     */
    override fun onBackPressed() {
        finish()
    }

    @SuppressLint("NewApi", "SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must exist before the pager and button listeners below use it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment_details)

        val toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        toolbar.title = "Payment Details"
        setSupportActionBar(toolbar)
        // The non-null assertion relies on setSupportActionBar having just installed the toolbar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        val intent = intent
        // Replaces the default invoice only when the extra is present and non-null; the cast
        // throws if the extra holds another type.
        if (intent.extras != null) {
            if (intent.hasExtra("Invoice"))
                if(intent.getSerializableExtra("Invoice") != null)
                    invoice = intent.getSerializableExtra("Invoice") as Invoice
        }

        paymentDetailsPagerAdapter = PaymentDetailsPagerAdapter(supportFragmentManager, invoice)

        binding.pagerPaymentDetails.adapter = paymentDetailsPagerAdapter
        // Links the tab titles and selection to the pager's pages.
        binding.tabsPaymentDetails.setupWithViewPager(binding.pagerPaymentDetails)

        binding.btnPaymentDetailsCall.setOnClickListener {
            callPaymentResolutionTeam()
        }

        binding.btnPaymentDetailsContact.setOnClickListener { view ->
            contactTQLButtonClick(view)
        }

        binding.btnPaymentDetailsAddDocument.setOnClickListener {
            addDocumentButtonClick()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        when (keyCode) {
            // Back finishes and falls through to return true; any other key returns false without
            // reaching the superclass handler.
            KeyEvent.KEYCODE_BACK -> finish()
            // Search is consumed and ignored.
            KeyEvent.KEYCODE_SEARCH -> return true
            else -> return false
        }

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        Timber.i("${Gson().toJson(grantResults)} | $requestCode | ")

        when (requestCode) {
            // camera permission request
            5 -> {
                // Expects exactly one result; the index constant PERMISSION_GRANTED is 0, so this
                // reads the first entry and checks that it is granted (0).
                if (grantResults!!.size == 1 && grantResults[PackageManager.PERMISSION_GRANTED] == 0) {
                    Timber.i("PERMISSION_REQUEST_CAMERA - GRANTED")
                    addDocumentButtonClick()
                }
                else {
                    Timber.i("PERMISSION_REQUEST_CAMERA - DENIED")
                }
            }
            // document capture permissions request
            8 -> {
                var allGranted = true
                // A single denial fails the whole request; an empty results array leaves
                // allGranted true.
                for (grantResult in grantResults)
                    if (grantResult == PackageManager.PERMISSION_DENIED)
                        allGranted = false

                if (allGranted) {
                    Timber.i("PERMISSION_REQUEST_DOCUMENT_CAPTURE - GRANTED")
                    addDocumentButtonClick()
                }
                else {
                    // On any denial the user sees a message and the capture flow is not restarted.
                    showMessage("Camera and Storage permissions are required to use this feature.")
                    Timber.i("PERMISSION_REQUEST_DOCUMENT_CAPTURE - DENIED")
                }
            }
        }
    }

}
