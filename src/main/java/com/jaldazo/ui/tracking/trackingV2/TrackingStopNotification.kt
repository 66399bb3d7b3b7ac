/*
 * Shows the tracking-stop notification for the given truck id through notificationUtils.
 */
package com.jaldazo.ui.tracking.trackingV2

import com.jaldazo.ui.notifications.NotificationUtils

internal fun TrackingUtilsV2.showTrackingStopNotification(truckId: Int) {
    notificationUtils.createTrackingNotification(truckId, NotificationUtils.NotificationType.TRACKING_STOP)
}
