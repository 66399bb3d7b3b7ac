/*
 * Robolectric shadows that replace the location client factories and the geocoder with fixed
 * answers. Both factory overloads build a dynamic proxy client. On that client, getLastLocation
 * gives a finished task holding a fixed point. A requestLocationUpdates call with a callback posts
 * one result to a handler, and every other method gives a finished task holding null. The geocoder
 * shadow answers any coordinates with one address.
 */
package com.jaldazo.testing

import android.app.Activity
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Handler
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Tasks
import java.lang.reflect.Proxy
import java.util.Locale
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The phone's fused location (Play services' location device stand-in): the truck stands in
 * Cincinnati. Location updates asked for with a callback get that place once, on the looper given
 * (or the caller's). A test class takes it with
 * `@Config(shadows = [DeviceLocation::class, DeviceGeocoder::class], instrumentedPackages = ["com.google.android.gms.location"])`.
 */
@Implements(LocationServices::class)
class DeviceLocation {
    companion object {
        /**
         * Each call builds a new proxy. Only a LocationCallback argument triggers a result, so an
         * update request made without one gets nothing posted.
         */
        private fun client(): FusedLocationProviderClient =
            Proxy.newProxyInstance(FusedLocationProviderClient::class.java.classLoader, arrayOf(FusedLocationProviderClient::class.java)) { _, method, args ->
                val callback = args?.filterIsInstance<LocationCallback>()?.firstOrNull()
                if (method.name == "requestLocationUpdates" && callback != null) {
                    // Posting to the looper means the result arrives after the call returns, never
                    // during it.
                    val looper = args.filterIsInstance<Looper>().firstOrNull() ?: Looper.myLooper() ?: Looper.getMainLooper()
                    // The time is stamped when the posted block runs. The getLastLocation point is
                    // left with no time set.
                    Handler(looper).post { callback.onLocationResult(LocationResult.create(listOf(place().apply { time = System.currentTimeMillis() }))) }
                }
                // Reached after requestLocationUpdates too, so that call also returns a finished
                // task holding null.
                Tasks.forResult(if (method.name == "getLastLocation") place() else null)
            } as FusedLocationProviderClient

        private fun place() = Location("fused").apply { latitude = 39.10; longitude = -84.51 }

        @JvmStatic @Implementation
        fun getFusedLocationProviderClient(activity: Activity): FusedLocationProviderClient = client()

        @JvmStatic @Implementation
        fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient = client()
    }
}

/** The phone's geocoder for that place. */
@Implements(Geocoder::class)
class DeviceGeocoder {
    /**
     * Ignores the coordinates and maxResults.
     */
    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
        listOf(Address(Locale.US).apply { locality = "Cincinnati"; adminArea = "Ohio"; postalCode = "45202" })

    /**
     * The listener form answers at once, on the calling thread.
     */
    @Implementation(minSdk = 33)
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int, listener: Geocoder.GeocodeListener) =
        listener.onGeocode(getFromLocation(latitude, longitude, maxResults))
}
