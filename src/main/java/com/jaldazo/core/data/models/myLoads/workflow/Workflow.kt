/*
 * Models one stop milestone step: its type, its completion and publish flags, the questions asked
 * and the driver's location, all deserialized by Gson. A computed property maps the milestone type
 * to the analytics action reported for it.
 */
package com.jaldazo.core.data.models.myLoads.workflow

import com.google.gson.annotations.SerializedName
import com.jaldazo.analytics.ParameterValues
import java.io.Serializable

data class Workflow(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("stopMilestoneType")
    var stopMilestoneType: StopMilestoneTypes = StopMilestoneTypes.CHECK_IN,
    @SerializedName("stopMilestoneTypeDisplayValue")
    var stopMilestoneTypeDisplayValue: String = "",
    @SerializedName("completed")
    var completed: Boolean = false,
    @SerializedName("eventPublished")
    var eventPublished: Boolean = false,
    @SerializedName("questions")
    var questions: ArrayList<WorkflowQuestion> = arrayListOf(),
    @SerializedName("driverLocation")
    var driverLocation: DriverLocation = DriverLocation()
) : Serializable {
    /**
     * Recomputed from stopMilestoneType on each read; for example, LOADED yields
     * ParameterValues.LOADED.
     */
    val milestoneAnalyticsAction: ParameterValues
        get() = when (stopMilestoneType) {
            StopMilestoneTypes.CHECK_IN ->
                ParameterValues.CHECKED_IN

            StopMilestoneTypes.LOADED ->
                ParameterValues.LOADED

            StopMilestoneTypes.DELIVERED ->
                ParameterValues.DELIVERED

            // Any milestone type not listed falls through to the else branch and reports
            // CHECKED_IN, so every type yields an action.
            StopMilestoneTypes.OVER_THE_ROAD ->
                ParameterValues.OVER_THE_ROAD

            else ->
                ParameterValues.CHECKED_IN
        }
}
