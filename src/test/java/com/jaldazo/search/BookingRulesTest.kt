/*
 * Tests the Book It Now rules on a signed-in carrier's booking screen, using PostingTestBase to
 * open a result's details and its booking screen. On a team load, the terms carry the team legal
 * text. The form's top error stays until both drivers' fields are filled, and only then does the
 * confirmation come up. A load that is booked first through apiPost is denied both on the booking
 * screen and on its details.
 */
package com.jaldazo.search

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import com.jaldazo.R
import com.jaldazo.ui.loadPostingDetails.LoadPostingDetailsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The rules Book It Now rests on: the booked load's form, and the backend's refusal of a load. */
class BookingRulesTest : PostingTestBase() {

    @Test
    fun `the booked load's details go only with every field given, on a team load the second driver's too`() {
        val main = openPosting(DANA, TEAM_LANE)
        openBooking(main)
        val terms = dialogAfter { main.click(R.id.btn_book_this_load) } as AlertDialog
        // The team load's terms start with the team legal text.
        assertTrue(texts(terms.window!!.decorView).any { it.startsWith(main.getString(R.string.book_it_now_legal_team_text)) })
        terms.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { main.findViewById<View>(R.id.ll_book_it_now_driver_two)!!.isShown }

        val error = main.findViewById<View>(R.id.tv_book_it_now_top_error)!!
        main.click(R.id.btn_book_this_load)
        // With nothing filled in, the top error shows.
        assertTrue(error.isShown)
        fillForm(main)
        main.click(R.id.btn_book_this_load)
        // The full single-driver form is still not enough on a team load, because the second
        // driver's fields are empty.
        assertTrue(error.isShown)

        main.type(R.id.et_driver_two_name, "Sam Driver")
        main.type(R.id.et_driver_two_phone, "5135550178")
        val confirmation = dialogAfter { main.click(R.id.btn_book_this_load) }
        // With both drivers given, the error goes away and the confirmation dialog opens.
        assertFalse(error.isShown)
        assertTrue(texts(confirmation.window!!.decorView).contains(main.getString(R.string.txt_load_booking_confirmation)))
    }

    @Test
    fun `a load the backend no longer books online is denied on the booking screen and on its details`() {
        val main = openPosting(DANA, BOOK_IT_NOW_LANE)
        openBooking(main)
        // Booked meanwhile elsewhere: the load leaves the board.
        assertEquals(200, apiPost("OnlineLoadBooking/51001/BookLoad", "{\"hasAcceptedTerms\":true}"))

        // The app's own booking attempt now gets the denied dialog, because the load was booked
        // directly through the backend.
        val denied = dialogAfter { main.click(R.id.btn_book_this_load) } as AlertDialog
        assertTrue(texts(denied.window!!.decorView).contains(main.getString(R.string.txt_load_booking_denied)))
        denied.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Dismissing the denial returns to the load's details.
        waitUntil { (onScreen(main) as? LoadPostingDetailsFragment)?.view != null }

        // Booking from the details is denied as well.
        val deniedOnDetails = dialogAfter { tap("Book It Now", exact = true) }
        assertTrue(texts(deniedOnDetails.window!!.decorView).contains(main.getString(R.string.txt_load_booking_denied)))
    }
}
