/*
 * Guides the user through turning on GPS and granting location permission for tracking, then
 * reports the outcome to the caller as the activity result. Several paths lead back to
 * checkPermissionsAndFinish: the Enable button's success listener, system permission results and
 * settings results. That method finishes with RESULT_OK only once every tracking permission is in
 * place. Cancelling, by button or back press, goes through a confirmation dialog. Confirming sends
 * a declined-tracking status for orderId and then finishes with RESULT_CANCELED.
 */
package com.jaldazo.ui.tracking

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import com.jaldazo.R
import com.jaldazo.apis.mobile.TrackingStatusController
import com.jaldazo.core.ui.base.BaseActivity
import com.jaldazo.core.utils.NetworkState
import com.jaldazo.databinding.ActivityTrackingPermissionsBinding
import com.jaldazo.models.checkCalls.TrackingStatusTypes
import com.jaldazo.util.CommonUtils
import com.jaldazo.util.PermissionsUtils
import com.jaldazo.util.listeners.OnBackgroundLocationListener
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@SuppressLint("Registered")
class TrackingPermissionsActivity : BaseActivity() {

    /**
     * Null when the launch intent had no ORDER_ID, in which case cancelling reports nothing to the
     * server.
     */
    private var orderId: Int? = null

    @Inject
    lateinit var trackingStatusController: TrackingStatusController
    private lateinit var binding: ActivityTrackingPermissionsBinding

    companion object {
        const val TRACKING_PERMISSIONS_REQUEST_CODE = 1000
        fun createPermissionsIntent(
            context: Context,
            isNewTrackingSession: Boolean,
            orderId: Int? = null
        ): Intent {
            // orderId is an Int?, so putExtra stores it as a boxed Serializable, possibly null,
            // which onCreate reads back with a safe cast.
            return Intent(context, TrackingPermissionsActivity::class.java).apply {
                putExtra("ORDER_ID", orderId)
                putExtra("IS_NEW_TRACKING_SESSION", isNewTrackingSession)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tracking_permissions)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tracking_permissions)
        val toolbar: Toolbar = findViewById<Toolbar>(R.id.toolbar)!!
        toolbar.title = getString(R.string.tql_tracking_instructions)
        setSupportActionBar(toolbar)
        val bundle = intent.extras
        // A missing or non-Int extra leaves orderId null.
        orderId = bundle?.get("ORDER_ID") as? Int

        setupCancelButton()
        setupEnableButton()
    }

    /**
     * Prompts for each missing prerequisite, possibly both at once, without returning early. The
     * screen closes with RESULT_OK only when areTrackingPermissionsEnabled passes. Otherwise it
     * stays open until onActivityResult or onRequestPermissionsResult calls this again.
     */
    fun checkPermissionsAndFinish() {

        val context = this
        if (!PermissionsUtils.isGPSEnabled(context)) {
            PermissionsUtils.showGPSSettingsDialog(context)
        }

        if (!PermissionsUtils.isBackgroundAndForegroundLocationApproved(context)) {
            PermissionsUtils.showBackgroundPermissionDialog(
                context,
                context.packageName
            )
        }
        if (PermissionsUtils.areTrackingPermissionsEnabled(context)) {
            setResult(Activity.RESULT_OK, Intent())
            finish()
        }
    }

    fun launchTrackingStatusUpdate() {
        // The network call runs on the IO dispatcher in a scope not bound to this activity, so it
        // can still complete after the cancelled dialog finishes the screen.
        CoroutineScope(Dispatchers.IO).launch {
            orderId?.let {
                val response = trackingStatusController.updateTrackingStatus(
                    it, TrackingStatusTypes.DRIVER_DECLINED_TRACKING
                )
                if (response is NetworkState.Success) {
                } else if (response is NetworkState.Error) {
                }
            }
        }
    }

    fun setupCancelButton() {
        binding.btnCancel.setOnClickListener {
            showCancelConfirmation()
        }
    }

