/*
 * A foreground service that runs one check-call cycle per start. Each onStartCommand builds a
 * fresh TrackingSession from the intent extras and schedules the next exact alarm. It then runs
 * battery, permission and GPS checks on a background coroutine and requests high-accuracy fused
 * location updates. The first usable fix launches one coroutine that picks the best load,
 * refreshes it, checks network, access and approval state, sends the location, and lets
 * handleSendStatus record the outcome, report analytics and adjust alarms. The session, best
 * location, send job and stop timer live in the companion object, so they outlast a single service
 * instance, and the service stops itself once the session reaches a status in serviceStopStatuses.
 */
package com.jaldazo.ui.tracking.trackingV2

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.os.BatteryManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jaldazo.analytics.AnalyticsActions
import com.jaldazo.analytics.AnalyticsEvents
import com.jaldazo.apis.mobile.TrackingController
import com.jaldazo.apis.mobile.TrackingStatusController
import com.jaldazo.core.data.CarrierDB
import com.jaldazo.core.data.models.checkCalls.LoadTrackingEvent
import com.jaldazo.core.data.repositories.GeofenceRepository
import com.jaldazo.core.utils.GeofenceLogger
import com.jaldazo.core.utils.NetworkState
import com.jaldazo.data.database.dao.CheckCallLocationDao
import com.jaldazo.data.prefs.TrackingPreferences
import com.jaldazo.models.checkCalls.TrackingStatus
import com.jaldazo.models.checkCalls.TrackingStatusTypes
import com.jaldazo.models.tracking.LocationSendStatus
import com.jaldazo.models.tracking.ReeferTempNotificationStatus
import com.jaldazo.models.tracking.TrackingSession
import com.jaldazo.ui.authentication.AuthUtils
import com.jaldazo.ui.notifications.NotificationUtils
import com.jaldazo.ui.tracking.TrackingUtils
import com.jaldazo.util.EnvironmentUtils
import com.jaldazo.util.PermissionsUtils
import com.jaldazo.util.analytics.AnalyticsEventUtils
import dagger.android.AndroidInjection
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * The GoogleApiClient callbacks below only log or do nothing; locations arrive through the fused
 * provider callback set up in startLocationUpdates.
 */
class TrackingServiceV2 : Service(), GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener {
  @Inject lateinit var trackingUtilsV2: TrackingUtilsV2
  @Inject lateinit var trackingController: TrackingController
  @Inject lateinit var trackingStatusController: TrackingStatusController
  @Inject lateinit var trackingPreferences: TrackingPreferences
  @Inject lateinit var carrierDB: CarrierDB
  @Inject lateinit var geofenceRepository: GeofenceRepository
  @Inject lateinit var checkCallLocationDao: CheckCallLocationDao
  @Inject lateinit var authUtils: AuthUtils
  @Inject lateinit var notificationUtils: NotificationUtils

  private lateinit var locationManager: LocationManager
  private lateinit var fusedLocationProviderClient: FusedLocationProviderClient
  private var locationCallback: LocationCallback? = null

  /**
   * Per-instance guard: once set, later fixes in the same instance only refine bestLocation and
   * never start a second send, because onStartCommand does not clear it.
   */
  private var locationSent: Boolean = false

  override fun onBind(intent: Intent): IBinder? {
    Timber.d("onBind")
    return null
  }

  override fun onConnected(bundle: Bundle?) {
    Timber.d("onConnected")
  }

  override fun onConnectionFailed(p0: ConnectionResult) {}

  override fun onConnectionSuspended(p0: Int) {}

  override fun onCreate() {
    super.onCreate()
    Timber.d("onCreate")

    // Must run before anything below touches an injected field, such as notificationUtils in the
    // startForeground call.
    AndroidInjection.inject(this)

    fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)
    locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager

