/*
 * Shows a Compose instruction screen for starting tracking and collects what it needs:
 * notifications, GPS, exact alarms, and foreground plus background location. The outcome goes back
 * to the caller through setResult. An optional order id arrives as an intent extra read in
 * onCreate. The Continue button, the three activity-result launchers and
 * onRequestPermissionsResult all lead back to checkAllPermissions, which finishes with result code
 * 1000 once areTrackingPermissionsEnabled is true. Cancel or Back opens a confirmation that asks
 * the view model to send a declined status, and the view model's isTrackingCancelled LiveData then
 * either finishes with RESULT_OK or shows a dialog that re-reads the load tracking before
 * finishing.
 */
package com.jaldazo.ui.tracking.trackingPermissions

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.app.ActivityCompat
import com.jaldazo.R
import com.jaldazo.core.data.apis.TrackingController
import com.jaldazo.core.ui.base.BaseActivity
import com.jaldazo.core.utils.NetworkState
import com.jaldazo.util.CommonUtils
import com.jaldazo.util.PermissionsUtils
import com.jaldazo.util.listeners.OnBackgroundLocationListener
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The injected fields are lateinit, so reading them before injection throws
 * UninitializedPropertyAccessException. Injection therefore has to be done by the time onCreate
 * calls observeTrackingCancelled, which reads the view model.
 */
class TrackingPermissionsActivity : BaseActivity() {
    @Inject
    lateinit var trackingPermissionsViewModel: TrackingPermissionsViewModel
    /**
     * Null when the launching intent has no ORDER_ID extra or its value is not an Int. It is
     * passed to the view model unchanged, but the tracking lookup in onTrackingCancelledConfirmed
     * uses 0 in its place.
     */
    private var orderId: Int? = null
    @Inject
    lateinit var trackingController: TrackingController

