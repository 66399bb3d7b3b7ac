/*
 * Shows a workflow row's stop-due icon when the due list has an entry for that row's stop, and
 * hides it otherwise.
 */
package com.jaldazo.my_loads.ui.details

import android.view.View
import com.jaldazo.core.data.models.myLoads.LoadUpdatesDue
import com.jaldazo.core.data.models.myLoads.workflow.StopStatuses

class StopDueIconUpdater(
    private val holder: MyLoadDetailsFragment.ChooseWorkflowAdapter.SelectWorkflowViewHolder,
    private val statuses: StopStatuses,
) : (List<LoadUpdatesDue?>) -> Unit {

    override fun invoke(dueStops: List<LoadUpdatesDue?>) {
        updateStopDueVisibility(dueStops)
    }

    private fun updateStopDueVisibility(dueStops: List<LoadUpdatesDue?>) {
        // Null entries are skipped and an empty list hides the icon. Several entries for the same
        // stop act like one.
        if (dueStops.any { it != null && it.stopId == statuses.stopId }) holder.icStopDue.visibility = View.VISIBLE
        else holder.icStopDue.visibility = View.GONE
    }

}
