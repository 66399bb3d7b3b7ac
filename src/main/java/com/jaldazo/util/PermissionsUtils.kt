/*
 * Checks and requests location, GPS, exact-alarm, notification, camera and phone access for an
 * activity, and builds dialogs that send the user to system settings screens. Location requests
 * branch on the build version from CommonUtils: Q asks for fine and background location together,
 * R and later ask for fine first and background in a second round, and older builds ask for fine
 * only. Each permission request or settings launch carries one of the request codes below, and the
 * answers arrive in the activity's result callbacks rather than here.
 * displayLocationDialogIfNecessary ties the checks, the requests and the settings dialog together.
 * Every dialog button first dismisses its dialog, and positive buttons then launch the matching
 * settings screen.
 */
package com.jaldazo.util

import android.Manifest
import android.annotation.TargetApi
import android.app.Activity
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.jaldazo.R
import com.jaldazo.util.listeners.OnBackgroundLocationListener

object PermissionsUtils {
    /**
     * The activity's result callbacks tell requests apart by these codes, so each value must stay
     * distinct; GPS and EXACT_ALARM go with startActivityForResult rather than a permission
     * request.
     */
    const val PERMISSION_REQUEST_PHONE = 1
    const val PERMISSION_REQUEST_BACKGROUND_LOCATION = 4
    const val PERMISSION_REQUEST_CAMERA = 5
    const val PERMISSION_REQUEST_ANDROID_11_FOREGROUND_LOCATION = 6
    const val PERMISSION_REQUEST_ANDROID_11_BACKGROUND_LOCATION = 7
    const val PERMISSION_REQUEST_DOCUMENT_CAPTURE = 8
    const val PERMISSION_REQUEST_FOREGROUND_LOCATION = 9
    const val PERMISSION_REQUEST_GPS = 10
    const val PERMISSION_REQUEST_NOTIFICATION = 11
    const val PERMISSION_REQUEST_EXACT_ALARM = 12

