/*
 * Gson-mapped, Serializable location model whose coordinate setters refuse zero and whose
 * getCityState joins city and state for display.
 */
package com.jaldazo.core.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class TQLLocation : Serializable{

    @SerializedName(value = "latitude", alternate = ["Latitude"])
    var latitude:Float = 0f
    set(value) {
        // Assigning 0 leaves the previous value in place, so a known coordinate cannot be cleared
        // back to zero.
        if(value != 0f){
            field = value
        }
    }

    @SerializedName(value = "longitude", alternate = ["Longitude"])
    var longitude:Float = 0f
    set(value) {
        if(value != 0f){
            field = value
        }
    }

    @SerializedName(value = "city", alternate = ["City"])
    @Expose
    var city: String? = ""
    @SerializedName(value = "stateCode", alternate = ["StateCode"])
    @Expose
    var stateCode: String? = ""
    @SerializedName(value = "zipCode", alternate = ["ZipCode"])
    @Expose
    var zipCode: String? = ""

    fun getCityState(): String? {
        val city = city; val state = stateCode
        // For example, "Austin" and "TX" give "Austin, TX"; an empty city returns the state alone,
        // even if it is null or empty.
        return when {
            city.isNullOrEmpty() -> state
            state.isNullOrEmpty() -> city
            else -> "$city, $state"
        }
    }
}
