package com.jaldazo.ui.post_a_truck

import android.content.DialogInterface

/**
 * Click listener that dismisses the AlertDialog
 */
object ConfirmDismissListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // Closes the dialog whichever button was pressed.
        dialog.dismiss()
    }
}
