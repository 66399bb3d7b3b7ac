/*
 * Dismisses the trailer type dialog on Cancel, leaving the label and selected type id unchanged.
 */
package com.jaldazo.autodispatch.ui.autoDispatch

import android.content.DialogInterface

object TrailerTypeCancelListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
