/*
 * Dismisses the dialog on any button click, as one shared, stateless singleton.
 */
package com.jaldazo.ui.bookItNow

import android.content.DialogInterface

object CancelClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
