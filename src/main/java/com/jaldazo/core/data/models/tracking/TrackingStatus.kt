/*
 * Carries a tracking order's numeric status and maps it to the matching TrackingStatusTypes entry.
 */
package com.jaldazo.core.data.models.tracking

import com.google.gson.annotations.SerializedName

data class TrackingStatus(
    @SerializedName("loadTrackingOrderId")
    var loadTrackingOrderId: Int = 0,
    @SerializedName("status")
    var status: Int = 0
) : java.io.Serializable {
    fun getTrackingStatusType(): TrackingStatusTypes {
        val types = TrackingStatusTypes.values()
        val trackingStatusTypesMap: Map<Int, TrackingStatusTypes>? =
            types.associateBy { it.value }
        // The map is rebuilt on each call, and getValue throws NoSuchElementException for a code
        // with no entry, including the default status 0.
        return trackingStatusTypesMap?.getValue(status)!!
    }
}
