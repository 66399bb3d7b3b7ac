/*
 * Carries a load's identifiers, trailer id lists and first stop, with a Gson key name and a
 * default for every constructor field.
 */
package com.jaldazo.core.data.models.autodispatch

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AutoDispatchLoadInfo(
    @SerializedName("poNumber") var poNumber: Int = 0,
    @SerializedName("mcNumber") var mcNumber: String? = null,
    @SerializedName("dotNumber") var dotNumber: String? = null,
    @SerializedName("trailerTypeIds") var trailerTypeIds: ArrayList<Int>? = null,
    @SerializedName("trailerSizeIds") var trailerSizeIds: ArrayList<Int>? = null,
    @SerializedName("salesPersonExtension") var salesPersonExt: String? = "",
    @SerializedName("firstStop") var firstStop: AutoDispatchFirstStop = AutoDispatchFirstStop(),
    @SerializedName("tqlTrackingEnabled") var isTQLTracking: Boolean = true,
): Serializable {
    /**
     * These three are declared in the body, so the data class leaves them out of equals, hashCode,
     * copy and toString.
     */
    var areYouEmpty = ""
    var inputTrailerType = ""
    var inputTrailerSize = ""
}
