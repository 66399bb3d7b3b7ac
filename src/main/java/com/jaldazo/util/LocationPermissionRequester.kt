/*
 * Wraps ActivityCompat.requestPermissions in a function value bound to one activity, so callers
 * can pass any (permissions, requestCode) requester.
 */
package com.jaldazo.util

import android.app.Activity
import androidx.core.app.ActivityCompat

class LocationPermissionRequester(private val activity: Activity) : (Array<String>, Int) -> Unit {
    override fun invoke(permissions: Array<String>, requestCode: Int) =
        ActivityCompat.requestPermissions(activity, permissions, requestCode)
}
