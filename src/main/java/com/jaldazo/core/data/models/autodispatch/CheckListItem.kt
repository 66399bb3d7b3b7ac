/*
 * One checklist question exchanged as JSON, carrying its text, display flag, sort keys, checked
 * state and the ids tying it to a question and checklist.
 */
package com.jaldazo.core.data.models.autodispatch

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Several property names differ from their JSON keys, so renaming a property leaves the JSON
 * unchanged, while editing a SerializedName value changes it.
 */
data class CheckListItem(
    @SerializedName("questionDescription")
    var qDescription: String = "",
    @SerializedName("cDashDescription")
    var description: String = "",
    @SerializedName("cDashDoNotDisplay")
    var doNotDisplay: Boolean = false,
    @SerializedName("sortOrder")
    var sortOrder: Int = 0,
    @SerializedName("checkState")
    var checkState: Boolean = false,
    @SerializedName("questionID")
    var questionId: Int = 0,
    @SerializedName("checkListSort")
    var checkListSort: Int = 0,
    @SerializedName("checkListId")
    var checkListId: Int = 0,
) : Serializable
