/*
 * Holds one mutable position fix with its time and optional accuracy, and setLocation overwrites
 * every field in place from an Android Location.
 */
package com.jaldazo.models.checkCalls

import android.location.Location

data class OneTimeCheckCallLocation(
    var latitude: Double,
    var longitude: Double,
    var timeInMillis: Long,
    var accuracy: Float? = null
) {
    fun setLocation(location: Location) {
        latitude = location.latitude
        longitude = location.longitude
        timeInMillis = location.time
        accuracy = location.accuracy
    }
}
