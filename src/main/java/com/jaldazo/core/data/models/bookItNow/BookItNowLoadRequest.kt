/*
 * Pairs the terms-accepted flag with a BookItNowLoad sent under the key "clientOLBDetails". Every
 * parameter has a default, so a no-argument constructor exists.
 */
package com.jaldazo.core.data.models.bookItNow

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BookItNowLoadRequest(
    @SerializedName("hasAcceptedTerms")
    var hasAcceptedTerms: Boolean = false,
    @SerializedName("clientOLBDetails")
    var olbDetails: BookItNowLoad = BookItNowLoad()
) : Serializable
