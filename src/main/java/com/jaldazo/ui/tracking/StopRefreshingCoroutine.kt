/*
 * Stops the tracking list's swipe-refresh spinner through the fragment's static binding.
 */
package com.jaldazo.ui.tracking

private fun stopRefreshingCoroutine() {
    TrackingLoadListFragment.binding.swipeRefreshTrackingLoads.isRefreshing = false
}
