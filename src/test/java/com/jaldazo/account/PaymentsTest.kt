/*
 * Signs in, opens payment details from the drawer and checks which invoice numbers the list shows,
 * first under the default filter and then under a paid-only filter set in the bottom sheet. It
 * then opens one invoice and moves its detail pager across three tabs. From the contact screen it
 * sends a question, checks the email request the backend recorded and waits for that screen to
 * finish.
 */
package com.jaldazo.account

import android.widget.CheckBox
import android.widget.EditText
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jaldazo.R
import com.jaldazo.payments.ui.PaymentsFragment
import com.jaldazo.payments.ui.contactTQL.PaymentContactTQLActivity
import com.jaldazo.payments.ui.details.PayDetailsFragment
import com.warkiz.widget.IndicatorSeekBar
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** Invoices, one invoice's transactions, comchecks and documents, and contact about it. */
class PaymentsTest : AccountTestBase() {

    @Test
    fun `payments list and filter invoices, show one and send a question about it`() {
        val main = launchApp()
        signIn(main, "dana.admin@carrier-one.example")
        main.openDrawerAndTap(main.getString(R.string.txt_payment_details))
        assertTrue(shownScreen(main) is PaymentsFragment)
        // The past week by default: only the load picked up yesterday.
        waitUntil { shows(main, "4100004") }
        assertFalse(shows(main, "4100005"))

        // Paid invoices of the past month.
        tapMenu(main, main.getString(R.string.txt_filter))
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        // Clearing the unpaid box leaves only paid invoices, and progress 2 on the date seek bar
        // is the step this test takes as the past month.
        sheet.findViewById<CheckBox>(R.id.checkbox_unpaid)!!.isChecked = false
        sheet.findViewById<IndicatorSeekBar>(R.id.seekBar_payment_search_date)!!.setProgress(2f)
        sheet.findViewById<android.view.View>(R.id.btn_payments_filter_apply)!!.performClick()
        waitUntil { shows(main, "4100005") }
        assertFalse(shows(main, "4100004"))
        // A paid invoice whose pay date has not come in yet is listed too.
        assertTrue(shows(main, "4100009"))

        // tapText climbs from the matching text to the nearest ancestor with a click listener, so
        // this taps the invoice row.
        tapText(main, "4100005")
        assertTrue(shownScreen(main) is PayDetailsFragment)
        waitUntil { shows(main, "INV-4100005") }
        // Setting currentItem switches tabs directly, and each tab's content is awaited because it
        // fills in after the switch.
        main.findViewById<ViewPager2>(R.id.pager_payment_details)!!.currentItem = 1
        waitUntil { shows(main, "Drew Driver") }
        main.findViewById<ViewPager2>(R.id.pager_payment_details)!!.currentItem = 2
        waitUntil { shows(main, "Final Payment Paperwork") }

        main.findViewById<android.view.View>(R.id.btn_payment_details_contact)!!.performClick()
        // The contact screen is a separate activity: nextStarted catches its request and
        // startActivity builds it, so its views are looked up on contact, not on main.
        val contact = startActivity(nextStarted(main)) as PaymentContactTQLActivity
        contact.findViewById<EditText>(R.id.et_payments_contact_message)!!.setText("When is the quick pay due?")
        contact.findViewById<android.view.View>(R.id.btn_payments_contact_send)!!.performClick()
        waitUntil { backend.received("email").size() == 1 }
        val sent = backend.received("email")[0].toString()
        assertTrue(sent, sent.contains("ContactTQLAboutInvoice") && sent.contains("4100005") && sent.contains("When is the quick pay due?"))
        waitUntil { contact.isFinishing }
    }
}
