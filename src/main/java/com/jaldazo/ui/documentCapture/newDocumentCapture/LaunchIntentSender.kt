/*
 * Adapts an activity-result launcher into an IntentSender callback: each call wraps the sender in
 * an IntentSenderRequest and starts it, and the outcome arrives through the launcher's own result
 * callback.
 */
package com.jaldazo.ui.documentCapture.newDocumentCapture

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest

internal class LaunchIntentSender(
    private val launcher: ManagedActivityResultLauncher<IntentSenderRequest, ActivityResult>
) : (android.content.IntentSender) -> Unit {
    override fun invoke(sender: android.content.IntentSender) {
        launchSender(sender)
    }

    private fun launchSender(sender: android.content.IntentSender) {
        launcher.launch(IntentSenderRequest.Builder(sender).build())
    }
}
