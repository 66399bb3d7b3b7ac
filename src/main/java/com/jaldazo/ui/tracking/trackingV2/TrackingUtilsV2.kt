/*
 * Builds device location reports for tracked loads, posts them, and runs the tracking lifecycle
 * around them. Starting goes through startTrackingV2, which merges local and remote event data,
 * saves and starts the event, then schedules either a future-start alarm or the exact alarm plus
 * location updates, and reports ACCEPTED or ISSUE_WITH_TRACKING. Stopping goes through
 * stopRepeatingAlarm, which removes geofencing, the alarm and the service only once no load is
 * still actively tracked. Many reads and writes are wrapped in carrierDB open and close calls, and
 * setTrackingDetails maps the merged event and server status onto a load's tracking indicator.
 */
package com.jaldazo.ui.tracking.trackingV2

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.BatteryManager
import android.os.Build
import android.os.PowerManager
import androidx.annotation.WorkerThread
import androidx.core.app.AlarmManagerCompat
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.jaldazo.apis.mobile.LocationTrackingController
import com.jaldazo.apis.mobile.TrackingController
import com.jaldazo.apis.mobile.TrackingStatusController
import com.jaldazo.apis.shared.LoadController
import com.jaldazo.core.data.CarrierDB
import com.jaldazo.core.data.database.dao.tracking.CheckCallDao
import com.jaldazo.core.data.database.dao.tracking.TrackingDao
import com.jaldazo.core.data.models.checkCalls.LoadTrackingEvent
import com.jaldazo.core.data.models.myLoads.CheckCall
import com.jaldazo.core.data.models.myLoads.MobileLoad
import com.jaldazo.core.data.models.tracking.TrackingLocationV2
import com.jaldazo.core.utils.CoreCommonUtils.convertStringDateTimeToFullServerDateHMS2
import com.jaldazo.core.utils.CoreCommonUtils.getCurrentDateTime
import com.jaldazo.core.utils.DispatcherProvider
import com.jaldazo.core.utils.GeofenceLogger
import com.jaldazo.core.utils.NetworkState
import com.jaldazo.data.database.dao.CheckCallLocationDao
import com.jaldazo.models.checkCalls.OneTimeCheckCallLocation
import com.jaldazo.models.checkCalls.TrackingStatus
import com.jaldazo.models.checkCalls.TrackingStatusTypes
import com.jaldazo.models.tracking.LocationSendStatus
import com.jaldazo.ui.notifications.NotificationUtils
import com.jaldazo.ui.tracking.TrackingUtils.Companion.buildCheckCallObject
import com.jaldazo.ui.tracking.TrackingUtils.Companion.isMyServiceRunning
import com.jaldazo.ui.tracking.TrackingUtils.Companion.isReefer
import com.jaldazo.ui.tracking.trackingV2.geofence.TrackingGeofenceUtils
import com.jaldazo.util.CommonUtils
import com.jaldazo.util.FirebaseRemoteConfigNames
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlin.math.atan2
import kotlin.math.pow
import kotlin.math.sqrt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Holds only injected collaborators in private vals, so any shared state lives in carrierDB, the
 * DAOs and the scheduled alarms.
 */
