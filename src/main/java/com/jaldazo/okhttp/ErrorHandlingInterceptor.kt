/*
 * Converts non-2xx replies and exceptions from the rest of the chain into a synthetic error
 * response, so callers get a response instead of a throw. A non-2xx reply is closed and thrown
 * with its status code as the cause's message. The catch reads that code back, logs a Crashlytics
 * breadcrumb chosen by it, and returns a fixed JSON error body under the same code.
 */
package com.jaldazo.okhttp

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.ResponseBody.Companion.toResponseBody

class ErrorHandlingInterceptor(private val context: Context, private val httpClient: OkHttpClient.Builder) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        var response: Response
        return try {
            response = chain.proceed(originalRequest)
            if (!response.isSuccessful) {
                // The status code travels as the cause's message
                response.close()
                throw Exception(Throwable("${response.code}"))
            }
            response
        } catch (throwable: Exception) {
            // An exception without a cause message defaults to 450 and logs "Network Error" before
            // the IOException check is reached. A 502 reply gives code 502, which matches no
            // listed code; since the thrown Exception is not an IOException, the log shows its
            // message.
            val code = throwable.cause?.message?.toInt() ?: 450
            if (code == 401) {
                FirebaseCrashlytics.getInstance().log("ErrorInterceptor: No Authorization")
            } else if (code == 403) {
                FirebaseCrashlytics.getInstance().log("ErrorInterceptor: Forbidden Request")
            } else if (code == 404) {
                FirebaseCrashlytics.getInstance().log("ErrorInterceptor: Server Not Found")
            } else if (code == 450) {
                FirebaseCrashlytics.getInstance().log("ErrorInterceptor: Network Error")
            } else if (code == 500) {
                FirebaseCrashlytics.getInstance().log("ErrorInterceptor: Server Error")
            } else if (code == 503) {
                FirebaseCrashlytics.getInstance().log("ErrorInterceptor: Internal Server Error")
            } else if (throwable is IOException) {
                FirebaseCrashlytics.getInstance().log("ErrorInterceptor: Server Error")
            } else {
                FirebaseCrashlytics.getInstance().log("ErrorInterceptor: ${throwable.message}")
            }
            // The server's body was closed above, so callers read this fixed body with the derived
            // code and the original request, e.g. 404 with "An Error Occurred.".
            Response.Builder()
                .protocol(Protocol.HTTP_2)
                .request(originalRequest)
                .code(code)
                .message("An Error Occurred")
                .body("{\"Message\":\"An Error Occurred.\"}".toResponseBody("application/json; charset=utf-8".toMediaTypeOrNull()))
                .build()
        }
    }

}
