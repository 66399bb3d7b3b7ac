/*
 * Gson-mapped carrier payment terms. payTerms resolves termsId to a PayTerms entry by its termId
 * and rebuilds the lookup map on every read.
 */
package com.jaldazo.models.documentCapture

import com.google.gson.annotations.SerializedName
import com.jaldazo.ui.documentCapture.PayTerms

import java.io.Serializable

data class CarrierPayTerms(
    @SerializedName("termsId")
    var termsId: Int = 0,
    @SerializedName("termsIdDescription")
    var termsIdDescription: String = "",
    @SerializedName("isFactoring")
    var isFactoring: Boolean = false,
) : Serializable {
    /**
     * Null when no PayTerms entry has termsId as its termId.
     */
    val payTerms: PayTerms?
        get() = PayTerms.values().associateBy { c ->
            c.termId
        }[termsId]
}