class TrackingUtilsV2 @Inject constructor(
    private val context: Context,
    private val carrierDB: CarrierDB,
    private val checkCallDao: CheckCallDao,
    private val checkCallLocationDao: CheckCallLocationDao,
    private val trackingDao: TrackingDao,
    private val trackingGeofenceUtils: TrackingGeofenceUtils,
    private val notificationUtils: NotificationUtils,
    private val locationTrackingController: LocationTrackingController,
    private val trackingController: TrackingController,
    private val trackingStatusController: TrackingStatusController,
    private val loadController: LoadController,
    private val dispatchers: DispatcherProvider
) {

    /**
     * Adapts a stored one-off check-call location, passing its timeInMillis and accuracy through
     * unchanged.
     */
    private suspend fun createTrackingLocation(
        poNumber: Int,
        location: OneTimeCheckCallLocation
    ): TrackingLocationV2 = createTrackingLocation(
        poNumber = poNumber,
        latitude = location.latitude,
        longitude = location.longitude,
        locationTime = location.timeInMillis,
        horizontalAccuracy = location.accuracy
    )

    /**
     * Adapts a platform Location, whose time field is in epoch milliseconds and is read by the
     * formatter below as a UTC instant.
     */
    private suspend fun createTrackingLocation(
        poNumber: Int,
        location: Location
    ) = createTrackingLocation(
        poNumber = poNumber,
        latitude = location.latitude,
        longitude = location.longitude,
        locationTime = location.time,
        horizontalAccuracy = location.accuracy
    )

    /**
     * Combines coordinates with a reverse geocode and the device's battery and power state into
     * one report. It suspends for the geocode and rethrows any exception that reverseGeocode
     * resumes with.
     */
    private suspend fun createTrackingLocation(
        poNumber: Int,
        latitude: Double,
        longitude: Double,
        locationTime: Long,
        horizontalAccuracy: Float?
    ): TrackingLocationV2 {
        // These stay empty strings when the geocoder finds no address, so the report still carries
        // coordinates.
        var postalCode: String = ""
        var city: String = ""
        var state: String = ""

        val geocode = Geocoder(context, Locale.getDefault())
        // Geocoder lookups can block, so they run on the io dispatcher. The setter lambdas write
        // back into the locals above before withContext returns.
        withContext(dispatchers.io()) {
            reverseGeocode(
                geocoder = geocode,
                lat = latitude,
                lng = longitude,
                postalCode = { postalCode = it },
                city = { city = it },
                state = { state = it }
            )
        }

        val batteryManager = context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager?
        val batterPercentage = batteryManager!!.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager?
        val pm = powerManager?.isPowerSaveMode

        var isCharging: Boolean
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            isCharging = batteryManager.isCharging
        } else {
            // Below API 23, the charging flag comes from the sticky battery broadcast. Registering
            // a null receiver returns the last ACTION_BATTERY_CHANGED intent without subscribing,
            // so there is nothing to unregister.
            val ifilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
            val batteryStatus = context.registerReceiver(null, ifilter)
            // A missing intent leaves status null, which counts as not charging. Both CHARGING and
            // FULL set the flag.
            val status = batteryStatus?.getIntExtra(BatteryManager.EXTRA_STATUS, 0)
            isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING ||
                status == BatteryManager.BATTERY_STATUS_FULL
        }

        // A new formatter is built on every call because SimpleDateFormat is not thread-safe. It
        // is pinned to UTC and the US locale so the output does not vary by device; for example,
        // locationTime 0 formats as 1970-01-01T00:00:00.000.
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US)
        sdf.timeZone = TimeZone.getTimeZone("UTC")

        val trackingLocationV2 = TrackingLocationV2()
        trackingLocationV2.poNumber = poNumber
        trackingLocationV2.city = city
        trackingLocationV2.state = state
        trackingLocationV2.postalCode = postalCode
        // Coordinates are narrowed to Float, which keeps about seven significant digits.
        trackingLocationV2.latitude = latitude.toFloat()
        trackingLocationV2.longitude = longitude.toFloat()
        // DateFormat.format accepts the Long as epoch milliseconds.
        trackingLocationV2.locationDateTime = sdf.format(locationTime)
        trackingLocationV2.horizontalAccuracy = horizontalAccuracy
        trackingLocationV2.batteryPercentage = batterPercentage.toFloat()
        trackingLocationV2.batteryCharging = isCharging
        trackingLocationV2.deviceInLowPower = pm
        return trackingLocationV2
    }

    // Hands postal code, city and state of the first address at the given coordinates to the setters
    @SuppressLint("NewApi")
    private suspend fun reverseGeocode(
        geocoder: Geocoder,
        lat: Double,
        lng: Double,
        postalCode: (String) -> Unit,
        city: (String) -> Unit,
        state: (String) -> Unit
    ) = suspendCoroutine<Unit> { continuation ->
        Build.VERSION_CODES.TIRAMISU.takeIf { Build.VERSION.SDK_INT >= it }
            ?.let {
                // From API 33 the asynchronous listener overload is used. The continuation resumes
                // from the callback: successfully after applying the first address, or with an
                // exception from onError.
                geocoder.getFromLocation(lat, lng, 1, object : Geocoder.GeocodeListener {
                    override fun onGeocode(addresses: MutableList<Address>) {
                        // An empty address list still resumes successfully and leaves the fields
                        // empty.
                        addresses.firstOrNull()?.let { address ->
                            postalCode(address.postalCode)
                            city(address.locality)
                            state(address.adminArea)
                        }
                        continuation.resumeWith(Result.success(Unit))
                    }

                    override fun onError(errorMessage: String?) {
                        continuation.resumeWithException(Exception("Can't get location from address."))
                    }
                })
            } ?: run {
            // Before API 33, the blocking overload runs on the caller's thread, which
            // createTrackingLocation has already moved to the io dispatcher.
            @Suppress("DEPRECATION")
            val address = geocoder.getFromLocation(lat, lng, 1)
            address?.takeIf { it.isNotEmpty() }?.let {
                postalCode(address[0].postalCode)
                city(address[0].locality)
                state(address[0].adminArea)
            }

            // A null list fails the lookup, while an empty list resumes normally. The exception
            // propagates out of createTrackingLocation to its caller.
            if (address == null) {
                val exception = Exception("Can't get location from address.")
                continuation.resumeWithException(exception)
            } else {
                continuation.resumeWith(Result.success(Unit))
            }
        }
    }

    /**
     * Computes the haversine great-circle distance on a sphere, where a is the squared half-chord
     * and c is the central angle in radians. Example: one degree of latitude along a meridian
     * gives dLat 0.017453 and c about 0.017453, so km is about 111.19 and the result is near
     * 111195 meters.
     */
    fun distanceMeters(
        startLat: Double, startLong: Double,
        endLat: Double, endLong: Double
    ): Double {
        val dLat = Math.toRadians(endLat - startLat)
        val dLon = Math.toRadians(endLong - startLong)
        val a = Math.sin(dLat / 2).pow(2.0) + Math.sin(dLon / 2).pow(2.0) * Math.cos(
            Math.toRadians(
                startLat
            )
        ) * Math.cos(Math.toRadians(endLat))
        val c = 2 * atan2(sqrt(a), sqrt(1 - a))
        val R = 6371 // Radius of earth in kilometers. Use 3956 for miles
        val km = R * c
        return (km * 1000)
    }

    /**
     * Public entry point for stored one-time locations; the geocoding and device-state work
     * happens in createTrackingLocation.
     */
    suspend fun buildTrackingLocationV2(
        poNumber: Int,
        location: OneTimeCheckCallLocation
    ) = createTrackingLocation(
        poNumber = poNumber,
        location = location
    )

    /**
     * Used by sendTrackingLocation for live fixes.
     */
    suspend fun buildTrackingLocationV2(
        poNumber: Int,
        location: Location
    ) = createTrackingLocation(
        poNumber = poNumber,
        location = location
    )

    /**
     * Maps an event and the server's tracking status to the load's indicator, or returns null so
     * the caller falls back. A failed status request returns null. A disallowed event becomes
     * COMPLETED. For an allowed event, ISSUE_WITH_TRACKING wins first. Locally tracked events then
     * give WAITING_FOR_APPROVAL, or TRACKING once the start time has passed, and otherwise
     * TRACKING_ACCEPTED. Non-local events give STOPPED_BY_DRIVER or WAITING_FOR_APPROVAL, and any
     * other status falls through to null.
     */
    private suspend fun updateLoadTrackingIndicator(
        load: MobileLoad,
        loadTrackingEvent: LoadTrackingEvent,
        checkCalls: List<CheckCall>
    ): MobileLoad? {
        // Throws when the event has no order id.
        val trackingStatusResponse =
            trackingStatusController.getTrackingStatus(loadTrackingEvent.loadTrackingOrderId!!)

        val trailingStatus: TrackingStatus? = if (trackingStatusResponse is NetworkState.Success) {
            trackingStatusResponse.data
        } else {
            return null
        }

        loadTrackingEvent.takeIf { it.isTrackingAllowed }?.let {
            if (trailingStatus?.trackingStatusType == TrackingStatusTypes.ISSUE_WITH_TRACKING) {
                load.trackingIndicator = MobileLoad.TrackingIndicator.ISSUE_WITH_TRACKING
                if (checkCalls.isNotEmpty()) {
                    // The first check call in the list supplies the displayed time; an empty list
                    // leaves lastCheckCallTimeMilli as it was.
                    load.lastCheckCallTimeMilli = checkCalls[0].timeCreated.time
                }
                return load
            }

            // Every branch in this block returns, so the run block below executes only for events
            // that are not tracked locally.
            loadTrackingEvent.takeIf { it.isTrackingLocally }?.let {
                if (trailingStatus?.trackingStatusType == TrackingStatusTypes.WAITING_FOR_APPROVAL) {
                    load.trackingIndicator = MobileLoad.TrackingIndicator.WAITING_FOR_APPROVAL
                    // Passing sendLastCheckCall false keeps this stop from posting the stop
                    // notification.
                    stopRepeatingAlarm(loadTrackingEvent.poNumber, sendLastCheckCall = false)
                    return load
                }
                // Compares the event's start time with now. For example, a start an hour ago gives
                // TRACKING, and a start tomorrow gives TRACKING_ACCEPTED.
                if (
                    convertStringDateTimeToFullServerDateHMS2(loadTrackingEvent.startDateTime!!)
                        .before(getCurrentDateTime())
                ) {
                    load.trackingIndicator = MobileLoad.TrackingIndicator.TRACKING
                    if (checkCalls.isNotEmpty()) {
                        load.lastCheckCallTimeMilli = checkCalls[0].timeCreated.time
                    }
                } else {
                    load.trackingIndicator = MobileLoad.TrackingIndicator.TRACKING_ACCEPTED
                    if (checkCalls.isNotEmpty()) {
                        load.lastCheckCallTimeMilli = checkCalls[0].timeCreated.time
                    }
                }
                return load
            } ?: run {
                if (trailingStatus?.trackingStatusType == TrackingStatusTypes.STOPPED_BY_DRIVER) {
                    load.trackingIndicator = MobileLoad.TrackingIndicator.STOPPED_BY_DRIVER
                    if (checkCalls.isNotEmpty()) {
                        load.lastCheckCallTimeMilli = checkCalls[0].timeCreated.time
                    }
                    return load
                }

                if (trailingStatus?.trackingStatusType == TrackingStatusTypes.WAITING_FOR_APPROVAL) {
                    load.trackingIndicator = MobileLoad.TrackingIndicator.WAITING_FOR_APPROVAL
                    return load
                }
            }
        } ?: run {
            // This runs only when tracking is not allowed; the alarm is stopped without a
            // notification before the load is marked completed.
            if (loadTrackingEvent.isTrackingLocally) {
                stopRepeatingAlarm(loadTrackingEvent.poNumber, sendLastCheckCall = false)
            }
            load.trackingIndicator = MobileLoad.TrackingIndicator.COMPLETED
            return load
        }

        return null
    }

    /**
     * Opens the database for the insert-or-update and closes it afterwards. The event returned is
     * whatever carrierDB hands back.
     */
    private suspend fun saveTrackingEvent(loadTrackingEvent: LoadTrackingEvent): LoadTrackingEvent {
        carrierDB.open()
        val event = carrierDB.insertOrUpdateTrackingEvent(loadTrackingEvent)
        carrierDB.close()
        return event
    }

    /**
     * Marks the event started in the DAO, then rereads it so the caller sees the stored fields.
     * Null means there is no row for that PO.
     */
    private suspend fun startTrackingAndFetchEvent(
        poNumber: Int
    ): LoadTrackingEvent? {
        val startEvent = trackingDao.startLoadTrackingEvent(poNumber)
        Timber.d("Tracking: Did Tracking Start $startEvent")
        return trackingDao.getLoadTrackingEventByPo(poNumber)
    }

    /**
     * Returns true only when the DAO reports that at least one row changed; stopRepeatingAlarm
     * uses this result to decide on the stop notification.
     */
    suspend fun stopLoadTracking(poNumber: Int): Boolean = trackingDao.stopLoadTrackingEvent(poNumber) > 0

    /**
     * Sends NOT_MOVING for the order and retries only on NetworkState.Error. With retry 3 there
     * are at most three attempts. Retry 0 returns false without calling, and any other non-success
     * state stops at once.
     */
    private suspend fun retryTrackingStatusUpdate(retry: Int, orderId: Int): Boolean {
        if (retry == 0) {
            return false
        }
        return when (trackingStatusController.updateTrackingStatus(
            loadTrackingOrderId = orderId,
            trackingStatus = TrackingStatusTypes.NOT_MOVING
        )) {
            is NetworkState.Success -> true
            is NetworkState.Error -> retryTrackingStatusUpdate(retry - 1, orderId)
            else -> false
        }
    }

    /**
     * Reads every stored event and keeps only those tracked locally; startGeofencing works from
     * this list.
     */
    suspend fun getAllActiveTrackingV2Loads(): List<LoadTrackingEvent> {
        carrierDB.open()
        val activeLoads = carrierDB.allLoadTrackingEvents()
        carrierDB.close()
        return activeLoads.filter { it.isTrackingLocally }
    }

    suspend fun getLoadTrackingEventByPO(poNumber: Int?): LoadTrackingEvent? {
        // A null PO returns null without opening the database.
        poNumber ?: return null
        carrierDB.open()
        val loadTrackingEvent = trackingDao.getLoadTrackingEventByPo(poNumber)
        carrierDB.close()
        return loadTrackingEvent
    }

    /**
     * Posts one live fix for an event and records a local check call when the server accepts it.
     */
    suspend fun sendTrackingLocation(
        location: Location,
        loadTrackingEvent: LoadTrackingEvent
    ): LocationSendStatus {
        // PO 0 is rejected before any geocoding or network call.
        if (loadTrackingEvent.poNumber == 0) {
            return LocationSendStatus.FAILED_TO_VERIFY_LOCATION
        }
        val trackingLocation = buildTrackingLocationV2(
            poNumber = loadTrackingEvent.poNumber,
            location = location
        )
        return when (val locationResponse = locationTrackingController.saveTrackingLocationV2(
            trackingSource = loadTrackingEvent.trackingSource,
            loadTrackingOrderId = loadTrackingEvent.loadTrackingOrderId,
            trackingLocation = trackingLocation
        )) {
            is NetworkState.Success -> {
                // The check call repeats the same coordinates with an empty comment; a null result
                // from buildCheckCallObject throws here.
                val checkCall: CheckCall = buildCheckCallObject(
                    context = context,
                    poNumber = loadTrackingEvent.poNumber,
                    comment = "",
                    latitude = location.latitude,
                    longitude = location.longitude
                )!!
                checkCallDao.insertCheckCall(checkCall)
                LocationSendStatus.SUCCESSFUL
            }

            else -> LocationSendStatus.FAILED_TO_SEND
        }
    }

    /**
     * Annotated for worker threads because it performs database and network calls. It refreshes
     * the stored event from the server, derives the indicator, and falls back to check-call
     * history when no tracking status applies.
     */
    @androidx.annotation.WorkerThread
    suspend fun setTrackingDetails(load: MobileLoad): MobileLoad {
        val loadTrackingEvent = getLoadTrackingEventByPO(load.poNumber)
        Timber.d("Tracking: setTrackingDetails/load: ${Gson().toJson(load)}")
        Timber.d("Tracking: setTrackingDetails/loadTrackingEvent: ${Gson().toJson(loadTrackingEvent)}")
        val checkCall = checkCallDao.getAllCheckCalls(load.poNumber)
        loadTrackingEvent?.let {
            // Refreshing first means the indicator is derived from server data. The reread falls
            // back to the old event if no row is found.
            updateTrackingEventWithRemote(
                poNumber = it.poNumber,
                orderId = it.loadTrackingOrderId!!
            )
            val refreshedEvent = getLoadTrackingEventByPO(it.poNumber) ?: it
            // A null result, from a failed status request or an unmatched status, drops through to
            // the check-call fallback below.
            updateLoadTrackingIndicator(load, refreshedEvent, checkCall)?.let { updateTrackingIndicatorLoad ->
                return updateTrackingIndicatorLoad
            }
        }

        // Fallback: any check calls give HAS_CHECK_CALLS with the first call's time, and none
        // gives NO_LOCATION.
        if (checkCall.isNotEmpty()) {
            load.trackingIndicator = MobileLoad.TrackingIndicator.HAS_CHECK_CALLS
            load.lastCheckCallTimeMilli = checkCall[0].timeCreated.time
        } else {
            load.trackingIndicator = MobileLoad.TrackingIndicator.NO_LOCATION
        }

        return load
    }

    /**
     * Decides whether to switch to geofencing. The remote-config value is converted to Int and
     * passed to CommonUtils.getPastDateTime to get a cutoff. The first stored location older than
     * that cutoff is then compared with the current fix.
     */
    fun shouldStartGeofencing(currentLocation: Location): Boolean {
        val locationAfterDiff = FirebaseRemoteConfig.getInstance()
            .getLong(FirebaseRemoteConfigNames.GEOFENCE_LOCATIONS_DIFF_TIME.value)
        val pastTimeStamp = CommonUtils.getPastDateTime(locationAfterDiff.toInt())
        val locationsOlderThanSpecifiedTime = checkCallLocationDao.getAllLocationsOlderThanSpecifiedTime(pastTimeStamp)
        if (locationsOlderThanSpecifiedTime.isNotEmpty()) {
            val location = locationsOlderThanSpecifiedTime.first()
            val distance = distanceMeters(
                location.latitude,
                location.longitude,
                currentLocation.latitude,
                currentLocation.longitude
            )
            when {
                // A current fix under 550 meters from that stored point starts geofencing.
                distance < 550 -> {
                    GeofenceLogger.log(context, "Starting geofencing")
                    return true
                }

                else -> {
                    // Otherwise, every older location is deleted by id, so the next check compares
                    // against newer points, and false is returned.
                    GeofenceLogger.log(context, "Deleting stopped tracking locations")
                    val deletionIds = locationsOlderThanSpecifiedTime.map { it.id }
                    checkCallLocationDao.deleteAllLocationsOlderThanSpecifiedTime(deletionIds)
                }
            }
        }
        // Also reached when no stored location is old enough.
        GeofenceLogger.log(context, "Not starting geofencing")
        return false
    }

    /**
     * Reports NOT_MOVING for every locally tracked load, with up to three attempts each.
     * Geofencing starts only if all reports succeed, and the loop still reports the remaining
     * loads after a failure. A null order id throws.
     */
    suspend fun startGeofencing() {
        var continueGeofencing = true
        getAllActiveTrackingV2Loads().forEach { loadTrackingEvent ->
            if (!retryTrackingStatusUpdate(3, loadTrackingEvent.loadTrackingOrderId!!)) {
                continueGeofencing = false
            }
        }
        if (continueGeofencing) {
            trackingGeofenceUtils.startGeofencing()
        }
    }

    /**
     * Schedules the next exact alarm when some load is actively tracked, then starts location
     * updates whose callback holds this object and the event.
     */
    suspend fun startRepeatingAlarm(loadTrackingEvent: LoadTrackingEvent) {
        try {
            Timber.e("${loadTrackingEvent.poNumber} | ${loadTrackingEvent.trackingIntervalMinutes} | ${loadTrackingEvent.trailerId}")
            carrierDB.open()
            val isActivelyTrackingLoad = carrierDB.isActivelyTrackingLoad()
            carrierDB.close()
            when {
                isActivelyTrackingLoad -> {
                    // Geofencing is stopped before the alarm is set when a load is actively
                    // tracked.
                    trackingGeofenceUtils.stopGeofencing()

                    GeofenceLogger.log(context, "Starting V2 Repeating Alarm for load ${loadTrackingEvent.poNumber} every 5 minutes")
                    startExactTrackingAlarm(context, 300000) // 5 minute
                }
            }

            // Location updates start even when no load is actively tracked.
            val gpsTracker = TrackingLocationUtils(context)
            val repeatingAlarmLocationCallback = gpsTracker.RepeatingAlarmLocationCallback(
                trackingUtilsV2 = this,
                loadTrackingEvent = loadTrackingEvent,
                trackingLocationUtils = gpsTracker
            )
            gpsTracker.startLocationUpdates(repeatingAlarmLocationCallback)

            // A trackingEventId of zero or below triggers the start-error notification; any
            // updates already started keep running.
            if (loadTrackingEvent.trackingEventId <= 0) {
                notificationUtils.createTrackingNotification(
                    poNumber = loadTrackingEvent.poNumber,
                    notificationType = NotificationUtils.NotificationType.TRACKING_START_ERROR
                )
            }
        } catch (exception: Exception) {
            // Failures are logged and swallowed, so callers such as startTrackingV2 see no error
            // from here.
            Timber.e(exception)
        }
    }

    /**
     * Returns true only when the event passed the allowed, suspended and end-time checks and was
     * started or scheduled without an exception.
     */
    @WorkerThread
    suspend fun startTrackingV2(
        event: LoadTrackingEvent
    ): Boolean {
        var loadTrackingEvent = event
        var trackingStatusUpdated = false
        var successful = true
        try {
            Timber.e(Gson().toJson(loadTrackingEvent))
            // A missing or zero order id is replaced by the stored event for the PO, if one
            // exists.
            if (loadTrackingEvent.loadTrackingOrderId == null || loadTrackingEvent.loadTrackingOrderId == 0) {
                getLoadTrackingEventByPO(loadTrackingEvent.poNumber)?.let { dbTrackingEvent ->
                    loadTrackingEvent = dbTrackingEvent
                }
            }

            // A trailer id of 0 is filled from the server load, which updateLoadDetails also
            // writes to the DAO; the reefer check below reads this value.
            if (loadTrackingEvent.trailerId == 0) {
                updateLoadDetails(loadTrackingEvent.poNumber)?.let { load ->
                    loadTrackingEvent.trailerId = load.trailerTypeId
                }
            }

            // An order id that is still null throws here, and the catch marks the start as failed.
            // Remote data is merged in place, and a failed request keeps the local values.
            when (val remoteLoadTrackingResponse = trackingController.getLoadTrackingByOrderId(loadTrackingEvent.loadTrackingOrderId!!)) {
                is NetworkState.Success -> {
                    loadTrackingEvent.updateTrackingEvent(remoteLoadTrackingResponse.data)
                }

                else -> Unit
            }

            when {
                // Disallowed or suspended events fail before the end-time check is reached.
                !loadTrackingEvent.isTrackingAllowed || loadTrackingEvent.isTrackingSuspended -> {
                    successful = false
                }

                // An end time already in the past tells the server to stop tracking and reports
                // failure.
                convertStringDateTimeToFullServerDateHMS2(loadTrackingEvent.endDateTime!!).before(getCurrentDateTime()) -> {
                    trackingController.stopTracking(
                        trackingSource = loadTrackingEvent.trackingSource,
                        phoneNumber = loadTrackingEvent.phoneNumber!!,
                        poNumber = loadTrackingEvent.poNumber
                    )
                    successful = false
                }

                else -> {
                    // Saves the event first, then starts the stored row; if the reread finds
                    // nothing, the saved event is used.
                    val startedEvent = saveTrackingEvent(loadTrackingEvent).let { savedEvent ->
                        startTrackingAndFetchEvent(
                            poNumber = loadTrackingEvent.poNumber
                        ) ?: savedEvent
                    }

                    when {
                        // Future loads get only an alarm at their startDate here, with no location
                        // updates or reefer alarm yet.
                        loadTrackingEvent.isFutureLoad -> {
                            FutureTrackingAlarmReceiver.startAlarm(
                                context,
                                startedEvent.poNumber,
                                startedEvent.startDate!!
                            )
                        }

                        else -> {
                            startRepeatingAlarm(startedEvent)
                            if (startedEvent.trailerId.isReefer()) {
                                ReeferTemperatureAlarmService.startReeferTemperatureAlarm(context, startedEvent)
                            }
                        }
                    }

                    // ACCEPTED counts as sent only on NetworkState.Success.
                    if (startedEvent.isTrackingAllowed) {
                        trackingStatusUpdated = trackingStatusController.updateTrackingStatus(
                            loadTrackingOrderId = startedEvent.loadTrackingOrderId!!,
                            trackingStatus = TrackingStatusTypes.ACCEPTED
                        ) is NetworkState.Success
                    }
                }
            }
        } catch (exception: Exception) {
            Timber.e(exception)
            successful = false
        }

        // Report a tracking issue when the accepted status could not be sent
        if (!trackingStatusUpdated && loadTrackingEvent.isTrackingAllowed && loadTrackingEvent.loadTrackingOrderId != null) {
            // An allowed event that was suspended, past its end, threw an exception, or failed to
            // send ACCEPTED is reported as ISSUE_WITH_TRACKING. The report uses the possibly
            // replaced event.
            trackingStatusController.updateTrackingStatus(
                loadTrackingOrderId = loadTrackingEvent.loadTrackingOrderId!!,
                trackingStatus = TrackingStatusTypes.ISSUE_WITH_TRACKING
            )
        }

        return successful
    }

    /**
     * Marks the PO stopped, then removes geofencing, the alarm and the service only when no other
     * load is still actively tracked, because the alarm is not tied to one PO.
     */
    suspend fun stopRepeatingAlarm(poNumber: Int, sendLastCheckCall: Boolean) {
        try {
            val stopLoadTracking = stopLoadTracking(poNumber)
            carrierDB.open()
            val isActivelyTrackingLoad = carrierDB.isActivelyTrackingLoad()
            carrierDB.close()
            when {
                !isActivelyTrackingLoad -> {
                    GeofenceLogger.log(context, "Stopping V2 Repeating Alarm for load $poNumber")
                    trackingGeofenceUtils.stopGeofencing()
                    cancelTrackingAlarm(context)

                    // Stops TrackingServiceV2 only if it is running, using the last-tracking
                    // intent.
                    val serviceIntent = TrackingServiceV2.createLastTrackingIntent(context)
                    when {
                        isMyServiceRunning(context, TrackingServiceV2::class.java) -> context.stopService(serviceIntent)
                    }
                }
            }
            when {
                // The stop notification is posted on the main thread, only when requested and when
                // the DAO reported that no row changed.
                sendLastCheckCall && !stopLoadTracking -> {
                    withContext(Dispatchers.Main) {
                        trackingStopNotification(
                            trackingUtilsV2 = this@TrackingUtilsV2,
                            poNumber = poNumber
                        )
                    }
                }
            }
        } catch (exception: Exception) {
            Timber.e(exception)
        }
    }

    /**
     * Performs a full local stop: the repeating alarm with the stop notification, plus any
     * future-start and reefer alarms for the PO.
     */
    suspend fun stopTrackingV2(poNumber: Int) {
        stopRepeatingAlarm(poNumber, sendLastCheckCall = true)
        FutureTrackingAlarmReceiver.cancelAlarm(context, poNumber)
        ReeferTemperatureAlarmService.stopReeferTemperatureAlarm(context, poNumber)
    }

    suspend fun stopTrackingV2ByDriver(poNumber: Int) {
        stopTrackingV2(poNumber)
        // The event is read after the stop, so the id sent to the server comes from storage. If no
        // event is stored, no STOPPED_BY_DRIVER report is sent.
        val loadTrackingEvent = getLoadTrackingEventByPO(poNumber)
        FirebaseCrashlytics.getInstance().log("Stopping Tracking For Load ${loadTrackingEvent?.loadTrackingOrderId}")
        loadTrackingEvent?.let {
            trackingStatusController.updateTrackingStatus(
                loadTrackingOrderId = it.loadTrackingOrderId!!,
                trackingStatus = TrackingStatusTypes.STOPPED_BY_DRIVER
            )
        }
    }

    /**
     * Fetches the load by PO and copies its trailer type and load time into tracking storage. It
     * returns the load, or null on a failed request, an exception or empty data, and every return
     * path closes carrierDB.
     */
    @androidx.annotation.WorkerThread
    suspend fun updateLoadDetails(poNumber: Int): MobileLoad? {
        carrierDB.open()
        var mobileLoad: MobileLoad? = null
        when (val loadResponse = loadController.getMobileLoadByPo(poNumber)) {
            is NetworkState.Success -> {
                try {
                    loadResponse.data?.also {
                        trackingDao.updateLoadDetails(
                            poNumber = it.poNumber,
                            trailerTypeId = it.trailerTypeId,
                            loadDateTime = it.loadDateTime
                        )
                        mobileLoad = it
                    }
                } catch (exception: Exception) {
                    FirebaseCrashlytics.getInstance().log(exception.toString())
                    carrierDB.close()
                    return null
                }
            }

            else -> {
                carrierDB.close()
                return null
            }
        }
        carrierDB.close()
        return mobileLoad
    }

    /**
     * Merges the server's copy of an event into storage, using the remote event as the local row
     * when none exists.
     */
    suspend fun updateTrackingEventWithRemote(poNumber: Int, orderId: Int) {
        var localTrackingEvent = getLoadTrackingEventByPO(poNumber)

        when (val remoteLoadTrackingResponse = trackingController.getLoadTrackingByOrderId(orderId)) {
            is NetworkState.Success -> {
                remoteLoadTrackingResponse.data.also {
                    localTrackingEvent?.let { event ->
                        if (event.isPastLoad.not() && localTrackingEvent?.isFutureLoad == true) {
                            if (event.startDate != it.startDate) {
                                FutureTrackingAlarmReceiver.startAlarm(context, it.poNumber, it.startDate!!)
                            }
                        }
                        event.updateTrackingEvent(
                            remote = it
                        )
                    } ?: run {
                        localTrackingEvent = it
                    }
                    Timber.d("Tracking: Updating Local DB with getLoadTrackingByOrderId, ${localTrackingEvent?.timeStopped}")
                    // A failed request leaves storage untouched.
                    trackingDao.updateLoadTracking(loadTrackingEvent = localTrackingEvent!!)
                }
            }

            else -> Unit
        }
    }

    companion object {
        /**
         * Sets one exact, non-repeating alarm at the current time plus the interval; for example,
         * 300000 sets the trigger five minutes ahead. Repetition depends on this being called
         * again.
         */
        fun startExactTrackingAlarm(context: Context, intervalMillis: Long) {
            Timber.e("intervalMillis: $intervalMillis")
            (context.applicationContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager).also { alarmManager ->
                val intent = TrackingServiceV2.createTrackingIntent(context.applicationContext)
                val calendar: Calendar = Calendar.getInstance()
                AlarmManagerCompat.setExact(
                    alarmManager,
                    0,
                    calendar.timeInMillis + intervalMillis,
                    intent
                )
            }
        }

        /**
         * Cancels using an intent built the same way as in startExactTrackingAlarm, so both
         * methods must keep producing matching intents.
         */
        fun cancelTrackingAlarm(context: Context) {
            (context.applicationContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager).also { alarmManager ->
                alarmManager.cancel(TrackingServiceV2.createTrackingIntent(context.applicationContext))
            }
        }
    }
}
