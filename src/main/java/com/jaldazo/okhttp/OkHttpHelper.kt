/*
 * Builds the app's OkHttp client and reads response bodies as text. The client pins api.example to
 * fixed SHA-256 key hashes, uses 90-second connect, write and read timeouts, retries failed
 * connections and follows redirects. The error interceptor is added before the refresh
 * interceptor, so it wraps it: the refresh step's synthetic 401 or 450 replies reach
 * ErrorHandlingInterceptor, which logs them and returns its own body with the same code.
 */
package com.jaldazo.okhttp

import android.content.Context
import androidx.annotation.WorkerThread
import java.util.concurrent.TimeUnit
import okhttp3.CertificatePinner
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import okhttp3.Response

object OkHttpHelper {

    @WorkerThread
    fun createOkHttpClient(context : Context, checkForRefresh : Boolean): OkHttpClient {
        // Set up certificate pinning
        val certificatePinner = CertificatePinner.Builder()
            .add("api.example", "sha256/yGu4J1F0p3A5k36C4pE4Be0a88OcVT+It+TfgNBrsCU=")
            .add("api.example", "sha256/980Ionqp3wkYtN9SZVgMzuWQzJta1nfxNPwTem1X0uc=")
            .add("api.example", "sha256/du6FkDdMcVQ3u8prumAo6t3i3G27uMP2EOhR8R0at/U=")
            .add("api.example", "sha256/j3zNxkcpz//89IQ2sK+iFWaVpvuQOnSPBm6yhBP82LU=")
            .build()

        // Build config
        val httpClient = OkHttpClient.Builder()

        // Set timeout and timeunit
        httpClient.connectTimeout(90, TimeUnit.SECONDS)
        httpClient.writeTimeout(90, TimeUnit.SECONDS)
        httpClient.retryOnConnectionFailure(true)
        httpClient.readTimeout(90, TimeUnit.SECONDS)
        // Each client gets a new pool, so clients made by separate calls don't share connections.
        httpClient.connectionPool(ConnectionPool())
        httpClient.followRedirects(true)
        httpClient.followSslRedirects(true)

        httpClient.certificatePinner(certificatePinner)

        // Set interceptors
        httpClient.addInterceptor(ErrorHandlingInterceptor(context, httpClient))
        httpClient.addInterceptor(RefreshInterceptor(context, checkForRefresh, httpClient))

        // return custom OkHttpClient
        return httpClient.build()
    }

    @WorkerThread
    fun getResponseString(response: Response): String? {
        var bodyText: String? = null
        if (response.body != null) {
            // string() consumes the body, so it can't be read again afterwards; a blank body
            // yields null.
            bodyText = response.body?.string()
        }
        return if (response.body != null && !bodyText.isNullOrBlank()) bodyText else null
    }

    @WorkerThread
    fun getSettingsResponseString(response: retrofit2.Response<Any>): String? {
        // A null body becomes the text "null", which isn't blank, so only the body null check
        // makes this return null.
        val bodyText = response.body().toString()
        return if (response.body() != null && bodyText.isNotBlank()) bodyText else null
    }
}
