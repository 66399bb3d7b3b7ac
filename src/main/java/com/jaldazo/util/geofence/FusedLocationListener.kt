/*
 * Callback pair that receives a device location or the reason none was obtained.
 */
package com.jaldazo.util.geofence

import android.location.Location

interface FusedLocationListener {
    fun onSuccess(location: Location)
    fun onFailure(error: FusedLocationProviderErrors)
}
