/*
 * Turns device location fixes into load-tracking data and manages when tracking runs. Each fix is
 * reverse-geocoded and then either saved as a local check call or sent to the server as a
 * `TrackingLocation`, which also carries battery, power-save, network and device details. Load
 * tracking events live in `TrackingDao`. `startTrackingV3` schedules alarms for
 * `TrackingV3Receiver`, then upserts and starts the event in the background and may publish an
 * active-tracking event. `stopTrackingV3` marks the event stopped, cancels the shared alarm once
 * no active load remains, and notifies. The permission and location checks can each post their own
 * notification, and together they decide whether tracking has an issue.
 */
package com.jaldazo.ui.tracking.trackingV3

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.BatteryManager
import android.os.Build
import android.os.PowerManager
import com.jaldazo.core.data.apis.LocationTrackingController
import com.jaldazo.core.data.apis.TrackingController
import com.jaldazo.core.data.apis.TrackingStatusController
import com.jaldazo.core.data.database.dao.security.SecurityTokenDao
import com.jaldazo.core.data.database.dao.tracking.CheckCallDao
import com.jaldazo.core.data.database.dao.tracking.TrackingDao
import com.jaldazo.core.data.models.LaunchDarklyFeatureFlags
import com.jaldazo.core.data.models.checkCalls.LoadTrackingEvent
import com.jaldazo.core.data.models.tracking.ActiveTrackingEvent
import com.jaldazo.core.data.models.tracking.TrackingLocation
import com.jaldazo.core.data.models.tracking.TrackingStatusTypes
import com.jaldazo.core.utils.AuthUtils
import com.jaldazo.core.utils.CoreCommonUtils
import com.jaldazo.core.utils.DispatcherProvider
import com.jaldazo.core.utils.NetworkState
import com.jaldazo.support.support.DateUtils
import com.jaldazo.support.support.SupportUtils
import com.jaldazo.ui.notifications.NotificationType
import com.jaldazo.ui.notifications.NotificationUtils
import com.jaldazo.ui.tracking.TrackingUtils
import com.jaldazo.ui.tracking.trackingV2.ReeferTemperatureAlarmService
import com.jaldazo.util.CommonUtils
import com.jaldazo.util.PermissionsUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds only injected collaborators and no mutable state of its own. All persistent state sits in
 * the DAOs and in the alarms registered with `AlarmManager`.
 */
