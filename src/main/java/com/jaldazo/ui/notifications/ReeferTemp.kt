/*
 * Holds the reefer temperature notification settings: notification and channel ID 3, lights on,
 * default importance, and an intent extra key for a PO number.
 */
package com.jaldazo.ui.notifications

import android.app.NotificationManager
import android.media.RingtoneManager
import android.net.Uri
import com.jaldazo.R

object ReeferTemp {
    const val EXTRA_PO = "PoNumber"
    const val notificationId = 3
    @JvmField
    val lightResourceColor = R.color.ux_blue
    /**
     * Resolved to the system default notification sound URI once, when the object is first
     * accessed.
     */
    val soundUri: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
    const val showLights = true
    const val channelId = "3"
    const val channelName = "Reefer Temperature"
    const val groupName = "ReeferTemp"
    const val importance = NotificationManager.IMPORTANCE_DEFAULT
}
