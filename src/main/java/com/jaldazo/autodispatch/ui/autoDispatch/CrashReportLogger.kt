package com.jaldazo.autodispatch.ui.autoDispatch

import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Records a non-null message as a non-fatal exception in Crashlytics.
 */
internal object CrashReportLogger : (String?) -> Unit {

    /**
     * Null messages are dropped; others are recorded as a non-fatal Throwable.
     */
    override fun invoke(msg: String?) {
        msg?.let {
            FirebaseCrashlytics.getInstance().recordException(Throwable(it))
        }
    }
}
