/*
 * Provides a debug screen that shows the signed-in account's auth details and offers buttons that
 * exercise tracking, notification and review features. onCreateView inflates the binding, starts
 * fetching Play in-app review info, fills the auth fields and wires every button. Database buttons
 * run their DAO calls on a fresh IO coroutine, then switch to Main to show a toast, but only if
 * the fragment is still attached. Screen-launching buttons go through two result launchers that
 * turn the returned result code into a toast. The review info fetched at creation is later used by
 * the in-app review button, and the date and time picker listeners chain into one date-and-time
 * selection.
 */
package com.jaldazo.debuginfo.ui

import android.app.Activity
import android.app.DatePickerDialog
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TimePickerDialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.gson.Gson
import com.jaldazo.R
import com.jaldazo.core.data.database.dao.tracking.CheckCallDao
import com.jaldazo.core.data.database.dao.tracking.TrackingDao
import com.jaldazo.core.data.models.DynamicLink
import com.jaldazo.core.data.models.auth.Account
import com.jaldazo.core.utils.AppPreferencesHelper
import com.jaldazo.core.utils.AuthUtils
import com.jaldazo.core.utils.CoreCommonUtils
import com.jaldazo.databinding.FragmentDebugInformationBinding
import com.jaldazo.debuginfo.di.DebugInfoComponent
import com.jaldazo.support.support.DateUtils
import com.jaldazo.ui.notifications.NotificationType
import com.jaldazo.ui.notifications.NotificationUtils
import com.jaldazo.ui.splash.SplashActivity
import com.jaldazo.ui.tracking.trackingPermissions.TrackingPermissionsActivity
import com.jaldazo.util.ActivityNavigationHelper
import com.jaldazo.util.CommonUtils
import com.jaldazo.util.RateMeUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Gets its injected fields from DebugInfoComponent through the inject override. The base class
 * decides when that runs, so the injected fields must not be used before then.
 */
class DebugInformationFragment : DebugInfoBaseFragment() {

    private lateinit var binding: FragmentDebugInformationBinding

    @Inject
    lateinit var appPreferencesHelper: AppPreferencesHelper

    @Inject
    lateinit var checkCallDao: CheckCallDao
    /**
     * Created in requestReview, which runs from onCreateView, so it is ready before any button can
     * be tapped.
     */
    private lateinit var reviewManager: ReviewManager
    /**
     * Stays null until the review-flow request succeeds. While it is null, launchInAppReview does
     * nothing.
     */
    private var reviewInfo: ReviewInfo? = null

    @Inject
    lateinit var notificationUtils: NotificationUtils

    @Inject
    lateinit var rateMeUtils: RateMeUtils

    @Inject
    lateinit var trackingDao: TrackingDao

    override fun inject(debugInfoComponent: DebugInfoComponent) {
        debugInfoComponent.inject(this)
    }

