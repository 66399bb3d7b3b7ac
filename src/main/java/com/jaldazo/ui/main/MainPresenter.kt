/*
 * Handles the main screen's background work for remote-config version checks, carrier lists,
 * dynamic-link tracking, push-token registration and posted-load search. Methods that return
 * nothing start their own coroutine on an IO dispatcher and switch to the main dispatcher before
 * calling baseView. Suspend methods run in the caller's coroutine and turn a NetworkState into its
 * data, or into null or 0 on failure. The dynamic-link id is kept in trackingPreferences across
 * calls. getLoadTracking and updateDynamicLink change the DynamicLink and tracking-event objects
 * they are given in place before saving or sending them.
 */
package com.jaldazo.ui.main

import android.app.Activity
import android.content.Context
import android.widget.Toast
import androidx.annotation.WorkerThread
import androidx.lifecycle.LiveData
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.jaldazo.R
import com.jaldazo.core.data.apis.DynamicLinkController
import com.jaldazo.core.data.apis.FCMRegistrationController
import com.jaldazo.core.data.apis.LoadController
import com.jaldazo.core.data.apis.SearchLoadsController
import com.jaldazo.core.data.apis.TrackingController
import com.jaldazo.core.data.apis.TrackingStatusController
import com.jaldazo.core.data.apis.UserController
import com.jaldazo.core.data.database.dao.tracking.TrackingDao
import com.jaldazo.core.data.models.DynamicLink
import com.jaldazo.core.data.models.FirebaseRemoteConfigNames
import com.jaldazo.core.data.models.auth.Carrier
import com.jaldazo.core.data.models.myLoads.MobileLoad
import com.jaldazo.core.data.models.postedLoadSearch.LoadBuilderRequest
import com.jaldazo.core.data.models.postedLoadSearch.PostedLoadResponse
import com.jaldazo.core.data.models.tracking.TrackingStatusTypes
import com.jaldazo.core.data.prefs.SharedPreferencesManager
import com.jaldazo.core.data.prefs.TrackingPreferences
import com.jaldazo.core.data.repositories.CarrierRepository
import com.jaldazo.core.ui.base.BasePresenter
import com.jaldazo.core.utils.DispatcherProvider
import com.jaldazo.core.utils.NetworkState
import com.jaldazo.util.CommonUtils
import java.io.IOException
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Presenter bound to a view type V; every collaborator is constructor-injected, and context is
 * also used for app version lookups and toasts.
 */
