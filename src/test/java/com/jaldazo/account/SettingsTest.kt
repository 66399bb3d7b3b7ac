/*
 * Drives the settings screens end to end in one test on a single MainActivity. It signs in, checks
 * the intent the terms entry starts, saves a phone number from account settings, visits Take Me
 * Home and deletes the account. Each sub-screen is left with a back press before the next entry is
 * tapped. The access token is read right after sign-in so that the last HTTP check can show the
 * backend now answers it with 401.
 */
package com.jaldazo.account

import android.widget.EditText
import com.jaldazo.R
import com.jaldazo.core.data.prefs.SharedPreferencesManager
import com.jaldazo.core.utils.AuthUtils
import com.jaldazo.settings.ui.DeleteAccountActivity
import com.jaldazo.settings.ui.SettingsFragment
import com.jaldazo.settings.ui.account.AccountSettingsFragment
import com.jaldazo.ui.takeMeHome.TakeMeHomeSettingsFragment
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Settings: the account's phone number, Take Me Home, the links, deleting the account. */
class SettingsTest : AccountTestBase() {

    @Test
    fun `settings change the phone, open Take Me Home and the links, and delete the account`() {
        val main = launchApp()
        signIn(main, "dana.admin@carrier-one.example")
        // Read before deletion, while the session still holds it. The 401 check at the end sends
        // this same token to the backend.
        val token = com.jaldazo.core.data.models.auth.Account().getAuthState(context)!!.accessToken

        main.openDrawerAndTap(main.getString(R.string.txt_settings))
        assertTrue(shownScreen(main) is SettingsFragment)
        tapText(main, main.getString(R.string.legal_terms))
        // The terms entry must start an activity whose data is exactly SettingsFragment.TERMS_URL.
        assertEquals(SettingsFragment.TERMS_URL, nextStarted(main).data.toString())

        tapText(main, main.getString(R.string.txt_account_settings))
        assertTrue(shownScreen(main) is AccountSettingsFragment)
        main.findViewById<EditText>(R.id.et_settings_phone_number)!!.setText("5135550177")
        main.findViewById<android.view.View>(R.id.fab_account_settings_save)!!.performClick()
        // The save is checked in SharedPreferencesManager rather than in the field, so it proves
        // the number was stored. It is polled because the save need not be done when performClick
        // returns.
        waitUntil { SharedPreferencesManager.getUserPhone() == "5135550177" }
        main.onBackPressedDispatcher.onBackPressed()
        idle()

        tapText(main, main.getString(R.string.txt_settings_home_title))
        assertTrue(shownScreen(main) is TakeMeHomeSettingsFragment)
        main.onBackPressedDispatcher.onBackPressed()
        idle()

        main.findViewById<android.view.View>(R.id.txt_delete_account)!!.performClick()
        val request = nextStarted(main)
        // The delete screen is started from the recorded intent. Once it is finishing,
        // returnResult hands its result back to main through that same request, as the system
        // would for the activity that started it.
        val delete = startActivity(request) as DeleteAccountActivity
        tapCompose(delete, delete.getString(R.string.txt_delete_account))
        tapInTopWindow(delete.getString(R.string.txt_delete_dialog_title))
        waitUntil { delete.isFinishing }
        returnResult(main, request, delete)

        // The account is gone at the backend: its sign-in no longer opens the API.
        val check = URL(backend.url() + "api/User/GetCarriersByUser").openConnection() as HttpURLConnection
        check.setRequestProperty("Authorization", "Bearer $token")
        assertEquals(401, check.responseCode)
        // Settings ends the session on the device too.
        waitUntil { !AuthUtils.isAuthenticationValid(context) }
    }
}
