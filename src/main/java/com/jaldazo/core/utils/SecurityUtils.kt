/*
 * Applies protections that depend on the build flavor: a rooted device fails the check before any
 * installer verification runs, and windows are marked secure, which blocks screenshots, except in
 * the dev and stage flavors.
 */
package com.jaldazo.core.utils

import android.content.Context
import android.view.Window
import android.view.WindowManager
import com.jaldazo.support.support.SupportUtils

/**
 * Holds reusable security related utility methods.
 */
object SecurityUtils {

    fun securityCheck(context: Context, flavor: String): Boolean {
        if (SupportUtils.isRooted(context)) {
            return false
        }
        // Only stage verifies against the package installer; any other flavor, including dev,
        // verifies against the Play Store package.
        return if (flavor == "stage") {
            SupportUtils.getInstallVerification(context, "com.google.android.packageinstaller", flavor)
        } else {
            SupportUtils.getInstallVerification(context, "com.android.vending", flavor)
        }
    }

    fun disableScreenshots(window: Window, flavor: String) {
        if (flavor != "dev" && flavor != "stage") {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE,
            )
        }
    }
}
