/*
 * Pairs a load with whether the terms were accepted; Gson writes the load under the JSON key
 * clientOLBDetails.
 */
package com.jaldazo.models.bookItNow

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class BookItNowLoadRequest(

    @SerializedName("hasAcceptedTerms")
    var hasAcceptedTerms: Boolean = false,

    @SerializedName("clientOLBDetails")
    var olbDetails: BookItNowLoad = BookItNowLoad()

) : Serializable
