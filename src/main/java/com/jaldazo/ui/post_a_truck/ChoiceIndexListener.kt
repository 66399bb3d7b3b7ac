/*
 * Writes each clicked dialog index into slot zero of the caller's IntArray, which must be
 * non-empty.
 */
package com.jaldazo.ui.post_a_truck

import android.content.DialogInterface

class ChoiceIndexListener(private val selectedIndex: IntArray) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        selectedIndex[0] = which
    }
}
