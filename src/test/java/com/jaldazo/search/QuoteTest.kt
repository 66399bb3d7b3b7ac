/*
 * Drives the quote flow against the test backend: a load posting opened for a signed-in user, its
 * submit quote form, the active quotes list reached through the drawer, and a quote's own details
 * activity. Tests fill the form's views by id, answer the AlertDialogs the app shows, and wait on
 * screens or texts because the backend answers on other threads. Two tests also read
 * LoadQuote/ActiveQuotes/User to check what the backend holds. openSubmitQuote and
 * openActiveQuotes bring a test to its starting screen and return only once that screen shows.
 */
package com.jaldazo.search

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.google.android.material.textfield.TextInputLayout
import com.jaldazo.R
import com.jaldazo.active_quotes.ui.ActiveQuotesFragment
import com.jaldazo.active_quotes.ui.QuoteDetailsActivity
import com.jaldazo.ui.loadPostingDetails.LoadPostingDetailsFragment
import com.jaldazo.ui.main.MainActivity
import com.jaldazo.ui.submitQuote.SubmitQuoteFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** A quote submitted on a result's details; the active quotes and a quote's details. */
class QuoteTest : PostingTestBase() {

    private fun openSubmitQuote(main: MainActivity) {
        tap(main.getString(R.string.txt_submit_quote), exact = true)
        // The exact tap only asks for the form. Fields are found by id, so the wait holds until
        // SubmitQuoteFragment has built its view.
        waitUntil { (onScreen(main) as? SubmitQuoteFragment)?.view != null }
        idle()
    }

    @Test
    fun `a quote submitted on a load shows among the active quotes`() {
        val main = openPosting(DANA, BOOK_IT_NOW_LANE)
        openSubmitQuote(main)
        main.type(R.id.et_submit_quote_target_rate, "2250")
        // The rate field formats what is typed: 2250 reads back as $2,250.
        assertEquals("$2,250", main.findViewById<android.widget.EditText>(R.id.et_submit_quote_target_rate)!!.text.toString())
        main.type(R.id.et_submit_quote_comments, "Two trucks free in Cincinnati.")

        val confirmation = dialogAfter { main.click(R.id.btn_submit_quote) } as AlertDialog
        // The confirmation's negative button leads back to LoadPostingDetailsFragment, which the
        // next wait requires before the drawer is used.
        confirmation.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        waitUntil { onScreen(main) is LoadPostingDetailsFragment }

        main.openDrawerAndTap(main.getString(R.string.txt_active_quotes))
        waitUntil { onScreen(main) is ActiveQuotesFragment && shows(main, "Chicago, IL") }
        val quotes = apiGet("LoadQuote/ActiveQuotes/User")
        // The backend holds the rate as the plain number 2250, not the $2,250 the field shows.
        assertTrue(quotes.contains("\"rate\":2250") && quotes.contains("Two trucks free in Cincinnati."))
    }

    /** Dana's active quotes, signed in from the start. */
    private fun openActiveQuotes(): MainActivity {
        val main = launchApp()
        signIn(main, DANA)
        main.openDrawerAndTap(main.getString(R.string.txt_active_quotes))
        // Dayton, OH belongs to a quote already in the backend's data, so the list has loaded
        // before any test acts on it.
        waitUntil { shows(main, "Dayton, OH") }
        return main
    }

    @Test
    fun `the active quotes list the user's quotes and open a quote's details`() {
        val main = openActiveQuotes()

        tapText(main, "Dayton, OH")
        // Robolectric starts no activity by itself, so the intent the tap asked for is taken and
        // QuoteDetailsActivity is created from it.
        val details = startActivity(nextStarted(main))
        assertTrue(details is QuoteDetailsActivity)
        waitUntil { shows(details, "$2,100") }
        assertTrue(shows(details, "Atlanta, GA"))
        assertTrue(shows(details, "Riley Broker"))
        assertTrue(shows(details, "Can pick up early."))

        // The call to the broker company dials the post id after the number.
        shadowOf(details.application).grantPermissions(Manifest.permission.CALL_PHONE)
        // With CALL_PHONE granted, the call button asks for confirmation first, and only its
        // positive button starts the ACTION_CALL intent.
        val call = dialogAfter { details.findViewById<View>(R.id.fab_active_quote_call)!!.performClick() } as AlertDialog
        call.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val dial = nextStarted(details)
        assertEquals(Intent.ACTION_CALL, dial.action)
        // In a tel URI each comma is a dialing pause, so the digits after the number are dialed
        // only after those pauses.
        assertEquals("tel:5555550100,,8,,51002", dial.data.toString())
    }

