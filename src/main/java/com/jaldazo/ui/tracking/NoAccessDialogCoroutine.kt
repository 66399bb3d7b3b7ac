/*
 * Shows the no-access dialog on the given activity with a fixed account message.
 */
package com.jaldazo.ui.tracking

import android.app.Activity
import com.jaldazo.util.CommonUtils

private fun noAccessDialogCoroutine(activity: Activity) =
    CommonUtils.showNoAccessDialog(
        activity,
        "This feature is not available for your account."
    )
