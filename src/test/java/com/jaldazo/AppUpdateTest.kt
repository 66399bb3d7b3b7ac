package com.jaldazo

import android.content.Intent
import androidx.appcompat.app.AlertDialog
import com.jaldazo.core.data.prefs.SharedPreferencesManager
import com.jaldazo.testing.AppTestBase
import com.jaldazo.ui.main.AppUpdateDialogActivity
import com.launchdarkly.sdk.android.LDClient
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class AppUpdateTest : AppTestBase() {

    /** The postpone dialog, as the main screen opens it when the store's update is not taken. */
    private fun postponeDialog() = startActivity(Intent(context, AppUpdateDialogActivity::class.java))

    private fun assertPostponedBy(days: Long, tappedAt: Long) {
        val until = SharedPreferencesManager.getStoredPostponedTime()
        assertTrue(until - tappedAt in TimeUnit.DAYS.toMillis(days)..TimeUnit.DAYS.toMillis(days) + 60_000)
    }

    @Test
    fun `remind me later postpones the update by a day`() {
        val dialog = postponeDialog()
        val tappedAt = System.currentTimeMillis()
        tapCompose(dialog, "Remind Me Later")

        assertPostponedBy(1, tappedAt)
        assertTrue(dialog.isFinishing)
    }

    @Test
    fun `no thanks postpones the update by fourteen days`() {
        val dialog = postponeDialog()
        val tappedAt = System.currentTimeMillis()
        tapCompose(dialog, "No Thanks")

        assertPostponedBy(14, tappedAt)
        assertTrue(dialog.isFinishing)
    }

    @Test
    fun `a version below the required one must update from the store`() {
        LDClient.get().setFlagValue("cdash_min_required_app_version_code", 2)

        val main = launchApp()

        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(main.getString(R.string.app_update_needed) in dialogTexts())
        assertFalse(shadowOf(dialog).isCancelable)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals("market://details?id=com.jaldazo", shadowOf(main).nextStartedActivity.dataString)
    }
}
