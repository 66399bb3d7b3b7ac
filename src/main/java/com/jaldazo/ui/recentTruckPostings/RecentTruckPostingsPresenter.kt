/*
 * Loads recent truck postings on the IO dispatcher through the injected trucks controller, keeps
 * at most the first ten, and passes them to the attached view on the main dispatcher. Any result
 * other than NetworkState.Success is treated as an empty list, so the view shows its empty state
 * instead of an error.
 */
package com.jaldazo.ui.recentTruckPostings

import com.jaldazo.apis.shared.TrucksController
import com.jaldazo.core.data.models.postATruck.Truck
import com.jaldazo.core.ui.base.BasePresenter
import com.jaldazo.core.utils.DispatcherProvider
import com.jaldazo.core.utils.NetworkState
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RecentTruckPostingsPresenter<V : IRecentTruckPostingsView>
@Inject
constructor(val trucksController: TrucksController, val dispatchers: DispatcherProvider) :
    BasePresenter<V>(), IRecentTruckPostingsPresenter<V> {

    override fun getRecentTruckPostings() {
        CoroutineScope(dispatchers.io()).launch {
            val loadRecentTruckPostings= trucksController.getRecentTruckPostings()
            var truckList: ArrayList<Truck>
                        truckList = (if (loadRecentTruckPostings is NetworkState.Success) {
                            loadRecentTruckPostings.data
                        } else {
                            arrayListOf()
                        }).toCollection(ArrayList())

            // Only the first ten postings are shown
            if (truckList.size > 10) {
                val filteredTruckList = ArrayList<Truck>()
                var count = 0
                // The loop visits every posting but adds only while count is below ten, keeping
                // the original order; for example, 15 postings yield postings one through ten.
                for (truck in truckList) {
                    if (count < 10) {
                        filteredTruckList.add(truck)
                    }
                    count++
                }
                truckList = filteredTruckList
            }
            // Calls to the view are switched back to the main dispatcher.
            withContext(dispatchers.main()) {
                // An empty list, whether from a failed load or no postings, selects the empty
                // view.
                if(truckList.isNotEmpty())
                    getBaseView().setRecentTruckPostings(truckList)
                else
                    getBaseView().setEmptyPostingsView()
            }
        }
    }
}
