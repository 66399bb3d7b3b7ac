/*
 * Handles a chosen workflow section. If there is nothing valid to launch, it falls back to the
 * ON_TIME check-call screen. Otherwise it builds an intent for LoadAutomationActivity with stop,
 * load and temperature extras, reports an analytics event and launches through the fragment's
 * launcher. Both paths remove the workflow-status observers tied to the view lifecycle.
 */
package com.jaldazo.my_loads.ui.details

import android.content.Intent
import com.jaldazo.analytics.AnalyticsEventHelper
import com.jaldazo.analytics.Events
import com.jaldazo.analytics.ParameterValues
import com.jaldazo.core.data.models.myLoads.TempType
import com.jaldazo.core.data.models.myLoads.workflow.Statuses
import com.jaldazo.core.data.models.myLoads.workflow.WorkflowSection
import com.jaldazo.my_loads.ui.details.loadAutomation.LoadAutomationActivity
import com.jaldazo.util.analytics.AnalyticsEventUtils
import java.io.Serializable
import kotlin.Pair

class WorkflowSelectionHandler(
    private val fragment: MyLoadDetailsFragment,
    private val statuses: Statuses?,
) : (WorkflowSection) -> Unit {

    override fun invoke(workflowSection: WorkflowSection) {
        // Any one of these sends the user to the fallback: a detached fragment, null or empty
        // statuses, or an empty section id. Only this path also drops the workflow-section
        // observers.
        if (fragment.isAdded.not() || statuses == null || statuses.statuses.isEmpty() || workflowSection.id.isEmpty()) {
            fragment.myLoadDetailsViewModel.getWorkflowStatus().removeObservers(fragment.viewLifecycleOwner)
            fragment.myLoadDetailsViewModel.getWorkflowSection().removeObservers(fragment.viewLifecycleOwner)
            fragment.openCheckCallScreen(MyLoadDetailsViewModel.Expiration.ON_TIME)
            return
        }
        val intent = Intent(fragment.requireActivity(), LoadAutomationActivity::class.java)
        // If no status matches the fragment's stopId, statusDetail is null and the title and
        // stopName extras are put as null.
        val statusDetail = statuses.statuses.find { it.stopId == fragment.stopId }
        intent.putExtra("title", statusDetail?.stopTypeDisplay)
        intent.putExtra("stopName", statusDetail?.stopName)
        // The cast throws ClassCastException at runtime if the section object isn't Serializable.
        intent.putExtra("Workflow", workflowSection as Serializable)
        intent.putExtra("poNumber", fragment.mobileLoad.poNumber)
        intent.putExtra("stopId", fragment.stopId)
        intent.putExtra("MobileLoad", fragment.mobileLoad)
        // Temperature extras are added only when a degree unit is set. ONETEMP with max 34 sends
        // Pair(34, 34); TEMPRANGE sends (min, max). Any other type id adds only TempUnit.
        if (!fragment.mobileLoad.degreeUnit.isNullOrEmpty()) {
            when (fragment.mobileLoad.temperatureTypeId) {
                TempType.ONETEMP.value -> intent.putExtra(
                    "Temperature",
                    Pair(fragment.mobileLoad.maxTemperature, fragment.mobileLoad.maxTemperature),
                )

                TempType.TEMPRANGE.value -> intent.putExtra(
                    "Temperature",
                    Pair(fragment.mobileLoad.minTemperature, fragment.mobileLoad.maxTemperature),
                )
            }
            intent.putExtra("TempUnit", fragment.mobileLoad.degreeUnit)
        }
        AnalyticsEventUtils.reportTagManagerEvent(
            fragment.requireActivity(),
            Events.NOTIFICATION_INTERACTION,
            AnalyticsEventHelper.buildOpenDigitalCheckInPushNotification(
                ParameterValues.PUSH_NOTIFICATION,
                workflowSection.trailerTypeAnalyticsValue,
                workflowSection.workflowAnalyticsAction,
                if (fragment.incompleteWorkflowNotification) ParameterValues.ARRIVING_FACILITY_RETRY else ParameterValues.ARRIVING_FACILITY,
                ParameterValues.OPEN,
            ),
        )
        // The activity is launched before the observers are removed and the chooser is dismissed,
        // so the intent is already on its way when the chooser closes.
        fragment.loadAutomationLauncher.launch(intent)
        fragment.myLoadDetailsViewModel.getWorkflowStatus().removeObservers(fragment.viewLifecycleOwner)
        fragment.myLoadDetailsViewModel.dismissWorkflowChooser()
    }
}
