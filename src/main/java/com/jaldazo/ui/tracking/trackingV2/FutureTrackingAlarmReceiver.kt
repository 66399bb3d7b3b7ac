/*
 * Schedules, and can cancel, an exact wall-clock alarm that later starts tracking work for a PO
 * number. startAlarm and cancelAlarm both build their PendingIntent through
 * createAlarmPendingIntent, so the two match. When the alarm fires, onReceive checks the action
 * and hands the PO number to FutureTrackingAlarmService as queued work.
 */
package com.jaldazo.ui.tracking.trackingV2

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.AlarmManagerCompat
import java.util.Date

class FutureTrackingAlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == "FUTURE_TRACKING_ALARM") {
            // A missing extra gives PO number 0, which is still enqueued.
            intent.getIntExtra("PO_NUMBER", 0).apply {
                FutureTrackingAlarmService.enqueueWork(
                    context,
                    FutureTrackingAlarmService.createIntent(
                        context,
                        this
                    )
                )
            }
        }
    }

    companion object {
        fun startAlarm(context: Context, poNumber: Int, trackingStartDate: Date) {
            val alarmManager =
                context.applicationContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager

            val pendingIntent = createAlarmPendingIntent(context.applicationContext, poNumber)
            // With RTC_WAKEUP, trackingStartDate is read as epoch milliseconds, and the alarm
            // wakes the device if it is asleep.
            AlarmManagerCompat.setExact(
                alarmManager,
                AlarmManager.RTC_WAKEUP,
                trackingStartDate.time,
                pendingIntent
            )
        }

        fun cancelAlarm(context: Context, poNumber: Int) {

            val pendingIntent = createAlarmPendingIntent(context.applicationContext, poNumber)
            val alarmManager =
                context.applicationContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            alarmManager.cancel(pendingIntent)

        }

        fun createAlarmPendingIntent(context: Context, poNumber: Int): PendingIntent {
            // The request code and action are the same for every PO number, and extras do not tell
            // PendingIntents apart, so all calls share one. FLAG_UPDATE_CURRENT swaps in the
            // latest PO number, a new schedule replaces any earlier alarm, and cancelAlarm cancels
            // it whatever poNumber is passed.
            val activityRequestCode = 1002
            val intent = Intent(context, FutureTrackingAlarmReceiver::class.java)
            intent.action = "FUTURE_TRACKING_ALARM"
            intent.putExtra("PO_NUMBER", poNumber)
            return PendingIntent.getBroadcast(
                context,
                activityRequestCode,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }
    }
}
