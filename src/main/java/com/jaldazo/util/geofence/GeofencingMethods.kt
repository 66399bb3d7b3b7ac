/*
 * Contract for starting and stopping geofencing and reacting to geofence enter and exit.
 */
package com.jaldazo.util.geofence

interface GeofencingMethods {
	fun startGeofencing()
	fun stopGeofencing()
	fun onGeofenceEnter()
	fun onGeofenceExit(requestId: String)
}