    @Test
    fun `a pull to refresh shows a quote sent since the active quotes opened`() {
        val main = openActiveQuotes()

        assertEquals(200, apiPost("LoadQuote/Save", """{"postId":51001,"rate":2250,"comments":"Two trucks free."}"""))
        (onScreen(main) as ActiveQuotesFragment).onRefresh()
        waitUntil { shows(main, "Chicago, IL") }
    }

    @Test
    fun `a broker number in the active quotes asks for the phone permission before the call`() {
        val main = openActiveQuotes()

        main.click(R.id.tv_broker_phone)
        // Without the permission, the first click only requests CALL_PHONE, alone, and shows no
        // dialog. The second click after the grant does show it.
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(main).lastRequestedPermission.requestedPermissions.single())
        shadowOf(main.application).grantPermissions(Manifest.permission.CALL_PHONE)
        val call = dialogAfter { main.click(R.id.tv_broker_phone) } as AlertDialog
        call.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals("tel:5555550100,,8,,51002", shadowOf(main).nextStartedActivity.data.toString())
    }

    @Test
    fun `a quote the server does not save is not reported as sent`() {
        val main = openPosting(DANA, BOOK_IT_NOW_LANE)
        openSubmitQuote(main)
        // Another carrier books the load while the quote is written.
        assertEquals(200, apiPost("OnlineLoadBooking/51001/BookLoad", """{"hasAcceptedTerms":true}"""))
        main.type(R.id.et_submit_quote_target_rate, "2250")
        // With the load already booked, the server does not save the quote, so the app shows the
        // standard error toast and keeps the form open.
        main.click(R.id.btn_submit_quote)

        waitUntil { ShadowToast.getTextOfLatestToast() == main.getString(R.string.standard_error_msg) }
        assertTrue(onScreen(main) is SubmitQuoteFragment)
    }

    @Test
    fun `a quote needs a contact, a valid phone and email, and a rate or comments`() {
        val main = openPosting(DANA, BOOK_IT_NOW_LANE)
        openSubmitQuote(main)
        main.type(R.id.et_submit_quote_contact_name, "")
        main.type(R.id.et_submit_quote_phone_number, "51355")
        main.type(R.id.et_submit_quote_email_address, "dana.admin")
        main.click(R.id.btn_submit_quote)
        assertTrue(main.findViewById<View>(R.id.tv_submit_quote_top_error)!!.isShown)
        // An empty contact, a five-digit phone, an email without a domain and neither rate nor
        // comments each fail, so all four fields carry an error and the top error shows.
        for (field in listOf(R.id.tv_contact_name, R.id.card_submit_quote_phone_number, R.id.card_submit_quote_email_address, R.id.card_submit_quote_comments)) {
            assertTrue(main.findViewById<TextInputLayout>(field)!!.error != null)
        }

        // Comments without a rate make a quote too.
        main.type(R.id.et_submit_quote_contact_name, "Dana Admin")
        main.type(R.id.et_submit_quote_phone_number, "5135550100")
        main.type(R.id.et_submit_quote_email_address, "dana.admin@carrier-one.example")
        main.type(R.id.et_submit_quote_comments, "Call me for a rate.")
        val sent = dialogAfter { main.click(R.id.btn_submit_quote) } as AlertDialog
        // Comments alone pass the check: the top error hides, the sent dialog holds its message
        // and the backend lists the comments.
        assertFalse(main.findViewById<View>(R.id.tv_submit_quote_top_error)!!.isShown)
        assertTrue(texts(sent.window!!.decorView).contains(main.getString(R.string.submit_quote_message_sent)))
        assertTrue(apiGet("LoadQuote/ActiveQuotes/User").contains("Call me for a rate."))
    }
}
