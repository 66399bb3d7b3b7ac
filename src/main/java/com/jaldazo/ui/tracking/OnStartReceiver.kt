/*
 * Restarts tracking after the device boots or the app is updated. Both broadcasts lead to the same
 * restartTracking call on an IO coroutine, and any other action is ignored.
 */
package com.jaldazo.ui.tracking

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.jaldazo.core.data.apis.TrackingController
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OnStartReceiver : BroadcastReceiver() {

    @Inject
    lateinit var trackingController: TrackingController

    @Inject
    lateinit var trackingUtils: TrackingUtils

    override fun onReceive(context: Context, intent: Intent) {
        // Fills the lateinit fields, so it must run before either field is read.
        AndroidInjection.inject(this, context)

        if (Intent.ACTION_BOOT_COMPLETED == intent.action) {
            try {
                // launch returns at once, so onReceive may finish while restartTracking is still
                // running.
                CoroutineScope(Dispatchers.IO).launch{
                    trackingUtils.restartTracking()
                }
            } catch (ex : Exception){}
        }
        if (Intent.ACTION_MY_PACKAGE_REPLACED == intent.action) {
            try {
                CoroutineScope(Dispatchers.IO).launch{
                    trackingUtils.restartTracking()
                }
            } catch (ex : Exception){}
        }
    }
}
