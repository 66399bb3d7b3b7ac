/*
 * Signs in, opens Help Center from the drawer, sends a typed message and checks both the email
 * request the backend recorded and the confirmation toast. It then grants the call permission,
 * confirms the call dialog and checks the dial intent, which Robolectric records instead of
 * starting.
 */
package com.jaldazo.account

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.jaldazo.R
import com.jaldazo.help.ui.HelpFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The help message goes to the backend; the call action dials the carrier line. */
class HelpTest : AccountTestBase() {

    @Test
    fun `help sends the message with the signed-in contact and calls the carrier line`() {
        val main = launchApp()
        signIn(main, "dana.admin@carrier-one.example")
        main.openDrawerAndTap("Help Center")
        assertTrue(shownScreen(main) is HelpFragment)

        main.findViewById<EditText>(R.id.et_help_message)!!.setText("The app shows no loads for Dayton.")
        main.findViewById<android.view.View>(R.id.btn_help_send)!!.performClick()
        // The send is awaited by polling, and the check is for exactly one email request, so a
        // repeated send would keep the wait from passing.
        waitUntil { backend.received("email").size() == 1 }
        val sent = backend.received("email")[0].toString()
        assertTrue(sent, sent.contains("MobileHelp") && sent.contains("Dana Admin") && sent.contains("The app shows no loads for Dayton."))
        waitUntil { ShadowToast.getTextOfLatestToast() == main.getString(R.string.txt_message_sent) }

        // ACTION_CALL, checked below, needs CALL_PHONE, so the permission is granted before the
        // tap.
        shadowOf(main.application).grantPermissions(Manifest.permission.CALL_PHONE)
        main.findViewById<android.view.View>(R.id.fab_help_call)!!.performClick()
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // nextStarted polls the app and main until the call request appears.
        val call = nextStarted(main)
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals("tel:5555550100", call.data.toString())
    }
}
