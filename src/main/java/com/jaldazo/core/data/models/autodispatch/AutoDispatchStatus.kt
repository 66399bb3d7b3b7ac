/*
 * Pairs a row id with a dispatch status id; the default of 2 matches no AutoDispatchStatusTypes
 * entry.
 */
package com.jaldazo.core.data.models.autodispatch

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AutoDispatchStatus(
    @SerializedName("dynamicLinkRowId") var rowId: String = "",
    @SerializedName("dispatchStatusId") var status: Int = 2
): Serializable
