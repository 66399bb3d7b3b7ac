/*
 * Holds a book-it-now request as mutable properties that Gson maps to and from the JSON keys named
 * in each @SerializedName, and that can also pass through Java serialization. IDs and the rate
 * default to zero and text to empty strings, so a key absent from the JSON leaves that default in
 * place.
 */
package com.jaldazo.core.data.models.bookItNow

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BookItNowDetailsRequest : Serializable {
    @SerializedName("poNumber")
    var poNumber: Int = 0
    @SerializedName("postId")
    var postId: Int = 0
    @SerializedName("carrierId")
    var carrierId: Int = 0
    @SerializedName("trailerTypeId")
    var trailerTypeId: Int = 0
    @SerializedName("trailerSizeId")
    var trailerSizeId: Int = 0
    @SerializedName("bookItNowRate")
    var bookItNowRate: Float = 0.0F
    /**
     * Only the nullable text fields can be set to null from Kotlin; the other String fields can't.
     */
    @SerializedName("username")
    var username: String? = ""
    @SerializedName("brokerName")
    var brokerName: String? = ""
    @SerializedName("brokerExtension")
    var brokerExtension: String? = ""
    @SerializedName("dispatcherName")
    var dispatcherName: String? = ""
    @SerializedName("dispatcherPhone")
    var dispatcherPhone: String = ""
    @SerializedName("dispatcherEmail")
    var dispatcherEmail: String? = ""
    @SerializedName("driverName")
    var driverName: String = ""
    @SerializedName("driverPhone")
    var driverPhone: String = ""
    /**
     * The Kotlin names spell "Two", while the JSON keys use "2".
     */
    @SerializedName("driver2Name")
    var driverTwoName: String = ""
    @SerializedName("driver2Phone")
    var driverTwoPhone: String = ""
    @SerializedName("locationWhenEmptyCity")
    var locationWhenEmptyCity: String = ""
    @SerializedName("locationWhenEmptyState")
    var locationWhenEmptyState: String = ""
    @SerializedName("dateTimeWhenEmpty")
    var dateTimeWhenEmpty: String = ""
    @SerializedName("trailerType")
    var trailerType: String = ""
    @SerializedName("trailerSize")
    var trailerSize: String = ""
    @SerializedName("truckNumber")
    var truckNumber: String = ""
    @SerializedName("trailerNumber")
    var trailerNumber: String = ""
    var locationWhenEmpty: String = ""
}
