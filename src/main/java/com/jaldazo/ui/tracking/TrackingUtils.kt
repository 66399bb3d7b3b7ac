/*
 * Builds automated check-call records from a PO number, temperature and coordinates, taking city,
 * state and zip from a supplied address or from reverse geocoding. It also manages load tracking.
 * The class reads stored load tracking events from the DAO, refreshes them through the V3 helper,
 * and starts tracking for permitted events. Load details fetched from the load controller are
 * written back to the DAO, so stored events carry trailer type and load date. A load's tracking
 * indicator comes from checking its stored event against a fixed order of cases.
 */
package com.jaldazo.ui.tracking

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.LocationManager
import android.util.Log

import androidx.annotation.WorkerThread
import androidx.compose.runtime.internal.StabilityInferred

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jaldazo.core.data.apis.LoadController
import com.jaldazo.core.data.database.dao.tracking.TrackingDao
import com.jaldazo.core.data.models.checkCalls.CheckCallType
import com.jaldazo.core.data.models.checkCalls.LoadTrackingEvent
import com.jaldazo.core.data.models.common.TQLLocation
import com.jaldazo.core.data.models.myLoads.CheckCall
import com.jaldazo.core.data.models.myLoads.MobileLoad
import com.jaldazo.core.utils.DispatcherProvider
import com.jaldazo.core.utils.NetworkState
import com.jaldazo.core.utils.helpers.isValidTemperature
import com.jaldazo.support.support.SupportUtils
import com.jaldazo.ui.tracking.trackingV3.TrackingUtilsV3
import com.jaldazo.util.PermissionsUtils

import java.util.Comparator
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Each launcher method here starts a fresh CoroutineScope on the IO dispatcher and returns at
 * once, so callers get no completion signal and cannot cancel the work.
 */