    /**
     * Only onSuccess moves the flow on; a denial leaves the user here to retry or cancel.
     */
    fun setupEnableButton() {
        binding.btnEnable.setOnClickListener {
            PermissionsUtils.displayLocationDialogIfNecessary(
                this,
                object : OnBackgroundLocationListener {
                    override fun onSuccess() {
                        checkPermissionsAndFinish()
                    }

                    override fun onDenied() {}
                })
        }
    }

    fun showCancelConfirmation() {
        val mAlertDialog = AlertDialog.Builder(this)
        mAlertDialog.setTitle("Cancel Tracking")
        mAlertDialog.setMessage(R.string.are_you_sure_you_want_to_cancel_tracking)

        // The declined status is sent as soon as the user confirms, before they acknowledge the
        // follow-up dialog.
        mAlertDialog.setPositiveButton("Yes") { dialog, _ ->
            dialog.dismiss()
            launchTrackingStatusUpdate()
            showCancelledDialog()

        }

        // No, and taps outside the cancelable dialog, just close it and leave the user on this
        // screen.
        mAlertDialog.setNegativeButton("No", DismissDialogListener)
        mAlertDialog.setCancelable(true)
        mAlertDialog.show()
    }

    fun showCancelledDialog() {
        val dialog = AlertDialog.Builder(this)
        dialog.setTitle("TQL Tracking Cancelled")
        dialog.setMessage(getString(R.string.tql_tracking_cancelled_dialog_start_tracking_message))

        // This dialog is not cancelable, so Ok is the only way out; it returns RESULT_CANCELED
        // with an empty Intent.
        dialog.setPositiveButton("Ok") { dialog, _ ->
            dialog.dismiss()
            val data = Intent()
            setResult(Activity.RESULT_CANCELED, data)
            finish()
        }
        dialog.setCancelable(false)
        // Avoids attaching a dialog to an activity that is already going away.
        if (!isFinishing)
            dialog.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Each branch rechecks only the condition its request was meant to fix. If that condition
        // is still unmet, nothing happens and the user stays here.
        if (requestCode == CommonUtils.REQUEST_BACKGROUND_FOREGROUND_LOCATION_PERMISSION) {
            if (PermissionsUtils.isBackgroundAndForegroundLocationApproved(this)) {
                checkPermissionsAndFinish()
            }
        } else if (requestCode == PermissionsUtils.PERMISSION_REQUEST_GPS) {
            if (PermissionsUtils.isGPSEnabled(this)) {
                checkPermissionsAndFinish()
            }
        }

    }

    /**
     * Back never closes the screen directly; it asks for cancel confirmation like the Cancel
     * button does.
     */
    override fun onBackPressed() {
        showCancelConfirmation()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            // Location is requested in two steps. A foreground grant triggers a separate
            // background request, while a denial shows the foreground explanation dialog instead.
            PermissionsUtils.PERMISSION_REQUEST_ANDROID_11_FOREGROUND_LOCATION -> {
                if (PermissionsUtils.hasBeenGrantedForegroundPermission(grantResults)) {
                    // ACCESS_BACKGROUND_LOCATION exists only from API 29 (Q), so older versions
                    // request nothing further here.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        ActivityCompat.requestPermissions(
                            this,
                            arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION),
                            PermissionsUtils.PERMISSION_REQUEST_ANDROID_11_BACKGROUND_LOCATION
                        )
                    }
                } else {
                    PermissionsUtils.showForegroundPermissionDialog(
                        this,
                        this.packageName
                    )
                }
            }
            // Both background request codes recheck everything whether or not the permission was
            // granted, leaving checkPermissionsAndFinish to decide what to prompt next.
            PermissionsUtils.PERMISSION_REQUEST_BACKGROUND_LOCATION -> {
                checkPermissionsAndFinish()
            }

            PermissionsUtils.PERMISSION_REQUEST_ANDROID_11_BACKGROUND_LOCATION -> {
                checkPermissionsAndFinish()
            }

        }
    }
}
