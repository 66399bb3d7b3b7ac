/*
 * Runs startup housekeeping and cache warm-up for the splash screen, each public method launching
 * its own coroutine in viewModelScope so the work is cancelled if the ViewModel is cleared.
 * cleanupTrackingHistory chains three private DAO purges, and cleanupOldDocuments delegates image
 * removal to DocumentCaptureUtils. preLoadDefaults makes three requests in sequence and stores
 * each successful result in preferences. Only trailer types have a built-in fallback, so failed
 * remark or state requests leave whatever was stored before.
 */
package com.jaldazo.ui.splash

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.jaldazo.core.data.apis.CheckCallsController
import com.jaldazo.core.data.apis.LocationController
import com.jaldazo.core.data.apis.TrucksController
import com.jaldazo.core.data.database.dao.security.SecurityTokenDao
import com.jaldazo.core.data.database.dao.tracking.CheckCallDao
import com.jaldazo.core.data.database.dao.tracking.TrackingDao
import com.jaldazo.core.data.prefs.SharedPreferencesManager
import com.jaldazo.core.utils.AppPreferencesHelper
import com.jaldazo.core.utils.CoreCommonUtils
import com.jaldazo.core.utils.NetworkState
import com.jaldazo.ui.documentCapture.DocumentCaptureUtils
import javax.inject.Inject
import kotlinx.coroutines.launch

class SplashViewModel @Inject constructor(
    private val appPreferencesHelper: AppPreferencesHelper,
    private val checkCallsController: CheckCallsController,
    private val locationController: LocationController,
    private val trucksController: TrucksController,

    private val documentCaptureUtils: DocumentCaptureUtils,
    private val checkCallDao: CheckCallDao,

    private val trackingDao: TrackingDao,

    private val securityTokenDao: SecurityTokenDao

) : ViewModel() {

    private suspend fun purgeCheckCalls() {
        // No cutoff is passed, so which check calls are removed is decided entirely inside the
        // DAO.
        checkCallDao.purgeCheckCalls()
    }

    private suspend fun purgeOldSecurityTokens() {
        // The cutoff is computed at call time from 30 by CoreCommonUtils.getOffsetDate, then
        // handed to the DAO as a date value.
        val offsetDate = CoreCommonUtils.getOffsetDate(30)

        securityTokenDao.purgeOldSecurityTokens(offsetDate)
    }

    private suspend fun purgeOldTrackingEvents() {
        // Unlike the token purge, the 7 goes to the DAO as a raw number rather than being turned
        // into a date here.
        trackingDao.purgeOldLoadTrackingEvents(7)
    }

    fun cleanupOldDocuments() {
        viewModelScope.launch {
            // Runs independently of cleanupTrackingHistory; the two coroutines may overlap if both
            // are called together.
            documentCaptureUtils.removeOldImages()
        }
    }

    fun cleanupTrackingHistory() {
        viewModelScope.launch {
            // The three purges run one after another in a single coroutine, so an exception thrown
            // by an earlier one stops the later ones from running.
            purgeCheckCalls()
            purgeOldTrackingEvents()

            purgeOldSecurityTokens()

        }
    }

    fun preLoadDefaults() {
        viewModelScope.launch {

            // Both branches write trailer types, so once this step finishes the preference holds
            // either the server list or the built-in list.
            val trailerResponse = trucksController.getTrailerTypes()
            if (trailerResponse is NetworkState.Success) {

                val gson = Gson()
                // The response data is serialized with Gson so the preference holds a single JSON
                // string.
                val json: String = gson.toJson(trailerResponse.data)


                SharedPreferencesManager.setTrailerTypes(json)
            } else {

                // built-in trailer types used when the request fails
                SharedPreferencesManager.setTrailerTypes("[{\"trailerId\":2,\"trailerType\":\"Van\"},{\"trailerId\":24,\"trailerType\":\"Van Team\"},{\"trailerId\":1,\"trailerType\":\"Reefer\"},{\"trailerId\":23,\"trailerType\":\"Reefer Team\"},{\"trailerId\":29,\"trailerType\":\"Power Only\"},{\"trailerId\":4,\"trailerType\":\"Flatbed\"},{\"trailerId\":10,\"trailerType\":\"Flatbed with Sides\"},{\"trailerId\":27,\"trailerType\":\"Flatbed Team\"},{\"trailerId\":39,\"trailerType\":\"Flatbed Hotshot\"},{\"trailerId\":6,\"trailerType\":\"Step Deck\"},{\"trailerId\":6,\"trailerType\":\"Removable Gooseneck\"},{\"trailerId\":33,\"trailerType\":\"Auto Trailer\"},{\"trailerId\":34,\"trailerType\":\"Rail/Intermodal\"},{\"trailerId\":38,\"trailerType\":\"Conestoga\"},{\"trailerId\":35,\"trailerType\":\"Chassis\"},{\"trailerId\":30,\"trailerType\":\"Tanker\"},{\"trailerId\":32,\"trailerType\":\"Dump Truck\"},{\"trailerId\":31,\"trailerType\":\"Hopper Bottom\"},{\"trailerId\":11,\"trailerType\":\"Double Drop\"},{\"trailerId\":41,\"trailerType\":\"Straight Box Truck\"},{\"trailerId\":40,\"trailerType\":\"Sprinter Van\"}]")
            }

            val remarkResponse = checkCallsController.getCheckCallRemarks()
            // There is no fallback here; on any non-Success state the previously stored remarks
            // are kept.
            if (remarkResponse is NetworkState.Success) {

                // ArrayList(...) copies the received collection into a new list before storing it.
                SharedPreferencesManager.setCheckCallRemarks(ArrayList(remarkResponse.data))
            }

            val stateResponse = locationController.getStateCodeArray()
            if (stateResponse is NetworkState.Success) {

                // States are stored through the injected appPreferencesHelper, not the static
                // SharedPreferencesManager used for the other two values.
                appPreferencesHelper.statesArray = ArrayList(stateResponse.data)
            }
        }
    }
}
