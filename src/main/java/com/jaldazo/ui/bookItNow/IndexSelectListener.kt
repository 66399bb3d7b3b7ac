/*
 * Stores each clicked dialog index in a caller-shared IntRef, overwriting the previous value,
 * without dismissing the dialog.
 */
package com.jaldazo.ui.bookItNow

import android.content.DialogInterface
import kotlin.jvm.internal.Ref

class IndexSelectListener(val selectedIndexRef: Ref.IntRef) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        selectedIndexRef.element = which
    }
}
