/*
 * Dismisses the dialog on click, whatever button index arrives.
 */
package com.jaldazo.ui.bookItNow

import android.content.DialogInterface

object DismissListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
