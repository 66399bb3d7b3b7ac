/*
 * Gson-mapped reference to a descendant, whose JSON key descendantId is read into id, together
 * with its condition string.
 */
package com.jaldazo.core.data.models.myLoads.workflow

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Descendant(
    @SerializedName("descendantId")
    var id: Int = 0,
    @SerializedName("condition")
    var condition: String = ""
) : Serializable
