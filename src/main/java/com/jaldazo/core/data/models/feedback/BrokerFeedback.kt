/*
 * Holds one rating and optional comment keyed by poNumber; poNumber and rating stay 0 unless set.
 */
package com.jaldazo.core.data.models.feedback

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BrokerFeedback(
    @SerializedName("poNumber")
    var poNumber: Int = 0,
    @SerializedName("rating")
    var rating: Int = 0,
    @SerializedName("comment")
    var comment: String? = null,
): Serializable
