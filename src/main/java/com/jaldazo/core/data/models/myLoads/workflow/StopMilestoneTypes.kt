package com.jaldazo.core.data.models.myLoads.workflow

import java.io.Serializable

/*
* An enum class for the Stop Milestone Types
*
* */
enum class StopMilestoneTypes(val value: String): Serializable {
    /**
     * For every entry, value repeats the constant name.
     */
    CHECK_IN("CHECK_IN"),
    LOADED("LOADED"),
    DELIVERED("DELIVERED"),
    UPLOAD("UPLOAD"),
    OVER_THE_ROAD("OVER_THE_ROAD")
}
