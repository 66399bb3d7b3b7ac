/*
 * Decides whether the app may run. Debuggable builds and the dev and stage flavors always pass.
 * Other builds pass only on a device that looks neither emulated nor rooted. Emulator checks read
 * Build fields and treat a missing ANDROID_ID as an emulator, while root checks read Build.TAGS
 * and look for two su-related files.
 */
package com.jaldazo.util

import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Build
import android.provider.Settings
import com.jaldazo.BuildConfig
import java.io.File

object SecurityUtils {

    private fun isEmulator(context: Context): Boolean {
        val result: Boolean = (Build.PRODUCT == "sdk"
                || Build.PRODUCT == "google_sdk"
                || Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            == null
                || Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT
            .startsWith("unknown")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL
            .contains("Emulator")
                || Build.MODEL
            .contains("Android SDK built for x86")
                || Build.MANUFACTURER.contains("Genymotion")
                || Build.BRAND.startsWith("generic") && Build.DEVICE
            .startsWith("generic")
                || "google_sdk" == Build.PRODUCT)
        return result
    }

    private fun isRooted(context: Context): Boolean {
        val isEmulator = isEmulator(context)
        // Operator precedence groups this as three alternatives: test-keys on a non-emulator,
        // Superuser.apk on any device, or the su binary on a non-emulator.
        return !isEmulator && Build.TAGS != null && Build.TAGS.contains("test-keys")
                || File("/system/app/Superuser.apk").exists()
                || File("/system/xbin/su").exists() && !isEmulator
    }

    fun shouldRun(context: Context) : Boolean {
        val isDebuggable = 0 != context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE
        return if (isDebuggable || BuildConfig.FLAVOR == "dev" || BuildConfig.FLAVOR == "stage") {
            true
        } else {
            !isRooted(context) && !isEmulator(context)
        }
    }
}
