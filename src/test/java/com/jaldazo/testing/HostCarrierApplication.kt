package com.jaldazo.testing

import android.content.ContentProvider
import android.content.pm.PackageManager
import com.jaldazo.util.CarrierApplication

/**
 * The app's Application as the device runs it. A device creates the content providers the
 * manifest declares (FirebaseInitProvider, androidx.startup's InitializationProvider) before
 * Application.onCreate; Robolectric does not, so this does that first, highest initOrder first.
 */
class HostCarrierApplication : CarrierApplication() {

    override fun onCreate() {
        val providers = packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
        providers.sortedByDescending { it.initOrder }.forEach { info ->
            (Class.forName(info.name).getDeclaredConstructor().newInstance() as ContentProvider).attachInfo(this, info)
        }
        super.onCreate()
    }
}
