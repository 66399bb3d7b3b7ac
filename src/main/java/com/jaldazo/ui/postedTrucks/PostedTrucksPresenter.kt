/*
 * Runs the truck fetch and delete requests on the IO dispatcher and hands each result to baseView
 * on the main dispatcher. Each call builds its own CoroutineScope that nothing here keeps or
 * cancels.
 */
package com.jaldazo.ui.postedTrucks

import com.jaldazo.apis.shared.TrucksController
import com.jaldazo.core.ui.base.BasePresenter
import com.jaldazo.core.utils.DispatcherProvider
import com.jaldazo.core.utils.NetworkState
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PostedTrucksPresenter<V : IPostedTrucksView>
@Inject constructor(val trucksController: TrucksController, val dispatchers: DispatcherProvider) :
        BasePresenter<V>(), IPostedTrucksPresenter<V> {

    override fun getAvailableTrucks() {
        CoroutineScope(dispatchers.io()).launch {
            val result = trucksController.getAvailableTrucks()
            // Any state other than Success yields an empty list, so the view gets the same call
            // for a failed request as for no trucks.
            val list = when (result) {
                is NetworkState.Success -> result.data
                else -> ArrayList()
            }

            withContext(dispatchers.main()) {
                baseView.setAvailableTrucks(list)
            }
        }
    }

    override fun deleteTruck(rowId: Int) {
        CoroutineScope(dispatchers.io()).launch {
            val result = trucksController.deleteTruck(rowId)
            // Only Success counts as deleted; every other NetworkState reaches the view as
            // onDeleteTruckError.
            if (result is NetworkState.Success) {
                withContext(dispatchers.main()) {
                    baseView.onDeleteTruckSuccess()
                }
            } else {
                withContext(dispatchers.main()) {
                    baseView.onDeleteTruckError()
                }
            }
        }
    }
}
