/*
 * Finishes a My Loads refresh by merging local check-call loads for anonymous users and resuming
 * tracking of the selected PO. It then reapplies the filter, stops the refresh spinner and may
 * open the selected load's details. Security tokens are kept in a companion field while this runs
 * and are cleared at the end.
 */
package com.jaldazo.my_loads.ui

import com.google.gson.Gson
import com.jaldazo.core.data.models.myLoads.MobileLoad
import com.jaldazo.ui.main.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

suspend fun loadMyLoads(fragment: MyLoadsFragment) {
    MyLoadsFragment.securityTokens = fragment.securityTokenDao.getSecurityTokens()
    if (fragment.isAnonymous) {
        val listCheckCall = fragment.getLocalCheckCallLoads() as ArrayList<MobileLoad>
        // Skips check-call loads whose PO number is already listed: with local POs A and B and a
        // list holding A, only B is added.
        val filtered = listCheckCall.filter { load: MobileLoad ->
            !fragment.loads.any { it.poNumber == load.poNumber }}
        fragment.loads.addAll(filtered)
    }

    fragment.myLoadsViewModel.updateLocalTrackingLoadsWithTrailerType(fragment.loads)
    // Runs only when tracking is explicitly false, not null; it marks the selected PO's load as
    // tracking and restarts tracking for it.
    if (MyLoadsFragment.isTrackingLocally == false) {
        val previouslyTracking =
            fragment.loads.firstOrNull { it.poNumber == MyLoadsFragment.currentSelectedPoNumber }
        if (previouslyTracking != null) {
            previouslyTracking.trackingIndicator = MobileLoad.TrackingIndicator.TRACKING
        }

        fragment.myLoadsViewModel.startTrackingFromPONumber(MyLoadsFragment.currentSelectedPoNumber)
    }

    Timber.e(Gson().toJson(fragment.loads))

    fragment.filterLoads(fragment.binding.etMyLoadsFilterBar.text.toString())

    // The spinner is a view, so it is cleared on the main dispatcher.
    withContext(Dispatchers.Main) {
        stopRefreshing(fragment)
    }

    // open the selected po load when requested by the fragment or by the activity
    val openPoLoad = MyLoadsFragment.openMyLoadsDetails || (fragment.activity as MainActivity?)?.openPoStatus == true
    if (openPoLoad) {
        withContext(Dispatchers.Main) {
            openPoLoadAndResetCurrent(fragment)
        }
    }
    MyLoadsFragment.securityTokens = ArrayList()
}
