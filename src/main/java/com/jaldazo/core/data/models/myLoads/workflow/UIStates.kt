/*
 * Three UI states whose string values equal their constant names.
 */
package com.jaldazo.core.data.models.myLoads.workflow

import java.io.Serializable

enum class UIStates(val value: String) : Serializable {
    ACTIVE("ACTIVE"),
    DISABLED("DISABLED"),
    INACTIVE("INACTIVE")
}
