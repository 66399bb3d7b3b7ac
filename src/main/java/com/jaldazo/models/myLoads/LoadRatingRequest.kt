/*
 * Request that rates a load, with Gson keys; it can be built from a MobileLoad, copying its PO
 * number, rating, formatted date and salesperson name.
 */
package com.jaldazo.models.myLoads

import com.google.gson.annotations.SerializedName
import com.jaldazo.core.data.models.myLoads.MobileLoad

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
    var brokersFirstAndLastName: String = ""
) : Serializable {

    /**
     * contactMe and comments keep their defaults of false and empty.
     */
    constructor(mobileLoad: MobileLoad) : this() {
        this.poNumber = mobileLoad.poNumber
        this.rating = mobileLoad.rating
        this.loadDate = mobileLoad.formattedLoadDate
        // A null or empty salesperson name becomes "", so the field stays non-null.
        this.brokersFirstAndLastName =
            if(mobileLoad.salesPersonName.isNullOrEmpty()) "" else mobileLoad.salesPersonName!!
    }

    /**
     * The star scale is fixed at five.
     */
    fun getNumStars(): Int {
        return 5
    }

    /**
     * A step of 1.0 means ratings move in whole stars.
     */
    fun getStepSize(): Float {
        return 1.0f
    }
}
