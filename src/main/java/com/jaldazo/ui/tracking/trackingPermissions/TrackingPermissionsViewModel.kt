/*
 * Records that the driver declined tracking for an order and reports through LiveData whether the
 * tracking screen may treat tracking as cancelled. The status is read from
 * TrackingStatusController first, and DRIVER_DECLINED_TRACKING is written only when it is not
 * already set. The outcome is posted as true or false to a lazily created MutableLiveData that
 * observers reach through isTrackingCancelled.
 */
package com.jaldazo.ui.tracking.trackingPermissions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jaldazo.core.data.apis.TrackingStatusController
import com.jaldazo.core.data.models.tracking.TrackingStatusTypes
import com.jaldazo.core.utils.NetworkState
import javax.inject.Inject
import kotlinx.coroutines.launch

class TrackingPermissionsViewModel @Inject constructor(
    private val trackingStatusController: TrackingStatusController
) : ViewModel() {

    private val trackingCancelledLazy = lazy { MutableLiveData<Boolean>() }
    fun getTrackingCancelledData() = trackingCancelledLazy.value
    fun isTrackingCancelled(): LiveData<Boolean> {
        return getTrackingCancelledData()
    }

    fun sendDriverDeclinedTrackingStatus(orderId: Int?) {
        viewModelScope.launch {
            // A null orderId records nothing and posts false, which finishes the screen.
            orderId?.let {
                when(val status = trackingStatusController.getTrackingStatus(it)) {
                    is NetworkState.Success -> {
                        // For example, if the stored status already equals
                        // DRIVER_DECLINED_TRACKING, no update call is made and true is posted
                        // directly.
                        if (status.data.status != TrackingStatusTypes.DRIVER_DECLINED_TRACKING.value) {
                            val update = trackingStatusController.updateTrackingStatus(it, TrackingStatusTypes.DRIVER_DECLINED_TRACKING)
                            // Any update result other than NetworkState.Error counts as a
                            // successful cancellation.
                            trackingCancelledLazy.value.postValue(update !is NetworkState.Error)
                        } else {
                            trackingCancelledLazy.value.postValue(true)
                        }
                    }
                    else -> {
                        // A failed status read posts false without attempting the update.
                        trackingCancelledLazy.value.postValue(false)
                    }
                }
            } ?: trackingCancelledLazy.value.postValue(false)
        }
    }
}
