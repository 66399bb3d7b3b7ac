/*
 * Posts a new truck or updates an existing one, and checks a truck's form fields before that.
 * addEditTruckPosting works on the IO dispatcher: it fills in a missing origin id through a
 * city/state lookup, sends the truck to the trucks controller, then switches to the main
 * dispatcher to show a message, send an analytics event and close the progress dialog.
 * isPostingValid reads the same Truck fields, marks each view field valid or invalid, and returns
 * the combined result. A positive rowId is treated as an edit throughout, and anything else as a
 * new posting.
 */
package com.jaldazo.ui.post_a_truck

import com.jaldazo.analytics.AnalyticsActions
import com.jaldazo.analytics.AnalyticsEvents
import com.jaldazo.apis.shared.TrucksController
import com.jaldazo.core.data.apis.shared.LocationController
import com.jaldazo.core.data.models.postATruck.Truck
import com.jaldazo.core.ui.base.BasePresenter
import com.jaldazo.core.utils.AuthUtils
import com.jaldazo.core.utils.DispatcherProvider
import com.jaldazo.core.utils.NetworkState
import com.jaldazo.core.utils.helpers.isPhoneNumberValid
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PostATruckPresenter<V : IPostATruckView> @Inject constructor(
    val locationController: LocationController,
    val trucksController: TrucksController,
    val dispatchers: DispatcherProvider
): BasePresenter<V>(), IPostATruckPresenter<V> {

    override fun addEditTruckPosting(truck: Truck) {
        // Network calls run on the IO dispatcher, and every baseView call is wrapped in
        // withContext(dispatchers.main()) so view updates happen on the main dispatcher.
        CoroutineScope(dispatchers.io()).launch {
            withContext(dispatchers.main()) {
                baseView.showProgressDialog()
            }
            // Both null and 0 count as no origin chosen, so the id is looked up from the pick
            // location text.
            if (truck.originId == null || truck.originId == 0) {
                val searchState = locationController.cityStateSearch(truck.getPickLocation())
                if (searchState is NetworkState.Success) {
                    val searchResults = searchState.data
                    if (!searchResults.isNullOrEmpty()) {
                        // Only the first search result is used. If the search fails or returns
                        // nothing, originId stays as it was and the posting is still sent.
                        truck.originId = searchResults[0].rowId
                    }
                }
            }
            val state = trucksController.addEditTruck(truck)
            if (state is NetworkState.Success) {
                withContext(dispatchers.main()) {
                    // The same truck object decides the message, so a rowId of 5 shows the update
                    // text and a rowId of 0 shows the posted text.
                    if (truck.rowId > 0) {
                        baseView.showMessage("Your truck posting has been updated.")
                    }  else {
                        baseView.showMessage("Your trucks have been posted.")
                    }
                    baseView.dismissProgressDialog()
                    baseView.finishActivity()
                }
            } else if (state is NetworkState.Error) {
                // A 401 reply is handled apart from other errors: the stored authentication
                // decides whether to end the session or restart the main screen, and both paths
                // show the same denial message.
                if (state.response.code() == 401) {
                    withContext(dispatchers.main()) {
                        val isValid = AuthUtils.isAuthenticationValid(baseView.context)
                        if (!isValid) {
                            baseView.launchEndSessionTab()
                            baseView.showMessage("Authorization has been denied for this request")
                        } else {
                            baseView.restartMainScreen()
                            baseView.showMessage("Authorization has been denied for this request")
                        }
                        // Failure analytics use the edit or create event by the same rowId test as
                        // the success messages.
                        if (truck.rowId > 0) {
                            baseView.sendAnalyticsEvent(AnalyticsEvents.EDIT_TRUCK_POSTING, AnalyticsActions.FAILURE)
                        } else {
                            baseView.sendAnalyticsEvent(AnalyticsEvents.CREATE_TRUCK_POSTING, AnalyticsActions.FAILURE)
                        }
                        baseView.dismissProgressDialog()
                    }
                } else {
                    // Any other error response gets a generic retry message.
                    withContext(dispatchers.main()) {
                        baseView.showMessage("An error occurred, please try again.")
                        if (truck.rowId > 0) {
                            baseView.sendAnalyticsEvent(AnalyticsEvents.EDIT_TRUCK_POSTING, AnalyticsActions.FAILURE)
                        } else {
                            baseView.sendAnalyticsEvent(AnalyticsEvents.CREATE_TRUCK_POSTING, AnalyticsActions.FAILURE)
                        }
                        baseView.dismissProgressDialog()
                    }
                }
            }
        }
    }

    override fun isPostingValid(truck: Truck): Boolean {
        // Every check runs even after one fails, so each field's indicator is refreshed in a
        // single pass.
        var isValid = true
        if (truck.originCity.isEmpty()) {
            baseView.togglePickCityValidation(false)
            isValid = false
        } else {
            baseView.togglePickCityValidation(true)
        }
        // The picker's placeholder text counts as no state selected.
        if (truck.originState.isEmpty() || truck.originState == "Select a State") {
            baseView.togglePickStateValidation(false)
            isValid = false
        } else {
            baseView.togglePickStateValidation(true)
        }
        if (truck.dateAvailable.isEmpty()) {
            baseView.togglePickDateValidation(false)
            isValid = false
        } else {
            baseView.togglePickDateValidation(true)
        }
        if (truck.trailerSize.isNullOrEmpty()) {
            baseView.toggleTrailerSizeValidation(false)
            isValid = false
        } else {
            baseView.toggleTrailerSizeValidation(true)
        }
        if (truck.trailerType.isNullOrEmpty()) {
            baseView.toggleTrailerTypeValidation(false)
            isValid = false
        } else {
            baseView.toggleTrailerTypeValidation(true)
        }
        if (truck.rowId <= 0) {  // We validate this only when creating new posting
            // Only 1 to 999 trucks pass: 0 and 1000 both fail. On edits, where rowId is positive,
            // the count is not checked and its indicator is left unchanged.
            if (truck.quantity <= 0 || truck.quantity >= 1000) {
                baseView.toggleNumberOfTrucksValidation(false)
                isValid = false
            } else {
                baseView.toggleNumberOfTrucksValidation(true)
            }
        }
        if (truck.contact.isEmpty()) {
            baseView.toggleContactNameValidation(false)
            isValid = false
        } else {
            baseView.toggleContactNameValidation(true)
        }
        if (truck.phone.isEmpty() || !truck.phone.isPhoneNumberValid()) {
            baseView.togglePhoneNumberValidation(false)
            isValid = false
        } else {
            baseView.togglePhoneNumberValidation(true)
        }
        // The global indicator gets the combined result, so it shows invalid if any single field
        // failed.
        baseView.toggleGlobalValidation(isValid)
        return isValid
    }

}
