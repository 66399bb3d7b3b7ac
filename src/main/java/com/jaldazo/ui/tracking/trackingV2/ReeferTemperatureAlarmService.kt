/*
 * Runs a repeating wake-up alarm for a load; each time it fires, this service starts, decides
 * whether to post a reefer temperature notification, then shuts itself down.
 * startReeferTemperatureAlarm arms AlarmManager from the time the tracking link was clicked, and
 * stopReeferTemperatureAlarm cancels it. Both build their PendingIntent through
 * createPendingIntent, so the cancel matches what was armed. On each delivery, onCreate goes
 * foreground and posts a two-minute self-stop. onStartCommand then reads the PO number and, on an
 * IO coroutine, checks tracking status and trailer type before
 * determineReeferTemperatureNotification compares elapsed time against the last reefer check call.
 */
package com.jaldazo.ui.tracking.trackingV2

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jaldazo.R
import com.jaldazo.core.data.apis.NotificationController
import com.jaldazo.core.data.apis.TrackingStatusController
import com.jaldazo.core.data.models.checkCalls.LoadTrackingEvent
import com.jaldazo.core.data.models.tracking.TrackingStatusTypes
import com.jaldazo.core.utils.AuthUtils
import com.jaldazo.core.utils.NetworkState
import com.jaldazo.support.support.DateUtils
import com.jaldazo.ui.notifications.NotificationUtils
import com.jaldazo.ui.tracking.TrackingUtils
import com.jaldazo.ui.tracking.trackingV3.TrackingUtilsV3
import com.jaldazo.util.BuildConfigUtils
import com.jaldazo.util.CommonUtils
import com.jaldazo.util.Environment
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class ReeferTemperatureAlarmService : Service() {
    @Inject
    lateinit var context: Context

    @Inject
    lateinit var notificationUtils: NotificationUtils

    @Inject
    lateinit var notificationController: NotificationController

    @Inject
    lateinit var trackingStatusController: TrackingStatusController

    @Inject
    lateinit var authUtils: AuthUtils

    @Inject
    lateinit var trackingUtilsV3: TrackingUtilsV3


    companion object {
        /**
         * These live in the companion object, so every service instance shares them. Each onCreate
         * replaces both, and onDestroy removes whichever runnable is current from the handler.
         */
        private var mainHandler: Handler? = null
        private var stopRunnable: Runnable? = null
        const val REEFER_TEMP_TIME_OFFSET_HOURS = 10L

        private fun stopService(reeferTemperatureAlarmService: ReeferTemperatureAlarmService) {
            reeferTemperatureAlarmService.stopSelf()
        }

     /**
      * Arms the repeating alarm whose firings start this service with the event's PO number.
      * Calling it again replaces the earlier schedule, because the PendingIntent resolves to the
      * same one.
      */
     fun startReeferTemperatureAlarm(context: Context, loadTrackingEvent: LoadTrackingEvent) {
            val appContext = context.applicationContext
            val pendingIntent = createPendingIntent(appContext, loadTrackingEvent.poNumber)

            val alarmManager = context.applicationContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // 5 minutes on DEV, 15 minutes on STAGE, 10 hours otherwise
            val intervalMillis = when (BuildConfigUtils.environmentName) {
                Environment.DEV -> TrackingUtils.FIVE_MINUTES
                Environment.STAGE -> TrackingUtils.FIFTEEN_MINUTES
                else -> 36_000_000L
            }
            // If the link-click time is null, nothing is scheduled. In production, a click at
            // 1,000,000 ms gives a first firing at 37,000,000 ms, and then every 36,000,000 ms
            // after that.
            val firstAlarmTime = (loadTrackingEvent.timeLinkClicked ?: return) + intervalMillis

            // RTC_WAKEUP uses wall-clock time and wakes the device, so the service can start while
            // the screen is off.
            alarmManager.setRepeating(
                AlarmManager.RTC_WAKEUP,
                firstAlarmTime,
                intervalMillis,
                pendingIntent
            )
        }

        fun stopReeferTemperatureAlarm(context: Context, poNumber: Int) {
            val appContext = context.applicationContext
            // This must rebuild the PendingIntent the same way startReeferTemperatureAlarm did;
            // otherwise AlarmManager.cancel finds no match.
            val pendingIntent = createPendingIntent(appContext, poNumber)
            val alarmManager = context.applicationContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager

            alarmManager.cancel(pendingIntent)
        }

        /**
         * Intent extras do not take part in PendingIntent matching. With the fixed request code 17
         * and the same component, every PO number therefore maps to one PendingIntent, and
         * FLAG_UPDATE_CURRENT rewrites its PO_NUMBER extra.
         */
        fun createPendingIntent(context: Context, poNumber: Int): PendingIntent {
            val intent = Intent(context, ReeferTemperatureAlarmService::class.java).apply {
                putExtra("PO_NUMBER", poNumber)
            }
            // From O onward, the alarm starts the service as a foreground service, which obliges
            // onCreate to call startForeground. From R onward, the intent is also marked
            // immutable. Below O, a plain service start is used.
            return if (CommonUtils.getBuildVersion >= Build.VERSION_CODES.O) {
                if (CommonUtils.getBuildVersion >= Build.VERSION_CODES.R) {
                    PendingIntent.getForegroundService(
                        context,
                        17,
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                } else {
                    PendingIntent.getForegroundService(
                        context,
                        17,
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT
                    )
                }
            } else {
                PendingIntent.getService(
                    context,
                    17,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            }
        }

    }

    @SuppressLint("NewApi")
    override fun onCreate() {
        super.onCreate()
        AndroidInjection.inject(this)
        // This matches the foreground-service PendingIntent used from O onward. From
        // UPSIDE_DOWN_CAKE, the location service type is passed explicitly.
        if (CommonUtils.getBuildVersion >= Build.VERSION_CODES.O) {
            val notification = notificationUtils.createForegroundNotification()
            if (CommonUtils.getBuildVersion >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                startForeground(
                    3,
                    notification,
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION
                )
            } else {
                startForeground(3, notification)
            }
        }
        // Bounds every run to TrackingUtils.TWO_MINUTES, even if the coroutine started in
        // onStartCommand never reaches stopSelf.
        mainHandler = Handler(Looper.getMainLooper())
        stopRunnable = Runnable { stopService(this) }
        // Stop the service after two minutes
        stopRunnable?.let { mainHandler?.postDelayed(it, TrackingUtils.TWO_MINUTES) }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Cancels the pending two-minute stop so it cannot fire after this instance is gone.
            // Any exception from the removal is swallowed.
            stopRunnable?.let { runnable ->
                mainHandler?.removeCallbacks(runnable)
            }
        } catch (_: Exception) {
        }
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.let {
            if (it.hasExtra("PO_NUMBER")) {
                // A PO number of 0 is treated the same as a missing one, and no work is started.
                val poNumber = it.getIntExtra("PO_NUMBER", 0)
                if (poNumber != 0) {
                    // The load must still be tracked with an active status on a reefer trailer
                    // before any notification logic runs. If no event is stored for the PO, the
                    // coroutine ends and the two-minute stop handles shutdown.
                    CoroutineScope(Dispatchers.IO).launch {
                        val event = trackingUtilsV3.getLoadTrackingEventByPO(poNumber) ?: return@launch
                        if (isReeferAlarmNeeded(event)) {
                            determineReeferTemperatureNotification(poNumber)
                        }
                    }
                }
            }
        }
        // Returns the base class's default restart mode.
        return super.onStartCommand(intent, flags, startId)
    }


    /**
     * Re-reads the event and gates on elapsed time since the link click. It then asks the server
     * for reefer notification status and posts a notification when no usable last reefer check
     * call exists, or when the next one is overdue. Every path ends in stopSelf.
     */
    private suspend fun determineReeferTemperatureNotification(orderId: Int) =
        withContext(Dispatchers.IO) {
            val event = trackingUtilsV3.getLoadTrackingEventByPO(orderId)
            val timeLinkClicked = event?.timeLinkClicked

            // For example, in production with a click at 1,000,000 ms, anything before 37,000,000
            // ms stops without calling the server.
            val intervalMillis = when (BuildConfigUtils.environmentName) {
                Environment.DEV, Environment.STAGE -> TrackingUtils.FIVE_MINUTES
                else -> 36_000_000L
            }
            // Early return if the alarm interval has not passed
            if (timeLinkClicked == null || System.currentTimeMillis() < timeLinkClicked + intervalMillis) {
                stopSelf()
                return@withContext
            }
            val reeferTemperatureNotificationStatus =
                notificationController.getReeferTempNotification(orderId)
            // Any non-success result skips all notification logic and is only recorded in
            // Crashlytics.
            if (reeferTemperatureNotificationStatus is NetworkState.Success) {
                val notification = reeferTemperatureNotificationStatus.data
                // Dispatched without any reefer check call yet: show the notification and return
                if (notification.isDispatched && notification.lastReeferCheckCall.isNullOrEmpty()) {
                    // Switch back to the Main thread to show the notification
                    withContext(Dispatchers.Main) {
                        showReeferTempNotification(orderId)
                    }
                    stopSelf()
                    return@withContext
                }
                // If there is no last reefer check call value, show the notification and return
                if (notification.lastReeferCheckCall == null) {
                    withContext(Dispatchers.Main) {
                        showReeferTempNotification(orderId)
                    }
                    stopSelf()
                    return@withContext
                }
                // Parse the last reefer check call date
                val lastCheckCall =
                    DateUtils.sdfFullServerDateHMS_2.parse(notification.lastReeferCheckCall.toString())
                        ?: run {
                            // Show the notification if the date cannot be parsed
                            withContext(Dispatchers.Main) {
                                showReeferTempNotification(orderId)
                            }
                            stopSelf()
                            return@withContext
                        }
                // Calculate the next check call time from the last reefer check call
                val intervalMillis = when (BuildConfigUtils.environmentName) {
                    Environment.DEV, Environment.STAGE -> TrackingUtils.FIFTEEN_MINUTES
                    else -> 36_000_000L
                }
                // In production, a last check call 11 hours ago gives a next time 1 hour in the
                // past, so the notification is shown. A check call 9 hours ago gives a next time 1
                // hour ahead, so nothing is shown.
                val nextCheckCallTime = lastCheckCall.time + intervalMillis
                // If the current time is after the next check call time, show the notification
                if (System.currentTimeMillis() >= nextCheckCallTime) {
                    // Switch back to the Main thread to show the notification
                    withContext(Dispatchers.Main) {
                        showReeferTempNotification(orderId)
                    }
                }
            } else {
                // The recorded Throwable carries only a string resource message, with no server
                // detail.
                FirebaseCrashlytics.getInstance()
                    .recordException(Throwable(getString(R.string.txt_error_from_reefer_temp)))
            }
            // Reached after a success whether or not a notification was shown, and after an error.
            stopSelf()
        }

    private suspend fun fetchTrackingStatusType(orderId: Int): TrackingStatusTypes? {
        // Any non-success result becomes null, which isReeferAlarmNeeded treats as tracking not
        // active.
        return when (val status = trackingStatusController.getTrackingStatus(orderId)) {
            is NetworkState.Success -> status.data.getTrackingStatusType()
            else -> {
                Timber.v("NetworkState.Error Occurred")
                null
            }
        }
    }


    private fun showReeferTempNotification(poNumber: Int) {
        notificationUtils.createReeferTempNotification(poNumber)
    }

    private suspend fun isReeferAlarmNeeded(event: LoadTrackingEvent): Boolean {
        val trackingStatusType = fetchTrackingStatusType(event.loadTrackingOrderId)

        // Only these three statuses, or an unknown status, count as inactive; every other status
        // counts as active.
        val isTrackingActive = when (trackingStatusType) {
            null, TrackingStatusTypes.WAITING_FOR_APPROVAL, TrackingStatusTypes.STOPPED_BY_DRIVER, TrackingStatusTypes.COMPLETED -> false
            else -> true
        }

        val isReefer = TrackingUtils.isReefer(event.trailerId)

        // Both conditions are required: an active load on a non-reefer trailer gets no
        // notification.
        return isTrackingActive && isReefer
    }
}
