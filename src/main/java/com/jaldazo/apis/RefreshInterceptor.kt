/*
 * Adds bearer-token and account headers to outgoing OkHttp requests and, when the server answers
 * 401, refreshes the OAuth token and resends the request. intercept reads the stored AuthState,
 * builds the authorized request and forwards it. On a 401 it calls refreshToken, which posts the
 * refresh grant over a plain URLConnection, then saves the new state and id-token claims and sends
 * the request again. Calls are serialized on the OkHttpClient.Builder passed in, and failures
 * become synthetic responses: 450 when offline or on errors, 401 when refresh fails.
 */
package com.jaldazo.apis

import android.content.Context
import android.text.TextUtils

import androidx.annotation.WorkerThread

import com.auth0.android.jwt.JWT
import com.jaldazo.core.data.models.auth.Account
import com.jaldazo.core.data.prefs.SharedPreferencesManager
import com.jaldazo.support.support.SupportUtils

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.URLConnection
import java.util.Locale

import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.TokenResponse
import net.openid.appauth.internal.UriUtil

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.internal.closeQuietly

import org.json.JSONException
import org.json.JSONObject

import timber.log.Timber

/**
 * checkForRefresh is mutable. Once a refresh fails it is set false and never set back, so this
 * instance makes no further refresh attempts.
 */
