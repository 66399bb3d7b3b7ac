/*
 * Checks a posted load for Book It Now booking off the main thread and reports the outcome to the
 * view. The presenter shows a processing layout, calls the booking controller on IO, then switches
 * to Main to open booking or show a denial dialog, hiding the layout afterwards.
 */
package com.jaldazo.ui.loadPostingDetails

import com.jaldazo.apis.shared.OnlineLoadBookingController
import com.jaldazo.core.ui.base.BasePresenter
import com.jaldazo.core.utils.NetworkState
import com.jaldazo.models.bookItNow.BookItNowLoad
import com.jaldazo.models.postedLoadSearch.PostedLoad
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoadPostingDetailsPresenter<V : ILoadPostingDetailsView> @Inject constructor(
    private val onlineLoadBookingController: OnlineLoadBookingController
) :
    BasePresenter<V>(), ILoadPostingDetailsPresenter<V> {

    override fun validateBookItNowPosting(posting: PostedLoad) {
        // The coroutine starts on IO so the network call stays off the main thread, and each view
        // call is wrapped in withContext(Main).
        CoroutineScope(Dispatchers.IO).launch {
            withContext(Dispatchers.Main) {
                baseView.showProcessingLayout(true)
            }
            val response = onlineLoadBookingController.validateBINPosting(
                poNumber = posting.postId,
                startStateCode = posting.origin?.stateCode ?: "",
                startCity = posting.origin?.city ?: ""
            )
            // Only Success and Error call back into the view, and each hides the processing layout
            // after its own action.
            when (response) {
                is NetworkState.Success -> {
                    val networkStateBookItNowLoad = response.data
                    // The returned load's broker name is replaced with the posting's salesperson
                    // first name before the view receives it.
                    networkStateBookItNowLoad.brokerName = posting.salesPersonFirstName
                    withContext(Dispatchers.Main) {
                        // Booking opens first, and the layout is hidden second, both on Main.
                        baseView.openBookItNowActivity(networkStateBookItNowLoad)
                        baseView.showProcessingLayout(false)
                    }
                }
                is NetworkState.Error -> {
                    withContext(Dispatchers.Main) {
                        baseView.showBookingDeniedDialog()
                        baseView.showProcessingLayout(false)
                    }
                }
                else -> {}
            }
        }
    }
}
