/*
 * Handles taps and inline replies from notifications, keyed by the "PoNumber" extra. A missing or
 * zero PO opens the main activity's one-time check call screen with no load. Otherwise, the reply
 * text under "reeferTempReply" is read with the platform RemoteInput on O and later, or the
 * AndroidX one on N. A valid temperature starts ReeferTempLocationService and dismisses that PO's
 * notification. An empty or invalid temperature opens the check call screen for that PO and posts
 * a dismissal notification instead.
 */
package com.jaldazo.ui.notifications

import android.annotation.SuppressLint
import android.app.RemoteInput
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.jaldazo.core.utils.helpers.isValidTemperature
import com.jaldazo.ui.tracking.ReeferTempLocationService
import dagger.android.AndroidInjection
import javax.inject.Inject
import timber.log.Timber

class NotificationReceiver : BroadcastReceiver() {

    @Inject
    lateinit var notificationUtils: NotificationUtils

    @SuppressLint("NewApi")
    override fun onReceive(context: Context, intent: Intent) {
        // Injection must run before notificationUtils is touched, because the lateinit field would
        // throw if read uninjected.
        AndroidInjection.inject(this, context)
        Timber.e("NotificationReceiver onReceive")
        // Asks the system to close its dialogs, which include the notification shade, so a started
        // activity is not hidden behind it.
        context.sendBroadcast(Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))
        // An absent extra yields null and a present one defaults to 0, so both cases reach the
        // same early exit below.
        val poNumber: Int? = if (intent.hasExtra("PoNumber")) {
            intent.getIntExtra("PoNumber", 0)
        } else {
            null
        }
        // For example, a broadcast with no "PoNumber" extra or with PoNumber=0 opens the screen
        // with a null load and false, then stops.
        if (poNumber == null || poNumber == 0) {
            context.startActivity(
                notificationUtils.buildMainActivityOneTimeCheckCallIntent(
                    null,
                    false
                )
            )
            return
        }
        // Below API N with a nonzero PO, nothing more happens. The same is true on any API when
        // the intent carries no reply results.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val reeferTempReply: Bundle? = RemoteInput.getResultsFromIntent(intent)
            if (reeferTempReply != null) {
                val temperature: String? =
                    reeferTempReply.getCharSequence("reeferTempReply")?.toString()
                Timber.e("$temperature | $poNumber")
                // An empty string and a string rejected by isValidTemperature both fall to the
                // else branch, which sends the user to the manual form.
                if (!temperature.isNullOrEmpty() && temperature.isValidTemperature()) {
                    Timber.e("sendReeferTempCheckCall")
                    Intent(context, ReeferTempLocationService::class.java).apply {
                        putExtra("PONumber", poNumber)
                        putExtra("temperature", temperature)
                    }.also {
                        // The service receives the PO under the key "PONumber" along with the raw
                        // reply text as "temperature".
                        context.startService(it)
                    }
                    notificationUtils.dismissReeferTempNotification(poNumber)
                } else {
                    Timber.e("Open One Time Check Call")
                    context.startActivity(
                        notificationUtils.buildMainActivityOneTimeCheckCallIntent(
                            poNumber,
                            true
                        )
                    )
                    // After opening the form for this PO with the flag true, a separate dismissal
                    // notification is posted for the same PO.
                    notificationUtils.createReeferTempDismissalNotification(poNumber)
                }
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // This branch follows the same flow as the O branch, but reads the reply through the
            // AndroidX RemoteInput.
            val reefReply: Bundle? = androidx.core.app.RemoteInput.getResultsFromIntent(intent)
            if (reefReply != null) {
                val temperature = reefReply.getCharSequence("reeferTempReply")!!.toString()
                Timber.e("$temperature | $poNumber")
                if (temperature.isNotEmpty() && temperature.isValidTemperature()) {
                    Intent(context, ReeferTempLocationService::class.java).apply {
                        putExtra("PONumber", poNumber)
                        putExtra("temperature", temperature)
                    }.also {
                        context.startService(it)
                    }
                    notificationUtils.dismissReeferTempNotification(poNumber)
                } else {
                    context.startActivity(
                        notificationUtils.buildMainActivityOneTimeCheckCallIntent(
                            poNumber,
                            true
                        )
                    )
                    notificationUtils.createReeferTempDismissalNotification(poNumber)
                }
            }
        }
    }
}
