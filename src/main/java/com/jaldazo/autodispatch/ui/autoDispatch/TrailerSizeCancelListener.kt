/*
 * Dismisses the trailer size dialog on Cancel, leaving the label and selected size id unchanged.
 */
package com.jaldazo.autodispatch.ui.autoDispatch

import android.content.DialogInterface

object TrailerSizeCancelListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
