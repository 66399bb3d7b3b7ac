/*
 * Sets the check-call button to the plain check-in icon; the last icon job run decides what shows.
 */
package com.jaldazo.my_loads.ui.details

import com.jaldazo.my_loads.R

class CheckCallIconResetJob(
    private val fragment: MyLoadDetailsFragment,
) {
    suspend fun run() {
        fragment.binding.bottomSheetNavigation.btnMyLoadsDetailsCheckcall.setImageResource(R.drawable.ic_check_in)
    }
}
