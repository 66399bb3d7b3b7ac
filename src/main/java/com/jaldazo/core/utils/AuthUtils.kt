/*
 * Answers login, token and feature-access questions from the stored user profile and auth state,
 * and picks the identity, scope and API endpoints for a build config. Most checks build a fresh
 * Account on each call and read the user info or auth state stored for the given Context, so each
 * answer reflects whatever was last saved. The feature gates combine a non-null role, the
 * accounting-only and driver-only flags, and the anonymous and guest checks. Discovery runs
 * asynchronously and stores its result in AppPreferencesHelper only on success. The instance
 * methods hand suspend calls for load security tokens and account deletion to the injected DAO and
 * UserController.
 */
package com.jaldazo.core.utils

import android.content.Context
import android.net.Uri
import com.google.gson.Gson
import com.jaldazo.core.data.apis.UserController
import com.jaldazo.core.data.database.dao.security.SecurityTokenDao
import com.jaldazo.core.data.models.auth.Account
import com.jaldazo.core.data.models.autodispatch.LoadSecurityToken
import com.jaldazo.core.data.prefs.SharedPreferencesManager
import com.jaldazo.core.data.repositories.CarrierRepository
import javax.inject.Inject
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationServiceConfiguration
import timber.log.Timber

/**
 * Injected holder for the suspend operations; the rest of the logic sits in the companion and
 * takes a Context on each call.
 */
