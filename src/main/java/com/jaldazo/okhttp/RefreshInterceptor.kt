/*
 * Adds OAuth credentials to outgoing requests, first refreshing the stored AuthState when it is
 * flagged. intercept answers 450 at once when SupportUtils reports no network. Otherwise, under a
 * lock, it loads the state from Account and takes one of three paths: it refreshes the state
 * through exchangeRefreshToken, saves it with claims from any new id token and sends the request
 * with bearer, company and identity headers; it sends the request unchanged when there is no
 * access token; or it adds the headers from the stored token. Failures come back as synthetic 401
 * or 450 responses instead of exceptions.
 */
package com.jaldazo.okhttp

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
import java.io.Reader
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.URLConnection
import java.util.Locale
import java.util.concurrent.locks.ReentrantLock
import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.NoClientAuthentication
import net.openid.appauth.TokenResponse
import net.openid.appauth.internal.UriUtil
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

class RefreshInterceptor(private val context : Context, private val checkForRefresh  : Boolean, private val httpClient:  OkHttpClient.Builder) : Interceptor {

    /**
     * Each header-adding path unlocks this just before chain.proceed, and the finally in intercept
     * covers the paths that return early.
     */
    private val refreshLock = ReentrantLock()

    /**
     * Synthetic 401 tied to the caller's own request. It is returned when a refresh gives no token
     * or fails, on a timeout, or when the server answers 401 to a request sent without a token.
     */
    private fun unauthorizedResponse(request:  Request): Response {
        return Response.Builder()
            .request(request)
            .protocol(Protocol.HTTP_2)
            .code(401)
            .message("{\"Message\":\"Authorization has been denied for this request.\"}")
            .body("{\"Message\":\"Authorization has been denied for this request.\"}".toResponseBody("application/json; charset=utf-8".toMediaTypeOrNull()))
            .build()
    }

    @WorkerThread
    fun customResponse(code :  Int, message:  String): Response {
        return Response.Builder()
            .request(Request.Builder().url("https://api.example/carrierdashboard.mobile/api/HealthCheck").build())
            .protocol(Protocol.HTTP_2)
            .code(code)
            .message(message)
            .body(message.toResponseBody("application/json; charset=utf-8".toMediaTypeOrNull()))
            .build()
    }

