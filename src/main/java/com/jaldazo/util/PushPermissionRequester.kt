/*
 * A function object that forwards a permission array and request code to
 * ActivityCompat.requestPermissions for its bound activity.
 */
package com.jaldazo.util

import android.app.Activity
import androidx.core.app.ActivityCompat

class PushPermissionRequester(private val activity: Activity) :
    (Array<String>, Int) -> Unit {
    override fun invoke(permissions: Array<String>, requestCode: Int) =
        ActivityCompat.requestPermissions(activity, permissions, requestCode)
}
