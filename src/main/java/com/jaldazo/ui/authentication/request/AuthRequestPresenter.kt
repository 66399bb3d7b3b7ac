/*
 * Starts an OAuth authorization-code login through AppAuth in a Custom Tab. onAuthenticateClick
 * reuses the discovery configuration the view has cached when it has an authorization endpoint;
 * otherwise it fetches the document asynchronously and continues in the callback, which caches the
 * result on the view before launching. launchAuthorization builds the request, wraps a callback
 * intent for AuthResponseActivity in a PendingIntent and opens the browser, then hides the
 * progress dialog, disposes the service and finishes the view. A failed discovery instead shows an
 * error message and finishes with fromCancel set to true.
 */
package com.jaldazo.ui.authentication.request

import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.jaldazo.R
import com.jaldazo.core.ui.base.BasePresenter
import com.jaldazo.core.utils.AuthUtils
import com.jaldazo.ui.authentication.response.AuthResponseActivity
import javax.inject.Inject
import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.ResponseTypeValues
import net.openid.appauth.browser.BrowserAllowList
import net.openid.appauth.browser.VersionedBrowserMatcher
import timber.log.Timber

class AuthRequestPresenter<V : IAuthRequestView> @Inject constructor(val context: Context) :
    BasePresenter<V>(), IAuthRequestPresenter<V> {

    /**
     * Receives the discovery fetch result; the configuration is stored on the view before
     * launching, so a later click can skip the network fetch.
     */
    private fun onDiscoveryRetrieved(
        presenter: AuthRequestPresenter<V>,
        authResponseIntentExtra: String, finishAction: String?,
        configuration: AuthorizationServiceConfiguration?,
        e: AuthorizationException?
    ) {

        Timber.e("Discovery document retrieved")
        Timber.e(Gson().toJson(configuration))
        if (configuration != null) {
            presenter.getBaseView().setDiscoveryDoc(configuration)
            presenter.launchAuthorization(configuration, authResponseIntentExtra, finishAction)
        } else {
            Timber.d("Couldn't find discovery doc:" + e!!.message)
            presenter.getBaseView().showMessage("An error occurred while trying to login.")
            presenter.getBaseView().hideProgressDialog()
            presenter.getBaseView().finishActivity(true)
        }
    }

    /**
     * Builds a code-flow request from the client id and redirect URI string resources and the
     * production scopes.
     */
    private fun buildAuthorizationRequest(serviceConfiguration: AuthorizationServiceConfiguration): AuthorizationRequest {
        val clientId: String = context.resources.getString(R.string.client_id)
        val redirectUrl =
            Uri.parse(context.resources.getString(R.string.redirect_uri))

        // getScopes yields a single string, passed as the only entry of the vararg setScopes.
        val scopes = arrayOf(AuthUtils.getScopes("prod"))

        val builder = AuthorizationRequest.Builder(
            serviceConfiguration,
            clientId,
            ResponseTypeValues.CODE,
            redirectUrl
        ).setScopes(*scopes)
        return builder.build()
    }

    /**
     * Wraps onDiscoveryRetrieved so the click's extra name and finish action carry over into the
     * asynchronous fetch result.
     */
    private fun createDiscoveryCallback(
        authResponseIntentExtra: String,
        finishAction: String?
    ): AuthorizationServiceConfiguration.RetrieveConfigurationCallback {
        return AuthorizationServiceConfiguration.RetrieveConfigurationCallback { configuration, e ->
            onDiscoveryRetrieved(this, authResponseIntentExtra, finishAction, configuration, e)
        }
    }

    private fun launchAuthorization(
        serviceConfiguration: AuthorizationServiceConfiguration,
        authResponseIntentExtra: String,
        finishAction: String?
    ) {
        // Restricts which browsers AppAuth may open the login page in to the Samsung, Firefox and
        // Chrome Custom Tab matchers.
        val appAuthConfiguration: AppAuthConfiguration = AppAuthConfiguration.Builder()
            .setBrowserMatcher(
                BrowserAllowList(
                    VersionedBrowserMatcher.SAMSUNG_CUSTOM_TAB,
                    VersionedBrowserMatcher.FIREFOX_CUSTOM_TAB,
                    VersionedBrowserMatcher.CHROME_CUSTOM_TAB
                )
            ).build()
        val authService = AuthorizationService(getBaseView().getContext(), appAuthConfiguration)
        val authRequest = buildAuthorizationRequest(serviceConfiguration)

        // The request URI lets the Custom Tab prepare this page in advance; the toolbar takes the
        // app's blue colour.
        val intentBuilder = authService.createCustomTabsIntentBuilder(authRequest.toUri())
        intentBuilder?.setToolbarColor(ContextCompat.getColor(context, R.color.ux_blue))

        // perform the authorization request
        try {

            // The caller picks the name of the boolean extra set to true; FinishAction is added
            // only for a non-null, non-empty value, so null or "" leaves it out.
            val callbackIntent =
                Intent(context, AuthResponseActivity::class.java).also { intent ->
                    intent.putExtra(authResponseIntentExtra, true)
                    if (finishAction?.isNotEmpty() == true) {
                        intent.putExtra("FinishAction", finishAction)
                        Timber.e("FinishAction: $finishAction")
                    }
                }

            // The request's hash code is the request code, so separate requests normally get
            // separate PendingIntents instead of overwriting each other's extras; FLAG_MUTABLE
            // lets AppAuth fill in the response data when it sends the intent.
            val pendingIntent: PendingIntent =
                PendingIntent.getActivity(
                    context, authRequest.hashCode(), callbackIntent,
                    PendingIntent.FLAG_MUTABLE
                )

            authService.performAuthorizationRequest(authRequest, pendingIntent, intentBuilder!!.build())
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, R.string.browser_does_not_exist, Toast.LENGTH_LONG).show()
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        // Reached after either the try or the catch: the browser now carries the flow, so the
        // service is disposed and this screen closes with fromCancel false.
        getBaseView().hideProgressDialog()
        authService.dispose()
        getBaseView().finishActivity(false)
    }

    /**
     * Disables the login button and shows progress before either path, since both end by hiding
     * the dialog and finishing the view.
     */
    override fun onAuthenticateClick(
        authResponseIntentExtra: String,
        finishAction: String?
    ) {

        getBaseView().disableLoginBtn()
        getBaseView().showProgressDialog("Making Authorization Request")

        val authorizationServiceConfiguration = getBaseView().getDiscoveryDoc()

        // A cached configuration is used only if it carries a discovery document with an
        // authorization endpoint; one built without discovery data falls through to a fresh fetch.
        if (authorizationServiceConfiguration?.discoveryDoc != null && authorizationServiceConfiguration.discoveryDoc?.authorizationEndpoint != null) {
            Timber.e("authorizationServiceConfiguration " + Gson().toJson(authorizationServiceConfiguration))
            launchAuthorization(authorizationServiceConfiguration, authResponseIntentExtra, finishAction)
        } else {
            // hit the discovery endpoint to find the configuration
            val baseURI = Uri.parse(
                AuthUtils.getIdentityServerBaseUrl("prod") +
                        context.resources.getString(R.string.discovery_uri_endpoint)
            )
            // The fetch completes later through the callback, so this method returns with the
            // progress dialog still shown.
            AuthorizationServiceConfiguration.fetchFromUrl(
                baseURI,
                createDiscoveryCallback(authResponseIntentExtra, finishAction)
            )
        }
    }

}
