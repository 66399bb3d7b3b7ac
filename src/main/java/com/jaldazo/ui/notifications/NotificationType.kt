/*
 * Lists the kinds of notifications raised around location tracking, along with battery-low and
 * exact-alarm scheduling cases.
 */
package com.jaldazo.ui.notifications

enum class NotificationType {
    FOREGROUND_SERVICE,
    TRACKING_START_SUCCESS,
    TRACKING_START_ERROR,
    TRACKING_STOP,
    TRACKING_ERROR_APP_LOCATION,
    TRACKING_ERROR_DEVICE_LOCATION,
    LOCATION_PERMISSIONS_CHANGED,
    BATTERY_LOW,
    SCHEDULE_EXACT_ALARM
}
