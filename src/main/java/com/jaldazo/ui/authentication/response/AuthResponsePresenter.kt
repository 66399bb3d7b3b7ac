/*
 * Completes an AppAuth login from the redirect Intent by exchanging the authorization code for
 * tokens and saving the tokens and AuthState to the account. After a successful exchange, a
 * coroutine on the IO dispatcher copies the ID token claims into preferences, reports a login
 * analytics event, and loads the user's carriers. The number of carriers decides what the view
 * does next: with none it shows the no-carriers dialog, with one it selects that carrier and
 * finishes authenticated, and with more it shows the carrier picker. Every view call made from the
 * coroutine switches back to the main dispatcher through withContext.
 */
package com.jaldazo.ui.authentication.response

import android.app.Application
import android.content.Intent
import android.widget.Toast
import com.auth0.android.jwt.JWT
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.jaldazo.analytics.AnalyticsActions
import com.jaldazo.analytics.AnalyticsEvents
import com.jaldazo.core.data.apis.FCMRegistrationController
import com.jaldazo.core.data.apis.UserController
import com.jaldazo.core.data.models.auth.Account
import com.jaldazo.core.data.prefs.SharedPreferencesManager
import com.jaldazo.core.data.repositories.CarrierRepository
import com.jaldazo.core.ui.base.BasePresenter
import com.jaldazo.core.utils.DispatcherProvider
import com.jaldazo.core.utils.NetworkState
import com.jaldazo.util.CarrierApplication
import com.jaldazo.util.analytics.AnalyticsEventUtils
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.TokenResponse
import timber.log.Timber

class AuthResponsePresenter<V : IAuthResponseView> @Inject constructor(
    private val fcmRegistrationController: FCMRegistrationController,
    private val userController: UserController,
    private val carrierRepository: CarrierRepository,
    private val gson: Gson,
    private val application: Application,
    private val dispatchers: DispatcherProvider
) : BasePresenter<V>() {

    /**
     * AuthState is built from both the response and the exception, so it reflects whichever of the
     * two the Intent carried.
     */
    fun handleAuthorizationResponse(intent: Intent) {
        val tokenResponse = AuthorizationResponse.fromIntent(intent)
        Timber.e(tokenResponse.toString())
        val exception: AuthorizationException? = AuthorizationException.fromIntent(intent)
        val authState = AuthState(tokenResponse, exception)

        // A null response means the Intent held no authorization result, so the activity finishes
        // as unauthenticated.
        if (tokenResponse != null) {
            // Authorization completed
            val authService = AuthorizationService(getBaseView().context)

            try {
                // The token request runs asynchronously and later hands its result to
                // onTokenResponse, together with the same AuthState.
                authService.performTokenRequest(tokenResponse.createTokenExchangeRequest()) { tokenResponse, authException ->

                    onTokenResponse(authState, tokenResponse, authException)
                }
                authService.dispose()
            } catch (exception: Exception) {
                // Any exception thrown while starting the exchange ends the flow unauthenticated,
                // the same way a missing response does.
                getBaseView().finishActivity(false)
            }
        } else {
            getBaseView().finishActivity(false)
        }
    }

    /**
     * Handles the result of the code exchange. An error finishes the activity with false. A token
     * response is stored, and then the carrier lookup runs. If both values are null, nothing
     * happens.
     */
    private fun onTokenResponse(
        authState: AuthState,
        tokenResponse: TokenResponse?,
        authException: AuthorizationException?
    ) {
        if (authException != null) {
            getBaseView().finishActivity(false)
            getBaseView().showMessage("An error occurred during authentication.")
        } else {
            if (tokenResponse != null) {
                authState.update(tokenResponse, authException)
                Account().createAccount(getBaseView().context)
                // Missing tokens are stored as empty strings, and a missing expiry time is stored
                // as 0.
                Account().setTokenResponse(
                    getBaseView().context,
                    tokenResponse.accessToken.orEmpty(),
                    tokenResponse.refreshToken.orEmpty(),
                    tokenResponse.accessTokenExpirationTime ?: 0
                )

                CoroutineScope(dispatchers.io()).launch {

                    Account().setAuthState(getBaseView().context, authState)

                    val jwt = JWT(tokenResponse.idToken!!)

                    SharedPreferencesManager.setUserClaims(jwt.getClaim("email").asString(),
                        jwt.getClaim("com.jaldazo.id").asString(),
                        jwt.getClaim("phone").asString(),
                        jwt.getClaim("name").asString())

                    AnalyticsEventUtils.reportAnalyticsEvent(
                        application,
                        AnalyticsEvents.LOGIN,
                        AnalyticsActions.AUTHENTICATED_SUCCESS
                    )

                    // This network call runs on the IO dispatcher. Each of the three NetworkState
                    // branches below must switch to the main dispatcher before it touches the
                    // view.
                    val carriersResponse = userController.getCarriers()

                    when (carriersResponse) {
                        is NetworkState.Success -> {
                            val carrierList = carriersResponse.data

                            // The repository is overwritten before the branch, so an empty list
                            // also replaces any carriers stored earlier.
                            carrierRepository.updateCarriers(carrierList)
                            when (carrierList.size) {
                                0 -> {
                                    withContext(dispatchers.main()) {
                                        getBaseView().displayNoCarriersDialog()
                                    }
                                }
                                1 -> {
                                    // For example, if the list holds exactly one carrier, that
                                    // carrier's id becomes the selected carrier and its JSON
                                    // becomes the stored user info, with no picker shown.
                                    carrierRepository.saveSelectedCarrier(carrierList[0].carrierId) // Only one carrier, so select it
                                    Account().setUserInfo(getBaseView().context, gson.toJson(carrierList[0]))
                                    (application as CarrierApplication).updateLaunchDarklyUser()

                                    withContext(dispatchers.main()) {
                                        getBaseView().finishActivity(true)
                                    }
                                }
                                else -> {
                                    withContext(dispatchers.main()) {
                                        // Two or more carriers open the picker, with switchCarrier
                                        // set to false.
                                        getBaseView().displayCarriers(false)
                                    }
                                }
                            }
                            // Send the Firebase token
                            fetchFcmToken()
                        }
                        is NetworkState.Error -> {
                            withContext(dispatchers.main()) {
                                // This still finishes with true, because the tokens saved above
                                // remain stored and only the carrier list failed. The toast uses
                                // the context of the view.
                                getBaseView().finishActivity(true)
                                Toast.makeText(getBaseView().context, "Network Error", Toast.LENGTH_LONG).show()
                            }
                        }
                        is NetworkState.SuccessEmpty -> {
                            withContext(dispatchers.main()) {
                                // This shows the same dialog as an empty list, but it leaves the
                                // repository unchanged and skips FCM registration.
                                getBaseView().displayNoCarriersDialog()
                            }
                        }

                    }
                }
            }
        }
    }

    /**
     * Fetches the current Firebase messaging token and sends any non-null token to the backend on
     * the IO dispatcher. A listener is attached only for success.
     */
    private fun fetchFcmToken() {
        FirebaseMessaging.getInstance().token
            .addOnSuccessListener { token ->
                token?.let {
                    CoroutineScope(Dispatchers.IO).launch {
                        fcmRegistrationController.saveFCMToken(token)
                    }
                }
            }
    }
}
