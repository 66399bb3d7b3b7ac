/*
 * Gets one device location, turns it into a check call with the PO number and temperature from the
 * start intent, posts it to the tracking API, stores it locally and then stops. onStartCommand
 * reads the extras, checks permission and GPS, and registers for updates. Each fix runs
 * saveLocation on the IO dispatcher under a mutex, then calls finishTracking on the main thread.
 * onCreate schedules a 60 second timeout that also calls finishTracking. The PO number,
 * temperature, location manager, saved flag and timeout runnable live in companion fields shared
 * by every instance.
 */
package com.jaldazo.ui.tracking

import android.Manifest
import android.app.Service
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import androidx.core.content.ContextCompat
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.internal.ConnectionCallbacks
import com.google.android.gms.common.api.internal.OnConnectionFailedListener
import com.jaldazo.core.data.apis.LocationTrackingController
import com.jaldazo.core.data.database.dao.tracking.CheckCallDao
import com.jaldazo.core.data.models.myLoads.CheckCall
import com.jaldazo.core.data.models.tracking.TrackingLocation
import com.jaldazo.core.utils.NetworkState
import com.jaldazo.ui.notifications.NotificationUtils
import com.jaldazo.util.CommonUtils
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ReeferTempLocationService : Service(), LocationListener, ConnectionCallbacks,
    OnConnectionFailedListener {

    @Inject
    lateinit var checkCallDao: CheckCallDao

    @Inject
    lateinit var locationTrackingController: LocationTrackingController

    @Inject
    lateinit var notificationUtils: NotificationUtils

    /**
     * Held around the duplicate check and the save, so overlapping fixes run through that section
     * one at a time.
     */
    private val saveMutex = Mutex()

    /**
     * These fields outlive a single service instance, so values from an earlier start stay until
     * they are overwritten.
     */
    companion object {
        var locationManager: LocationManager? = null
        var poNumber: Int? = null
        // Becomes true only after the server reports success and the local insert runs;
        // finishTracking reads it to decide whether to open the activity.
        var checkCallSaved: Boolean = false
        private var temperature: String? = ""
        private var handler: Handler? = null
        var timeoutRunnable: Runnable? = null
    }

    /**
     * Reads the whole-minute gap to the last entry in the DAO list; integer division truncates, so
     * 90 s gives 1 (recent) and 150 s gives 2 (not recent). abs makes the order of the two times
     * irrelevant.
     */
    suspend fun hasRecentCheckCall(poNumber: Int, checkCall: CheckCall): Boolean {
        val checkCalls = checkCallDao.getAllCheckCalls(poNumber)

        // if there are no checkcalls, then the current one is not duplicate
        if(checkCalls.isEmpty()){
            return false
        }

        val latestCheckCall = checkCalls[checkCalls.size - 1]
        val latestCheckCallTime = latestCheckCall.timeCreated
        val currentCheckCallTime = checkCall.timeCreated

        val diff = currentCheckCallTime.time - latestCheckCallTime.time
        val minutes = diff / 1000 / 60

        return abs(minutes) <= 1
    }

    /**
     * Clearing the shared manager makes startLocationUpdates fetch a fresh one on the next start.
     */
    fun stopLocationUpdates() {
        if (locationManager != null) {
            locationManager!!.removeUpdates(this@ReeferTempLocationService)
            locationManager = null
        }
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    fun saveLocation(latitude: Double, longitude: Double) {
        // Each fix launches its own coroutine, so several fixes can be queued on the mutex at
        // once.
        CoroutineScope(Dispatchers.IO).launch {
            saveMutex.withLock {
            if (poNumber != null) {
                val checkCall: CheckCall? = TrackingUtils.buildCheckCallObject(
                    this@ReeferTempLocationService,
                    poNumber,
                    temperature,
                    latitude,
                    longitude
                )

                if (checkCall != null) {


                    // Check for duplicate checkCalls; a duplicate leaves the service to the timeout
                    if(!hasRecentCheckCall(poNumber!!, checkCall)){

                        // Once a save has succeeded, later fixes skip posting but still reach
                        // finishTracking.
                        if (!checkCallSaved) {
                            val trackingLocation = TrackingLocation()
                            trackingLocation.setCheckCall(checkCall)

                            val result = locationTrackingController.saveTrackingLocation(
                                5,
                                null,
                                trackingLocation
                            )

                            // On any non-success result nothing is inserted and checkCallSaved
                            // stays false, so finishTracking will start the activity intent.
                            when (result) {
                                is NetworkState.Success -> {
                                    checkCallDao.insertCheckCall(checkCall)
                                    checkCallSaved = true
                                }
                                else -> {}
                            }
                        }
                    } else {
                        // Leaves the coroutine without calling finishTracking, so the service
                        // keeps running until the timeout runnable fires.
                        return@launch
                    }

                }

            }
            }

            //now our work here is done so we kill the service and finish
            withContext(Dispatchers.Main) { finishTracking() }
        }
    }

    /**
     * Uses the first provider that getProviders(true) reports as enabled, at a 1000 ms interval
     * with no minimum distance. Any exception, including indexing an empty list, returns false.
     */
    fun startLocationUpdates(): Boolean {
        try {
            if (locationManager == null) {
                locationManager =
                    getSystemService(LOCATION_SERVICE) as LocationManager //this is the location manager
            }
            val providers = locationManager?.getProviders(true)
            if (providers != null) {
                //request updates from the first enabled provider
                locationManager?.requestLocationUpdates(providers[0], (1000).toLong(), 0f, this)
                return true
            }
        } catch (e: Exception) {
            return false
        }

        return false
    }

    /**
     * Can be reached from the timeout, from a finished save and from failures at start, so it may
     * run more than once for one start.
     */
    fun finishTracking() {
        if (!checkCallSaved) {
            startActivity(
                notificationUtils
                    .buildMainActivityOneTimeCheckCallIntent(poNumber, false)
            )
        }

        stopSelf()
    }

    override fun onCreate() {
        super.onCreate()
        AndroidInjection.inject(this)
        // Reset on every creation because the companion flag would otherwise carry over from an
        // earlier run.
        checkCallSaved = false

        if (CommonUtils.getBuildVersion >= android.os.Build.VERSION_CODES.O) {
            startForeground(
                //unique id for the notification
                3,
                notificationUtils.createForegroundNotification()
            )
        }

        handler = Handler(Looper.getMainLooper())

        timeoutRunnable = Runnable {
            finishTracking()
        }

        // 60000 ms is the 60 second timeout after which tracking ends whether or not a fix
        // arrived.
        handler?.postDelayed(timeoutRunnable!!, 60000L)
    }

    /**
     * Cancelling the runnable keeps the timeout from calling finishTracking after the service is
     * gone; exceptions here are ignored.
     */
    override fun onDestroy() {
        super.onDestroy()

        try {
            stopLocationUpdates()
            timeoutRunnable?.let { handler?.removeCallbacks(it) }
        } catch (e: Exception) {
        }
    }

    override fun onConnected(p0: Bundle?) {
    }

    override fun onConnectionSuspended(p0: Int) {
    }

    override fun onConnectionFailed(p0: ConnectionResult) {
    }

    /**
     * Updates keep arriving until onDestroy removes this listener, so each fix starts another save
     * attempt.
     */
    override fun onLocationChanged(location: Location) {
        saveLocation(location.latitude, location.longitude)
    }

    override fun onStatusChanged(p0: String?, p1: Int, p2: Bundle?) {
    }

    override fun onProviderEnabled(p0: String) {
    }

    override fun onProviderDisabled(p0: String) {
    }

    /**
     * Each extra replaces its companion value only when it is present; otherwise the value from an
     * earlier start stays in place.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        locationManager = getSystemService(LOCATION_SERVICE) as LocationManager //this is the location manager
        if (intent != null && intent.extras != null) {
            // Both extras are read when present.
            if (intent.hasExtra("PONumber"))
                poNumber = intent.extras?.getInt("PONumber")
            if (intent.hasExtra("temperature"))
                temperature = intent.extras?.getString("temperature")
        }

        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            finishTracking()
        } else {
            // Only the GPS provider is checked here, while startLocationUpdates registers with the
            // first enabled provider.
            if (!locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                finishTracking()
            } else {
                if (!startLocationUpdates()) {
                    finishTracking()
                }
            }
        }

        // Any failed check calls finishTracking before this return.
        return super.onStartCommand(intent, flags, startId)
    }
}
