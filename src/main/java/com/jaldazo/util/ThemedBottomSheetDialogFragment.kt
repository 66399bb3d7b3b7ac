/*
 * Gives subclasses a dialog fragment whose dialog is a Material bottom sheet styled with the app's
 * light bottom-sheet theme.
 */
package com.jaldazo.util

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AppCompatDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jaldazo.R

open class ThemedBottomSheetDialogFragment : AppCompatDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(context!!, R.style.DashboardTheme_Light_BottomSheet)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
