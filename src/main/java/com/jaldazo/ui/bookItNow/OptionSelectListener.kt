/*
 * Writes the clicked option's index into the shared IntRef, so its holder can read the latest
 * pick.
 */
package com.jaldazo.ui.bookItNow

import android.content.DialogInterface
import kotlin.jvm.internal.Ref

class OptionSelectListener(val selectedIndexRef: Ref.IntRef) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        selectedIndexRef.element = which
    }

}
