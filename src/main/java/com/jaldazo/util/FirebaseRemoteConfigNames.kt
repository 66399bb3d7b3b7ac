package com.jaldazo.util

/*
* NOTE: These are the names of the values in the firebase console.
* */
enum class FirebaseRemoteConfigNames(val value: String) {
    /**
     * The string must match the console parameter name exactly. Renaming the constant is harmless,
     * but changing the string is not.
     */
    GEOFENCE_LOCATIONS_DIFF_TIME("GeofenceLocationsDiffTimeInMinutes")
}
