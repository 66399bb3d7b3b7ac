/*
 * Tests built on AccountTestBase, where each test launches the app and signs in through the UI
 * before acting. They check form validation in settings and help, which settings rows a role sees,
 * the payment filter sheet and search, token refresh and an ended session, and that calls through
 * the app's OkHttp client run in parallel. Results are read from backend.received, from
 * SharedPreferencesManager and from the stored auth state of Account.
 */
package com.jaldazo.account

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputLayout
import com.jaldazo.R
import com.jaldazo.core.data.models.auth.Account
import com.jaldazo.core.data.prefs.SharedPreferencesManager
import com.jaldazo.okhttp.OkHttpHelper
import com.jaldazo.payments.ui.PaymentsFragment
import com.warkiz.widget.IndicatorSeekBar
import java.net.URL
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** The rules the account screens rest on: input checks, role gating, payment filters, expired sessions. */
class AccountRulesTest : AccountTestBase() {

    @Test
    fun `a phone number needs 10 to 12 digits and a help message a valid e-mail`() {
        val main = launchApp()
        signIn(main, "dana.admin@carrier-one.example")
        main.openDrawerAndTap(main.getString(R.string.txt_settings))
        tapText(main, main.getString(R.string.txt_account_settings))
        // Six digits are below the ten-digit minimum, so saving shows the length error and the
        // stored phone keeps its earlier value 5135550100.
        main.findViewById<EditText>(R.id.et_settings_phone_number)!!.setText("513555")
        main.tap(R.id.fab_account_settings_save)
        assertEquals(main.getString(R.string.txt_phone_number_length_invalid),
            main.findViewById<TextInputLayout>(R.id.til_settings_phone_number)!!.error)
        assertEquals("5135550100", SharedPreferencesManager.getUserPhone())

        main.openDrawerAndTap("Help Center")
        // An address with nothing after the @ fails the e-mail check.
        main.findViewById<EditText>(R.id.et_email_address)!!.setText("dana.admin@")
        main.findViewById<EditText>(R.id.et_help_message)!!.setText("Hello")
        main.tap(R.id.btn_help_send)
        assertEquals(main.getString(R.string.help_email_address_error),
            main.findViewById<TextInputLayout>(R.id.card_lb_email_address)!!.error)
        // After half a second no email request has reached the backend, so the invalid form was
        // never sent.
        idle(500)
        assertEquals(0, backend.received("email").size())
    }

    @Test
    fun `an accounting user's settings have no Take Me Home row`() {
        val main = launchApp()
        signIn(main, "alex.ledger@carrier-one.example")
        main.openDrawerAndTap(main.getString(R.string.txt_settings))
        // This user sees Account Settings but not the Take Me Home row.
        assertTrue(shows(main, main.getString(R.string.txt_account_settings)))
        assertFalse(shows(main, main.getString(R.string.txt_settings_home_title)))
    }

    @Test
    fun `the payment filter keeps a status checked and the search matches PO and cities`() {
        val main = launchApp()
        signIn(main, "dana.admin@carrier-one.example")
        main.openDrawerAndTap(main.getString(R.string.txt_payment_details))
        assertTrue(shownScreen(main) is PaymentsFragment)
        waitUntil { shows(main, "4100004") }

        tapMenu(main, main.getString(R.string.txt_filter))
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        val unpaid = sheet.findViewById<CheckBox>(R.id.checkbox_unpaid)!!
        val paid = sheet.findViewById<CheckBox>(R.id.checkbox_paid)!!
        // Unchecking both statuses leaves Paid checked: the sheet never lets the last status go
        // off.
        unpaid.isChecked = false
        paid.isChecked = false
        assertTrue(paid.isChecked)
        // With the date bar at 6 and only Paid kept, the list shows 4099990 and 4100005 and no
        // longer 4100004.
        sheet.findViewById<IndicatorSeekBar>(R.id.seekBar_payment_search_date)!!.setProgress(6f)
        sheet.findViewById<View>(R.id.btn_payments_filter_apply)!!.performClick()
        waitUntil { shows(main, "4099990") && shows(main, "4100005") }
        assertFalse(shows(main, "4100004"))

        // The search text Day keeps 4099990 and hides 4100005.
        main.findViewById<EditText>(R.id.et_payments_search_bar)!!.setText("Day")
        idle()
        assertTrue(shows(main, "4099990"))
        assertFalse(shows(main, "4100005"))
    }

    @Test
    fun `an expired access token is refreshed, an ended session leaves the screen empty`() {
        val main = launchApp()
        signIn(main, "dana.admin@carrier-one.example")
        val account = Account()
        val state = account.getAuthState(context)!!
        // Marking the stored state as needing refresh makes the next API call refresh its token
        // first.
        state.needsTokenRefresh = true
        account.setAuthState(context, state)

        main.openDrawerAndTap(main.getString(R.string.txt_payment_details))
        waitUntil { shows(main, "4100004") }
        // The refresh before the call cleared the mark.
        assertFalse(account.getAuthState(context)!!.needsTokenRefresh)

        // The sign-in server ends the session; the next refresh is refused.
        URL(backend.url() + "identity/oauth2/logout?id_token_hint=" + account.getAuthState(context)!!.idToken).readText()
        // With the session ended on the sign-in server, the state is marked again so the next
        // call's refresh is refused.
        account.setAuthState(context, account.getAuthState(context)!!.apply { needsTokenRefresh = true })
        // Going through Help Center makes Payment Details load again instead of staying on screen.
        main.openDrawerAndTap("Help Center")
        main.openDrawerAndTap(main.getString(R.string.txt_payment_details))
        // With the refresh refused, the list comes back empty and shows the no-results text.
        waitUntil { shows(main, main.getString(R.string.txt_filter_no_results)) }
    }

    @Test
    fun `a slow API call does not hold up the others`() {
        val main = launchApp()
        signIn(main, "dana.admin@carrier-one.example")
        // The first latch tells the test the slow request has reached the interceptor; the second
        // holds it there until the end.
        val slowSent = CountDownLatch(1)
        val slowAnswered = CountDownLatch(1)
        // The app's client, where the server takes its time over the calls marked Slow.
        val client = OkHttpHelper.createOkHttpClient(context, true).newBuilder()
            .addNetworkInterceptor { chain ->
                if (chain.request().header("Slow") != null) {
                    slowSent.countDown()
                    // Blocks only the thread carrying the marked request; the other call has to
                    // get through meanwhile.
                    slowAnswered.await()
                }
                chain.proceed(chain.request())
            }.build()
        val url = backend.url() + "api/SearchLoads/FavoriteSearches"
        thread { client.newCall(Request.Builder().url(url).header("Slow", "yes").build()).execute().close() }
        // Waiting for the slow call to be held makes sure the second call starts while the first
        // is still blocked.
        assertTrue(slowSent.await(10, TimeUnit.SECONDS))

        val otherAnswered = CountDownLatch(1)
        thread { client.newCall(Request.Builder().url(url).build()).execute().close(); otherAnswered.countDown() }
        try {
            // A ten-second limit turns a blocked client into a failure instead of a hang.
            assertTrue(otherAnswered.await(10, TimeUnit.SECONDS))
        } finally {
            // The slow call is released even when the assertion fails, so its thread does not stay
            // blocked after the test.
            slowAnswered.countDown()
        }
    }
}
