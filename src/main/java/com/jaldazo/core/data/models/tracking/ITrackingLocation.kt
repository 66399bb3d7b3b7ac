/*
 * Declares mutable, nullable fields for one location report: coordinates, accuracy, battery and
 * power state, timestamp, place names, temperature and remarks.
 */
package com.jaldazo.core.data.models.tracking

interface ITrackingLocation {
    var latitude: Float?
    var longitude: Float?
    var horizontalAccuracy: Float?
    var batteryCharging: Boolean?
    var locationDateTime: String?
    var batteryPercentage: Float?
    var deviceInLowPower: Boolean?
    var city: String?
    var state: String?
    var postalCode: String?
    var temperature: String?
    var remarks: String?
}