@StabilityInferred(parameters = 0)
class TrackingUtils @Inject constructor(
    private val context: Context,
    private val trackingDao: TrackingDao,
    private val loadController: LoadController,
    private val dispatchers: DispatcherProvider,
    private val trackingUtilsV3: TrackingUtilsV3
) {
    companion object {
        const val INTENT_EXTRA_TEMPERATURE = "temperature"
        const val INTENT_EXTRA_PO = "PONumber"
        /**
         * Durations in milliseconds, for example 300000 = 5 × 60 × 1000.
         */
        const val FIVE_MINUTES = 300000L
        const val TWO_MINUTES = 120000L
        const val FIFTEEN_MINUTES = 900000L
        const val ONE_HOUR = 3600000L

        /**
         * Fills and returns a new CheckCall, or returns null when no usable PO is given.
         */
        @WorkerThread
        fun buildCheckCallObject(
            context: Context,
            poNumber: Int?,
            temperature: String?,
            latitude: Double?,
            longitude: Double?,
            address: Address? = null
        ): CheckCall? {
            var checkCall = CheckCall()

            // Both a null PO and a PO of 0 end here with null, so callers must handle a missing
            // check call.
            if (poNumber?.let { it == 0 } == true || poNumber == null) {
                return null
            }

            checkCall.poNumber = poNumber

            // An empty or invalid temperature is not copied, and the CheckCall keeps its own
            // default.
            if (!temperature.isNullOrEmpty() && temperature.isValidTemperature()) {
                checkCall.temperature = temperature
            }

            checkCall.checkCallType = CheckCallType.AUTOMATED
            // Latitude is copied as given, even when null or 0.0. Longitude is copied only when it
            // is non-null and non-zero, so a 0.0 longitude leaves the default in place.
            checkCall.latitude = latitude

            if (longitude?.let { it != 0.0 } == true) {
                checkCall.longitude = longitude
            }

            // With no address, lookup falls back to the geocoder. With an address, the coordinates
            // are converted to floats and the admin area is reduced to a state abbreviation, or an
            // empty string when the area is null.
            checkCall = if (address == null) {
                setGeocodeInformation(context, checkCall)
            } else {
                val tqlLocation = TQLLocation().apply {
                    this.latitude = checkCall.latitude!!.toFloat()
                    this.longitude = checkCall.longitude!!.toFloat()
                    city = address.locality
                    stateCode = address.adminArea?.let { SupportUtils.getStateAbbreviation(it) } ?: ""
                    zipCode = address.postalCode
                }
                // apply returns the same CheckCall, so the object built above is the one returned.
                checkCall.apply { setLocation(tqlLocation) }
            }

            return checkCall
        }

        /**
         * Mutates and returns the same CheckCall. Any exception, such as a geocoder failure, is
         * logged to Crashlytics, and the location is still set with whatever fields were filled
         * before the failure.
         */
        @WorkerThread
        fun setGeocodeInformation(context: Context, checkCall: CheckCall): CheckCall {
            val tqlLocation = TQLLocation()

            try {
                // Results are requested in the US locale, and only the first match is asked for.
                val geocoder = Geocoder(context, Locale.US)

                if (checkCall.latitude != null && checkCall.longitude != null) {
                    // This Geocoder call blocks while it resolves the address, which is why the
                    // method must run off the main thread.
                    val addresses: MutableList<Address>? =
                        geocoder.getFromLocation(checkCall.latitude!!, checkCall.longitude!!, 1)

                    // Coordinates are stored even when no address comes back. If either coordinate
                    // is null, the location stays an empty TQLLocation.
                    tqlLocation.latitude = checkCall.latitude!!.toFloat()
                    tqlLocation.longitude = checkCall.longitude!!.toFloat()

                    if (!addresses.isNullOrEmpty()) {
                        val city = addresses[0].locality
                        val state = addresses[0].adminArea
                        val stateCode = SupportUtils.getStateAbbreviation(state)
                        val postalCode = addresses[0].postalCode

                        // Each field is written only when the result has it, so a partial match
                        // keeps the TQLLocation defaults for the missing parts.
                        if (!city.isNullOrEmpty()) {
                            tqlLocation.city = city
                        }

                        if (stateCode.isNotEmpty()) {
                            tqlLocation.stateCode = stateCode
                        }

                        if (!postalCode.isNullOrEmpty()) {
                            tqlLocation.zipCode = postalCode
                        }
                    }
                }
            } catch (exception: Exception) {
                FirebaseCrashlytics.getInstance().log(Log.getStackTraceString(exception))
            }

            checkCall.setLocation(tqlLocation)

            return checkCall
        }

        /**
         * True only for trailer IDs 1 and 23.
         */
        fun isReefer(trailerId: Int): Boolean {
            return trailerId == 1 || trailerId == 23
        }
    }

    /**
     * Cancels the tracking alarm once, then handles each stored event in turn: it refreshes the
     * event from remote, then restarts tracking only for events that still permit it.
     */
    fun restartTrackingEvents() {
        CoroutineScope(dispatchers.io()).launch {
            val loadEvents = trackingDao.getLoadTrackingEvents()
            TrackingUtilsV3.cancelTrackingAlarm(context)
            for (loadTrackingEvent in loadEvents) {
                trackingUtilsV3.updateTrackingEventWithRemote(loadTrackingEvent)
                if (loadTrackingEvent.isTrackingPermitted()) {
                    trackingUtilsV3.startTrackingV3(loadTrackingEvent)
                }
            }
        }
    }

    /**
     * Only events with trackingSource 3 are refreshed; the method returns before the work
     * finishes.
     */
    fun updateRemoteTrackingEvents() {
        CoroutineScope(dispatchers.io()).launch {
            val trackingEvents = trackingDao.getLoadTrackingEvents().filter {
                it.trackingSource == 3
            }
            for (trackingEvent in trackingEvents) {
                trackingUtilsV3.updateTrackingEventWithRemote(trackingEvent)
            }
        }
    }

    @WorkerThread
    suspend fun getAllLocalCheckCallLoads(): List<MobileLoad> {
        // The refresh runs in its own scope and is not awaited, so the DAO read below may see
        // events from before the refresh.
        updateRemoteTrackingEvents()
        val loads = arrayListOf<MobileLoad>()
        val trackingEvents = trackingDao.getLoadTrackingEvents().filter {
            it.trackingSource == 3
        }
        for (trackingEvent in trackingEvents) {
            // One network fetch per event, run one after another. Loads that fail to fetch are
            // dropped. Locally tracked ones are marked TRACKING, and the rest keep the indicator
            // from the response.
            val load = getUpdatedLoadDetails(trackingEvent.poNumber)
            if (trackingEvent.isTrackingLocally() && load != null) {
                load.trackingIndicator = MobileLoad.TrackingIndicator.TRACKING
            }
            load?.let {
                loads.add(it)
            }
        }
        return loads
    }

    /**
     * The first matching case wins. For example, a permitted future event gets TRACKING_ACCEPTED
     * even if it is also tracking locally. A missing event and the fallthrough case both give
     * NO_LOCATION.
     */
    suspend fun getTrackingStatus(load: MobileLoad): MobileLoad {
        val loadTrackingEvent = trackingUtilsV3.getLoadTrackingEventByPO(load.poNumber)

        if (loadTrackingEvent == null) {
            load.trackingIndicator = MobileLoad.TrackingIndicator.NO_LOCATION
        } else if (!loadTrackingEvent.isTrackingPermitted()) {
            load.trackingIndicator = MobileLoad.TrackingIndicator.COMPLETED
        } else if (loadTrackingEvent.isFutureLoad()) {
            load.trackingIndicator = MobileLoad.TrackingIndicator.TRACKING_ACCEPTED
        } else if (trackingUtilsV3.shouldSetIssueWithTracking(false)) {
            // Changes the stored status of every load, not only this one.
            trackingUtilsV3.updateAllStatusesToIssueWithTracking()
            load.trackingIndicator = MobileLoad.TrackingIndicator.ISSUE_WITH_TRACKING
        } else if (loadTrackingEvent.isTrackingLocally()) {
            load.trackingIndicator = MobileLoad.TrackingIndicator.TRACKING
        } else {
            load.trackingIndicator = MobileLoad.TrackingIndicator.NO_LOCATION
        }
        return load
    }

    @WorkerThread
    suspend fun getUpdatedLoadDetails(poNumber: Int): MobileLoad? {
        val response = loadController.getMobileLoadByPo(poNumber)
        var mobileLoad: MobileLoad? = null
        if (response is NetworkState.Success) {
            try {
                mobileLoad = response.data
                mobileLoad?.let {
                    trackingDao.updateLoadDetails(
                        it.poNumber,
                        it.trailerTypeId,
                        it.loadDateTime
                    )
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().log(e.toString())
                return null
            }
        }
        return mobileLoad
    }

    @WorkerThread
    suspend fun isActivelyTracking(): Boolean {
        // False when no events are stored.
        return trackingDao.getLoadTrackingEvents().any {
            it.isTrackingLocally()
        }
    }

    /**
     * Same as restartTrackingEvents, so it also returns before the work completes.
     */
    fun restartTracking() {
        restartTrackingEvents()
    }

    /**
     * Returns the V3 helper's result after logging the order id.
     */
    fun startTracking(event: LoadTrackingEvent): Boolean {
        FirebaseCrashlytics.getInstance().log("Starting Tracking For Load ${event.loadTrackingOrderId}")
        return trackingUtilsV3.startTrackingV3(event)
    }

    /**
     * Returns silently when fine location permission is missing or the GPS provider is off.
     */
    @WorkerThread
    suspend fun startUniversalTrackingFromPONumber(poNumber: Int) {
        if (!PermissionsUtils.isFineLocationPermissionApproved(context)) return

        val locationManager =
            context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val gpsDisabled = !locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)

        if (gpsDisabled) return

        withContext(dispatchers.io()) {
            var loadTrackingEvent: LoadTrackingEvent? = null
            try {
                val loadEvents = trackingDao.getLoadTrackingEvents()
                // If several events share the PO, the last one in the list is used.
                for (loadTrackingEventFromList in loadEvents)
                    if (poNumber == loadTrackingEventFromList.poNumber) loadTrackingEvent =
                        loadTrackingEventFromList
            } catch (exception: Exception) {
                // A failed lookup keeps whatever match was already found
            }

            if (loadTrackingEvent == null)
                return@withContext

            val mobileLoad = getUpdatedLoadDetails(poNumber)
            // The trailer id falls back to 0 when the load details could not be fetched.
            loadTrackingEvent.trailerId = mobileLoad?.trailerTypeId ?: 0

            startTracking(loadTrackingEvent)
        }
    }

    /**
     * Writes each load's trailer type and load date to the local tracking records.
     */
    suspend fun updateLocalTrackingLoadsWithTrailerType(mobileLoads: ArrayList<MobileLoad>) {
        // One DAO update per load, in list order; an empty list does nothing.
        for (mobileLoad in mobileLoads) {
            trackingDao.updateLoadDetails(
                mobileLoad.poNumber,
                mobileLoad.trailerTypeId,
                mobileLoad.loadDateTime
            )
        }
    }

    /**
     * Sorts newest first by comparing o2 to o1. For example, creation times 5 and 9 order as 9
     * then 5.
     */
    @StabilityInferred(parameters = 0)
    class CheckCallTimeComparator : Comparator<CheckCall> {
        override fun compare(o1: CheckCall, o2: CheckCall): Int = o2.timeCreated.compareTo(o1.timeCreated)
    }
}
