/*
 * Groups feedback for one poNumber into Topics instead of a single rating; topics must be
 * supplied.
 */
package com.jaldazo.core.data.models.feedback

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BrokerFeedbackV2(
    @SerializedName("poNumber")
    var poNumber: Int = 0,
    @SerializedName("topics")
    var topics: List<Topics>
): Serializable
