package com.jaldazo.ui.post_a_truck

import android.content.DialogInterface

/**
 * Click listener that dismisses the AlertDialog
 */
object CloseDialogListener : DialogInterface.OnClickListener {
    /**
     * Stateless object; the same instance is shared by any dialog.
     */
    override fun onClick(
        dialog: DialogInterface,
        which: Int
    ) {
        dialog.dismiss()
    }
}
