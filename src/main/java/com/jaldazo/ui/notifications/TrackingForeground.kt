/*
 * Defines the foreground tracking notification channel, which uses low importance so its
 * notification makes no sound.
 */
package com.jaldazo.ui.notifications

import android.app.NotificationManager

object TrackingForeground {
    const val channelId = "4"
    const val channelName = "TQL Carrier Dashboard"
    const val groupName = "Foreground"
    const val importance = NotificationManager.IMPORTANCE_LOW
}
