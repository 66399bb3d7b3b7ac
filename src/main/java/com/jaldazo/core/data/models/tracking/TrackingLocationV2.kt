/*
 * Holds one location sample with PascalCase JSON keys and supplies the ITrackingLocation
 * properties. Accuracy and battery default to 0, charging to true and low power to false, unless
 * Gson or a caller sets them. setCheckCall copies temperature and remarks from a CheckCall and
 * keeps the current values when the source gives nothing usable.
 */
package com.jaldazo.core.data.models.tracking

import com.google.gson.annotations.SerializedName
import com.jaldazo.core.data.models.myLoads.CheckCall
import java.io.Serializable

open class TrackingLocationV2(
    @SerializedName("PONumber")
    var poNumber: Int? = null,
    @SerializedName("City")
    override var city: String? = null,
    @SerializedName("State")
    override var state: String? = null,
    @SerializedName("PostalCode")
    override var postalCode: String? = null,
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
    override var horizontalAccuracy: Float? = 0F,
    @SerializedName("BatteryPercentage")
    override var batteryPercentage: Float? = 0F,
    @SerializedName("BatteryCharging")
    override var batteryCharging: Boolean? = true,
    @SerializedName("DeviceInLowPower")
    override var deviceInLowPower: Boolean? = false

) : ITrackingLocation, Serializable{

    /*
    * This method set checkCall object values into trackingLocationV2
    * */

    fun setCheckCall(checkCall: CheckCall){
        // Calling toString on a null temperature yields "null", so this test skips a missing
        // value. Any other value is stored in its string form, for example 38.5 becomes "38.5".
        if(checkCall.temperature.toString() != "null"){
            temperature = checkCall.temperature.toString()
        }

        // Empty remarks, or remarks that hold the literal text "null", leave the existing remarks
        // untouched instead of overwriting them.
        if(checkCall.remarks.isNotEmpty() && checkCall.remarks != "null"){
            remarks = checkCall.remarks
        }
    }
}
