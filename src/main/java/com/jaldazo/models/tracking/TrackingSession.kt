/*
 * Mutable, serializable record of one tracking session's flags, statuses and send interval.
 */
package com.jaldazo.models.tracking

import java.io.Serializable

/**
 * Every property has a default, so TrackingSession() builds a usable instance; the interval
 * defaults to 60 * 60 * 1000 = 3,600,000 ms, one hour.
 */
class TrackingSession(
    var poNumber: Int? = null,
    var isReefer: Boolean? = false,
    var isFirstCheckCall: Boolean? = false,
    var isLastCheckCall: Boolean? = false,
    var locationSendStatus: LocationSendStatus? = LocationSendStatus.WAITING_FOR_LOCATION,
    var reeferTempStatus: ReeferTempNotificationStatus? = ReeferTempNotificationStatus.NO_LOCATION,
    var trackingIntervalMillis: Long = (60 * 60 * 1000L),
) : Serializable
