/*
 * Pairs a tracking order id with a numeric status code, which is resolved to TrackingStatusTypes
 * on demand.
 */
package com.jaldazo.models.checkCalls

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class TrackingStatus(
    @SerializedName("loadTrackingOrderId")
    var loadTrackingOrderId: Int,
    @SerializedName("status")
    var status: Int
) : Serializable {
    /**
     * getValue throws NoSuchElementException when status matches no enum value.
     */
    fun getTrackingStatusType(): TrackingStatusTypes {
        return TrackingStatusTypes.values().associateBy { c ->
            c.value
        }.getValue(status)
    }
}
