/*
 * Names the input control styles, each with the string that identifies it.
 */
package com.jaldazo.core.data.models.myLoads.workflow

import java.io.Serializable

enum class Style(val value: String) : Serializable {
    TOGGLE("toggle"),
    RADIO("radio"),
    CHECKBOX("checkbox"),
    BUTTON("button"),
    NEXT_STOP("nextStop"),
    RADIO_NO_SAD_PATH("radioNoSadPath")
}
