/*
 * Hides the swipe-to-refresh spinner on the My Loads screen.
 */
package com.jaldazo.my_loads.ui

fun stopRefreshing(fragment: MyLoadsFragment) {
    fragment.binding.swipeRefreshMyLoads.isRefreshing = false
}
