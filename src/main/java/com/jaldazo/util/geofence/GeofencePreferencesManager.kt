/*
 * Persists the active geofence's request id and centre location in a private SharedPreferences
 * file, so both survive process restarts. The centre is written as five separate keys, with
 * latitude and longitude stored as strings to keep full double precision. It is rebuilt into a
 * Location only when all five keys exist and hold usable values. Writes use apply, so later reads
 * in the same process see them at once while the disk write finishes in the background.
 */
package com.jaldazo.util.geofence

import android.content.Context
import android.content.SharedPreferences
import android.location.Location
import javax.inject.Inject

class GeofencePreferencesManager @Inject constructor(private val context: Context) {
    private fun getSharedPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences("geofence_preferences", Context.MODE_PRIVATE)
    }

    // Geofence Request Id
    fun getRequestId(): String? {
        return getSharedPreferences(context)
            .getString("request_id", null)
    }

    fun saveRequestId(requestId: String) {
        getSharedPreferences(context)
            .edit()
            .putString("request_id", requestId)
            .apply()
    }

    fun removeRequestId() {
        getSharedPreferences(context).edit()
            ?.remove("request_id")
            ?.apply()
    }

    // Geofence Location
    fun saveGeofenceLocation(location: Location?) {
        val editor = getSharedPreferences(context).edit()
        location?.let {
            editor.putString("latitude", it.latitude.toString())
            editor.putString("longitude", it.longitude.toString())
            editor.putFloat("accuracy", it.accuracy)
            editor.putString("provider", it.provider)
            editor.putLong("time", it.time)
        } ?: run {
            editor.remove("latitude")
            editor.remove("longitude")
            editor.remove("accuracy")
            editor.remove("provider")
            editor.remove("time")
        }
        editor.apply()
    }

    fun getGeofenceLocation(): Location? {
        val sharedPreferences = getSharedPreferences(context)
        if (sharedPreferences.contains("latitude") &&
            sharedPreferences.contains("longitude") &&
            sharedPreferences.contains("accuracy") &&
            sharedPreferences.contains("provider") &&
            sharedPreferences.contains("time")
        ) {
            val latitude = sharedPreferences.getString("latitude", "")?.toDouble()
            val longitude = sharedPreferences.getString("longitude", "")?.toDouble()
            val accuracy = sharedPreferences.getFloat("accuracy", 0.0f)
            val provider = sharedPreferences.getString("provider", "")
            val time = sharedPreferences.getLong("time", 0L)

            // A zero accuracy or zero time counts as not stored, so a location saved with accuracy
            // 0 reads back as null.
            if (latitude != null && longitude != null && accuracy != 0.0f && provider != null && time != 0L) {
                // Only provider, position, accuracy and time are restored; bearing, speed and
                // altitude are not kept.
                val geofenceLocation = Location(provider)
                geofenceLocation.latitude = latitude
                geofenceLocation.longitude = longitude
                geofenceLocation.accuracy = accuracy
                geofenceLocation.time = time
                return geofenceLocation
            }
        }
        return null
    }

    companion object
}
