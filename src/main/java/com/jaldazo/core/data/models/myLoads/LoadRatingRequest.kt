/*
 * Request body for rating a load, serialized by Gson; it can be prefilled from a MobileLoad.
 */
package com.jaldazo.core.data.models.myLoads

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LoadRatingRequest(
    @SerializedName("poNumber")
    var poNumber: Int = 0,

    @SerializedName("contactMe")
    var contactMe: Boolean = false,

    @SerializedName("rating")
    var rating: Float = 0f,

    @SerializedName("comments")
    var comments: String = "",

    @SerializedName("loadDate")
    var loadDate: String = "",

    @SerializedName("brokersFirstAndLastName")
    var brokersFirstAndLastName: String = "",
) : Serializable {

    /**
     * Copies PO number, rating, formatted date and salesperson name; a null name becomes empty.
     */
    constructor(mobileLoad: MobileLoad) : this() {
        poNumber = mobileLoad.poNumber
        rating = mobileLoad.rating
        loadDate = mobileLoad.formattedLoadDate
        brokersFirstAndLastName = mobileLoad.salesPersonName.orEmpty()
    }

    /**
     * These rating-bar settings sit outside the primary constructor, so copy and equals ignore
     * them.
     */
    val stepSize: Float = 1.0f
    val numStars: Int = 5
}
