/*
 * Runs the splash screen's startup work: local cleanup, remote config fetching, and preloading
 * reference data into shared preferences or the view. Cleanup and preloading each start a
 * fire-and-forget coroutine on the IO dispatcher. Results reach the UI only through baseView,
 * which must already be attached when these methods run. The purge helpers each catch their own
 * exceptions, so later steps still run after a failure.
 */
package com.jaldazo.ui.splash

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.jaldazo.R
import com.jaldazo.core.data.apis.CheckCallsController
import com.jaldazo.core.data.apis.CommunicationController
import com.jaldazo.core.data.apis.LocationController
import com.jaldazo.core.data.apis.TrucksController
import com.jaldazo.core.data.database.dao.security.SecurityTokenDao
import com.jaldazo.core.data.database.dao.tracking.CheckCallDao
import com.jaldazo.core.data.database.dao.tracking.TrackingDao
import com.jaldazo.core.data.prefs.SharedPreferencesManager
import com.jaldazo.core.ui.base.BasePresenter
import com.jaldazo.core.utils.AppPreferencesHelper
import com.jaldazo.core.utils.AuthUtils
import com.jaldazo.core.utils.CoreCommonUtils
import com.jaldazo.core.utils.DispatcherProvider
import com.jaldazo.core.utils.NetworkState
import com.jaldazo.ui.documentCapture.DocumentCaptureUtils
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SplashPresenter<V : ISplashView> @Inject constructor(
    val checkCallsController: CheckCallsController,
    val communicationController: CommunicationController,
    val locationController: LocationController,
    val trucksController: TrucksController,
    val appPreferencesHelper: AppPreferencesHelper,
    val documentCaptureUtils: DocumentCaptureUtils,
    val checkCallDao: CheckCallDao,
    val trackingDao: TrackingDao,
    val securityTokenDao: SecurityTokenDao,
    val dispatchers: DispatcherProvider,
    val gson: Gson,
) : BasePresenter<V>(), ISplashPresenter<V> {


    /**
     * Runs on the IO dispatcher and swallows any exception, so a database error never reaches the
     * caller.
     */
    suspend fun purgeCheckCalls() {
        withContext(dispatchers.io()) {
            try {
                checkCallDao.purgeCheckCalls()
            } catch (e: Exception) {} // cleanup failures are ignored
        }
    }

    suspend fun purgeSecurityTokens() {
        withContext(dispatchers.io()) {
            try {
                // Passes the date that CoreCommonUtils.getOffsetDate builds from an offset of 30
                // as the cutoff for purging tokens.
                securityTokenDao.purgeOldSecurityTokens(
                    CoreCommonUtils.getOffsetDate(
                        offset = 30
                    )
                )
            } catch (e: Exception) {
                // cleanup failures are ignored
            }
        }
    }

    suspend fun purgeTrackingEvents() {
        withContext(dispatchers.io()) {
            try {
                // Passes 7 as the purge threshold for load tracking events.
                trackingDao.purgeOldLoadTrackingEvents(7)
            } catch (_: Exception) {} // cleanup failures are ignored
        }
    }

    override fun cleanupOldDocuments() {
        // A new unscoped CoroutineScope is created per call, so the job is not cancelled with the
        // presenter and nothing waits for it.
        CoroutineScope(dispatchers.io()).launch {
            documentCaptureUtils.removeOldImages()
        }

    }
    /**
     * Runs the three purges in sequence inside one coroutine. Each purge catches its own
     * exceptions, so a failing purge does not skip the ones after it.
     */
    override fun cleanupTrackingHistory() {
        CoroutineScope(dispatchers.io()).launch {
            purgeCheckCalls()
            purgeTrackingEvents()
            purgeSecurityTokens()
        }
    }

    override fun fetchRemoteConfigs() {
        // The returned task is not observed, so fetch or activation failures are silent and the
        // values may arrive after the splash screen has moved on.
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
    }

    override fun preLoadDefaults() {
        CoroutineScope(dispatchers.io()).launch {
            // preLoadTimeStart is reset to -1 when the trailer types, check call remarks or phone
            // number request fails. The state code request then decides whether that value is
            // reported.
            var preLoadTimeStart = System.currentTimeMillis()
            var preLoadTimeMilliseconds = -1L

            when (val resp = trucksController.getTrailerTypes()) {
                is NetworkState.Success -> {
                    val trailerTypesJson = gson.toJson(resp.data)
                    SharedPreferencesManager.setTrailerTypes(trailerTypesJson)
                }
                else -> {
                    // Stores a fixed JSON list when the request fails, so later readers of the
                    // trailer types still find a list.
                    SharedPreferencesManager.setTrailerTypes("[{\"trailerId\":2,\"trailerType\":\"Van\"},{\"trailerId\":24,\"trailerType\":\"Van Team\"},{\"trailerId\":1,\"trailerType\":\"Reefer\"},{\"trailerId\":23,\"trailerType\":\"Reefer Team\"},{\"trailerId\":29,\"trailerType\":\"Power Only\"},{\"trailerId\":4,\"trailerType\":\"Flatbed\"},{\"trailerId\":10,\"trailerType\":\"Flatbed with Sides\"},{\"trailerId\":27,\"trailerType\":\"Flatbed Team\"},{\"trailerId\":39,\"trailerType\":\"Flatbed Hotshot\"},{\"trailerId\":6,\"trailerType\":\"Step Deck\"},{\"trailerId\":6,\"trailerType\":\"Removable Gooseneck\"},{\"trailerId\":33,\"trailerType\":\"Auto Trailer\"},{\"trailerId\":34,\"trailerType\":\"Rail/Intermodal\"},{\"trailerId\":38,\"trailerType\":\"Conestoga\"},{\"trailerId\":35,\"trailerType\":\"Chassis\"},{\"trailerId\":30,\"trailerType\":\"Tanker\"},{\"trailerId\":32,\"trailerType\":\"Dump Truck\"},{\"trailerId\":31,\"trailerType\":\"Hopper Bottom\"},{\"trailerId\":11,\"trailerType\":\"Double Drop\"},{\"trailerId\":41,\"trailerType\":\"Straight Box Truck\"},{\"trailerId\":40,\"trailerType\":\"Sprinter Van\"}]")
                    preLoadTimeStart = -1L
                }
            }

            when (val resp = checkCallsController.getCheckCallRemarks()) {
                is NetworkState.Success -> {
                    // A successful response with null data stores nothing but still counts as
                    // success for the timing value.
                    resp.data?.let {
                        SharedPreferencesManager.setCheckCallRemarks(ArrayList(it))
                    }
                }
                else -> {
                    preLoadTimeStart = -1L
                }
            }

            when (val resp = communicationController.getTQLPhoneNumber()) {
                is NetworkState.Success -> {
                    val tqlNumberJson = gson.toJson(resp.data)
                    SharedPreferencesManager.setTqlPhoneNumber(tqlNumberJson)
                }
                else -> {
                    preLoadTimeStart = -1L
                }
            }

            when (val resp = locationController.getStateCodeArray()) {
                is NetworkState.Success -> {
                    baseView.setStateCodeArray(resp.data)
                    // Example: start time 1000 with all three earlier calls successful reports
                    // 1000. If any earlier call failed, it reports -1. If this call fails,
                    // preLoadTimeMilliseconds stays -1.
                    preLoadTimeMilliseconds = preLoadTimeStart
                }
                else -> {}
            }

            when (val resp = locationController.getDATZones()) {
                is NetworkState.Success -> {
                    baseView.saveDATZones(resp.data)
                }
                else -> {
                    // On failure an empty list is saved, so the view always receives a DAT zones
                    // value.
                    baseView.saveDATZones(ArrayList())
                }
            }

            AuthUtils.getDiscoveryDocumentAndPersist(
                baseView.getContext(),
                appPreferencesHelper,
                "prod",
                R.string.discovery_uri_endpoint
            )
            // Runs only after every request above has finished, because each request is awaited in
            // turn inside the coroutine.
            baseView.setPreLoadTimeMilliseconds(preLoadTimeMilliseconds)
        }

        // Runs on the calling thread right after launch, without waiting for the preload
        // coroutine. Activities can therefore start before the preloaded data is stored.
        if(!baseView.hasSplashScreenBeenClosed()) baseView.startMainActivity()

        // The closed check is repeated, so launchActivity is skipped if the splash screen closed
        // after the first check.
        if(!baseView.hasSplashScreenBeenClosed()) baseView.launchActivity()
    }
}