    /**
     * Registered while the fragment is being constructed, since a result launcher has to be
     * registered before the fragment reaches STARTED. Result codes other than OK and CANCELED show
     * no toast.
     */
    private val trackingLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.resultCode) {
                Activity.RESULT_OK ->
                    Toast.makeText(
                        context,
                        getString(R.string.txt_tracking_started),
                        Toast.LENGTH_LONG
                    ).show()
                Activity.RESULT_CANCELED -> Toast.makeText(
                    context,
                    getString(R.string.txt_tracking_cancelled),
                    Toast.LENGTH_LONG
                ).show()
            }
        }

    /**
     * Same pattern as trackingLauncher, with the auto-dispatch strings. Any other result code is
     * ignored.
     */
    private val autoDispatchLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.resultCode) {
                Activity.RESULT_OK ->
                    Toast.makeText(
                        context,
                        getString(R.string.txt_auto_dispatch_started),
                        Toast.LENGTH_LONG
                    ).show()
                Activity.RESULT_CANCELED -> Toast.makeText(
                    context,
                    getString(R.string.txt_auto_dispatch_cancelled),
                    Toast.LENGTH_LONG
                ).show()
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentDebugInformationBinding.inflate(inflater, container, false)
        // The non-null assertion on the next line requires the host to be an AppCompatActivity
        // with a support action bar. Otherwise the view creation throws.
        setHasOptionsMenu(true)
        (activity as AppCompatActivity).supportActionBar!!.title = getString(R.string.txt_debug_info)
        requestReview()
        updateAuthInfo()

        // Used by timeSetListener to format the picked time, for example "03/04/2025 2:05 PM" in
        // the default locale.
        dateFormat = SimpleDateFormat("MM/dd/yyyy h:mm a", Locale.getDefault())

        binding.btnReeferTempNotification.setOnClickListener {
            showReeferNotificationDialog()
        }

        binding.btnDeleteSevenDayLocationUpdates.setOnClickListener {
            // This scope is not tied to the fragment's lifecycle, so the work keeps running after
            // the view is destroyed. That is why the Main block checks isAdded before calling
            // getString.
            CoroutineScope(
                Dispatchers.IO
            ).launch {
                // Passes a day offset of 0 to getOffsetDate, and the purge result is serialized
                // with Gson so that it can be shown as text in the toast.
                var deleted = checkCallDao.purgeCheckCalls(
                    CoreCommonUtils.getOffsetDate(
                        0
                    )
                )
                withContext(
                    Dispatchers.Main
                ) {
                    // getString throws IllegalStateException when the fragment is detached, so the
                    // toast is skipped in that case.
                    if (!isAdded) return@withContext
                    Toast.makeText(
                        activity,
                        getString(
                            R.string.txt_deleted
                        ) + " ${Gson().toJson(deleted)}",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }

        binding.btnDeleteSevenDayTrackingOrders.setOnClickListener {
            CoroutineScope(
                Dispatchers.IO
            ).launch {
                val list = trackingDao.getLoadTrackingEvents()
                var index = 0
                // This loop only logs each event. The deletion is done separately by the DAO call
                // after it.
                list.forEach {
                    val offsetDate =
                        CoreCommonUtils.convertDateToServerFormattedDate(
                            "yyyy-MM-dd'T'HH:mm:ss",
                            CoreCommonUtils.getOffsetDate(-7)
                        )
                    // Compares strings, not dates. The result matches chronological order only
                    // when endDateTime uses the same zero-padded pattern as offsetDate. A null
                    // endDateTime throws here, which ends the coroutine before the purge runs.
                    val endDateIsOlderThanOffsetDate = it.endDateTime!! <= offsetDate
                    Timber.d("Load $index: PO ${it.poNumber}, End Date ${it.endDateTime}, Offset Date $offsetDate, shouldEndLoad? $endDateIsOlderThanOffsetDate")
                    index++
                }

                // The DAO receives the same -7 day offset that the log lines use.
                val deleted = trackingDao.purgeOldLoadTrackingEvents(-7)
                withContext(
                    Dispatchers.Main
                ) {
                    if (!isAdded) return@withContext
                    Toast.makeText(
                        activity,
                        getString(R.string.txt_deleted) + " ${Gson().toJson(deleted)}",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }

        binding.btnLogAllTrackingOrders.setOnClickListener {
            CoroutineScope(
                Dispatchers.IO
            ).launch {
                val list = trackingDao.getLoadTrackingEvents()
                Timber.d("All Tracking orders")
                var index = 0
                list.forEach {
                    // A null end date yields false through the "== true" check. Otherwise the
                    // result is true when the end date is today's offset date or later.
                    val todayIsEndDate = it.getEndDate()?.let { end -> CoreCommonUtils.getOffsetDate(0) <= end } == true
                    Timber.d("Load $index: PO ${it.poNumber}, End Date ${it.endDateTime}, isEndDateToday? $todayIsEndDate")
                    index++
                }

                withContext(
                    Dispatchers.Main
                ) {
                    if (!isAdded) return@withContext
                    Toast.makeText(
                        activity,
                        getString(R.string.txt_logged_all_tracking_orders),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }

        binding.btnTrackingInstructions.setOnClickListener {
            // Opens the permissions screen with argument 1. Its result comes back to
            // trackingLauncher as a toast.
            val intent = TrackingPermissionsActivity.createPermissionsIntent(
                context,
                1
            )
            trackingLauncher.launch(intent)
        }

        binding.btnAutoDispatch.setOnClickListener {
            // Builds a link carrying a fixed PO number and passes it under the
            // "EXTRA_DISPATCH_LINK" extra key.
            val dynamicLinkInfo = DynamicLink()
            dynamicLinkInfo.apply {
                poNumber = 12158610
            }
            val intent = ActivityNavigationHelper.intentTo(ActivityNavigationHelper.Activities.AutoDispatch)
            intent.putExtra("EXTRA_DISPATCH_LINK", dynamicLinkInfo)
            autoDispatchLauncher.launch(intent)
        }

        binding.btnRateApp.setOnClickListener {
            rateMeUtils.showRateMeDialog(requireActivity())
        }


        binding.track.setOnClickListener {
            // Posts four tracking notifications in a row, one for each listed type, each with a
            // null first argument.
            notificationUtils.createTrackingNotification(null, NotificationType.BATTERY_LOW)
            notificationUtils.createTrackingNotification(null, NotificationType.LOCATION_PERMISSIONS_CHANGED)
            notificationUtils.createTrackingNotification(null, NotificationType.TRACKING_ERROR_DEVICE_LOCATION)
            notificationUtils.createTrackingNotification(null, NotificationType.SCHEDULE_EXACT_ALARM)
        }

        binding.inAppReview.setOnClickListener {
            launchInAppReview()
        }

        binding.btnLomatNotification.setOnClickListener {
            sendTestNotification()
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the auth fields each time the fragment resumes, so they reflect any token
        // change made while another screen was in front.
        updateAuthInfo()
    }

    private fun sendTestNotification() {
        // Throws if the fragment is not attached, because context is force-unwrapped.
        val notificationManager =
            context!!.getSystemService(AppCompatActivity.NOTIFICATION_SERVICE) as NotificationManager
        val intent = Intent(context, SplashActivity::class.java)
        intent.putExtra("IsNotification", true)
        intent.putExtra("PONumber", 22270550)
        intent.putExtra("StopId", 24217468)


        // FLAG_CANCEL_CURRENT drops any earlier pending intent with the same request code 0, so
        // the new extras take effect. Builds at or above R also add FLAG_IMMUTABLE.
        val pendingIntent: PendingIntent =
            if (CommonUtils.getBuildVersion >= Build.VERSION_CODES.R)
                PendingIntent.getActivity(
                    context,
                    0,
                    intent,
                    PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            else PendingIntent.getActivity(
                context,
                0,
                intent,
                PendingIntent.FLAG_CANCEL_CURRENT
            )

        val notification = notificationUtils.createGenericNotification(
            notificationManager,
            "test",
            "testing",
            pendingIntent
        )

        val currentTime = Date().time
        val eventTime = CoreCommonUtils.getDateString(currentTime, DateUtils.getCurrentUTCDateTime())
        // Records a push-notification event for the same fixed PO number used in the intent,
        // stamped with a date string built from the current time.
        notificationUtils.createPushNotificationEvent(
            22270550,
            CoreCommonUtils.getDateString(Date().time, DateUtils.getCurrentUTCDateTime()),
            "test"
        )
        // Uses the fixed ID 1, so each tap replaces the previous test notification instead of
        // stacking a new one.
        notificationManager.notify(1, notification)
    }

    private fun requestReview() {
        reviewManager = ReviewManagerFactory.create(requireContext())
        val request = reviewManager.requestReviewFlow()
        // On failure the listener returns early without assigning, which leaves reviewInfo null.
        request.addOnCompleteListener { task ->
            reviewInfo = if (task.isSuccessful) {
                task.result
            } else {
                return@addOnCompleteListener
            }
        }
    }

    private fun showReeferNotificationDialog() {
        val dialog = ReeferNotificationSelectTrackingLoadDialog()
        dialog.show(childFragmentManager, "reefer_notification")
    }

    private fun updateAuthInfo() {
        val account = Account()
        // When there is no auth state, all auth fields keep whatever text they already had.
        account.getAuthState(requireActivity())?.let { authState ->
            val accessToken = AuthUtils.getAccessToken(requireActivity())
            binding.tvUserRole.text = AuthUtils.getUserRole(requireActivity())
            binding.tvCompanyName.text = AuthUtils.getCompanyName(requireActivity())
            binding.tvCompanyId.text = AuthUtils.getCompanyId(requireActivity()).toString()
            binding.tvRefreshToken.text = AuthUtils.getRefreshToken(requireActivity())

            // If the expiration time is null, the force-unwrap throws and the catch leaves the
            // field unchanged.
            try {
                binding.tvAccessTokenExpiration.text =
                    CoreCommonUtils.getDateString(
                        authState.accessTokenExpirationTime!!,
                        "MM/dd/yyyy hh:mm:ss aa"
                    )
            } catch (ex: Exception) {

            }

            // Shows only the last 200 characters of the token. A token shorter than 200 characters
            // makes substring throw, and the catch leaves the field unchanged.
            try {
                binding.tvAccessToken.text =
                    accessToken.substring(accessToken.length - 200, accessToken.length)
            } catch (ex: Exception) {

            }
        }

        binding.labelDatabaseKey.visibility = View.GONE
    }

    private fun launchInAppReview() {
        // Does nothing until requestReview has stored a ReviewInfo.
        reviewInfo?.let {
            // The success listener runs only when the flow launches, so a failure shows only the
            // error toast.
            reviewManager.launchReviewFlow(requireActivity(), it).addOnFailureListener {
                Toast.makeText(
                    activity,
                    getString(R.string.txt_in_app_rating_error),
                    Toast.LENGTH_LONG
                ).show()
            }.addOnSuccessListener {
                Toast.makeText(
                    activity,
                    getString(R.string.txt_in_app_rating_successful),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }


    private var dateFormat: SimpleDateFormat? = null
    /**
     * Must be assigned before either picker listener runs, because both write to it.
     */
    private lateinit var calendar: Calendar

    /**
     * Writes the picked date into calendar, then opens a 12-hour time picker preset to the hour
     * and minute already in calendar.
     */
    private val dateSetListener =
        DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            calendar.set(Calendar.YEAR, year)
            calendar.set(Calendar.MONTH, monthOfYear)
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)

            var hour = calendar.get(Calendar.HOUR_OF_DAY)
            val minute = calendar.get(Calendar.MINUTE)

            TimePickerDialog(activity, timeSetListener, hour, minute, false).show()
        }

    /**
     * Writes the picked hour and minute into calendar and shows the combined date and time as a
     * toast. This relies on dateFormat having been set in onCreateView.
     */
    private val timeSetListener =
        TimePickerDialog.OnTimeSetListener { view, hourOfDay, minute ->
            calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
            calendar.set(Calendar.MINUTE, minute)

            Toast.makeText(activity, dateFormat!!.format(calendar.time), Toast.LENGTH_LONG).show()
        }
}
