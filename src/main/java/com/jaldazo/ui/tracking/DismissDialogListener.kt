/*
 * Stateless shared click listener that just dismisses whichever dialog was clicked.
 */
package com.jaldazo.ui.tracking

import android.content.DialogInterface

object DismissDialogListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
