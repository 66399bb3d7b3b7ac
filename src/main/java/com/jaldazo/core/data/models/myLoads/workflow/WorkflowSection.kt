/*
 * Models one stop's workflow section as read from JSON through Gson, grouping its Workflow items.
 * It reports whether all of them are done. It maps the free-text workflowType, and for receivers
 * the stopType, onto analytics ParameterValues by case-insensitive substring checks. It picks a
 * display title from the title and stopName set after construction.
 */
package com.jaldazo.core.data.models.myLoads.workflow

import com.google.gson.annotations.SerializedName
import com.jaldazo.analytics.ParameterValues
import com.jaldazo.core.data.models.auth.DriverToken
import java.io.Serializable

data class WorkflowSection(

        @SerializedName("id") var id: String = "",
        @SerializedName("workflowType") var type: String = "",
        @SerializedName("applicableTrailerTypeIds") var applicableTrailerTypeIds: List<Int> = arrayListOf(),
        @SerializedName("poNumber") var poNumber: Int = 0,
        @SerializedName("stopId") var stopId: Int = 0,
        @SerializedName("stopType") var stopType: String = "",
        @SerializedName("stopMilestone") var workflows: ArrayList<Workflow> = arrayListOf(),
        @SerializedName("driverTokenRequest") var driverTokenRequest: DriverToken = DriverToken()
) : Serializable {

    /**
     * These fields are declared in the class body, so the data class's equals, hashCode, copy and
     * toString ignore them.
     */
    var title: String = ""
    var stopName: String = ""

    /**
     * Counts the completed workflows and compares that with the total, so an empty list counts as
     * all completed.
     */
    fun areAllWorkflowsCompleted(): Boolean {
        val result = mutableListOf<Workflow>()
        workflows.forEach { if(it.completed) result.add(it) }

        return result.size == workflows.size
    }

    val trailerTypeAnalyticsValue: ParameterValues
        get() = when {
            type.contains("van", true) -> ParameterValues.VAN
            type.contains("reefer", true) -> ParameterValues.REEFER
            type.contains("flatbed", true) -> ParameterValues.FLATBED_STEPDECK
            else -> ParameterValues.VAN
        }

    val workflowAnalyticsAction: ParameterValues
        get() = when {
            type.contains("shipper", true) -> ParameterValues.SHIPPER
            type.contains("receiver", true) && stopType.contains("final", true) -> ParameterValues.FINAL_RECEIVER
            type.contains("receiver", true) -> ParameterValues.RECEIVER
            else -> ParameterValues.OVER_THE_ROAD
        }


    fun getWorkflowTitle(): String {

        // stopName is returned only when title is also non-empty; title itself is never returned.
        if (title.isNotEmpty() && stopName.isNotEmpty()) {
            return stopName
        }

        return "Over the Road"
    }
}
