/*
 * Dismisses the are-you-empty dialog when Cancel is pressed, leaving the current answer unchanged.
 */
package com.jaldazo.autodispatch.ui.autoDispatch

import android.content.DialogInterface

object AreYouEmptyCancelListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