    // Start an System Declared Foreground Service
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      // On O and later the service is started through a foreground-service PendingIntent (see
      // createTrackingIntent), so it has to promote itself with a notification right after
      // creation.
      startForeground(TRACKING_ID, notificationUtils.createForegroundNotification())
    }

    // Handler() binds to the calling thread's looper, which is the main thread in onCreate. The
    // runnable is posted once, two minutes after creation.
    handler = Handler().also { h ->
      stopRunnable = Runnable {
        // While the companion-level count is below 3 the service stops outright; otherwise it
        // stops only when the session status is final, and if not, it increments the count
        // instead.
        if (stopCheckCount < 3) {
          stopSelf()
        } else if (isFinalStatus()) {
          stopSelf()
        } else {
          stopCheckCount++
        }
      }
      // 2 minutes
      h.postDelayed(stopRunnable!!, 2 * 60000L)
    }
  }

  override fun onDestroy() {
    super.onDestroy()

    try {
      Timber.d("onDestroy")
      stopLocationUpdates()

      // Remove the pending stop check
      handler?.removeCallbacks(stopRunnable!!)
    } catch (e: Exception) {
      Timber.e(e)
    }
  }

  /**
   * Invoked on the main looper by the fused callback. bestLocation is companion state, so the
   * first fix of a new cycle is compared against the best fix kept from earlier cycles.
   */
  fun onLocationChanged(location: Location) {
    Timber.d("OnLocationChanged")
    if (TrackingUtils.isBetterLocation(location, bestLocation)) {
      bestLocation = location
    }

    // Stops right away if the session already holds a final status; at this point a fresh session
    // is still WAITING_FOR_LOCATION, which is not final.
    stopServiceCheck(this)

    bestLocation?.also { bLocation ->
      if (locationJob?.isActive != true && !locationSent) {
        locationSent = true
        trackingSession.locationSendStatus = LocationSendStatus.LOCATION_FOUND
        locationJob = launchLocationSend(bLocation)
      }
    }
  }

  override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
    Timber.d("onStartCommand")
    GeofenceLogger.log(this, "Starting 5 minute alarm")

    // Each start replaces the shared session, so a status left by the previous cycle no longer
    // counts toward isFinalStatus. Flags stay null unless the matching extra is present.
    val newSession =
        TrackingSession().apply {
          locationSendStatus = LocationSendStatus.WAITING_FOR_LOCATION
          reeferTempStatus = ReeferTempNotificationStatus.NO_LOCATION
        }

    // Handle Intent
    if (intent != null) {
      val bundle = intent.extras
      if (bundle != null) {
        if (intent.hasExtra(PARAM_FIRST_CHECK_CALL)) {
          newSession.isFirstCheckCall = bundle.getBoolean(PARAM_FIRST_CHECK_CALL)
        }
        if (intent.hasExtra(PARAM_LAST_CHECK_CALL)) {
          newSession.isLastCheckCall = bundle.getBoolean(PARAM_LAST_CHECK_CALL)
        }
      }
    }
    trackingSession = newSession

    // The next run is scheduled before any check, so the five-minute cycle continues even if this
    // run stops early for a permission or GPS problem.
    scheduleNextAlarm()
    // Launched on IO and not awaited, so these checks run while location updates are being
    // requested.
    runStopChecks()
    startLocationUpdates()

    return super.onStartCommand(intent, flags, startId)
  }

  private fun runStopChecks() {
    CoroutineScope(IO).launch {
      // The battery check only notifies; unlike the other two checks it never stops the service.
      checkBatteryLevel()
      val hasPermissionIssue = checkLocationPermission()
      val hasGpsIssue = checkGpsEnabled()

      // Either problem marks every active load as having a tracking issue and then stops the
      // service, whether or not a notification was due.
      if (hasPermissionIssue || hasGpsIssue) {
        updateIssueStatuses()
        stopSelf()
      }
    }
  }

  /**
   * Returns TRACKING_STOPPED after asking the backend to stop tracking a past load,
   * BEFORE_START_TIME for a load that is not yet current, and otherwise whatever status the send
   * produced.
   */
  private suspend fun sendLocationForLoad(
      location: Location,
      trackingSession: TrackingSession,
      loadTrackingEvent: LoadTrackingEvent
  ): LocationSendStatus {
    FirebaseCrashlytics.getInstance().setCustomKey("PONumber", loadTrackingEvent.poNumber)

    if (loadTrackingEvent.isPastLoad) {
      Timber.e("Stopping Tracking: End Date in the past")
      trackingController.stopTracking(
          loadTrackingEvent.trackingSource,
          loadTrackingEvent.phoneNumber!!,
          loadTrackingEvent.poNumber)
      return LocationSendStatus.TRACKING_STOPPED
    } else if (!loadTrackingEvent.isCurrentLoad) {
      return LocationSendStatus.BEFORE_START_TIME
    }

    val status = trackingUtilsV2.sendTrackingLocation(location, loadTrackingEvent)

    // This reads the session status from before handleSendStatus updates it. If this is the last
    // check call or tracking was already stopped, the order is marked STOPPED_BY_DRIVER on top of
    // the send.
    if (trackingSession.isLastCheckCall == true ||
        trackingSession.locationSendStatus == LocationSendStatus.TRACKING_STOPPED) {
      Timber.e(
          "Tracking Stopped By Driver. isLastCheckCall: %s", trackingSession.isLastCheckCall!!)
      trackingStatusController.updateTrackingStatus(
          loadTrackingEvent.loadTrackingOrderId!!, TrackingStatusTypes.STOPPED_BY_DRIVER)
    }

    return status
  }

  /**
   * Gate order: a null event means nothing to track; then network, then check-call access, then
   * remote allow or suspend flags, then pending stop approval, and only after all of these the
   * actual send.
   */
  private suspend fun processLoadLocation(
      loadTrackingEvent: LoadTrackingEvent?,
      location: Location,
      trackingSession: TrackingSession
  ): LocationSendStatus {
    return if (loadTrackingEvent != null) {
      if (!isNetworkConnected()) {
        LocationSendStatus.NETWORK_FAILED
      } else if (!authUtils.hasCheckCallAccess(true)) {
        LocationSendStatus.NO_ACCESS
      } else {
        // Refresh the tracking event from remote in case it changed
        trackingUtilsV2.updateTrackingEventWithRemote(
            loadTrackingEvent.poNumber, loadTrackingEvent.loadTrackingOrderId!!)
        // Rereads the event after the remote refresh and falls back to the caller's copy if the
        // lookup now returns null.
        val refreshedEvent =
            trackingUtilsV2.getLoadTrackingEventByPO(loadTrackingEvent.poNumber) ?: loadTrackingEvent

        // Either flag alone is enough to stop; for example, an allowed but suspended load returns
        // TRACKING_STOPPED without sending.
        if (!refreshedEvent.isTrackingAllowed || refreshedEvent.isTrackingSuspended) {
          Timber.e(
              "TRACKING STOPPED! isTrackingAllowed: " +
                  "${refreshedEvent.isTrackingAllowed} " +
                  "isTrackingSuspended: " +
                  "${refreshedEvent.isTrackingSuspended}")
          LocationSendStatus.TRACKING_STOPPED
        } else {
          // A failed or empty status response does not block the send; only a successful response
          // whose status equals 1 does.
          val status =
              trackingStatusController.getTrackingStatus(loadTrackingEvent.loadTrackingOrderId!!)

          // A tracking status of 1 means a stop is waiting for approval
          if (status is NetworkState.Success &&
              status.data != null &&
              (status.data as TrackingStatus).status == 1) {
            LocationSendStatus.WAITING_FOR_APPROVAL_STOP
          } else {
            sendLocationForLoad(location, trackingSession, refreshedEvent)
          }
        }
      }
    } else {
      // With no load to track, the session is treated as the last check call, so
      // updateIssueStatuses skips its updates. launchLocationSend then skips handleSendStatus
      // because there is no event.
      trackingSession.isLastCheckCall = true
      LocationSendStatus.TRACKING_STOPPED
    }
  }

  /**
   * Runs on the IO coroutine from launchLocationSend. The status is stored first so that the
   * stopServiceCheck at the end can see whether it is final.
   */
  private fun handleSendStatus(
      checkCallStatus: LocationSendStatus,
      trackingSession: TrackingSession,
      loadTrackingEvent: LoadTrackingEvent
  ) {
    Timber.d(checkCallStatus.status)
    trackingSession.locationSendStatus = checkCallStatus

    when (checkCallStatus) {
      LocationSendStatus.SUCCESSFUL -> {
        AnalyticsEventUtils.reportAnalyticsEvent(
            application, AnalyticsEvents.TRACKING, AnalyticsActions.SEND_LOCATION)
      }
      LocationSendStatus.WAITING_FOR_APPROVAL_STOP -> {
        // The alarm and stop work runs in detached scopes, so it can continue after
        // stopServiceCheck below stops the service.
        CoroutineScope(IO).launch {
          try {
            trackingUtilsV2.stopRepeatingAlarm(loadTrackingEvent.poNumber, false)
          } catch (e: Exception) {
            Timber.e(e)
          }
        }

        AnalyticsEventUtils.reportAnalyticsEvent(
            application, AnalyticsEvents.TRACKING, AnalyticsActions.STOP)
      }
      LocationSendStatus.TRACKING_STOPPED -> {
        CoroutineScope(IO).launch {
          try {
            trackingUtilsV2.stopTrackingV2(loadTrackingEvent.poNumber)
          } catch (e: Exception) {
            Timber.e(e)
          }
        }

        AnalyticsEventUtils.reportAnalyticsEvent(
            application, AnalyticsEvents.TRACKING, AnalyticsActions.STOP)
      }
      LocationSendStatus.BEFORE_START_TIME -> {
        // The order is marked ACCEPTED, an alarm is set for the load's start date, and the
        // repeating five-minute alarm is cancelled until tracking actually begins.
        CoroutineScope(IO).launch {
          loadTrackingEvent.loadTrackingOrderId?.also { loadTrackingOrderId ->
            trackingStatusController.updateTrackingStatus(
                loadTrackingOrderId, TrackingStatusTypes.ACCEPTED)
          }
        }

        // Set Alarm to start checkcall (based on the start date)
        FutureTrackingAlarmReceiver.startAlarm(
            this, loadTrackingEvent.poNumber, loadTrackingEvent.startDate!!)
        TrackingUtilsV2.cancelTrackingAlarm(this)
      }
      LocationSendStatus.FAILED_TO_SEND -> {
        AnalyticsEventUtils.reportAnalyticsEvent(
            application, AnalyticsEvents.TRACKING, AnalyticsActions.FAILED_TO_SEND)
      }
      LocationSendStatus.FAILED_TO_VERIFY_LOCATION -> {
        AnalyticsEventUtils.reportAnalyticsEvent(
            application,
            AnalyticsEvents.TRACKING,
            AnalyticsActions.FAILED_TO_VERIFY_LOCATION)
      }
      LocationSendStatus.NETWORK_FAILED -> {
        AnalyticsEventUtils.reportAnalyticsEvent(
            application, AnalyticsEvents.TRACKING, AnalyticsActions.NETWORK_FAILED)
      }
      else -> {
        // DO NOTHING
      }
    }

    // Cleared after any outcome so that later handling of this session is not treated as the first
    // check call.
    if (trackingSession.isFirstCheckCall == true) {
      trackingSession.isFirstCheckCall = false
    }

    // If the tracking was stopped before the last check call (lastCheckCall == false and
    // locationSendStatus == TRACKING_STOPPED) we need to show the notification
    if (trackingSession.isLastCheckCall == false) {
      // A null isLastCheckCall fails the comparison with false above, so no stop notification is
      // posted in that case.
      if (trackingSession.locationSendStatus == LocationSendStatus.TRACKING_STOPPED) {
        notificationUtils.createTrackingNotification(
            loadTrackingEvent.poNumber, NotificationUtils.NotificationType.TRACKING_STOP)
      }
    }

    // Stops only for statuses in serviceStopStatuses. For example, NETWORK_FAILED keeps the
    // service running until the two-minute stop runnable fires.
    stopServiceCheck(this)
  }

  private fun isNetworkConnected(): Boolean {
    val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetwork = cm.activeNetworkInfo
    // Uses the older activeNetworkInfo API; a missing active network counts as disconnected.
    return activeNetwork != null && activeNetwork.isConnected
  }

  private suspend fun insertGeofences(location: Location, isGeofence: Boolean) {
    if (EnvironmentUtils.isProdOrBetaReleaseEnvironment()) {
      return
    }

    trackingUtilsV2
        .getAllActiveTrackingV2Loads()
        .map { it.poNumber }
        .forEach { poNumber ->
          val trackingLocation = trackingUtilsV2.buildTrackingLocationV2(poNumber, location)
          geofenceRepository.insert(poNumber, trackingLocation, 550F, isGeofence)
        }
  }

  private fun launchLocationSend(location: Location): Job {
    return CoroutineScope(IO).launch {
      // Chooses a single load for this cycle; a null result goes down the TRACKING_STOPPED branch
      // of processLoadLocation.
      val loadTrackingEvent = trackingUtilsV2.getBestLoadTrackingEvent()

      val checkCallStatus = processLoadLocation(loadTrackingEvent, location, trackingSession)
      loadTrackingEvent?.let { handleSendStatus(checkCallStatus, trackingSession, it) }
    }
  }

  /**
   * Posts the notification and stops the service on the main thread, whatever dispatcher the
   * caller is on.
   */
  private suspend fun showNotificationAndStop(type: NotificationUtils.NotificationType) {
    withContext(Dispatchers.Main) {
      Timber.d("Permission ApiError 2")
      notificationUtils.createTrackingNotification(null, type)
      stopSelf()
    }
  }

  private suspend fun checkBatteryLevel() {
    withContext(IO) {
      val bm = getSystemService(Context.BATTERY_SERVICE) as BatteryManager

      val batLevel = bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
      val lastLowBatteryNotificationTime = trackingPreferences.getLastLowBatteryNotificationTime()

      // The threshold is inclusive, so a level of exactly 15 percent qualifies, and a notification
      // is shown at most once every 15 minutes.
      if (batLevel <= LOW_BATTERY_PERCENTAGE &&
          isNotificationDue(lastLowBatteryNotificationTime)) {
        GeofenceLogger.log(this@TrackingServiceV2, "Showing Low Battery Notification")

        val calendar = Calendar.getInstance()
        // The time is stored before the notification is shown, which starts the 15-minute window.
        trackingPreferences.setLastLowBatteryNotificationTime(calendar.timeInMillis)
        notificationUtils.createTrackingNotification(
            0, NotificationUtils.NotificationType.BATTERY_LOW)
      }
    }
  }

  /**
   * A null time means the notification was never shown, so it is due.
   */
  private fun isNotificationDue(notificationLastShownTime: Long?): Boolean {
    // 15 minutes
    val frequency: Long = 60000L * 15
    if (notificationLastShownTime == null) {
      return true
    }
    val calendar = Calendar.getInstance()
    // Example: shown at 10:00 gives 10:15, and the notification is due only when the current time
    // is strictly after 10:15.
    val timeSince = (notificationLastShownTime + frequency)

    return timeSince < calendar.timeInMillis
  }

  /**
   * Location permission is not checked here; the permission problem is handled separately by
   * runStopChecks.
   */
  @SuppressLint("MissingPermission")
  fun startLocationUpdates() {
    var updatesStarted = false
    try {
      val mLocationRequest = LocationRequest.create()
      // Asks for a fix every 120000 ms, which is two minutes, at high accuracy.
      mLocationRequest.interval = LOCATION_UPDATE_INTERVAL_MILLIS
      mLocationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY

      locationCallback =
          object : LocationCallback() {
            override fun onLocationResult(result: LocationResult?) {
              super.onLocationResult(result)

              if (result != null) {
                val location = result.lastLocation
                // Only the most recent location in the batch is forwarded; earlier fixes in the
                // same result are ignored.
                onLocationChanged(location)
              }
            }
          }

      // Callbacks are delivered on the main looper, so onLocationChanged runs on the main thread.
      fusedLocationProviderClient.requestLocationUpdates(
          mLocationRequest, locationCallback, Looper.getMainLooper())
      updatesStarted = true
    } catch (e: Exception) {
    }

    // If an exception is thrown, then we have a different issue. Stop the service
    if (!updatesStarted) {
      // The issue update and stop run on IO, so this method returns before the service stops.
      Timber.d("StartLocationUpdates ApiError")
      CoroutineScope(IO).launch {
        updateIssueStatuses()
        stopSelf()
      }
    }
  }

  private fun scheduleNextAlarm() {
    FirebaseCrashlytics.getInstance().log("Start Next Tracking Alarm V2")
    // Arms the next exact alarm 300000 ms from now, which is five minutes, the check-call
    // interval.
    TrackingUtilsV2.startExactTrackingAlarm(this, CHECK_CALL_INTERVAL_MILLIS)
  }

  private fun stopLocationUpdates() {
    // Nothing is removed if startLocationUpdates never created a callback.
    locationCallback?.let { fusedLocationProviderClient.removeLocationUpdates(it) }
  }

  private suspend fun updateIssueStatuses() {
    withContext(IO) {
      // Mark every active load as having an issue with tracking
      val activeLoads = trackingUtilsV2.getAllActiveTrackingV2Loads()

      activeLoads.map { it.loadTrackingOrderId }.forEach { loadTrackingOrderId ->
        // Skip the update on the last checkcall
        if (!trackingSession.isLastCheckCall!!) {
          trackingStatusController.updateTrackingStatus(
              loadTrackingOrderId!!, TrackingStatusTypes.ISSUE_WITH_TRACKING)
        }
      }
    }
  }

  private suspend fun checkGpsEnabled(): Boolean {
    return withContext(IO) {
      // Show a notification if GPS is not turned on and tracking is active
      if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
        Timber.d("GPS Permission ApiError")
        val lastGPSOnNotificationTime = trackingPreferences.getLastGPSOnNotificationTime()

        if (isNotificationDue(lastGPSOnNotificationTime)) {
          GeofenceLogger.log(this@TrackingServiceV2, "Showing GPS Disabled Notification")
          trackingPreferences.setLastGPSOnNotificationTime(Calendar.getInstance().timeInMillis)
          showNotificationAndStop(NotificationUtils.NotificationType.TRACKING_ERROR_DEVICE_LOCATION)
        }

        // Reports the problem even when the notification was suppressed by the 15-minute limit, so
        // the caller still stops the service.
        return@withContext true
      } else {
        return@withContext false
      }
    }
  }

  private suspend fun checkLocationPermission(): Boolean {
    return withContext(IO) {
      // Background and Foreground location permissions must be approved
      if (!PermissionsUtils.isBackgroundAndForegroundLocationApproved(this@TrackingServiceV2)) {
        Timber.d("App Permission ApiError")
        val lastLocationPermissionEnabledNotificationTime =
            trackingPreferences.getLastLocationPermissionEnabledNotificationTime()

        // Show notification if permissions are disabled
        if (isNotificationDue(lastLocationPermissionEnabledNotificationTime)) {
          GeofenceLogger.log(this@TrackingServiceV2, "Showing Location Permission Disabled Notification")
          trackingPreferences.setLastLocationPermissionEnabledNotificationTime(
              Calendar.getInstance().timeInMillis)

          showNotificationAndStop(NotificationUtils.NotificationType.LOCATION_PERMISSIONS_CHANGED)
        }

        // As with GPS, the issue is reported whether or not a notification was shown.
        return@withContext true
      } else {
        return@withContext false
      }
    }
  }

  companion object {
    /**
     * Notification id for the foreground notification posted in onCreate.
     */
    private const val TRACKING_ID: Int = 3
    /**
     * Battery percentage at or below which the low-battery notification may be shown.
     */
    private const val LOW_BATTERY_PERCENTAGE = 15
    private const val LOCATION_UPDATE_INTERVAL_MILLIS = 120000L
    private const val CHECK_CALL_INTERVAL_MILLIS = 300000L
    /**
     * Extra keys shared by the intent builders below and by onStartCommand.
     */
    private const val PARAM_FIRST_CHECK_CALL = "isFirstCheckCall"
    private const val PARAM_LAST_CHECK_CALL = "isLastCheckCall"

    // These are the statuses where the service stops
    private val serviceStopStatuses =
        arrayOf(
            LocationSendStatus.SUCCESSFUL,
            LocationSendStatus.NO_ACCESS,
            LocationSendStatus.BEFORE_START_TIME,
            LocationSendStatus.TRACKING_STOPPED,
            LocationSendStatus.WAITING_FOR_APPROVAL_STOP)

    /**
     * Companion-level counter read and incremented only by the stop runnable; it persists across
     * service instances in the same process.
     */
    private var stopCheckCount: Long = 0

    /**
     * Static, so onDestroy can remove the pending stop runnable posted in onCreate and keep it
     * from calling stopSelf on a destroyed instance.
     */
    var handler: Handler? = null
    var stopRunnable: Runnable? = null

    // Location
    var bestLocation: Location? = null

    // The job for the tracking send
    var locationJob: Job? = null

    /**
     * Reads the shared session, which is why both the stop runnable and stopServiceCheck can
     * decide without access to the service instance.
     */
    fun isFinalStatus(): Boolean {
      return serviceStopStatuses.contains(trackingSession.locationSendStatus)
    }

    /**
     * Starts as an empty session and is replaced on every onStartCommand.
     */
    private var trackingSession = TrackingSession()

    fun createFirstTrackingIntent(context: Context): Intent {
      val intent = Intent(context, TrackingServiceV2::class.java)
      // Both flags are set explicitly to false, so the session gets false rather than null for
      // each of them.
      intent.putExtra(PARAM_FIRST_CHECK_CALL, false)
      intent.putExtra(PARAM_LAST_CHECK_CALL, false)
      return intent
    }

    fun createLastTrackingIntent(context: Context): Intent {
      val intent = Intent(context, TrackingServiceV2::class.java)
      intent.putExtra(PARAM_FIRST_CHECK_CALL, false)
      // Marks the session as the last check call, so issue updates are skipped and the send path
      // records STOPPED_BY_DRIVER.
      intent.putExtra(PARAM_LAST_CHECK_CALL, true)
      return intent
    }

    fun createTrackingIntent(context: Context): PendingIntent {
      val trackingIntent = createFirstTrackingIntent(context)
      // A fixed request code with FLAG_UPDATE_CURRENT makes repeated calls return the same
      // PendingIntent, with its extras replaced.
      val trackingIntentId = 1002

      return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        PendingIntent.getForegroundService(
            context,
            trackingIntentId,
            trackingIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )
      } else {
        PendingIntent.getService(
            context, trackingIntentId, trackingIntent, PendingIntent.FLAG_UPDATE_CURRENT)
      }
    }

    fun stopService(context: Context, isLastTrackingIntent: Boolean) {
      // Context.stopService identifies the service by its component, so the extras chosen here do
      // not change which service is stopped.
      val intent = if (isLastTrackingIntent) createLastTrackingIntent(context) else createFirstTrackingIntent(context)
      context.stopService(intent)
    }

    /**
     * Takes the instance explicitly because the companion object has no service of its own to
     * stop.
     */
    fun stopServiceCheck(service: TrackingServiceV2) {
      if (isFinalStatus()) {
        service.stopSelf()
      }
    }
  }
}