    /**
     * READ_MEDIA_IMAGES exists only from API 33 (TIRAMISU), so this set is returned only on that
     * version and above.
     */
    private val mediaCapturePermissions = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_MEDIA_IMAGES
    )

    private val cameraPermissions = arrayOf(
        Manifest.permission.CAMERA
    )

    /**
     * At TIRAMISU or later this returns camera plus media images; below that it returns camera
     * alone.
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun documentCapturePermissions(): Array<String> =
        if (CommonUtils.getBuildVersion >= Build.VERSION_CODES.TIRAMISU) mediaCapturePermissions else cameraPermissions

    /**
     * True only when exactly one result came back and it is a grant. A Q request for fine plus
     * background yields two results, so it returns false even when both are granted; an empty
     * array from an interrupted request also returns false.
     */
    fun hasBeenGrantedForegroundPermission(grantResults: IntArray): Boolean {
        return grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Utility method to send user to application settings screen.
     */
    private fun openBackgroundPermissionSettings(activity: Activity, packageName: String, di: DialogInterface, which: Int) {
        // The app-details page is reached through a package URI built from packageName, and its
        // result comes back under CommonUtils.REQUEST_BACKGROUND_FOREGROUND_LOCATION_PERMISSION.
        di.dismiss()
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        intent.data = Uri.fromParts("package", packageName, null)
        activity.startActivityForResult(intent, CommonUtils.REQUEST_BACKGROUND_FOREGROUND_LOCATION_PERMISSION)
    }

    /**
     * The interface is nullable here, and a null one makes this a no-op.
     */
    private fun dismissBackgroundDialog(di: DialogInterface?, which: Int) {
        di?.dismiss()
    }


    /**
     * Uses the same steps and request code as openBackgroundPermissionSettings, so one result
     * branch handles returns from both dialogs.
     */
    fun openForegroundPermissionSettings(activity: Activity, packageName: String, di: DialogInterface, which: Int) {
        di.dismiss()
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        intent.data = Uri.fromParts("package", packageName, null)
        activity.startActivityForResult(intent, CommonUtils.REQUEST_BACKGROUND_FOREGROUND_LOCATION_PERMISSION)
    }

    fun dismissForegroundDialog(di: DialogInterface, which: Int) {
        di.dismiss()
    }

    private fun openLocationSettings(activity: Activity, di: DialogInterface, which: Int) {
        // Opens the system location-source screen where GPS can be switched on, and
        // PERMISSION_REQUEST_GPS marks the returning result.
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        activity.startActivityForResult(intent, PERMISSION_REQUEST_GPS)
        di.dismiss()
    }

    private fun dismissGpsDialog(di: DialogInterface?, which: Int) {
        di?.dismiss()
    }

    @RequiresApi(Build.VERSION_CODES.S)
    private fun openExactAlarmSettings(activity: Activity, di: DialogInterface, which: Int) {
        // This settings action exists from S on, and the result returns under
        // PERMISSION_REQUEST_EXACT_ALARM.
        val intent = Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM)
        activity.startActivityForResult(intent, PERMISSION_REQUEST_EXACT_ALARM)
        di.dismiss()
    }

    @RequiresApi(Build.VERSION_CODES.S)
    private fun dismissExactAlarmDialog(di: DialogInterface?, which: Int) {
        di?.dismiss()
    }

    fun displayLocationDialogIfNecessary(
        activity: Activity,
        listener: OnBackgroundLocationListener? = null
    ) {

        // When location is already fully approved, this reports success and makes no request.
        if (isBackgroundAndForegroundLocationApproved(activity)) {
            listener?.onSuccess()
            return
        }
        // With no rationale due, the system prompt is shown. Its answer goes to the activity's
        // onRequestPermissionsResult, and the listener is not called on this path.
        if (!shouldShowLocationRationale(activity)) {
            requestBackgroundLocationPermissions(activity)
        } else {
            // In the rationale case the user is pointed to app settings, and onDenied fires at
            // once, before the user answers the dialog.
            showBackgroundPermissionDialog(activity, activity.packageName)
            listener?.onDenied()
        }
    }

    /**
     * All three checks must pass. Because && stops at the first false, GPS and alarm state are not
     * queried when location permission is missing.
     */
    fun areTrackingPermissionsEnabled(context: Context): Boolean {
        return isBackgroundAndForegroundLocationApproved(context)
                && isGPSEnabled(context)
                && isCanScheduleExactAlarmsEnabled(context)
    }

    /**
     * If no permissions are passed, all() over the empty array yields true.
     */
    fun hasPermissions(context: Context?, vararg permissions: String): Boolean =
        context == null || permissions.all {
            ContextCompat.checkSelfPermission(
                context,
                it
            ) == PackageManager.PERMISSION_GRANTED
        }

    fun shouldShowLocationRationale(activity: Activity): Boolean {
        // On Q and above, both fine and background location must call for a rationale; below Q
        // only fine location is checked. For example, on R with fine location denied once but
        // background never asked, the result is false, so displayLocationDialogIfNecessary
        // requests again instead of showing the dialog.
        when {
            CommonUtils.getBuildVersion >= Build.VERSION_CODES.R -> {
                return ActivityCompat.shouldShowRequestPermissionRationale(
                    activity,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
                        && ActivityCompat.shouldShowRequestPermissionRationale(
                    activity,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION
                )
            }
            CommonUtils.getBuildVersion == Build.VERSION_CODES.Q -> {
                return ActivityCompat.shouldShowRequestPermissionRationale(
                    activity,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
                        && ActivityCompat.shouldShowRequestPermissionRationale(
                    activity,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION
                )
            }
            else -> {
                return ActivityCompat.shouldShowRequestPermissionRationale(
                    activity,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            }
        }
    }


    fun isBackgroundAndForegroundLocationApproved(context: Context): Boolean {
        // Background location is a separate permission only from Q on; before that, fine location
        // alone suffices, so background counts as approved.
        val backgroundLocationApproved: Boolean =
            if (CommonUtils.getBuildVersion >= Build.VERSION_CODES.Q) {
                isBackgroundLocationGranted(context)
            } else {
                true
            }
        return isFineLocationPermissionApproved(context) && backgroundLocationApproved
    }

    fun isCanScheduleExactAlarmsEnabled(context: Context): Boolean {
        // canScheduleExactAlarms exists from S on; earlier builds need no grant for exact alarms,
        // so they report true.
        return if (CommonUtils.getBuildVersion >= Build.VERSION_CODES.S) {
            val alarmManager: AlarmManager =
                context.applicationContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            alarmManager.canScheduleExactAlarms()
        } else {
            true
        }
    }

    fun isFineLocationPermissionApproved(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    fun isGPSEnabled(context: Context): Boolean {
        // This reports only whether the GPS provider is on; other location providers are not
        // consulted.
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    fun isNotificationEnabled(context: Context): Boolean {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        return notificationManager.areNotificationsEnabled()

    }

    @TargetApi(Build.VERSION_CODES.Q)
    fun isBackgroundLocationGranted(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    fun requestBackgroundLocationPermissions(mActivity: Activity) {
        // Binding the activity into LocationPermissionRequester lets the version logic below see
        // only a (permissions, requestCode) function.
        requestLocationPermissionsForVersion(
            mActivity,
            LocationPermissionRequester(mActivity)
        )
    }

    private fun requestLocationPermissionsForVersion(
        context: Context,
        requestPermissions: (Array<String>, Int) -> Unit
    ) {
        // Q and builds below Q both use code 4: Q asks for fine and background in one prompt,
        // while older builds ask for fine alone because background needs no separate grant there.
        when (CommonUtils.getBuildVersion) {
            Build.VERSION_CODES.Q -> requestPermissions(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION
                ),
                PERMISSION_REQUEST_BACKGROUND_LOCATION
            )
            // On R and above, background location has to be requested on its own after fine location is
            // granted, so this takes two rounds with different request codes.
            in Build.VERSION_CODES.R..Int.MAX_VALUE -> {
                // For example, on R with nothing granted, the first call sends code 6; calling
                // again after the fine grant sends code 7.
                if (isFineLocationPermissionApproved(context)) {
                    // If the fine location permission is already granted, attempt to request background location
                    requestPermissions(
                        arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION),
                        PERMISSION_REQUEST_ANDROID_11_BACKGROUND_LOCATION
                    )
                } else {
                    // If the fine location permission is not aprroved, request foreground location first
                    requestPermissions(
                        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                        PERMISSION_REQUEST_ANDROID_11_FOREGROUND_LOCATION
                    )
                }
            }
            else -> requestPermissions(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                PERMISSION_REQUEST_BACKGROUND_LOCATION
            )
        }
    }

    fun requestCoarseForegroundLocationPermissions(mActivity: Activity) {
        // The coarse request shares code 9 with the fine request below, so results from either
        // arrive under the same code.
        ActivityCompat.requestPermissions(
            mActivity, arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION),
            PERMISSION_REQUEST_FOREGROUND_LOCATION
        )
    }

    fun requestForegroundLocationPermissions(mActivity: Activity) {
        ActivityCompat.requestPermissions(
            mActivity,
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
            PERMISSION_REQUEST_FOREGROUND_LOCATION
        )
    }

    fun requestPhonePermissions(mActivity: Activity) {
        // CALL_PHONE is requested alone under code 1.
        ActivityCompat.requestPermissions(
            mActivity, arrayOf(
                Manifest.permission
                    .CALL_PHONE
            ),
            PERMISSION_REQUEST_PHONE
        )
    }

    /**
     * Displays a dialog with error message explaining that the location permission is missing.
     */
    fun showBackgroundPermissionDialog(activity: Activity, packageName: String) {
        val builder = AlertDialog.Builder(activity)
        // The positive button leads to app settings, because once a rationale is due the user must
        // change the grant there.
        builder.setTitle(R.string.txt_need_permission)
        builder.setMessage(R.string.txt_tracking_need_permission)
        builder.setPositiveButton(
            R.string.txt_settings
        ) { di, i ->
            openBackgroundPermissionSettings(
                activity,
                packageName,
                di,
                i
            )
        }
        builder.setNegativeButton(R.string.txt_cancel) { di, i ->
            dismissBackgroundDialog(
                di,
                i
            )
        }
        builder.setCancelable(true)
        // The dialog is skipped while the activity is finishing, since it could not attach to a
        // window that is going away; the builder is then simply dropped.
        if (!activity.isFinishing) {
            builder.show()
        }
    }

    fun showForegroundPermissionDialog(activity: Activity, packageName: String) {
        // Same layout, settings target and request code as the background dialog, with foreground
        // location text.
        val builder = AlertDialog.Builder(activity)
        builder.setTitle(R.string.txt_need_location)
        builder.setMessage(activity.getString(R.string.txt_location_need_foreground_permission))
        builder.setPositiveButton(R.string.txt_settings)
        { di, i ->
            openForegroundPermissionSettings(
                activity,
                packageName,
                di,
                i
            )
        }
        builder.setNegativeButton(R.string.txt_cancel) { di, i ->
            dismissForegroundDialog(
                di,
                i
            )
        }
        builder.setCancelable(true)
        if (!activity.isFinishing) {
            builder.show()
        }
    }

    /**
     * Returns the shown dialog so the caller can keep it and dismiss it later; OK opens location
     * settings and Cancel only dismisses.
     */
    fun showGPSSettingsDialog(activity: Activity): AlertDialog {
        val builder = AlertDialog.Builder(activity)
        builder.setTitle(R.string.txt_location_settings_req)
        builder.setMessage(R.string.tql_tracking_gps_dialog_message)
        builder.setPositiveButton(R.string.txt_ok) { di, i -> openLocationSettings(activity, di, i) }
        builder.setNegativeButton(R.string.txt_cancel) { di, i -> dismissGpsDialog(di, i) }
        builder.setCancelable(true)
        return builder.show()
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU) // for notification permissions, use this newer build version
    fun showPushNotificationPermission(activity: Activity) {
        // POST_NOTIFICATIONS is requested under code 11, and the answer arrives in the activity's
        // onRequestPermissionsResult.
        PushPermissionRequester(activity).invoke(
            arrayOf(Manifest.permission.POST_NOTIFICATIONS),
            PERMISSION_REQUEST_NOTIFICATION
        )
    }

    @RequiresApi(Build.VERSION_CODES.S)
    fun showScheduleExactAlarmPermissionsDialog(activity: Activity): AlertDialog {
        val builder = AlertDialog.Builder(activity)
        builder.setTitle(R.string.txt_enable_alarms_reminders)
        builder.setMessage(R.string.enable_exact_alarm)
        builder.setPositiveButton(R.string.txt_enable) { di, i -> openExactAlarmSettings(activity, di, i) }
        builder.setNegativeButton(R.string.txt_cancel) { di, i -> dismissExactAlarmDialog(di, i) }
        builder.setCancelable(true)
        return builder.show()
    }
}