class RefreshInterceptor(
    private var context: Context,
    private var checkForRefresh: Boolean,
    private var httpClient: OkHttpClient.Builder
) : Interceptor {

    /**
     * Sets the Accept header only when none is present, so a value set earlier is kept.
     */
    private fun setAcceptHeader(conn: URLConnection) {
        if (TextUtils.isEmpty(conn.getRequestProperty("Accept"))) {
            conn.setRequestProperty("Accept", "application/json")
        }
    }

    /**
     * Ignores close failures so the finally block cannot replace the real result. The stream is
     * null when the connection fails before a stream is chosen.
     */
    private fun closeQuietly(inputStream: InputStream?) {
        if (inputStream != null) {
            try {
                inputStream.close()
            } catch (_: IOException) {
            }
        }
    }

    /**
     * Built from scratch because the server's own 401 has already been closed. The same JSON text
     * serves as both the status message and the body.
     */
    @WorkerThread
    private fun unauthorizedResponse(request: Request) =
        Response.Builder()
            .request(request)
            .protocol(Protocol.HTTP_2)
            .code(401)
            .message("{\"Message\":\"Authorization has been denied for this request.\"}")
            .body(
                "{\"Message\":\"Authorization has been denied for this request.\"}".toResponseBody(
                    "application/json; charset=utf-8".toMediaTypeOrNull()
                )
            )
            .build()

    /**
     * Response.Builder requires a request, so a fixed URL is attached rather than the caller's. A
     * call with code 450 and "Network Error" gives that text as both status message and body.
     */
    @WorkerThread
    fun customResponse(code: Int, message: String) =
        Response.Builder()
            .request(Request.Builder().url("https://www.freight.example").build())
            .protocol(Protocol.HTTP_2)
            .code(code)
            .message(message)
            .body(
                message.toResponseBody(
                    "application/json; charset=utf-8".toMediaTypeOrNull()
                )
            )
            .build()

    /**
     * Appends only the i characters each read filled, so a 1500-char body arrives as 1024 and then
     * 476. It uses the platform default charset, and the caller closes the stream.
     */
    private fun readStream(inputStream: InputStream): String {
        val inputStreamReader = BufferedReader(InputStreamReader(inputStream))
        val bs = CharArray(1024)
        val sb = StringBuilder()
        var i = inputStreamReader.read(bs)
        while (i != -1) {
            sb.append(bs, 0, i)
            i = inputStreamReader.read(bs)
        }
        return sb.toString()
    }

    // Performs the token refresh request synchronously; returns null when the server answers "bad request".
    @Throws(AuthorizationException::class)
    private fun refreshToken(authState: AuthState): TokenResponse? {
        val refreshRequest = authState.createTokenRefreshRequest()
        var stream: InputStream? = null
        val config = AppAuthConfiguration.DEFAULT
        try {
            val conn =
                config.connectionBuilder.openConnection(refreshRequest.configuration.tokenEndpoint)
            conn.requestMethod = "POST"
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            setAcceptHeader(conn)
            conn.doOutput = true
            val postData: Map<String, String> = refreshRequest.requestParameters
            val requestBody =
                UriUtil.formUrlEncode(postData)
            // The length counts characters, which equals the byte count because form URL encoding
            // yields only ASCII.
            conn.setRequestProperty("Content-Length", requestBody.length.toString())
            val writer = OutputStreamWriter(conn.outputStream)
            writer.write(requestBody)
            writer.flush()
            // For a non-2xx status the body comes through errorStream, so error JSON can still be
            // parsed below.
            stream = if (conn.responseCode in 200..299) {
                conn.inputStream
            } else {
                conn.errorStream
            }
            val responseString: String = readStream(stream!!)
            // A plain "Bad Request" body in any letter case is not JSON. It is caught here and
            // returned as null rather than raised as a deserialization error.
            if (responseString.lowercase(Locale.US) == "bad request") {
                return null
            }
            val response = JSONObject(responseString)
            // A body without an "error" key is treated as success, whatever the status code was.
            if (!response.has("error")) {
                val tokenResponse =
                    TokenResponse.Builder(authState.createTokenRefreshRequest())
                        .fromResponseJson(response)
                        .build()
                Timber.d(
                    "Token exchange with %s completed",
                    authState.createTokenRefreshRequest().configuration.tokenEndpoint
                )
                return tokenResponse
            } else {
                // The "error" value is mapped to an OAuth token-request error together with its
                // description and URI. If that read fails, a JSON deserialization error is thrown
                // instead.
                val exception = try {
                    val errorCode = response.getString("error")
                    AuthorizationException.fromOAuthTemplate(
                        AuthorizationException.TokenRequestErrors.byString(errorCode),
                        errorCode,
                        response.optString("error_description", ""),
                        UriUtil.parseUriIfAvailable(response.optString("error_uri"))
                    )
                } catch (jsonEx: JSONException) {
                    AuthorizationException.fromTemplate(
                        AuthorizationException.GeneralErrors.JSON_DESERIALIZATION_ERROR,
                        jsonEx
                    )
                }
                throw exception
            }
        } catch (ioEx: IOException) {
            Timber.d(ioEx, "Failed to complete exchange request")
            // Transport failures reach intercept as AuthorizationException, not IOException, so
            // they turn refresh off rather than being rethrown.
            throw AuthorizationException.fromTemplate(
                AuthorizationException.GeneralErrors.NETWORK_ERROR,
                ioEx
            )
        } catch (jsonEx: JSONException) {
            Timber.d(jsonEx, "Failed to complete exchange request")
            throw AuthorizationException.fromTemplate(
                AuthorizationException.GeneralErrors.JSON_DESERIALIZATION_ERROR,
                jsonEx
            )
        } finally {
            closeQuietly(stream)
        }
    }

    /**
     * A null or empty token adds no header. addHeader appends, so an existing Authorization header
     * would remain beside the new one.
     */
    private fun addAuthorizationHeader(builder: Request.Builder, token: String?) {
        if (!token.isNullOrEmpty()) {
            builder.addHeader("Authorization", String.format("Bearer %s", token))
        }
    }

    private fun addCompanyIdHeader(context: Context, builder: Request.Builder) {
        // get logged in user
        val userInfo = Account().getUserInfo(context)
        // CompanyId is added only for a stored user with a positive carrierId.
        if (userInfo != null && userInfo.carrierId > 0) {
            builder.addHeader("CompanyId", userInfo.carrierId.toString())
        }
    }

    private fun addIdentityHeaders(builder: Request.Builder) {
        // get logged in user
        val user = Account().getUserInfo(context)
        // The account-type header is added on every call, even when no user is stored.
        builder.addHeader("tql-identity-accountType", "3")
        user?.let {
            if (it.carrierId > 0) {
                builder.addHeader("tql-identity-companyid", it.carrierId.toString())
            }
        }
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // Checked before taking the lock, so an offline call returns at once without touching the
        // chain or the auth state.
        if (!SupportUtils.isNetworkConnected(context))
            return customResponse(450, "Network Error")

        // The lock is held across the first request, the refresh and the retry. A second request
        // on the same builder waits, then reads the state the first one saved.
        synchronized(httpClient) {

            val request = chain.request()

            try {
                val authState = Account().getAuthState(context)

                var authorizedRequest = request
                // With no stored state or an empty token, the request goes out with none of the
                // added headers.
                if (authState != null) {
                    val accessToken = authState.accessToken
                    if (!accessToken.isNullOrEmpty()) {
                        val builder = request.newBuilder()
                        addAuthorizationHeader(builder, authState.accessToken)
                        addCompanyIdHeader(context, builder)
                        addIdentityHeaders(builder)
                        authorizedRequest = builder.build()
                    }
                }
                // Any exception thrown here is caught by the outer handler and becomes a 450
                // response.
                val originalResponse = chain.proceed(authorizedRequest)

                // Refreshes on a 401 when an auth state is stored, but only while checkForRefresh holds;
                // it is cleared after any failed refresh, so later calls on this instance return
                // the server's response unchanged. Any other response, as a 200 on an expiring
                // token, is returned as it came.
                if (authState != null && originalResponse.code == 401 && checkForRefresh) {
                    // Closes the first 401 body before the chain is called again.
                    try {
                        originalResponse.closeQuietly()
                    } catch (ex: Exception) {
                        Timber.d("%s", ex.message)
                        return unauthorizedResponse(request)
                    }
                    val oldAuthState = authState
                    try {
                        val response: TokenResponse? = refreshToken(oldAuthState)
                        if (response == null) {
                            checkForRefresh = false
                            return unauthorizedResponse(request)
                        }
                        // update merges the new tokens into the same object, so oldAuthState now
                        // carries the refreshed access token used below.
                        oldAuthState.update(response, null)

                        // get claims from jwt id token
                        response.idToken?.let { idToken ->
                            val jwt = JWT(idToken)
                            // A missing claim gives null, which is passed to setUserClaims
                            // unchanged.
                            val email = jwt.getClaim("email").asString()
                            val userName = jwt.getClaim("com.jaldazo.id").asString()
                            val phoneNumber = jwt.getClaim("phone").asString()

                            // save claims to preferences
                            SharedPreferencesManager.setUserClaims(email, userName, phoneNumber, jwt.getClaim("name").asString())
                        }

                        // save new auth state to preferences
                        Account().setAuthState(context, oldAuthState)

                        // Starts from the original request, not authorizedRequest, so the stale
                        // Authorization header is not carried next to the new one.
                        val requestBuilder = request.newBuilder()
                        addAuthorizationHeader(requestBuilder, oldAuthState.accessToken)
                        addCompanyIdHeader(context, requestBuilder)
                        addIdentityHeaders(requestBuilder)
                        // The retry's response is returned as it comes, so a second 401 reaches
                        // the caller with no further refresh.
                        return chain.proceed(requestBuilder.build())
                    } catch (ex: Exception) {
                        // Any other failure, including a thrown
                        // AuthorizationException, ends as a synthetic 401 with refresh turned off.
                        if (ex is IOException) throw ex
                        checkForRefresh = false
                        return unauthorizedResponse(request)
                    }
                }
                // Non-401 responses, and 401s with no auth state or with refresh turned off, pass
                // through here.
                return originalResponse
            } catch (ex: Exception) {
                // Every exception in the block maps to the same 450, including IOExceptions
                // rethrown from the refresh branch, so intercept returns a response instead of
                // throwing.
                return customResponse(450, "Network Error")
            }
        }
    }
}