class MainPresenter<V : IMainView>
    @Inject
    constructor(
        val context: Context,
        val trackingDao: TrackingDao,
        val trackingPreferences: TrackingPreferences,
        val carrierRepository: CarrierRepository,
        val dynamicLinkController: DynamicLinkController,
        val fcmRegistrationController: FCMRegistrationController,
        val loadController: LoadController,
        val trackingController: TrackingController,
        val trackingStatusController: TrackingStatusController,
        val userController: UserController,
        val searchLoadsController: SearchLoadsController,
        val dispatcherProvider: DispatcherProvider,
    ) : BasePresenter<V>(),
        IMainPresenter<V> {

        companion object {
            /**
             * Chooses at most one alert. Example: installed code 40 and minimum 42 gives the
             * required-update alert. Otherwise, when the version names differ, the optional alert
             * shows only from 12:15 on. It also needs no postponement stored, or one that is at
             * least five days old.
             */
            private fun handleFetchResult(presenter: MainPresenter<*>, firebaseRemoteConfig: FirebaseRemoteConfig, task: Task<Boolean>) {
                if (task.isSuccessful) {
                    // Only read after isSuccessful; the Boolean says whether fetched values were
                    // newly activated and is only logged.
                    val updated = task.result as Boolean
                    Timber.d("Config params updated: $updated")
                    Timber.d("Fetch and activate succeeded")
                    val packageVersionName = CommonUtils.getAppVersionName(presenter.context)
                    val remoteConfigVersionName = firebaseRemoteConfig.getString(FirebaseRemoteConfigNames.APP_VERSION.value)
                    val minReqVersionCode: Int = firebaseRemoteConfig.getLong(FirebaseRemoteConfigNames.MIN_REQ_APP_VERSION_CODE.value)
                        .toInt()
                    // The minimum version code is checked first, so a forced update always wins
                    // over the optional prompt.
                    if (CommonUtils.getVersionCode(presenter.context) < minReqVersionCode) {
                        presenter.baseView.showUpdateRequiredAlert()
                    } else if (packageVersionName != remoteConfigVersionName) {
                        val cal = Calendar.getInstance()
                        // Zero-padding to HH:mm makes the string comparison follow clock order,
                        // e.g. "09:30" < "12:15" <= "14:05"; without padding "9:30" would compare
                        // greater.
                        val currentTime = "${cal.get(Calendar.HOUR_OF_DAY).toString().padStart(2, '0')}:${cal.get(Calendar.MINUTE).toString().padStart(2, '0')}"
                        if (currentTime >= "12:15") {
                            val storedLong = SharedPreferencesManager.getStoredPostponedTime()
                            // A stored value of 0 or less counts as never postponed, so the alert
                            // shows at once.
                            if (storedLong > 0) {
                                val postponeLimit = Calendar.getInstance()
                                // The limit is now minus five days: if today is the 10th, a
                                // postponement made on the 4th triggers the alert, one from the
                                // 7th does not.
                                postponeLimit.add(Calendar.DATE, -5)
                                if (postponeLimit.timeInMillis >= storedLong) {
                                    presenter.baseView.showUpdateNeededAlert()
                                }
                            } else {
                                presenter.baseView.showUpdateNeededAlert()
                            }
                        }
                    }
                } else {
                    Timber.d("Fetch failed")
                }
            }
        }

        /**
         * The cast needs baseView.context to be an Activity. Binding the listener to the Activity
         * ties it to that activity's lifecycle, so a result that arrives after the activity stops
         * is not delivered.
         */
        override fun checkAppVersionUpdate() {
            val mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
            val task = mFirebaseRemoteConfig.fetchAndActivate()
            val context: Activity = baseView.context as Activity
            task.addOnCompleteListener(context) { handleFetchResult(this, mFirebaseRemoteConfig, it) }
        }

        override suspend fun getCarrierList(): LiveData<List<Carrier>>? =
            carrierRepository.getAllCarriers()

        @WorkerThread
        override suspend fun getDynamicLink(dynamicLinkId: String): DynamicLink? {
            // Only Success yields a link; Error is logged, and any other state also ends with
            // null.
            when (val deepLinkUrlNetworkState = dynamicLinkController.getDynamicLink(dynamicLinkId)) {
                is NetworkState.Success -> return deepLinkUrlNetworkState.data
                is NetworkState.Error -> Timber.v("NetworkState.Error Occured")
                else -> {}
            }
            return null
        }

        override suspend fun getDynamicLinkId(): String? = trackingPreferences.dynamicLinkId

        /**
         * Returns at once and does nothing when the link has no orderId; otherwise fetches
         * tracking for that order on the IO dispatcher.
         */
        override fun getLoadTracking(dynamicLinkId: String, dynamicLink: DynamicLink) {
            CoroutineScope(dispatcherProvider.io()).launch {
                dynamicLink.orderId?.let {
                    when (val loadTrackingNetworkState = trackingController.getLoadTrackingByOrderId(dynamicLink.orderId!!)) {
                        is NetworkState.Success -> {
                            val loadTrackingEvent = loadTrackingNetworkState.data

                            try {
                                loadTrackingEvent.loadTrackingOrderId?.let {
                                    // The ACCEPTED status is sent only when the event has a
                                    // tracking order id and tracking is allowed.
                                    if (loadTrackingEvent.isTrackingAllowed) {
                                        trackingStatusController.updateTrackingStatus(it, TrackingStatusTypes.ACCEPTED)
                                    }
                                }

                                // Update the event record with extra fields
                                loadTrackingEvent.dynamicLinkRowId = dynamicLinkId
                                // Click time is stamped here, when the event is processed, not
                                // when the link was opened.
                                loadTrackingEvent.timeLinkClicked = System.currentTimeMillis()
                                loadTrackingEvent.poNumber = dynamicLink.poNumber

                                // Save the load TrackingRequest event data
                                val lastId = trackingDao.insertOrUpdateLoadTrackingEvent(loadTrackingEvent)
                                // The id returned by the DAO is copied back so the view receives
                                // the event with its database row id.
                                loadTrackingEvent.trackingEventId = lastId
                            } catch (e: IOException) {
                                // An IOException only skips the remaining steps; the view is still
                                // told of success with the event as far as it was filled.
                                e.printStackTrace()
                            }
                            withContext(dispatcherProvider.main()) { baseView.onLoadTrackingSuccess(dynamicLink, loadTrackingEvent) }
                        }
                        is NetworkState.Error -> {
                            // Toasts must be shown on the main thread, hence the context switch.
                            withContext(dispatcherProvider.main()) { Toast.makeText(context, R.string.get_load_tracking_error, Toast.LENGTH_SHORT).show() }
                        }
                        else -> {}
                    }
                }
            }
        }

        /**
         * Any state other than Success, including Error, maps to null, so callers cannot tell a
         * failure from a missing load.
         */
        override suspend fun getMobileLoadByPO(poNumber: Int): MobileLoad? {
            when (val mobileLoadNetworkState = loadController.getMobileLoadByPo(poNumber)) {
                is NetworkState.Success -> return mobileLoadNetworkState.data
                is NetworkState.Error -> return null
                else -> return null
            }
        }

        /**
         * Launched directly on Dispatchers.IO; both an Error state and any thrown exception
         * produce the same user message on the main thread.
         */
        override fun getTakeMeHomeSettings() {
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    when (val takeMeHomeSettingsNetworkState = userController.getTakeMeHomeSettings()) {
                        is NetworkState.Success -> withContext(dispatcherProvider.main()) { baseView.updateTakeMeHomeSettings(takeMeHomeSettingsNetworkState.data) }
                        is NetworkState.Error ->
                            withContext(dispatcherProvider.main()) {
                                baseView.showMessage("An error occurred while retrieving your settings.") }

                        else -> {}
                    }
                } catch (e: Exception) {
                    withContext(dispatcherProvider.main()) {
                        baseView.showMessage("An error occurred while retrieving your settings.") }
                }

            }
        }

        /**
         * Returns the search response or null; the second argument passed to the controller is
         * fixed to false.
         */
        suspend fun postedLoadSearch(loadBuilderRequest: LoadBuilderRequest, activity: Activity): PostedLoadResponse? =
            when (val networkState = searchLoadsController.postedLoadSearch(loadBuilderRequest, false)) {
                is NetworkState.Success -> networkState.data
                is NetworkState.Error -> null
                else -> null
            }

        /**
         * Fire-and-forget: the caller is not told when the repository refresh ends or whether it
         * failed.
         */
        override fun refreshCarriers() {
            CoroutineScope(Dispatchers.IO).launch {
                carrierRepository.refreshCarriers()
            }
        }

        /**
         * The selection dialog opens after both success and failure; on failure the repository
         * keeps its earlier carriers.
         */
        override fun refreshCarriersAndDisplayDialog() {
            CoroutineScope(Dispatchers.IO).launch {
                when (val networkState = userController.getCarriers()) {
                    is NetworkState.Success -> {
                        carrierRepository.updateCarriers(networkState.data)
                        withContext(Dispatchers.Main) { baseView.displayCarrierSelectionDialog() }
                    }
                    is NetworkState.Error -> {
                        // Logs the error response; other NetworkState variants show no dialog at
                        // all.
                        Timber.e("Issue getting customers ${networkState.response}")
                        withContext(Dispatchers.Main) { baseView.displayCarrierSelectionDialog() }
                    }
                    else -> {}
                }
            }
        }

        /**
         * Failure and non-Success states become 0, which updateDynamicLink treats as no
         * registration; a Success whose data is null still returns null.
         */
        override suspend fun registerPushNotificationToken(token: String): Int? =
            when (val fcmRegistrationResponseNetworkState = fcmRegistrationController.saveFCMToken(token)) {
                is NetworkState.Success -> fcmRegistrationResponseNetworkState.data
                is NetworkState.Error -> {
                    Timber.v("NetworkState.Error Occurred")
                    0
                }
                else -> 0
            }

        override suspend fun saveDynamicLinkId(dynamicLinkId: String) {
            trackingPreferences.dynamicLinkId = dynamicLinkId
        }

        override fun updateDynamicLink(dynamicLink: DynamicLink, pushRegistrationId: Int) {
            CoroutineScope(dispatcherProvider.io()).launch {
                // Add more details to the deep link and update
                dynamicLink.isUrlClicked = true
                dynamicLink.appVersion = CommonUtils.getAppVersionName(context)
                // Only positive ids are sent; 0, negatives or a failed registration send null
                // instead.
                if (pushRegistrationId > 0) {
                    dynamicLink.pushRegistrationId = pushRegistrationId
                } else {
                    dynamicLink.pushRegistrationId = null
                }
                // For example, API level 33 gives "Android 33".
                dynamicLink.operatingSystem = "Android " + android.os.Build.VERSION.SDK_INT
                dynamicLink.mobileAppId = 3
                // The update is addressed by the link's currentRowId, and any error from the
                // controller call is not handled here.
                dynamicLinkController.updateDynamicLink(dynamicLink.currentRowId, dynamicLink)
            }
        }
    }
