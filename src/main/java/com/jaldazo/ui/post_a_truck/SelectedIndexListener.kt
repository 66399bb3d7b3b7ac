package com.jaldazo.ui.post_a_truck

import android.content.DialogInterface

/**
 * Custom click listener class to generate AlertDialog content
 *
 * @property selectedIndex Holder for the currently selected index
 */
class SelectedIndexListener(private val selectedIndex: IntArray) : DialogInterface.OnClickListener {
    override fun onClick(
        dialog: DialogInterface,
        which: Int
    ) {
        // Only slot 0 is written, so the array needs at least one element.
        selectedIndex[0] = which
    }
}
