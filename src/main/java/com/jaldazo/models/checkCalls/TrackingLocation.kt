/*
 * Gson-mapped tracking report that is filled either by init from raw values or by setCheckCall
 * from a CheckCall, which also stamps the current UTC time. Optional fields are overwritten only
 * when the source value is usable, so earlier values survive null or empty input.
 */
package com.jaldazo.models.checkCalls

import com.google.gson.annotations.SerializedName
import com.jaldazo.core.data.models.myLoads.CheckCall
import com.jaldazo.support.support.DateUtils

import java.io.Serializable

open class TrackingLocation(
    @SerializedName("poNumber")
    var poNumber: Int? = null,
    @SerializedName("city")
    var city: String? = null,
    @SerializedName("state")
    var state: String? = null,
    @SerializedName("postalCode")
    var postalCode: String? = null,
    @SerializedName("latitude")
    var latitude: Float? = null,
    @SerializedName("longitude")
    var longitude: Float? = null,
    @SerializedName("locationDateTime")
    var locationDateTime: String? = null,
    @SerializedName("temperature")
    var temperature: String? = null,
    @SerializedName("remarks")
    var remarks: String? = null
) : Serializable {

    fun init(poNumber: Int?, latitude: Double?, longitude: Double?, temperature: String?, remarks: String?) {
        this.poNumber = poNumber
        // A null coordinate leaves the current value, and a non-null Double is narrowed to Float
        // to fit the field.
        if (latitude != null) this.latitude = latitude.toFloat()
        if (longitude != null) this.longitude = longitude.toFloat()
        if (!temperature.isNullOrEmpty()) this.temperature = temperature
        if (!remarks.isNullOrEmpty()) this.remarks = remarks
    }

    fun setCheckCall(checkCall: CheckCall) {
        poNumber = checkCall.poNumber
        city = checkCall.city
        state = checkCall.state
        // Compares the string form with "null", so a temperature that is null or prints as "null"
        // keeps the existing value.
        if (checkCall.temperature.toString() != "null") {
            temperature = checkCall.temperature.toString()
        }
        // Empty remarks or the literal text "null" keep the existing remarks.
        if (checkCall.remarks.isNotEmpty() && checkCall.remarks != "null") {
            remarks = checkCall.remarks
        }
        checkCall.latitude?.let {
            latitude = it.toFloat()
        }
        checkCall.longitude?.let {
            longitude = it.toFloat()
        }
        postalCode = checkCall.zipCode
        // The timestamp is the moment of this call, not a time taken from the CheckCall.
        locationDateTime = DateUtils.getCurrentUTCDateTime()
    }
}
