/*
 * Stores each tapped index in the shared one-element array, which the dialog's Select handler
 * reads.
 */
package com.jaldazo.autodispatch.ui.autoDispatch

import android.content.DialogInterface

class SingleChoiceIndexListener(private val selection: IntArray) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        selection[0] = which
    }
}
