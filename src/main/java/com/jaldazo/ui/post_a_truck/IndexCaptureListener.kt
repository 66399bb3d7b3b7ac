package com.jaldazo.ui.post_a_truck

import android.content.DialogInterface

/**
 * Custom click listener class to generate AlertDialog content
 *
 * @property selectedIndex Holder of the selected Index
 */
class IndexCaptureListener(private val selectedIndex: IntArray) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // Writes to slot 0 of the caller's array, so the caller reads the pick after the dialog
        // closes.
        selectedIndex[0] = which
    }
}
