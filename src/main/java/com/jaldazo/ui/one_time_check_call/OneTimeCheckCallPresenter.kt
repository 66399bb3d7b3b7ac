/*
 * Sends a one-time check call to the tracking backend and validates its form for the attached
 * view. addCheckCall runs in a new IO coroutine: it shows the map loading view, builds and saves a
 * tracking location, stores the check call locally only on success, then reports a status code and
 * hides the loader. isFormValid checks every field and flags each one on the view.
 */
package com.jaldazo.ui.one_time_check_call

import com.jaldazo.apis.mobile.LocationTrackingController
import com.jaldazo.core.data.database.dao.tracking.CheckCallDao
import com.jaldazo.core.data.models.myLoads.CheckCall
import com.jaldazo.core.ui.base.BasePresenter
import com.jaldazo.core.utils.DispatcherProvider
import com.jaldazo.core.utils.NetworkState
import com.jaldazo.models.checkCalls.OneTimeCheckCallLocation
import com.jaldazo.ui.tracking.trackingV2.TrackingUtilsV2
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OneTimeCheckCallPresenter<V : IOneTimeCheckCallView> @Inject constructor(
    private val checkCallDao: CheckCallDao,
    private val trackingUtilsV2: TrackingUtilsV2,
    private val locationTrackingController: LocationTrackingController,
    private val dispatchers: DispatcherProvider
) : BasePresenter<V>(), IOneTimeCheckCallPresenter<V> {
    override fun addCheckCall(checkCall: CheckCall, location: OneTimeCheckCallLocation) {
        // The view is only touched inside main-dispatcher blocks, while the network and database
        // work stays on IO.
        CoroutineScope(dispatchers.io()).launch {
            withContext(dispatchers.main()) {
                baseView.toggleMapLoadingView(true)
            }
            // The built location gets the check call and its city and state copied onto it, so the
            // saved payload carries the form's values.
            val trackingLocation = trackingUtilsV2.buildTrackingLocationV2(checkCall.poNumber, location)
            trackingLocation.checkCall = checkCall
            trackingLocation.city = checkCall.city
            trackingLocation.state = checkCall.state
            var status = 200
            when (val result = locationTrackingController.saveTrackingLocationV2(5, null, trackingLocation)) {
                is NetworkState.Success -> {
                    // The check call is written to the local database only after the server
                    // accepts it, so failed sends leave no local record.
                    checkCallDao.insertCheckCall(checkCall)
                    status = 200
                }
                else -> {
                    // Any non-success result is treated as an error carrying an HTTP response
                    status = (result as NetworkState.Error<*>).response.code()
                }
            }
            withContext(dispatchers.main()) {
                // The view gets the status code; on success it is 200, otherwise the error
                // response's code.
                baseView.addCheckCallResponse(status, checkCall)
            }

            withContext(dispatchers.main()) {
                baseView.toggleMapLoadingView(false)
            }
        }

    }

    override fun isFormValid(checkCall: CheckCall): Boolean {
        // No check returns early, so every field's indicator is updated on each call.
        var isValid = true
        if (checkCall.state.isEmpty()) {
            baseView.toggleLocationValidation(false)
            isValid = false
        } else baseView.toggleLocationValidation(true)

        // A missing temperature only fails validation when the view reports a reefer load.
        if (checkCall.temperature == null && baseView.isReefer()) {
            baseView.toggleTemperatureValidation(false)
            isValid = false
        } else baseView.toggleTemperatureValidation(true)

        if (checkCall.remarks.isEmpty() || checkCall.remarks == "Select a State") {
            baseView.toggleRemarksValidation(false)
            isValid = false
        } else {
            baseView.toggleRemarksValidation(true)
        }

        baseView.toggleGlobalValidation(isValid)
        return isValid


    }
}