class AuthUtils @Inject constructor(
    private val context: Context,
    val carrierRepository: CarrierRepository,
    private val appPreferencesHelper: AppPreferencesHelper,
    private val securityTokenDao: SecurityTokenDao,
    private val userController: UserController
) {

    companion object {
        const val RECEIVER_MENU_RESET = "com.jaldazo.ui.main.MENU_RESET"
        const val RECEIVER_LOGIN_RESPONSE = "com.jaldazo.ui.main.LOGIN_RESPONSE"
        const val EXTRA_FINISH_ACTION = "FinishAction"
        const val EXTRA_ACTION_LOGOUT = "Logout"
        const val EXTRA_PREVENT_DRAWER_CLOSE = "PreventDrawerClose"

        const val EXTRA_REQUEST_ACTION = "RequestAction"
        const val EXTRA_IS_REQUIRED = "isRequired"

        /**
         * Only saveSelectedCarrierId uses this shared instance; every other companion check
         * creates its own Account.
         */
        var account: Account = Account()


        /**
         * Reads the current user info, sets its carrierId, and writes the whole object back as
         * Gson JSON. For example, stored carrierId 12 with selectedCarrierId 7 saves JSON with
         * carrierId 7 and every other field unchanged.
         */
        fun saveSelectedCarrierId(context: Context, selectedCarrierId: Int) {
            val userInfo = account.getUserInfo(context)

            userInfo?.also {
                it.carrierId = selectedCarrierId
            }

            account.setUserInfo(context, Gson().toJson(userInfo))
        }

        /**
         * Reports expired when there is no auth state or the access token is null or empty, and
         * otherwise uses needsTokenRefresh. A missing state therefore counts as expired, not as
         * valid.
         */
        fun isTokenExpired(context: Context): Boolean =
            Account().getAuthState(context)?.takeIf {
                it.accessToken.isNullOrEmpty().not()
            }?.needsTokenRefresh ?: true

        /**
         * Returns an empty string, never null, when there is no auth state or no access token.
         */
        fun getAccessToken(context: Context): String =
            Account().getAuthState(context)?.takeIf {
                it.accessToken.isNullOrEmpty().not()
            }?.accessToken.orEmpty()

        fun getRefreshToken(context: Context): String =
            Account().getAuthState(context)?.takeIf {
                it.refreshToken.isNullOrEmpty().not()
            }?.refreshToken.orEmpty()

        /**
         * Only the presence of stored user info counts here, not token validity;
         * isAuthenticationValid adds the expiry check.
         */
        fun isLoggedIn(context: Context): Boolean =
            Account().getUserInfo(context) != null

        /**
         * Gives the same value as getCompanyName. A name of "  Foo " comes back as "Foo", while a
         * blank name such as "  " passes the emptiness check and trims to "".
         */
        fun getName(context: Context): String =
            Account().getUserInfo(context)?.takeIf {
                it.carrierName.isNullOrEmpty().not()
            }?.carrierName?.trim().orEmpty()

        /**
         * Falls back to 0 when no user info is stored.
         */
        fun getCompanyId(context: Context): Int =
            Account().getUserInfo(context)?.carrierId ?: 0

        fun getCompanyName(context: Context): String =
            Account().getUserInfo(context)?.takeIf {
                it.carrierName.isNullOrEmpty().not()
            }?.carrierName?.trim().orEmpty()

        fun getUserAccountRowId(context: Context): Int =
            0

        fun getUserRole(context: Context): String =
            Account().getUserInfo(context)?.role.orEmpty()

        /**
         * Each gate needs user info with a non-null role and then removes some user types. For
         * example, an accounting-only user fails this gate but passes hasPaymentStatusAccess,
         * while a driver-only user does the opposite.
         */
        fun hasTakeMeHomeAccess(context: Context): Boolean {
            val userInfo = Account().getUserInfo(context)
            return userInfo?.role != null
                    && !userInfo.isAccountingOnly
                    && !isAnonymousRole(context)
        }

        /**
         * This is the strictest gate: it excludes accounting-only users, driver-only users, guests
         * and anonymous users.
         */
        fun hasQuotesAccess(context: Context): Boolean {
            val userInfo = Account().getUserInfo(context)
            return userInfo?.role != null
                    && !userInfo.isAccountingOnly
                    && !userInfo.isDriverOnly
                    && !isGuestOrAnonymousRole(context)
        }

        /**
         * Accounting-only and driver-only users both pass; only guests, anonymous users and users
         * without a role are refused.
         */
        fun hasMyLoadsAccess(context: Context): Boolean =
            Account().getUserInfo(context)?.role != null
                    && !isGuestOrAnonymousRole(context)

        fun hasPostedTrucksAccess(context: Context): Boolean {
            val userInfo = Account().getUserInfo(context)
            return userInfo?.role != null
                    && !userInfo.isAccountingOnly
                    && !isGuestOrAnonymousRole(context)
        }

        fun hasPaymentStatusAccess(context: Context): Boolean {
            val userInfo = Account().getUserInfo(context)
            return userInfo?.role != null
                    && !userInfo.isDriverOnly
                    && !isGuestOrAnonymousRole(context)
        }

        fun hasFavoritesAccess(context: Context): Boolean {
            val userInfo = Account().getUserInfo(context)
            return userInfo?.role != null
                    && !userInfo.isAccountingOnly
                    && !isAnonymousRole(context)
        }

        /**
         * Anonymous means only that no user info is stored.
         */
        fun isAnonymousRole(mContext: Context): Boolean =
            isLoggedIn(mContext).not()

        /**
         * Returns false when there is no user info or the role is null; otherwise it reads the
         * isGuestOnly flag.
         */
        fun isGuestRoleOnly(context: Context): Boolean =
            Account().getUserInfo(context)?.takeIf { it.role != null }?.isGuestOnly
                ?: false

        fun isDriverRole(context: Context): Boolean =
            Account().getUserInfo(context)?.takeIf { it.role != null }?.isDriverOnly
                ?: false

        fun isAccountingRole(context: Context): Boolean =
            Account().getUserInfo(context)?.takeIf { it.role != null }?.isAccountingOnly
                ?: false

        fun isGuestOrAnonymousRole(mContext: Context): Boolean =
            isLoggedIn(mContext).not() || isGuestRoleOnly(mContext)

        /**
         * A null Context yields false instead of throwing.
         */
        fun isAuthenticationValid(mContext: Context?): Boolean =
            mContext?.let {
                isLoggedIn(it) && !isTokenExpired(it)
            } ?: false

        /**
         * Any unmatched build config, including "beta", falls through to the production identity
         * server. The JVM system property carrier.backend.url, when set, points sign-in at that
         * server's identity/ path instead.
         */
        fun getIdentityServerBaseUrl(buildConfig: String): String {
           // Trailing slashes are trimmed before identity/ is appended, so the property value with
           // or without a final slash gives the same base.
           System.getProperty("carrier.backend.url")?.let { return it.trimEnd('/') + "/identity/" }
           return when (buildConfig) {
                "dev" -> "https://login-dev.example/tenant-dev.example/B2C_1A_signup_signin_passwordreset/v2.0/"
                "stage" -> "https://login-stage.example/tenant-stage.example/B2C_1A_signup_signin_passwordreset/v2.0/"
                else ->
                    "https://login.example/tenant.example/B2C_1A_signup_signin_passwordreset/v2.0/"
            }
        }

        /**
         * Builds a space-separated scope list of openid, offline_access and two API permissions
         * for the tenant. No system-property override applies here, so scopes still follow
         * buildConfig when carrier.backend.url redirects sign-in. Unlike the identity server,
         * "beta" has its own tenant here.
         */
        fun getScopes(buildConfig: String): String {
            return when (buildConfig) {
                "dev" -> "openid offline_access https://tenant-dev.example/services_combined/CDashMobileExperienceAPI.DefaultUserPermission https" +
                        "://tenant-dev.example/services_combined/CDashWebApplicationLayer.DefaultUserPermission"
                "beta" -> "openid offline_access https://tenant-beta.example/services_combined/CDashMobileExperienceAPI.DefaultUserPermission https" +
                        "://tenant-beta.example/services_combined/CDashWebApplicationLayer.DefaultUserPermission"
                "stage" -> "openid offline_access https://tenant-stage.example/services_combined/CDashMobileExperienceAPI.DefaultUserPermission https" +
                        "://tenant-stage.example/services_combined/CDashWebApplicationLayer.DefaultUserPermission"
                else ->
                    "openid offline_access https://tenant.example/services_combined/CDashMobileExperienceAPI.DefaultUserPermission https" +
                            "://tenant.example/services_combined/CDashWebApplicationLayer.DefaultUserPermission"
            }
        }

        /**
         * "beta" and the fallback both point at the production API. The JVM system property
         * carrier.backend.url, when set, points the API at that server's api/ path instead.
         */
        fun getCarrierDashboardApi(buildConfig: String): String {
            // Trimming matches the identity override, so one property value yields both the
            // identity/ and the api/ bases.
            System.getProperty("carrier.backend.url")?.let { return it.trimEnd('/') + "/api/" }
            return when (buildConfig) {
                "beta" -> "https://api.example/carrierdashboard.mobile/api/"
                "stage" -> "https://api-stage.example/carrierdashboard.mobile/api/"
                "dev" -> "https://api-dev.example/carrierdashboard.mobile/api/"
                else -> "https://api.example/carrierdashboard.mobile/api/"
            }
        }

        /**
         * discoveryEndpoint is a string resource id, and its text is appended to the identity base
         * for this build config. The fetch is asynchronous, so this function returns before
         * discoveryDoc is updated, and callers cannot read the new document right away.
         */
        fun getDiscoveryDocumentAndPersist(context: Context, appPreferencesHelper: AppPreferencesHelper, buildConfig: String, discoveryEndpoint: Int) {
            val discoveryUri = Uri.parse(getIdentityServerBaseUrl(buildConfig) + context.resources.getString(discoveryEndpoint))
            AuthorizationServiceConfiguration.fetchFromUrl(discoveryUri, { config, ex ->
                onDiscoveryFetched(appPreferencesHelper, config, ex)
            })
        }

        private fun onDiscoveryFetched(
            appPreferencesHelper: AppPreferencesHelper,
            config: AuthorizationServiceConfiguration?, ex: AuthorizationException?
        ) {
            // On failure the error is only logged, and any discoveryDoc saved earlier stays in
            // place.
            if (config == null) {
                Timber.e("Failed to retrieve discovery document: " + ex!!.message)
                return
            } else {
                appPreferencesHelper.discoveryDoc = config
            }
        }

        /**
         * These profile fields come from SharedPreferencesManager, not from the Account user info
         * that the role checks read.
         */
        fun getEmailAddress(): String? =
            SharedPreferencesManager.getUserEmail()

        fun getUserPhoneNumber(): String =
            SharedPreferencesManager.getUserPhone()

        fun getUserName(): String =
            SharedPreferencesManager.getUserName()

        fun getUserGuId() = SharedPreferencesManager.getUserGUID()
    }

    /**
     * Light authentication depends only on at least one stored security token and does not look at
     * login state or access-token expiry.
     */
    suspend fun isLightAuthenticationValid(): Boolean =
        securityTokenDao.getSecurityTokens().isNotEmpty()

    /**
     * Returns the DAO's nullable lookup for the PO number unchanged.
     */
    suspend fun getLoadSecurityToken(poNumber: Int): LoadSecurityToken? =
        securityTokenDao.getSecurityTokenByPO(poNumber)

    /**
     * Returns the controller's nullable result unchanged, without clearing any local state here.
     */
    suspend fun deleteAccount(): Boolean? =
        userController.deleteAccount()
}
