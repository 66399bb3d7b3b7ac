/*
 * Lists the stop kinds, each paired with its lowercase string form.
 */
package com.jaldazo.core.data.models.myLoads.workflow

import java.io.Serializable

enum class StopType(val value: String) : Serializable {
    FINAL_DROP("final_drop"),
    OVER_THE_ROAD("over_the_road"),
    PICKUP("pickup"),
    DROP("drop")
}
