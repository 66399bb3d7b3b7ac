/*
 * Holds one reported device location for a load, with JSON keys bound through Gson's
 * SerializedName, and lets check-call details be copied onto it with setCheckCall. Most fields
 * implement ITrackingLocation; the others carry order and device details.
 */
package com.jaldazo.core.data.models.tracking

import com.google.gson.annotations.SerializedName
import com.jaldazo.core.data.models.myLoads.CheckCall
import java.io.Serializable

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor, and
 * keys missing from the JSON keep these defaults: null for most fields, but 0 for accuracy and
 * battery, true for charging and false for low power.
 */
open class TrackingLocation(
    @SerializedName("PONumber")
    var poNumber: Int?= null,

    @SerializedName("City")
    override var city: String? = null,

    @SerializedName("State")
    override var state: String? = null,

    @SerializedName("PostalCode")
    override var postalCode: String? = null,

    @SerializedName("CountryCode")
    var countryCode: String? = null,

    @SerializedName("Latitude")
    override var latitude: Float? = null,

    @SerializedName("Longitude")
    override var longitude: Float? = null,

    @SerializedName("LocationDateTime")
    override var locationDateTime: String? = null,

    @SerializedName("Temperature")
    override var temperature: String? = null,

    @SerializedName("Remarks")
    override var remarks: String? = null,

    @SerializedName("HorizontalAccuracy")
    override var horizontalAccuracy: Float? = 0f,

    @SerializedName("BatteryPercentage")
    override var batteryPercentage: Float? = 0f,

    @SerializedName("BatteryCharging")
    override var batteryCharging: Boolean? = true,

    @SerializedName("DeviceInLowPower")
    override var deviceInLowPower: Boolean? = false,

    @SerializedName("Connectivity")
    var connectivity: String? = null,

    @SerializedName("OperatingSystem")
    var operatingSystem: String? = null,

    @SerializedName("DeviceName")
    var deviceName: String? = null,

    @SerializedName("AppVersion")
    var appVersion: String? = null

) : ITrackingLocation, Serializable {
    /**
     * Overwrites temperature and remarks only when the check call has a usable value; otherwise
     * the current values stay.
     */
    fun setCheckCall(checkCall: CheckCall) {
        // A null temperature stringifies to the text "null", so this comparison is what skips
        // null; any other value is stored as its toString text.
        if (checkCall.temperature.toString() != "null") {
            this.temperature = checkCall.temperature.toString()
        }
        // An empty remark and the literal text "null" are both ignored.
        if (checkCall.remarks.isNotEmpty() && checkCall.remarks != "null") {
            this.remarks = checkCall.remarks
        }
    }
}
