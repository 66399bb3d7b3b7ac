/*
 * Lists the two ways a location lookup can fail, each with a readable message.
 */
package com.jaldazo.util.geofence

enum class FusedLocationProviderErrors(val message: String) {
    LOCATION_PERMISSIONS_DISABLED("Location Permissions Disabled"),
    FAILED_TO_GET_LOCATION("Failed To Get Location")
}
