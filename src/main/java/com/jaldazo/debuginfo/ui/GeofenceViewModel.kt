/*
 * Holds the selected PO number, starting at 0, and exposes database-backed LiveData keyed by it.
 * getGeofenceLoads and getLogs both switchMap the same selection, so setSelectedPONumber makes
 * every observer of either one re-query. Deletes run on a new IO coroutine.
 */
package com.jaldazo.debuginfo.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.jaldazo.core.data.database.GeofencingRoomDatabase
import com.jaldazo.core.data.database.entities.location.GeofenceLogWithLocations
import com.jaldazo.core.data.database.entities.logging.StacktraceLog
import com.jaldazo.core.data.repositories.GeofenceRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GeofenceViewModel
    @Inject
    constructor(application: Application) : AndroidViewModel(application) {
        private val selectedPONumber = MutableLiveData(0)
        private val database = GeofencingRoomDatabase.getDatabase(application, CoroutineScope(Dispatchers.IO))

        // Each read calls the DAO again and returns the LiveData it produces.
        val pONumbers: LiveData<List<Int>>
            get() = database.geofenceDao().getAllDistinctPONumbers()

        fun setSelectedPONumber(poNumber: Int) {
            selectedPONumber.value = poNumber
        }

        fun deleteGeofenceLog(
            geofenceRepository: GeofenceRepository,
            geofenceLogWithLocations: GeofenceLogWithLocations,
        ) {
            // This scope isn't viewModelScope, so the delete isn't cancelled when the view model
            // is cleared.
            CoroutineScope(Dispatchers.IO).launch {
                geofenceRepository.delete(geofenceLogWithLocations.log.poNumber, geofenceLogWithLocations.locations)
            }
        }

        fun getGeofenceLoads(geofenceRepository: GeofenceRepository): LiveData<GeofenceLogWithLocations> =
            selectedPONumber.switchMap(LogsByPoFunction(geofenceRepository)::apply)

        fun getLogs(geofenceRepository: GeofenceRepository): LiveData<List<StacktraceLog>> =
            selectedPONumber.switchMap(StacktracesByPoFunction(geofenceRepository)::apply)
    }
