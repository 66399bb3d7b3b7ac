/*
 * Closes the dialog that was clicked, whichever button index is passed in.
 */
package com.jaldazo.ui.bookItNow

import android.content.DialogInterface

object DismissClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
