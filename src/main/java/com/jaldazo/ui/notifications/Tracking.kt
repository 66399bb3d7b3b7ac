/*
 * Holds the automated check call channel settings: notification and channel ID 2, with lights,
 * sound and vibration on, plus a permission-prompt string constant.
 */
package com.jaldazo.ui.notifications

import android.app.NotificationManager
import android.media.RingtoneManager
import android.net.Uri
import com.jaldazo.R

object Tracking {
    const val notificationId = 2
    @JvmField
    val lightResourceColor = R.color.ux_blue
    val soundUri: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
    /**
     * Read as alternating off and on durations in milliseconds, starting with the delay: wait one
     * second, then vibrate for one second.
     */
    val vibrationPattern = longArrayOf(1_000, 1_000)
    const val doVibrate = true
    const val showLights = true
    const val ASK_LOCATION_PERMISSIONS = "Ask Location Permissions"
    const val channelId = "2"
    const val channelName = "Automated Check Calls"
    const val groupName = "Automated Check Calls"
    const val importance = NotificationManager.IMPORTANCE_DEFAULT
}
