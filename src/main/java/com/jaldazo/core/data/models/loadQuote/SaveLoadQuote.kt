/*
 * Holds one load quote: contact details, rate, broker email, origin and destination, load date and
 * comments. Gson maps each field to the JSON key in its annotation, and the class is Serializable
 * so a quote can be passed as one object.
 */
package com.jaldazo.core.data.models.loadQuote

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.text.DecimalFormat

/**
 * The contactName property reads and writes the JSON key "name". Comments default to an empty
 * string instead of null.
 */
@StabilityInferred(parameters = 0)
data class SaveLoadQuote(
    @SerializedName("rowId") var rowId: Int = 0,
    @SerializedName("postId") var postId: Int = 0,
    @SerializedName("recordCounter") var recordCounter: Int = 0,
    @SerializedName("name") var contactName: String? = null,
    @SerializedName("phone") var phone: String? = null,
    @SerializedName("email") var email: String? = null,
    @SerializedName("rate") var rate: Int = 0,
    @SerializedName("brokerEmail") var brokerEmail: String? = null,
    @SerializedName("originCity") var originCity: String? = null,
    @SerializedName("originState") var originState: String? = null,
    @SerializedName("destCity") var destCity: String? = null,
    @SerializedName("destState") var destState: String? = null,
    @SerializedName("loadDate") var loadDate: String? = null,
    @SerializedName("comments") var comments: String = ""
): Serializable {
    /**
     * Zero or negative rates give an empty string. Otherwise the pattern has no decimal or
     * grouping part, so 1500 becomes "$1500".
     */
    val quotedRate: String
        get() = if (rate > 0) "\$" + DecimalFormat("######").format(rate.toFloat()) else ""

}