class TrackingUtilsV3 @Inject constructor(
    private val context: Context,
    private val checkCallDao: CheckCallDao,
    private val notificationUtils: NotificationUtils,
    private val locationTrackingController: LocationTrackingController,
    private val trackingDao: TrackingDao,
    private val dispatchers: DispatcherProvider,
    private val trackingController: TrackingController,
    private val trackingStatusController: TrackingStatusController,
    private val securityTokenDao: SecurityTokenDao
) {
    /**
     * Gives up to three geocoding attempts, so `address` may be null. An empty string fills the
     * builder's third argument for every fix.
     */
    suspend fun saveLocationLocally(location: Location, loadTrackingEvent: LoadTrackingEvent) {
        val address = reverseGeocode(
            location.latitude,
            location.longitude,
            3
        )
        val checkCall = TrackingUtils.buildCheckCallObject(
            context,
            loadTrackingEvent.poNumber,
            "",
            location.latitude,
            location.longitude,
            address
        )
        // The builder may return null, and then nothing is inserted and no error is raised.
        checkCall?.apply {
            checkCallDao.insertCheckCall(this)
        }
    }

    /**
     * Builds the payload from the fix's own timestamp and accuracy, not the current time, and
     * routes it with the event's tracking source and order id.
     */
    suspend fun sendTrackingLocation(
        location: Location,
        loadTrackingEvent: LoadTrackingEvent
    ): LoadTrackingEvent? {
        val address = reverseGeocode(
            location.latitude,
            location.longitude,
            3
        )
        val trackingLocation = buildTrackingLocationV3(
            loadTrackingEvent.poNumber,
            location.latitude,
            location.longitude,
            address,
            location.time,
            location.accuracy
        )
        // Only a Success response yields an event. Every other state gives null.
        return when (
            val response = locationTrackingController.saveTrackingLocation(
                loadTrackingEvent.trackingSource,
                loadTrackingEvent.loadTrackingOrderId,
                trackingLocation
            )
        ) {
            is NetworkState.Success -> {
                response.data
            }

            else -> {
                null
            }
        }
    }

    /**
     * Each call counts as one attempt, and any exception recurses with one less. Example: with
     * `retry` 3, two failures followed by a success return the third result, while three failures
     * reach `retry` 0 and return null. An empty result list makes `first()` throw, so it also
     * counts as a failure and is retried.
     */
    fun reverseGeocode(
        latitude: Double,
        longitude: Double,
        retry: Int
    ): Address? {
        if (retry == 0) return null
        var address: Address? = null
        try {
            val geocoder = Geocoder(context, Locale.getDefault())
            val res = geocoder.getFromLocation(latitude, longitude, 1)
            address = res?.first()
        } catch (e: Exception) {
            address = reverseGeocode(latitude, longitude, retry - 1)
        }
        return address
    }
    /**
     * Transports are tested in a fixed order of WiFi, Cellular, then Ethernet, and the first match
     * wins. A network with both WiFi and cellular reports "WiFi". When there is no active network,
     * the capabilities are null and the result is "Unknown".
     */
    fun getConnectionType(context: Context): String {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = cm.getNetworkCapabilities(cm.activeNetwork)
        return if (capabilities != null &&
            capabilities.hasTransport(
                NetworkCapabilities.TRANSPORT_WIFI
            )
        ) {
            "WiFi"
        } else if (capabilities != null && capabilities.hasTransport(
                NetworkCapabilities.TRANSPORT_CELLULAR
            )
        ) {
            "Cellular"
        } else if (capabilities != null && capabilities.hasTransport(
                NetworkCapabilities.TRANSPORT_ETHERNET
            )
        ) {
            "Ethernet"
        } else {
            "Unknown"
        }
    }

    /**
     * Samples battery, power-save and connectivity state when it is called, not when the fix was
     * taken. Only `locationDateTime` and `horizontalAccuracy` come from the fix itself.
     */
    fun buildTrackingLocationV3(
        poNumber: Int,
        lat: Double,
        lng: Double,
        address: Address?,
        locationTime: Long,
        accuracy: Float? = null
    ): TrackingLocation {
        val batteryManager =
            context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager?
        val currentLevel = batteryManager?.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
        // A negative capacity reading becomes null. A missing `BatteryManager` also gives null,
        // because null falls back to 0, which fails the test, and the null `currentLevel` is
        // returned as is. Example: a reading of 57 becomes 57.0f.
        val batteryPercent = if ((currentLevel ?: 0) < 0) {
            null
        } else {
            currentLevel
        }
        val powerManager =
            context.getSystemService(Context.POWER_SERVICE) as PowerManager?
        val powerSaveMode = powerManager?.isPowerSaveMode
        val isCharging = batteryManager?.isCharging
        // Formats in UTC with milliseconds and no zone suffix. Example: `locationTime` 0 becomes
        // "1970-01-01T00:00:00.000". A new formatter is created for each call.
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US)
        format.timeZone = TimeZone.getTimeZone("UTC")
        return TrackingLocation().apply {
            this.poNumber = poNumber
            city = address?.locality
            // A missing state or country becomes an empty string, while a missing city or postal
            // code stays null.
            state =
                if (address?.adminArea != null) SupportUtils.getStateAbbreviation(address.adminArea!!) else ""
            postalCode = address?.postalCode
            countryCode = address?.countryCode ?: ""
            // Coordinates are narrowed from Double to Float for the payload.
            latitude = lat.toFloat()
            longitude = lng.toFloat()
            locationDateTime = format.format(locationTime)
            this.horizontalAccuracy = accuracy
            batteryPercentage = batteryPercent?.toFloat()
            batteryCharging = isCharging
            deviceInLowPower = powerSaveMode
            connectivity = getConnectionType(context)
            operatingSystem = "" +
                "Android ${CommonUtils.getBuildVersion}"
            deviceName = "" + Build.MANUFACTURER + " " + Build.MODEL
            appVersion = CommonUtils.getAppVersionName(context)
        }
    }

    /**
     * Mutates the caller's object: the start time is reset and the stop time cleared on both
     * paths. If a row already exists for the PO, it is overwritten with this object. Otherwise the
     * source is set to 4 before inserting, and the new row id is written back to
     * `trackingEventId`.
     */
    suspend fun upsertLoadTrackingEvent(loadTrackingEvent: LoadTrackingEvent) {
        loadTrackingEvent.timeStarted = System.currentTimeMillis()
        loadTrackingEvent.timeStopped = null
        trackingDao.getLoadTrackingEventByPo(loadTrackingEvent.poNumber)?.let {
            trackingDao.updateLoadTracking(loadTrackingEvent)
        } ?: run {
            loadTrackingEvent.trackingSource = 4
            val insertedId = trackingDao.insertLoadTrackingEvent(loadTrackingEvent)
            loadTrackingEvent.trackingEventId = insertedId
        }
    }

    suspend fun startLoadTracking(poNumber: Int) {
        trackingDao.startLoadTrackingEvent(poNumber)
    }

    /**
     * True only when at least one row changed. `stopTrackingV3` uses this to decide whether to
     * post the stop notification.
     */
    suspend fun stopLoadTracking(poNumber: Int): Boolean {
        val rowsUpdated = trackingDao.stopLoadTrackingEvent(poNumber)
        return rowsUpdated > 0
    }

    /**
     * Tests only the GPS provider, so the network provider alone does not count as enabled.
     */
    fun isLocationServiceDisabled(showNotifications: Boolean): Boolean {
        val locationManager =
            context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            if (showNotifications) {
                notificationUtils.createTrackingNotification(
                    null,
                    NotificationType.TRACKING_ERROR_DEVICE_LOCATION
                )
            }
            return true
        }
        return false
    }

    /**
     * Fails unless both the background and the foreground location permissions are granted.
     */
    fun isBackgroundLocationMissing(showNotifications: Boolean): Boolean {
        if (!PermissionsUtils.isBackgroundAndForegroundLocationApproved(context)) {
            if (showNotifications) {
                notificationUtils.createTrackingNotification(
                    null,
                    NotificationType.LOCATION_PERMISSIONS_CHANGED
                )
            }
            return true
        }
        return false
    }

    /**
     * Filters every stored event in memory. `isCurrentLoad()` can be null, and the `== true` test
     * treats null as not current.
     */
    suspend fun getAllActiveTrackingV3Loads(): List<LoadTrackingEvent> {
        return trackingDao.getLoadTrackingEvents().filter {
            it.isTrackingLocally() && it.isCurrentLoad() == true
        }
    }

    /**
     * A null PO returns null without touching the database. Otherwise the local row is refreshed
     * from the server, then read again so the caller sees the stored result. With no local row
     * there is no remote call, and the second read returns null.
     */
    suspend fun getLoadTrackingEventByPO(poNumber: Int?): LoadTrackingEvent? {
        poNumber?.let {
            val event = trackingDao.getLoadTrackingEventByPo(poNumber)
            event?.let {
                updateTrackingEventWithRemote(it)
            }
            return trackingDao.getLoadTrackingEventByPo(it)
        }
        return null
    }

    /**
     * Uses the same permission test that guards both alarm schedulers below, so a missing
     * permission here means no tracking alarm gets scheduled.
     */
    fun isExactAlarmPermissionMissing(showNotifications: Boolean): Boolean {
        if (!PermissionsUtils.isCanScheduleExactAlarmsEnabled(context)) {
            if (showNotifications) {
                notificationUtils.createTrackingNotification(
                    null,
                    NotificationType.SCHEDULE_EXACT_ALARM
                )
            }
            return true
        }
        return false
    }

    fun shouldSetIssueWithTracking(showNotifications: Boolean): Boolean {
        // Every check runs so that each issue can raise its own notification
        val backgroundLocationMissing = isBackgroundLocationMissing(showNotifications)
        // These are separate vals rather than one `||` chain, because short-circuiting would skip
        // the later checks and their notifications.
        val locationServiceDisabled = isLocationServiceDisabled(showNotifications)
        val exactAlarmPermissionMissing = isExactAlarmPermissionMissing(showNotifications)
        return backgroundLocationMissing ||
            locationServiceDisabled ||
            exactAlarmPermissionMissing
    }

    /**
     * Returns true as soon as tracking is allowed and not suspended; the database and publish work
     * below is launched without waiting. A future load gets only the next-day alarm. A current
     * load gets an immediate exact alarm, with interval 0, plus a reefer temperature alarm when
     * the trailer is a reefer.
     */
    fun startTrackingV3(loadTrackingEvent: LoadTrackingEvent): Boolean {
        if (loadTrackingEvent.isTrackingAllowed && !loadTrackingEvent.isTrackingSuspended) {
            if (loadTrackingEvent.isFutureLoad()) {
                startFutureTrackingAlarm(context, loadTrackingEvent.poNumber)
            } else {
                startExactTrackingAlarm(context, 0L)
                if (TrackingUtils.isReefer(loadTrackingEvent.trailerId)) {
                    ReeferTemperatureAlarmService.startReeferTemperatureAlarm(context, loadTrackingEvent)
                }
            }
            // The upsert runs before `startLoadTracking`, so a row exists for the PO when it is
            // marked as started.
            CoroutineScope(dispatchers.io()).launch {
                upsertLoadTrackingEvent(loadTrackingEvent)
                startLoadTracking(loadTrackingEvent.poNumber)
                if (loadTrackingEvent.isTrackingPermitted()) {
                    // Authenticated users publish directly. Otherwise a publish happens only if a
                    // stored security token matches the PO, and the loop stops at the first match,
                    // so at most one event is sent. Both paths also require the feature flag.
                    if (AuthUtils.isAuthenticationValid(context)) {
                        ActiveTrackingEvent(
                            poNumber = loadTrackingEvent.poNumber,
                            dateTimeTrackingStarted = CoreCommonUtils.getDateString(Date().time, DateUtils.getCurrentUTCDateTime())
                        ).let {
                            if (CoreCommonUtils.getFeatureFlag(LaunchDarklyFeatureFlags.CDASH_TRACKING_EVENT_ENABLED.value)) {
                                trackingController.publishActiveTrackingEvent(it)
                            }
                        }
                    } else {
                        for (token in securityTokenDao.getSecurityTokens()) {
                            if (token.poNumber == loadTrackingEvent.poNumber) {
                                ActiveTrackingEvent(
                                    poNumber = loadTrackingEvent.poNumber,
                                    dateTimeTrackingStarted = CoreCommonUtils.getDateString(Date().time, DateUtils.getCurrentUTCDateTime())
                                ).let { activeTrackingEvent ->
                                    if (CoreCommonUtils.getFeatureFlag(LaunchDarklyFeatureFlags.CDASH_TRACKING_EVENT_ENABLED.value)) {
                                        trackingController.publishActiveTrackingEvent(activeTrackingEvent)
                                    }
                                }
                                break
                            }
                        }
                    }
                }
            }
            return true
        }
        return false
    }

    /**
     * The row is stopped before active loads are counted, so this PO no longer counts. The shared
     * alarm is cancelled only when no other current, locally tracked load remains.
     */
    suspend fun stopTrackingV3(poNumber: Int) {
        ReeferTemperatureAlarmService.stopReeferTemperatureAlarm(context, poNumber)
        val stopped = stopLoadTracking(poNumber)
        if (getAllActiveTrackingV3Loads().isEmpty()) {
            cancelTrackingAlarm(context)
        }
        // An updated row means this PO was stopped. The notification is then posted on the
        // main thread.
        if (stopped) {
            withContext(Dispatchers.Main) {
                notificationUtils.createTrackingNotification(
                    poNumber,
                    NotificationType.TRACKING_STOP
                )
            }
        }
    }

    /**
     * Sends one status update for each active load and ignores the responses.
     */
    suspend fun updateAllStatusesToIssueWithTracking() {
        getAllActiveTrackingV3Loads().forEach {
            trackingStatusController.updateTrackingStatus(
                it.loadTrackingOrderId,
                TrackingStatusTypes.ISSUE_WITH_TRACKING
            )
        }
    }

    /**
     * Only a Success response changes anything: the remote data is merged into the given object
     * and persisted. On any other state the local row stays as it was.
     */
    suspend fun updateTrackingEventWithRemote(loadTrackingEvent: LoadTrackingEvent) {
        when (
            val response =
                trackingController.getLoadTrackingByOrderId(loadTrackingEvent.loadTrackingOrderId)
        ) {
            is NetworkState.Success -> {
                loadTrackingEvent.updateTrackingEvent(response.data)
                trackingDao.updateLoadTracking(loadTrackingEvent)
            }
            else -> {
                // do nothing
            }
        }
    }

    companion object {
        /**
         * The extras key under which `startFutureTrackingAlarm` stores the PO.
         */
        const val INTENT_EXTRA_PO_NUMBER = "PO_NUMBER"

        /**
         * 2 × 60 × 1000 = 120000 milliseconds.
         */
        const val TWO_MINUTES = (2 * 60 * 1000L)

        /**
         * 5 × 60 × 1000 = 300000 milliseconds.
         */
        const val FIVE_MINUTES = (5 * 60 * 1000L)

        /**
         * Rebuilds the PendingIntent with request code 50 and the same receiver intent, so it
         * matches the one from `startExactTrackingAlarm` and cancels it. The future-load alarm,
         * request code 51, is not affected.
         */
        fun cancelTrackingAlarm(context: Context) {
            with(context) {
                (
                    (applicationContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
                        .cancel(
                            PendingIntent.getBroadcast(
                                this,
                                50,
                                Intent(this, TrackingV3Receiver::class.java),
                                PendingIntent.FLAG_IMMUTABLE
                            )
                        )
                    )
            }
        }

        /**
         * Does nothing without exact-alarm permission. Because the PendingIntent is identical on
         * every call, a new call replaces the previous alarm instead of adding another.
         */
        @SuppressLint("MissingPermission", "ScheduleExactAlarm")
        fun startExactTrackingAlarm(
            context: Context,
            interval: Long
        ) {
            if (PermissionsUtils.isCanScheduleExactAlarmsEnabled(context)) {
                val alarmMgr =
                    context.applicationContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                val trackingIntent = Intent(context, TrackingV3Receiver::class.java)
                val alarmIntent = PendingIntent.getBroadcast(
                    context,
                    50,
                    trackingIntent,
                    PendingIntent.FLAG_IMMUTABLE
                )
                // Example: with interval `FIVE_MINUTES` at wall-clock time T, the alarm fires at T
                // + 300000 ms; with interval 0 it fires as soon as possible.
                val nextTime = Calendar.getInstance().timeInMillis + interval
                // On Android S and later the alarm is set as an alarm clock, using the same
                // PendingIntent as its show intent. Earlier versions use an RTC_WAKEUP exact alarm
                // that is allowed while idle.
                if (CommonUtils.getBuildVersion >= Build.VERSION_CODES.S) {
                    alarmMgr.setAlarmClock(
                        AlarmManager.AlarmClockInfo(
                            nextTime,
                            alarmIntent
                        ),
                        alarmIntent
                    )
                } else {
                    alarmMgr.setExactAndAllowWhileIdle(
                        AlarmManager.RTC_WAKEUP,
                        nextTime,
                        alarmIntent
                    )
                }
            }
        }

        @SuppressLint("ScheduleExactAlarm")
        fun startFutureTrackingAlarm(context: Context, poNumber: Int) {
            // Marks the broadcast as FUTURE and carries the PO. Request code 51 with
            // `FLAG_UPDATE_CURRENT` means only one future alarm is pending at a time. A later call
            // replaces the earlier PO, because extras are not part of PendingIntent matching.
            if (PermissionsUtils.isCanScheduleExactAlarmsEnabled(context)) {
                val alarmMgr =
                    context.applicationContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                val trackingIntent =
                    Intent(context, TrackingV3Receiver::class.java).putExtra("FUTURE", true)
                        .putExtra(INTENT_EXTRA_PO_NUMBER, poNumber)
                val alarmIntent = PendingIntent.getBroadcast(
                    context,
                    51,
                    trackingIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
                // Start of the next day
                val nextTime = CoreCommonUtils.getCurrentDayStart() + CoreCommonUtils.ONE_DAY
                // Uses the same version split as `startExactTrackingAlarm`, targeting midnight at
                // the start of the next day as `CoreCommonUtils` computes it.
                if (CommonUtils.getBuildVersion >= Build.VERSION_CODES.S) {
                    alarmMgr.setAlarmClock(
                        AlarmManager.AlarmClockInfo(
                            nextTime,
                            alarmIntent
                        ),
                        alarmIntent
                    )
                } else {
                    alarmMgr.setExactAndAllowWhileIdle(
                        AlarmManager.RTC_WAKEUP,
                        nextTime,
                        alarmIntent
                    )
                }
            }
        }
    }
}
