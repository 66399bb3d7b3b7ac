/*
 * Dialog button handler that closes the clicked dialog, whichever button index fires.
 */
package com.jaldazo.ui.loadSearchResults

import android.content.DialogInterface

object DismissClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        dialogInterface.dismiss()
    }
}
