/*
 * Robolectric tests of the app's update prompts. Two tests swap in a shadow
 * AppUpdateManagerFactory whose manager offers version 2 as an immediate update and, when asked to
 * start the update flow, records an intent-sender request on the activity; answering that request
 * with RESULT_CANCELED makes the main screen open AppUpdateDialogActivity, whose Compose buttons
 * store a postpone time that assertPostponedBy compares with the tap time. The third test raises
 * the required version through a feature flag and checks the blocking dialog and the store intent
 * it starts.
 */
package com.jaldazo

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.common.IntentSenderForResultStarter
import com.google.android.play.core.install.model.AppUpdateType
import com.jaldazo.core.data.prefs.SharedPreferencesManager
import com.jaldazo.testing.AppTestBase
import com.jaldazo.ui.main.AppUpdateDialogActivity
import com.launchdarkly.sdk.android.LDClient
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog

class AppUpdateTest : AppTestBase() {

    /**
     * The store's in-app update service (a stand-in for Play's): it offers a newer version as an
     * immediate update and shows its update screen when the app asks it to.
     */
    @Implements(AppUpdateManagerFactory::class)
    class StoreUpdate {
        companion object {
            @JvmStatic
            @Implementation
            fun create(context: Context): AppUpdateManager {
                // FakeAppUpdateManager from the Play Core testing library answers every call not
                // intercepted below, set to offer version code 2 as an IMMEDIATE update.
                val store = FakeAppUpdateManager(context).apply { setUpdateAvailable(2, AppUpdateType.IMMEDIATE) }
                // A dynamic proxy lets the flow call hand a real IntentSender to the activity's
                // starter, which Robolectric then keeps as the activity's lastIntentSenderRequest.
                return Proxy.newProxyInstance(AppUpdateManager::class.java.classLoader, arrayOf(AppUpdateManager::class.java)) { _, method, args ->
                    val starter = args?.getOrNull(1) as? IntentSenderForResultStarter
                    if (method.name == "startUpdateFlowForResult" && starter != null) {
                        val screen = PendingIntent.getActivity(context, 0, Intent("com.android.vending.UPDATE"), PendingIntent.FLAG_IMMUTABLE)
                        // args[3] is passed on as the request code, so postponeDialog can answer
                        // the request with the same code.
                        starter.startIntentSenderForResult(screen.intentSender, args[3] as Int, null, 0, 0, 0, null)
                        true
                    } else {
                        // Every other method, and a startUpdateFlowForResult call without a
                        // starter at index 1, goes to the managed object; orEmpty turns a null
                        // argument array into no arguments.
                        method.invoke(store, *args.orEmpty())
                    }
                } as AppUpdateManager
            }
        }
    }

    /** The postpone dialog the main screen opens when the user backs out of the store's update screen. */
    private fun postponeDialog(): Activity {
        val main = launchApp()
        val update = shadowOf(main).lastIntentSenderRequest
        shadowOf(main).callOnActivityResult(update.requestCode, Activity.RESULT_CANCELED, null)
        val dialog = shadowOf(main).nextStartedActivity
        // The dialog is only an intent at this point, so it is checked by component class and then
        // started by hand, since Robolectric records started activities without running them.
        assertEquals(AppUpdateDialogActivity::class.java.name, dialog.component!!.className)
        return startActivity(dialog)
    }

    /**
     * Passes when the stored time lies between exactly days after the tap and one minute more,
     * e.g. for one day between 86,400,000 and 86,460,000 ms after tappedAt; the minute covers time
     * passing between reading the clock and the click handler.
     */
    private fun assertPostponedBy(days: Long, tappedAt: Long) {
        val until = SharedPreferencesManager.getStoredPostponedTime()
        assertTrue(until - tappedAt in TimeUnit.DAYS.toMillis(days)..TimeUnit.DAYS.toMillis(days) + 60_000)
    }

    @Test
    @Config(shadows = [StoreUpdate::class], instrumentedPackages = ["com.google.android.play.core.appupdate"])
    fun `remind me later postpones the update by a day`() {
        val dialog = postponeDialog()
        // The clock is read before the tap, so the stored time cannot be earlier than tappedAt
        // plus the postpone span.
        val tappedAt = System.currentTimeMillis()
        tapCompose(dialog, "Remind Me Later")

        assertPostponedBy(1, tappedAt)
        assertTrue(dialog.isFinishing)
        // The next start within that day does not open the store's update screen again.
        assertNull(shadowOf(launchApp()).lastIntentSenderRequest)
    }

    @Test
    @Config(shadows = [StoreUpdate::class], instrumentedPackages = ["com.google.android.play.core.appupdate"])
    fun `no thanks postpones the update by fourteen days`() {
        val dialog = postponeDialog()
        val tappedAt = System.currentTimeMillis()
        tapCompose(dialog, "No Thanks")

        assertPostponedBy(14, tappedAt)
        assertTrue(dialog.isFinishing)
    }

    @Test
    fun `a version below the required one must update from the store`() {
        // With the minimum required version code flag at 2, launching must produce the
        // forced-update dialog.
        LDClient.get().setFlagValue("cdash_min_required_app_version_code", 2)

        val main = launchApp()

        // The dialog appears after launch work finishes, so the test waits for it before casting.
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(main.getString(R.string.app_update_needed) in dialogTexts())
        // It cannot be dismissed by back or an outside tap; its positive button starts the store
        // activity whose data string is checked next.
        assertFalse(shadowOf(dialog).isCancelable)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals("market://details?id=com.jaldazo", shadowOf(main).nextStartedActivity.dataString)
    }
}
