/*
 * Sets the check-call button to the load-update icon; the reset job writes the same view.
 */
package com.jaldazo.my_loads.ui.details

import com.jaldazo.my_loads.R

class CheckCallUpdateIconJob(
    private val fragment: MyLoadDetailsFragment,
) {
    suspend fun run() {
        fragment.binding.bottomSheetNavigation.btnMyLoadsDetailsCheckcall.setImageResource(R.drawable.ic_check_in_load_update)
    }
}
