/*
 * Relaunches the fragment's stored activity by finishing it, then starting its own intent.
 */
package com.jaldazo.ui.tracking

private fun restartActivityCoroutine() {
    TrackingLoadListFragment.activity?.finish()
    if (TrackingLoadListFragment.activity != null) {
        TrackingLoadListFragment.activity?.startActivity(TrackingLoadListFragment.activity?.intent)
    }
}
