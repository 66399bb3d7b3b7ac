/*
 * Room entity for a stored location, implementing ITrackingLocation so it carries the same
 * nullable position, weather and battery fields, plus a required radius and a flag marking whether
 * the row is a geofence.
 */
package com.jaldazo.core.data.database.entities.location

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.jaldazo.core.data.models.tracking.ITrackingLocation

@Entity
data class GeofenceLocation(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "geofence_location_id")
    val id: Long = 0,
    override var city: String?,
    override var state: String?,
    override var postalCode: String?,
    override var latitude: Float?,
    override var longitude: Float?,
    override var locationDateTime: String?,
    override var temperature: String?,
    override var remarks: String?,
    override var horizontalAccuracy: Float?,
    override var batteryPercentage: Float?,
    override var batteryCharging: Boolean?,
    override var deviceInLowPower: Boolean?,
    var radius: Float,
    var isGeofence: Boolean
) : ITrackingLocation
