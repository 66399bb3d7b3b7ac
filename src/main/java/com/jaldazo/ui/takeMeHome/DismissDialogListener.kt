/*
 * Dialog button listener that dismisses whichever dialog sent the click.
 */
package com.jaldazo.ui.takeMeHome

import android.content.DialogInterface

object DismissDialogListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) = dialog!!.dismiss()
}