    /**
     * Runs the refresh-token grant synchronously over HttpURLConnection. Returns null when the
     * reply body is "bad request" in any case and a TokenResponse on success. Throws
     * AuthorizationException on network failure, an OAuth error body or unparsable JSON; intercept
     * turns both null and the exception into a 401.
     */
    private fun exchangeRefreshToken(authState: AuthState): TokenResponse? {
        val map: MutableMap<String, String>
        var inputStream: InputStream? = null
        val request = authState.createTokenRefreshRequest()
        val config: AppAuthConfiguration = AppAuthConfiguration.DEFAULT
        val CONTENT_TYPE = "Content-Type"
        val CONTENT_LENGTH = "Content-Length"
        try {
            val responseString: String
            try {
                val conn: HttpURLConnection =
                    config.connectionBuilder.openConnection(request.configuration.tokenEndpoint)
                conn.setRequestMethod("POST")
                conn.setRequestProperty(CONTENT_TYPE, "application/x-www-form-urlencoded")
                addJsonAcceptHeader(conn)
                conn.setDoOutput(true)
                map = request.requestParameters
                // A public client names itself in the body, as AppAuth's own token requests do.
                map.putAll(NoClientAuthentication.INSTANCE.getRequestParameters(request.clientId))
                val formUrlEncodedValue = UriUtil.formUrlEncode(map)
                // formUrlEncode output is ASCII, so its character count equals the bytes written.
                conn.setRequestProperty(CONTENT_LENGTH, formUrlEncodedValue.length.toString())
                val out = conn.getOutputStream()
                val wr = OutputStreamWriter(out)
                wr.write(formUrlEncodedValue)
                wr.flush()

                // Read the response.
                val hasError: Boolean =
                    conn.getResponseCode() < HttpURLConnection.HTTP_OK || conn.getResponseCode() >= HttpURLConnection.HTTP_MULT_CHOICE
                // Statuses outside 200–299 read the error stream, so an OAuth error body from e.g.
                // a 400 reply is still parsed below.
                inputStream = if (hasError) conn.getErrorStream() else conn.getInputStream()
                responseString = readStreamToString(inputStream)
            } catch (requestFailed: IOException) {
                Timber.d(requestFailed, "Failed to complete exchange request")
                throw AuthorizationException.fromTemplate(
                    AuthorizationException.GeneralErrors.NETWORK_ERROR,
                    requestFailed
                )
            }
            // Checked before JSON parsing because this plain-text body would otherwise raise a
            // JSONException and throw instead of returning null.
            if (responseString.lowercase(Locale.US) == "bad request") {
                return null
            }
            try {
                val json = JSONObject(responseString)
                if (json.has("error")) {
                    // if the JSON contains the error key, it is an OAuth error
                    val authorizationException = try {
                        val error = json.getString("error")
                        val errorDescription = json.optString("error_description", "")
                        val errorUri = UriUtil.parseUriIfAvailable(json.optString("error_uri"))
                        AuthorizationException.fromOAuthTemplate(
                            AuthorizationException.TokenRequestErrors.byString(error),
                            error,
                            errorDescription,
                            errorUri
                        )
                    } catch (errorParseFailed: JSONException) {
                        AuthorizationException.fromTemplate(
                            AuthorizationException.GeneralErrors.JSON_DESERIALIZATION_ERROR,
                            errorParseFailed
                        )
                    }
                    // AuthorizationException is not a JSONException, so it skips the catch below
                    // and reaches intercept, which returns 401.
                    throw authorizationException
                } else {
                    val response: TokenResponse = TokenResponse.Builder(authState.createTokenRefreshRequest()).fromResponseJson(json).build()
                    Timber.d(
                        "Token exchange with %s completed",
                        authState.createTokenRefreshRequest().configuration.tokenEndpoint
                    )
                    return response
                }
            } catch (jsonDeserializationError: JSONException) {
                Timber.d(jsonDeserializationError, "Failed to complete exchange request")
                throw AuthorizationException.fromTemplate(
                    AuthorizationException.GeneralErrors.JSON_DESERIALIZATION_ERROR,
                    jsonDeserializationError
                );
            }
        } finally {
            // Closes whichever stream was read on every exit, including thrown ones; close errors
            // are swallowed so they can't replace the result or exception already in flight.
            inputStream?.let { closeQuietly(it) }
        }
    }

    /**
     * Convenience function which reads all bytes from the specified stream to memory, then attempts
     * to interpret them as a string.
     */
    private fun readStreamToString(input: InputStream?): String {
        // Decodes with the platform default charset, 1024 chars per read, until read returns -1.
        val reader: Reader = BufferedReader(InputStreamReader(input))
        val buffer = CharArray(1024)
        var read: Int = reader.read(buffer)
        val sb = StringBuilder()
        while (read != -1) {
            sb.append(buffer, 0, read)
            read = reader.read(buffer)
        }
        return sb.toString()
    }

    private fun closeQuietly(inputStream: InputStream?) {
        if (inputStream != null) {
            try {
                inputStream.close()
            } catch (ignored: IOException) {
                // ignore
            }
        }
    }

    /**
     * Defaults the HTTP `Accept` header to `application/json`
     */
    fun addJsonAcceptHeader(conn: URLConnection) {
        val CONTENT_ACCEPT_KEY = "Accept"
        val CONTENT_TYPE_JSON = "application/json"
        val acceptHeader: String? = conn.getRequestProperty(CONTENT_ACCEPT_KEY)

        // do not overwrite the header if already set.
        if (TextUtils.isEmpty(acceptHeader)) {
            conn.setRequestProperty(CONTENT_ACCEPT_KEY, CONTENT_TYPE_JSON)
        }
    }

    private fun addAuthorizationHeader( builder:  Request.Builder, accessToken:  String?) {
      // A null or empty token adds no header, leaving the request without credentials.
      if (!accessToken.isNullOrEmpty()) {
        val header =  "Bearer %s".format(accessToken)
        builder.addHeader("Authorization", header)
      }
    }

