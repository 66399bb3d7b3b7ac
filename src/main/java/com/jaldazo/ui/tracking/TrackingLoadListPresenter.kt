/*
 * Presenter for a list of tracked loads. It reads stored tracking events from the local carrier
 * database, asks the tracking helper to start or stop tracking a load, and pushes the results back
 * to the attached view. Slow work runs on the IO dispatcher, and most view updates switch to the
 * main dispatcher. Universal tracking runs in a fixed order: it checks check-call access, then
 * looks for a stored event for the load, then checks location permissions, and only then starts
 * tracking. If no stored event exists, it builds a new one.
 */
package com.jaldazo.ui.tracking

import android.content.Context
import android.widget.Toast
import com.google.gson.Gson
import com.jaldazo.R
import com.jaldazo.apis.mobile.TrackingStatusController
import com.jaldazo.core.data.CarrierDB
import com.jaldazo.core.data.models.checkCalls.LoadTrackingEvent
import com.jaldazo.core.data.models.myLoads.MobileLoad
import com.jaldazo.core.ui.base.BasePresenter
import com.jaldazo.core.utils.DispatcherProvider
import com.jaldazo.core.utils.NetworkState
import com.jaldazo.models.checkCalls.TrackingStatusTypes
import com.jaldazo.ui.authentication.AuthUtils
import com.jaldazo.util.CommonUtils
import com.jaldazo.util.PermissionsUtils
import java.text.DateFormat
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class TrackingLoadListPresenter<V : ITrackingLoadListView>
@Inject
constructor(
    val context: Context,
    val carrierDB: CarrierDB,
    val authUtils: AuthUtils,
    val trackingUtils: TrackingUtils,
    val trackingStatusController: TrackingStatusController,
    val dispatchers: DispatcherProvider
) : BasePresenter<V>(), ITrackingLoadListPresenter<V> {

    /**
     * Opens the database only for this read and closes it before returning the list.
     */
    override suspend fun getAllLoadTrackingEvents(): List<LoadTrackingEvent> {
        carrierDB.open()
        val list = carrierDB.allLoadTrackingEvents()
        carrierDB.close()

        return list
    }

    /**
     * Fetches the locally stored check-call loads, logs them as JSON and hands them to the view on
     * whatever context the caller is running in.
     */
    override suspend fun getAllLocalCheckCalls() {
        val localList = trackingUtils.getAllLocalCheckCallLoads()
        Timber.d("LocalLoadList: " + CommonUtils.convertGsonToString(localList))
        getBaseView().updateCheckCallList(localList)
    }

    override suspend fun setTrackingDetailsForLoad(mobileLoad: MobileLoad): MobileLoad {
        return trackingUtils.setTrackingDetails(mobileLoad)
    }

    /**
     * The progress dialog is shown before the helper call and hidden after it on the main
     * dispatcher, whether or not the start succeeded. On success, the view refreshes the row for
     * this load's PO number and reports the start. On failure, a toast is shown.
     */
    override suspend fun startTracking(loadTrackingEvent: LoadTrackingEvent) {
        withContext(dispatchers.io()) {
            var success = false
            withContext(dispatchers.main()) { getBaseView().showProgressDialog(true) }
            success = trackingUtils.startTracking(loadTrackingEvent)

            withContext(dispatchers.main()) {
                if (!success) {
                    showLoadUnavailableToast()
                } else {
                    getBaseView().updateCheckCallLoadList(loadTrackingEvent.poNumber)
                    getBaseView().reportTrackingStarted()
                }
                getBaseView().showProgressDialog(false)
            }
        }
    }

    /**
     * Toasts must be shown from the UI thread, so this switches to the main dispatcher even when
     * the caller is already there.
     */
    private suspend fun showLoadUnavailableToast() =
        withContext(dispatchers.main()) {
            Toast.makeText(context, R.string.load_unavailable_to_be_tracked, Toast.LENGTH_LONG)
                .show()
        }

    /**
     * Launches in a new IO scope that is not tied to the presenter, so the caller returns at once
     * and the work is never cancelled by this class.
     */
    override fun startUniversalTracking(loadSummary: MobileLoad) {
        val backroundScope = CoroutineScope(dispatchers.io())

        backroundScope.launch {
            var loadTrackingEvent: LoadTrackingEvent? = null

            // Without check-call access, the list is refreshed and a no-access dialog is shown,
            // and nothing else happens.
            if (!authUtils.hasCheckCallAccess(true)) {
                withContext(dispatchers.main()) {
                    getBaseView().updateFilteredLoadList()
                    getBaseView().showNoAccessDialog()
                }
                return@launch
            }

            Timber.d("startUniversalTracking")
            Timber.d(Gson().toJson(loadSummary))
            // Reuses a stored event with the same PO number. If several match, the last one in the
            // list wins. Any database failure leaves the event null, so a new one is built below.
            try {
                carrierDB.open()
                val localLoadList = carrierDB.allLoadTrackingEvents()
                for (ltl in localLoadList) {
                    if (loadSummary.poNumber == ltl.poNumber) {
                        loadTrackingEvent = ltl
                    }
                }
                carrierDB.close()
            } catch (e: Exception) {
                // Continue without a stored tracking event
            }

            // When permissions are missing, the view requests them with the stored order id, or 0
            // if no stored event was found.
            if (!PermissionsUtils.areTrackingPermissionsEnabled(context)) {
                withContext(dispatchers.main()) {
                    getBaseView().updateFilteredLoadList()
                    getBaseView()
                        .requestLocationPermissions(
                            loadTrackingEvent?.loadTrackingOrderId ?: 0
                        )
                }
                return@launch
            }

            // Builds a fresh event with an hourly interval, an empty end date and a start date in
            // the device's default date-time format.
            if (loadTrackingEvent == null) {
                val startDate =
                    DateFormat.getDateTimeInstance()
                        .format(Date())
                loadTrackingEvent =
                    LoadTrackingEvent().apply {
                        trackingSource = 4
                        poNumber = loadSummary.poNumber
                        phoneNumber = AuthUtils.getUserPhoneNumber(context)
                        this.startDateTime = startDate
                        endDateTime = ""
                        carrierId = AuthUtils.getCompanyId(context)
                        trackingIntervalMinutes = 60
                    }
            }

            // The event is non-null here, because it was either found or just built. The view
            // reset is then called from the IO coroutine.
            startTracking(loadTrackingEvent!!)
            getBaseView().resetLoadTrackingValue()
        }
    }

    /**
     * Any exception from stopping or from the view updates is swallowed. The progress dialog is
     * still hidden afterwards in every case.
     */
    override fun stopTracking(loadSummary: MobileLoad) {
        val backroundScope = CoroutineScope(dispatchers.io())

        backroundScope.launch {
            try {
                withContext(dispatchers.main()) { getBaseView().showProgressDialog(true) }
                trackingUtils.stopTracking(loadSummary)
                withContext(dispatchers.main()) {
                    getBaseView().updateCheckCallLoadList(loadSummary.poNumber)
                    getBaseView().reportTrackingStopped(loadSummary.poNumber)
                }
            } catch (e: Exception) {
                // Errors are ignored; the progress dialog is still dismissed below
            }
            withContext(dispatchers.main()) { getBaseView().showProgressDialog(false) }
        }
    }

    /**
     * Passes the controller's NetworkState result back unchanged.
     */
    override suspend fun updateTrackingStatus(
        orderId: Int,
        status: TrackingStatusTypes
    ): NetworkState<Unit> {
        return trackingStatusController.updateTrackingStatus(orderId, status)
    }
}
