/*
 * DialogInterface click listener that ignores every click and its button index.
 */
package com.jaldazo.ui.myLoads.details

import android.content.DialogInterface

object NoOpDialogClickListener : DialogInterface.OnClickListener {
    override fun onClick(p0: DialogInterface?, p1: Int) {}
}