    private fun addCompanyIdHeader(context: Context, builder:  Request.Builder) {
        val accountManager = Account()
        val userInfo = accountManager.getUserInfo(context)
        // User info is read fresh from Account on each call; only a positive carrierId adds the
        // header, so 0 leaves it out.
        if(userInfo != null && userInfo.carrierId > 0) {
          builder.addHeader("CompanyId", userInfo.carrierId.toString())
        }
    }

  private fun addIdentityHeaders(builder:  Request.Builder) {
    val userInfo = Account().getUserInfo(context)
    // The account-type header is always sent; the company-id header follows the same
    // positive-carrierId rule as CompanyId.
    builder.addHeader("tql-identity-accountType", 3.toString())
    if(userInfo != null && userInfo.carrierId > 0) {
      builder.addHeader("tql-identity-companyid", userInfo.carrierId.toString())
    }
  }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
      // Checked before taking the lock, so these requests neither wait nor read the auth state.
      if (!SupportUtils.isNetworkConnected(context)) {
        return customResponse(450, "Network Error")
      }
      // Clients built from the same builder share this interceptor and its lock. Concurrent
      // requests wait here, so only one token refresh runs at a time; the lock is released before
      // the request itself goes out.
      refreshLock.lock()
      try {
        val request = chain.request()
        val accountManager = Account()
        return try {
          var authState = accountManager.getAuthState(context)
          // A null state never refreshes; it falls to the no-token branch below.
          val needsRefresh = authState != null && authState.needsTokenRefresh
          if (needsRefresh) {
            try {
              val response = exchangeRefreshToken(authState!!)
              if (response == null) {
                unauthorizedResponse(request)
              } else {
                // Merges the new tokens into the state; the null second argument means no
                // exception.
                authState?.update(response, null)
                // Without a new id token the stored claims are kept.
                response.idToken?.let { idToken ->
                val jwt = JWT(idToken)
              val email = jwt.getClaim("email").asString()
              val tqlId = jwt.getClaim("com.jaldazo.id").asString()
              val phone = jwt.getClaim("phone").asString()
              val name = jwt.getClaim("name").asString()
              SharedPreferencesManager.setUserClaims(email, tqlId, phone, name)
                }

                // Cleared and saved before the request goes out, so requests waiting on the lock
                // read the refreshed state from Account.
                authState?.needsTokenRefresh = false
                accountManager.setAuthState(context, authState)
                val builder = request.newBuilder()
                addAuthorizationHeader(builder, authState?.accessToken)
                addCompanyIdHeader(context, builder)
                addIdentityHeaders(builder)
                val newRequest = builder.build()
                refreshLock.unlock()
                chain.proceed(newRequest)
              }
            } catch (e: Exception) {
              // IOExceptions, such as those from chain.proceed, go to the outer catches: a timeout
              // gives 401 and anything else 450. Any other failure, including an
              // AuthorizationException from the exchange, gives 401.
              if (e is IOException) throw e
              unauthorizedResponse(request)
            }
          } else if (authState == null || authState.accessToken.isNullOrEmpty()) {
            refreshLock.unlock()
            val response = chain.proceed(request)
            if (response.code == 401) {
              response.close()
              return unauthorizedResponse(request)
            }
            response
          } else {
            // Token present and not flagged: the same three headers as after a refresh, without
            // touching the stored state.
            val builder = request.newBuilder()
            addAuthorizationHeader(builder, authState.accessToken)
            addCompanyIdHeader(context, builder)
            addIdentityHeaders(builder)
            val newRequest = builder.build()
            refreshLock.unlock()
            chain.proceed(newRequest)
          }
        } catch (timeout: SocketTimeoutException) {
          unauthorizedResponse(request)
        } catch (e: Exception) {
          customResponse(450, "Network Error")
        }
      } finally {
        // Releases the lock for paths that return without unlocking, e.g. a flagged state whose
        // exchange returns null. isHeldByCurrentThread prevents a second unlock, which
        // ReentrantLock would reject with IllegalMonitorStateException.
        if (refreshLock.isHeldByCurrentThread) refreshLock.unlock()
      }
    }
}
