package com.jaldazo.ui.post_a_truck

import android.content.DialogInterface

/**
 * Click listener that dismisses the AlertDialog
 */
object DismissListener : DialogInterface.OnClickListener {
    /**
     * Stateless, so this single instance can serve every dialog.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
