/*
 * Click listener whose only action is to dismiss the dialog it was constructed with.
 */
package com.jaldazo.ui.documentCrop

import android.view.View

class DismissDialogClickListener internal constructor(private val dialog: androidx.appcompat.app.AlertDialog) : View.OnClickListener {

    override fun onClick(v: View?) = dialog.dismiss()
}
