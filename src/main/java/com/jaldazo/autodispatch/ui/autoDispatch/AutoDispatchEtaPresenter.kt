/*
 * Presenter for the ETA step of auto dispatch. Completion is a suspend call that validates the
 * checklist, then requests load information, and reduces both to one success flag. The mileage
 * lookup instead starts its own IO coroutine and sends the miles to the view on the main thread.
 */
package com.jaldazo.autodispatch.ui.autoDispatch

import com.jaldazo.core.data.apis.mobile.AutoDispatchController
import com.jaldazo.core.data.apis.shared.LocationController
import com.jaldazo.core.data.models.autodispatch.CheckListItem
import com.jaldazo.core.data.models.location.DistanceInfo
import com.jaldazo.core.ui.base.BasePresenter
import com.jaldazo.core.utils.DispatcherProvider
import com.jaldazo.core.utils.NetworkState
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AutoDispatchEtaPresenter<V : IAutoDispatchEtaView> @Inject constructor(
    private val autoDispatchController: AutoDispatchController,
    private val locationController: LocationController,
    private val dispatchers: DispatcherProvider,
) : BasePresenter<V>(), IAutoDispatchEtaPresenter<V> {

    override suspend fun completeAutoDispatchProcess(
        dispatchCheckList: ArrayList<CheckListItem>,
        poNumber: Int,
        dynamicLinkRowId: Int,
    ): Boolean {
        val checkListValidResponse = autoDispatchController.isAutoDispatchCheckListValid(
          dispatchCheckList = dispatchCheckList,
          poNumber = poNumber,
          dynamicLinkRowId = dynamicLinkRowId
        )

        // Any non-Success state stops here, so load information is only requested once the
        // checklist call succeeds.
        if (checkListValidResponse !is NetworkState.Success) {
            return false
        }

        val response = autoDispatchController.getAutoDispatchLoadInformation(
            poNumber = poNumber,
            dynamicLinkRowId = dynamicLinkRowId
        )

        // Only the state type matters; the returned load data is not read here.
        return response is NetworkState.Success
    }

    override fun getMileageByPostalCode(
      originPostalCode: String,
      destinationPostalCode: String
    ) {
        // A new CoroutineScope on the IO dispatcher lets the method return at once; a non-Success
        // response ends the coroutine without any view update.
        CoroutineScope(dispatchers.io()).launch {
            val response = locationController.getMileageByPostalCode(
                originPostalCode = originPostalCode,
                destPostalCode = destinationPostalCode
            )

            if (response is NetworkState.Success) {
                // The view is updated on the main thread, so the result is handed back there
                // before calling baseView.
                withContext(Dispatchers.Main) {
                    val distance: DistanceInfo? = response.data
                    baseView.setAutoDispatchMileageText(distance!!.miles)
                }
            }
        }
    }
}
