package com.jaldazo.util.analytics

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.jaldazo.okhttp.OkHttpHelper
import javax.inject.Inject
import okhttp3.Response

class CrashlyticsUtil @Inject constructor(private val gson: Gson) {

    /**
     * Crashlytics logs are breadcrumbs attached to the next crash or non-fatal report. The second
     * log throws if the body string is null.
     */
    fun logError(errorResponse: Response) {
        FirebaseCrashlytics.getInstance().log(gson.toJson(errorResponse))
        FirebaseCrashlytics.getInstance().log(OkHttpHelper.getResponseString(errorResponse)!!)
    }

    companion object {
        fun logError(error: String) {
            FirebaseCrashlytics.getInstance().log(error)
        }
    }
}
