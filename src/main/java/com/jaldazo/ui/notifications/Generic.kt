/*
 * Groups the generic notification channel settings: notification and channel ID 1, lights off,
 * default importance and a blue accent color resource.
 */
package com.jaldazo.ui.notifications

import android.app.NotificationManager
import com.jaldazo.R

object Generic {
    const val notificationId = 1
    @JvmField
    val lightResourceColor = R.color.ux_blue
    const val channelName = "Generic Notifications"
    const val channelId = "1"
    const val showLights = false
    const val groupName = "Generic"
    const val importance = NotificationManager.IMPORTANCE_DEFAULT
}
