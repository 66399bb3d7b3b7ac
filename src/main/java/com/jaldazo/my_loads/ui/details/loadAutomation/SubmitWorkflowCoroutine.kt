/*
 * Finishes a workflow submission inside a coroutine: request the analytics action, observe it,
 * show the sad path state for a broker call or invalid temperature, cancel pending notifications
 * after loading or delivery, then mark the workflow done and send it.
 */
package com.jaldazo.my_loads.ui.details.loadAutomation

import androidx.work.WorkManager
import com.jaldazo.core.data.models.myLoads.workflow.StopMilestoneTypes
import com.jaldazo.core.data.models.myLoads.workflow.Workflow
import com.jaldazo.my_loads.databinding.FragmentWorkflowSubmitBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SubmitWorkflowCoroutine(
    private val activity: LoadAutomationActivity,
    private val workflow: Workflow,
    private val binding: FragmentWorkflowSubmitBinding
) {
    suspend fun submit() {
        activity.viewModelLomat.getLoadAutomationAnalyticAction(
            activity.callBrokerSelected,
            activity.workflowSection
        )
        // Observer and view work switch to the main dispatcher; the rest runs on the caller's
        // context.
        withContext(Dispatchers.Main) {
            activity.observeAnalyticsAction()
        }

        if (activity.callBrokerSelected || activity.temperatureInvalid) {
            withContext(Dispatchers.Main) {
                activity.applySadPathState(false, binding)
            }
        }

        if (workflow.stopMilestoneType == StopMilestoneTypes.LOADED || workflow.stopMilestoneType == StopMilestoneTypes.DELIVERED)
            WorkManager.getInstance(activity.context)
                .cancelUniqueWork("notificationLoadAutomation")

        // Completion is set before the map update so the stored workflow carries it.
        workflow.completed = true
        activity.viewModelLomat.updateMap(workflow)
        activity.viewModelLomat.sendLoadAutomationWorkflow(activity.workflowSection)
    }
}
