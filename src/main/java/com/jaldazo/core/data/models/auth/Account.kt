/*
 * Keeps one device account's sign-in data in Android's AccountManager. The account object is built
 * lazily, and createAccount registers it. The setters then store these values on that account: an
 * AppAuth AuthState serialized to JSON, the access and refresh tokens with an expiry, and raw
 * user-info JSON. The getters read the same keys back, so "AuthState" and "UserInfo" must match
 * between each setter and getter. Each method looks up AccountManager from the context it is
 * given. Exceptions are sent to Crashlytics instead of being thrown, so callers see null or a
 * silent no-op. removeAccount deletes the account and clears the stored phone, name and email
 * preferences.
 */
package com.jaldazo.core.data.models.auth

import android.accounts.AccountManager
import android.app.Activity
import android.content.Context
import android.net.Uri
import androidx.compose.runtime.internal.StabilityInferred
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.jaldazo.core.data.prefs.SharedPreferencesManager
import com.jaldazo.core.utils.CoreCommonUtils
import net.openid.appauth.AuthState

@StabilityInferred(parameters = 0)
class Account {

    // Created lazily on first access
    var account: android.accounts.Account? = null
        get() {
            // The getter fills the field on its first read, so it never returns null. The
            // account?.let blocks below therefore run whenever this getter supplies the account.
            if (field == null) {
                field = android.accounts.Account(
                    "Example Carrier Account",
                    "com.jaldazo.carrierdashboard"
                )
            }
            return field
        }
        private set

    fun createAccount(context: Context): android.accounts.Account? {

        val accountManager = context.getSystemService(Context.ACCOUNT_SERVICE) as AccountManager

        return account?.let { outAccount ->

            try {
                // addAccountExplicitly returns true only when it adds a new account. If the
                // account already exists or cannot be added, it returns false, so calling this
                // again for an existing account yields null rather than the account.
                if (accountManager.addAccountExplicitly(outAccount, null, null))
                    return outAccount
                else
                    return null
            } catch (ex: Exception) {
                // After recording the exception, control falls through to the null result of the
                // let block.
                FirebaseCrashlytics.getInstance()
                    .recordException(ex)
            }
            null
        }
    }

    fun setAuthState(context: Context, authState: AuthState) {
        val accountManager = context.getSystemService(Context.ACCOUNT_SERVICE) as AccountManager
        account?.let {
            try {
                val gsonBuilder = GsonBuilder()
                // Uri values inside the AuthState are written with this custom serializer.
                // getAuthState registers the matching UriDeserializer, and the two must stay
                // paired or stored states will not read back.
                gsonBuilder.registerTypeAdapter(Uri::class.java, CoreCommonUtils.UriSerializer())
                val gson = gsonBuilder.create()
                val serializedAuthState = gson.toJson(authState)
                accountManager.setUserData(
                    it, "AuthState", serializedAuthState
                )
            } catch (exception: Exception) {
                FirebaseCrashlytics.getInstance().recordException(exception)
            }
        }
    }

    fun getAuthState(context: Context): AuthState? {
        val accountManager = context.getSystemService(Context.ACCOUNT_SERVICE) as AccountManager
        account?.let {
            try {
                val serializedAuthState = accountManager.getUserData(it, "AuthState")
                // Missing or empty data, such as before the first setAuthState, skips parsing and
                // returns null.
                if (!serializedAuthState.isNullOrEmpty()) {
                    val gsonBuilder = GsonBuilder()
                    gsonBuilder.registerTypeAdapter(
                        Uri::class.java,
                        CoreCommonUtils.UriDeserializer()
                    )
                    val gson = gsonBuilder.create()
                    return gson.fromJson(serializedAuthState, AuthState::class.java)
                }
            } catch (exception: Exception) {
                FirebaseCrashlytics.getInstance().recordException(exception)
            }
        }
        return null
    }

    fun setTokenResponse(
        context: Context, accessToken: String, refreshToken: String, expirationTime: Long
    ) {
        val accountManager = context.getSystemService(Context.ACCOUNT_SERVICE) as AccountManager
        account?.let {
            try {
                // An empty access or refresh token leaves the previously stored value in place.
                // The expiration time is overwritten on every call as its decimal string, so 3600
                // is stored as "3600".
                if (accessToken.isNotEmpty()) {
                    accountManager.setAuthToken(
                        it,
                        "AuthToken",
                        accessToken
                    )
                }
                if (refreshToken.isNotEmpty()) {
                    accountManager.setUserData(
                        it, "RefreshToken", refreshToken
                    )
                }
                accountManager.setUserData(
                    it, "ExpirationTime", expirationTime.toString()
                )
            } catch (exception: Exception) {
                FirebaseCrashlytics.getInstance().recordException(exception)
            }
        }
    }

    fun setUserInfo(context: Context, userInfoJson: String) {
        val accountManager = context.getSystemService(Context.ACCOUNT_SERVICE) as AccountManager
        account?.let {
            try {
                // The JSON is stored unchecked. It is only parsed, as a Carrier, when getUserInfo
                // reads it.
                accountManager.setUserData(
                    it, "UserInfo", userInfoJson
                )
            } catch (exception: Exception) {
                FirebaseCrashlytics.getInstance().recordException(exception)
            }
        }
    }

    fun getUserInfo(context: Context): Carrier? {
        val accountManager = context.getSystemService(Context.ACCOUNT_SERVICE) as AccountManager
        account?.let {
            try {
                val jsonCarrierString = accountManager.getUserData(it, "UserInfo")
                if (!jsonCarrierString.isNullOrEmpty()) {
                    // Plain Gson maps JSON keys through Carrier's @SerializedName names, so
                    // "phone" fills phoneNumber. Malformed JSON throws, is recorded, and yields
                    // null.
                    return Gson().fromJson(jsonCarrierString, Carrier::class.java)
                }
            } catch (exception: Exception) {
                FirebaseCrashlytics.getInstance().recordException(exception)
            }

        }
        return null
    }

    fun removeAccount(activity: Activity) {
        val accountManager = activity.getSystemService(Context.ACCOUNT_SERVICE) as AccountManager
        account?.let {
            // The null callback and handler mean removal runs asynchronously and is not awaited.
            // The preferences below are cleared whether or not removal succeeds.
            accountManager.removeAccount(it, activity, null, null)
        }
        SharedPreferencesManager.clearUserPhone()
        SharedPreferencesManager.clearUserName()
        SharedPreferencesManager.clearEmailAddress()
    }

    companion object
}
