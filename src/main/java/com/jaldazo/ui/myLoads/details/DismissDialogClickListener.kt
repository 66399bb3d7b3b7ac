/*
 * Click listener that closes the AlertDialog it was given, ignoring the clicked view.
 */
package com.jaldazo.ui.myLoads.details

import android.view.View
import androidx.appcompat.app.AlertDialog

class DismissDialogClickListener(private val dialog: AlertDialog) : View.OnClickListener {
    override fun onClick(p0: View?) {
        dialog.dismiss()
    }
}