    /**
     * Launchers are field initializers because registerForActivityResult must run before the
     * activity is created. Returning from app settings re-runs the full check only if both
     * location permissions are now granted. If the user returns without granting them, nothing
     * more is shown until Continue is pressed again.
     */
    private val backgroundLocationLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (PermissionsUtils.isBackgroundAndForegroundLocationApproved(this@TrackingPermissionsActivity))
            checkAllPermissions()
    }

    /**
     * Same pattern for the system location settings screen: the full check runs again only once
     * GPS reports enabled.
     */
    private val gpsSettingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (PermissionsUtils.isGPSEnabled(this@TrackingPermissionsActivity))
            checkAllPermissions()
    }

    /**
     * Unlike the other two launchers, this one never calls checkAllPermissions. If exact alarms
     * are still off after returning, it shows the exact-alarm dialog from PermissionsUtils
     * instead.
     */
    private val exactAlarmSettingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (!PermissionsUtils.isCanScheduleExactAlarmsEnabled(this@TrackingPermissionsActivity)) {
            PermissionsUtils.showScheduleExactAlarmPermissionsDialog(this@TrackingPermissionsActivity)
        }
    }

    companion object {
        /**
         * Used as a result code rather than a request code. setResult passes it when every
         * tracking permission is in place, so callers must compare resultCode against 1000, not
         * RESULT_OK.
         */
        const val TRACKING_PERMISSIONS_REQUEST_CODE = 1000

        fun createPermissionsIntent(
            context: Context,
            orderId: Int? = null
        ): Intent {
            // The extra is put even when orderId is null, so the key is present with a null value.
            // onCreate reads it with a safe cast for that reason.
            return Intent(context, TrackingPermissionsActivity::class.java).also { intent ->
                intent.putExtra("ORDER_ID", orderId)
            }
        }
    }

    // Callbacks for background location popup

    private fun openAppSettings(
        packageName: String,
        dialog: DialogInterface,
        which: Int
    ) {
        dialog.dismiss()

        // Opens this app's details page in system settings using a package URI built from
        // packageName. The result returns to backgroundLocationLauncher. The which argument is
        // ignored here and in every other dialog callback.
        backgroundLocationLauncher.launch(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.fromParts("package", packageName, null)
        })
    }

    private fun dismissBackgroundPermissionDialog(
        dialog: DialogInterface,
        which: Int
    ) {
        dialog.dismiss()
    }

    // Callbacks for Cancel Tracking popup
    private fun onCancelTrackingConfirmed(
        dialog: DialogInterface,
        which: Int
    ) {
        dialog.dismiss()
        // The possibly null orderId is passed as is. The answer arrives later through
        // isTrackingCancelled, and observeTrackingCancelled then either finishes the activity or
        // shows the tracking-cancelled dialog.
        trackingPermissionsViewModel.sendDriverDeclinedTrackingStatus(this.orderId)
    }

    private fun onCancelTrackingDeclined(
        dialog: DialogInterface,
        which: Int
    ) {
        dialog.dismiss()
    }

    // Callbacks for GPS enable popup

    private fun openLocationSettings(
        dialog: DialogInterface,
        which: Int
    ) {
        // The result comes back to gpsSettingsLauncher, which re-runs checkAllPermissions only if
        // GPS is now enabled.
        gpsSettingsLauncher.launch(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        dialog.dismiss()
    }

    private fun dismissGpsDialog(
        dialog: DialogInterface,
        which: Int
    ) {
        dialog.dismiss()
    }

    // Callbacks for Tracking Cancelled popup

    private fun onTrackingCancelledConfirmed(
        dialog: DialogInterface,
        which: Int
    ) {
        dialog.dismiss()
        // The lookup runs on Dispatchers.IO. Each branch switches to Dispatchers.Main before
        // calling setResult and finish, since those touch the activity.
        CoroutineScope(Dispatchers.IO).launch {
            // A null orderId is looked up as 0.
            trackingController.getLoadTrackingByOrderId(orderId ?: 0).let { result ->
                when (result) {
                    is NetworkState.Success -> {
                        withContext(Dispatchers.Main) {
                            val intent = Intent()
                            intent.putExtra("poNumber", orderId)
                            intent.putExtra(
                                "isTrackingPermitted",
                                result.data.isTrackingPermitted()
                            )
                            // A successful lookup finishes with RESULT_CANCELED and carries
                            // poNumber (the order id, possibly null) plus whether tracking is
                            // permitted for that load.
                            setResult(Activity.RESULT_CANCELED, intent)
                            finish()
                        }
                    }
                    else -> {
                        withContext(Dispatchers.Main) {
                            // Any non-Success state finishes with RESULT_OK and no intent data, so
                            // the caller cannot tell a failed lookup from an ordinary OK.
                            setResult(Activity.RESULT_OK)
                            finish()
                        }
                    }
                }
            }
        }
    }

    /**
     * The checks run in a fixed order and none returns early, so one call can raise several
     * prompts together: the notification request, the GPS dialog, the exact-alarm settings screen
     * and the background-location dialog. For example, with GPS off and everything else granted,
     * only the GPS dialog appears. The activity then stays open unless
     * areTrackingPermissionsEnabled already returns true.
     */
    private fun checkAllPermissions() {
        if (!PermissionsUtils.isNotificationEnabled(this@TrackingPermissionsActivity)) {
            PermissionsUtils.showPushNotificationPermission(this@TrackingPermissionsActivity)
        }
        if (!PermissionsUtils.isGPSEnabled(this@TrackingPermissionsActivity)) {
            showGpsDialog()
        }
        if (!PermissionsUtils.isCanScheduleExactAlarmsEnabled(this@TrackingPermissionsActivity)) {
            // Unlike the other checks, this step launches a settings activity straight away rather
            // than showing a dialog first.
            requestExactAlarmPermission()
        }
        if (!PermissionsUtils.isBackgroundAndForegroundLocationApproved(this@TrackingPermissionsActivity)) {
            this@TrackingPermissionsActivity.showBackgroundPermissionDialog(this@TrackingPermissionsActivity.packageName)
        }
        if (PermissionsUtils.areTrackingPermissionsEnabled(this@TrackingPermissionsActivity)) {
            // Finishes with code 1000 and an empty intent. Any dialogs raised earlier in this same
            // call are guarded by isFinishing only when they are shown, not afterwards.
            setResult(TRACKING_PERMISSIONS_REQUEST_CODE, Intent())
            finish()
        }
    }

    private fun observeTrackingCancelled() {
        // The observer runs for values emitted while this activity is active. Only true shows the
        // cancelled dialog; false or null finishes with RESULT_OK and an empty intent.
        trackingPermissionsViewModel.isTrackingCancelled().observe(this) { isCanceled ->
            if (isCanceled == true) {
                showTrackingCancelledDialog()
            } else {
                val intent = Intent()
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    /**
     * Public, unlike the other dialog helpers. It skips showing when the activity is already
     * finishing, so no dialog is attached to a closing window.
     */
    fun showBackgroundPermissionDialog(packageName: String) {
        val builder = AlertDialog.Builder(this@TrackingPermissionsActivity)
        builder.setTitle(R.string.txt_need_permission)
        builder.setMessage(R.string.txt_tracking_need_permission)
        builder.setPositiveButton(R.string.txt_settings) { dialog, which ->
            openAppSettings(
                packageName, dialog, which
            )
        }
        builder.setNegativeButton(R.string.txt_cancel) { dialog, which ->
            dismissBackgroundPermissionDialog(
                dialog, which
            )
        }
        builder.setCancelable(true)
        if (!isFinishing) builder.show()
    }

    /**
     * Shared by the Cancel button and onBackPressed. Yes reports a declined status through the
     * view model, and No only closes the dialog. Either way the activity stays open until the view
     * model responds.
     */
    fun showCancelTrackingDialog() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(this@TrackingPermissionsActivity)
        builder.setTitle(getString(R.string.txt_cancel_tracking))
        builder.setMessage(R.string.are_you_sure_you_want_to_cancel_tracking)
        builder.setPositiveButton(
            getString(R.string.txt_yes)
        ) { dialog, which -> onCancelTrackingConfirmed(dialog, which) }
        builder.setNegativeButton(
            getString(R.string.txt_no)
        ) { dialog, which -> onCancelTrackingDeclined(dialog, which) }
        builder.setCancelable(true)
        builder.show()
    }


    /**
     * Permission state is read directly during composition and is not backed by Compose state. The
     * exact-alarm row is therefore only re-evaluated when something else causes a recomposition,
     * not when the setting changes.
     */
    @Composable
    fun TrackingInstructionsScreen() {
        val topBarContainerColor = colorResource(R.color.tql_blue)

        val topAppBarColors = TopAppBarDefaults.topAppBarColors(
            containerColor = topBarContainerColor,
            navigationIconContentColor = MaterialTheme.colorScheme.surface,
            titleContentColor = MaterialTheme.colorScheme.surface
        )

        val normalStyle = SpanStyle(
            fontSize = 17.sp,
            fontWeight = FontWeight.W400
        )

        // Same size as normalStyle with weight W600. Used only for the middle word of the final
        // instruction line.
        val boldStyle = normalStyle.copy(
            fontWeight = FontWeight.W600
        )
        // Layout from top to bottom: app bar, scrolling instruction column, a weighted spacer,
        // then the button row pinned to the bottom end.
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Top App Bar
            TopAppBar(
                title = { Text(stringResource(R.string.txt_instructions_to_start_tql_tracking)) },
                colors = topAppBarColors
            )

            // Content container
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .padding(start = 25.dp, end = 25.dp)
            ) {
                // Text lines
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = stringResource(R.string.load_requires_tql_tracking),
                        modifier = Modifier.padding(top = 20.dp),
                        color = colorResource(R.color.black),
                        fontSize = 17.sp,
                        fontWeight = FontWeight.W400,
                    )
                }
                // Shown only while exact alarms cannot be scheduled. It shares that check with
                // checkAllPermissions.
                if (!PermissionsUtils.isCanScheduleExactAlarmsEnabled(this@TrackingPermissionsActivity)) {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            text = stringResource(R.string.exact_alarm_not_enabled),
                            modifier = Modifier.padding(top = 20.dp),
                            color = colorResource(R.color.black),
                            fontSize = 17.sp,
                            fontWeight = FontWeight.W400,
                        )
                    }
                }

                // The all-the-time location line appears only on API 29 (Q) and above, compared
                // against CommonUtils.getBuildVersion. onRequestPermissionsResult requests
                // background location separately from that same version onward.
                if (CommonUtils.getBuildVersion >= Build.VERSION_CODES.Q) {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            text = stringResource(R.string.txt_allow_all_time_location),
                            modifier = Modifier.padding(top = 20.dp),
                            color = colorResource(R.color.black),
                            fontSize = 17.sp,
                            fontWeight = FontWeight.W400
                        )
                    }
                }

                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = stringResource(R.string.txt_select_allow_notifications),
                        modifier = Modifier.padding(top = 20.dp),
                        color = colorResource(R.color.black),
                        fontSize = 17.sp,
                        fontWeight = FontWeight.W400,
                    )
                }
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = stringResource(R.string.txt_this_is_required_for_tql_tracking),
                        modifier = Modifier.padding(top = 20.dp),
                        color = colorResource(R.color.black),
                        fontSize = 17.sp,
                        fontWeight = FontWeight.W400
                    )

                }
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {

                    // The annotation spans only the appended link word, from pushStringAnnotation
                    // to pop. Taps on the preceding sentence find no annotation and do nothing.
                    val privacyText = buildAnnotatedString {
                        withStyle(normalStyle) {
                            append(stringResource(R.string.txt_location_will_be_tracked_first_pick))
                        }
                        pushStringAnnotation(
                            tag = "clickable_text_tag",
                            annotation = "clickable"
                        )
                        withStyle(
                            SpanStyle(
                                color = colorResource(R.color.ux_blue),
                                fontSize = 17.sp,
                                fontWeight = FontWeight.W400,
                                textDecoration = TextDecoration.Underline
                            )
                        ) {
                            append(" ${stringResource(R.string.txt_here)}")
                        }
                        pop()

                    }
                    // onClick receives the character offset of the tap. Querying with start and
                    // end both equal to that offset returns only annotations covering that
                    // character.
                    ClickableText(
                        text = privacyText,
                        modifier = Modifier.padding(top = 20.dp),
                        onClick = { offset ->
                            privacyText.getStringAnnotations(
                                tag = "clickable_text_tag",
                                start = offset,
                                end = offset
                            ).firstOrNull()?.let {
                                // Opens the privacy page through CommonUtils.openCustomTab. It
                                // only runs when the tap landed inside the annotated range.
                                CommonUtils.openCustomTab(
                                    this@TrackingPermissionsActivity,
                                    "https://www.company.example/privacy"
                                )
                            }
                        }
                    )
                }
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = stringResource(R.string.enable_notifications),
                        modifier = Modifier.padding(top = 20.dp),
                        color = colorResource(R.color.black),
                        fontSize = 17.sp,
                        fontWeight = FontWeight.W400
                    )
                }
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Three spans, with only the middle one bold. The leading spaces in the
                    // appended strings supply the word gaps, because the resources are joined
                    // directly.
                    val formattedText = buildAnnotatedString {
                        withStyle(normalStyle) {
                            append(stringResource(R.string.txt_select))
                        }
                        withStyle(boldStyle) {
                            append(" ${stringResource(R.string.txt_enable)}")
                        }
                        withStyle(normalStyle) {
                            append(" ${stringResource(R.string.txt_to_start_tracking)}")
                        }
                    }
                    Text(
                        text = formattedText,
                        modifier = Modifier
                            .padding(top = 20.dp)
                    )
                }
            }

            // Spacer to push Buttons to bottom
            Spacer(modifier = Modifier.weight(1f))

            // Buttons at the bottom
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            ) {
                // Only opens the confirmation dialog; nothing is reported until Yes is chosen
                // there.
                Button(
                    onClick = { showCancelTrackingDialog() },
                    modifier = Modifier.size(120.dp, 40.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = colorResource(R.color.white),
                        contentColor = colorResource(R.color.tql_blue)
                    ),
                    border = BorderStroke(1.dp, colorResource(R.color.gray)),
                    contentPadding = PaddingValues(10.dp)
                ) {
                    Text(
                        text = stringResource(R.string.txt_cancel),
                        maxLines = 1,
                        fontSize = 15.sp,
                        lineHeight = 18.sp,
                        textAlign = TextAlign.Center,
                    )
                }

                Spacer(modifier = Modifier.width(8.dp))

                // Delegates the location prompt to PermissionsUtils. Only onSuccess re-runs
                // checkAllPermissions; onDenied is empty, so a denial leaves the screen unchanged.
                // Results of any system permission requests arrive in onRequestPermissionsResult.
                Button(
                    onClick = {
                        PermissionsUtils.displayLocationDialogIfNecessary(
                            this@TrackingPermissionsActivity,
                            object : OnBackgroundLocationListener {
                                override fun onDenied() {}

                                override fun onSuccess() {
                                    checkAllPermissions()
                                }
                            })
                    },
                    modifier = Modifier.size(120.dp, 40.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = colorResource(R.color.tql_blue),
                        contentColor = colorResource(R.color.white)
                    ),
                    contentPadding = PaddingValues(10.dp)
                ) {
                    Text(
                        text = stringResource(R.string.txt_continue),
                        maxLines = 1,
                        fontSize = 15.sp,
                        lineHeight = 18.sp,
                        textAlign = TextAlign.Center,
                    )
                }
            }
        }
    }

    /**
     * checkAllPermissions, the only caller here, discards the returned dialog. The result of the
     * settings screen goes to gpsSettingsLauncher.
     */
    private fun showGpsDialog(): AlertDialog {
        val builder = AlertDialog.Builder(this@TrackingPermissionsActivity)
        builder.setTitle(R.string.txt_location_settings_req)
        builder.setMessage(R.string.tql_tracking_gps_dialog_message)
        builder.setPositiveButton(R.string.txt_ok) { dialog, which ->
            openLocationSettings(
                dialog, which
            )
        }
        builder.setNegativeButton(R.string.txt_cancel) { dialog, which -> dismissGpsDialog(dialog, which) }
        builder.setCancelable(true)
        return builder.show()
    }


    private fun requestExactAlarmPermission() {
        // The result goes to exactAlarmSettingsLauncher, which shows the exact-alarm dialog if
        // scheduling is still not allowed.
        exactAlarmSettingsLauncher.launch(
            Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM)
        )
    }

    private fun showTrackingCancelledDialog() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(this@TrackingPermissionsActivity)
        builder.setTitle(getString(R.string.txt_tql_tracking_cancelled))
        builder.setMessage(getString(R.string.tql_tracking_cancelled_dialog_start_tracking_message))
        builder.setPositiveButton(
            getString(R.string.txt_ok)
        ) { dialog, which -> onTrackingCancelledConfirmed(dialog, which) }
        // Not cancelable, so OK is the only way out. That button leads to the lookup that sets the
        // result and finishes.
        builder.setCancelable(false)
        if (!isFinishing) builder.show()
    }

    override fun onBackPressed() {
        // Back never closes the screen directly, since super is not called. The activity ends only
        // through the result paths above.
        showCancelTrackingDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ORDER_ID is put even when null, so it is read as a nullable Int rather than with getInt.
        orderId = intent.extras?.get("ORDER_ID") as? Int
        // The observer is registered before setContent, so a cancellation state is handled from
        // the first frame on.
        observeTrackingCancelled()
        setContent {
            TrackingInstructionsScreen()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Both background-location request codes re-run the full check. The foreground code
        // instead chains into the background request.
        when (requestCode) {
            // Location permission results: re-check everything
            PermissionsUtils.PERMISSION_REQUEST_BACKGROUND_LOCATION, PermissionsUtils.PERMISSION_REQUEST_ANDROID_11_BACKGROUND_LOCATION -> {
                checkAllPermissions()
            }

            // Foreground location result: ask for background location next
            PermissionsUtils.PERMISSION_REQUEST_ANDROID_11_FOREGROUND_LOCATION -> {
                if (PermissionsUtils.hasBeenGrantedForegroundPermission(grantResults)) {
                    // Below Q, a foreground grant triggers nothing further here. Background
                    // location is only requested on Q and above.
                    if (CommonUtils.getBuildVersion >= Build.VERSION_CODES.Q) {
                        ActivityCompat.requestPermissions(
                            this,
                            arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION),
                            PermissionsUtils.PERMISSION_REQUEST_ANDROID_11_BACKGROUND_LOCATION
                        )
                    }
                } else {
                    // A denied foreground request shows the PermissionsUtils dialog, built with
                    // this app's package name, instead of asking again.
                    PermissionsUtils.showForegroundPermissionDialog(this, this.packageName)
                }
            }
        }
    }
}
