/*
 * Holds the unfinished-workflow notification settings: notification and channel ID 5, a group
 * name, a blue accent color resource and default importance.
 */
package com.jaldazo.ui.notifications

import android.app.NotificationManager
import com.jaldazo.R

object CompleteWorkflow {
    const val notificationId = 5
    @JvmField
    val lightResourceColor = R.color.ux_blue
    const val channelName = "Complete Unfinished Workflow"
    const val channelId = "5"
    const val groupName = "LoMat"
    const val importance = NotificationManager.IMPORTANCE_DEFAULT
}
