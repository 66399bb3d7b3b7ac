/*
 * Loads and saves the user's take-me-home settings through the user controller and reflects each
 * outcome on the attached view. Each request runs in a new coroutine on the IO dispatcher, and
 * most view calls hop to the main dispatcher. Loading shows a progress dialog and passes the
 * settings and their load builder request to the view. A 401 error either ends the session or
 * restarts the main screen. Saving merges a new load builder request into the view's current
 * settings before sending them.
 */
package com.jaldazo.ui.settings.takeMeHome

import com.jaldazo.core.data.apis.mobile.UserController
import com.jaldazo.core.data.models.postedLoadSearch.LoadBuilderRequest
import com.jaldazo.core.data.models.settings.TakeMeHomeSettings
import com.jaldazo.core.ui.base.BasePresenter
import com.jaldazo.core.utils.DispatcherProvider
import com.jaldazo.core.utils.NetworkState
import com.jaldazo.core.utils.AuthUtils
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TakeMeHomeSettingsPresenter<V : ITakeMeHomeSettingsView> @Inject constructor(
    private val userController: UserController,
    private val dispatchers: DispatcherProvider
) : BasePresenter<V>(), ITakeMeHomeSettingsPresenter<V> {

    override fun getTakeMeHomeSettings() {
        // Each call builds its own scope instead of a shared one, so overlapping calls run
        // independently.
        CoroutineScope(dispatchers.io()).launch {
            withContext(dispatchers.main()){
                getBaseView().showProgressDialog("Loading Account Settings...")
            }
            try {
                val settings = userController.getTakeMeHomeSettings()
                // Only Success and Error are handled. Any other state skips straight to hiding the
                // progress dialog.
                if (settings is NetworkState.Success) {
                    getBaseView().updateTakeMeHomeSettings(settings.data)

                    // If the request is null, this throws, and the catch below finishes the
                    // activity.
                    val loadBuilderRequest = settings.data.getLoadBuilderRequest()!!
                    withContext(dispatchers.main()){
                        getBaseView().updateLoadBuilderRequest(loadBuilderRequest)
                    }
                } else if (settings is NetworkState.Error){
                    // A 401 gets the same message in both branches. What differs is whether the
                    // session ends or the main screen restarts, depending on whether the stored
                    // authentication is still valid.
                    if (settings.response.code() == 401){
                        // Session rejected: end it if the stored authentication is invalid, otherwise restart
                        withContext(dispatchers.main()){
                            if (!AuthUtils.isAuthenticationValid(getBaseView().context))
                            {
                                getBaseView().launchEndSessionTab()
                                getBaseView().showMessage("Unauthenticated, please try to re-login to continue.")
                            }
                            else
                            {
                                getBaseView().restartMainScreen()
                                getBaseView().showMessage("Unauthenticated, please try to re-login to continue.")
                            }
                        }
                    }
                    else {
                        withContext(dispatchers.main()){
                            getBaseView().showMessage("An error occurred while retrieving your settings.")
                        }
                    }
                }
            } catch (ex: Exception) {
                withContext(dispatchers.main()){
                    getBaseView().finishActivity()
                    getBaseView().showMessage("An error occurred while retrieving your settings.")
                }
            }

            // This runs after success, handled errors and caught exceptions alike, so the dialog
            // is dismissed on each of those paths.
            withContext(dispatchers.main()){
                getBaseView().hideProgressDialog()
            }
        }
    }

    override fun saveTakeMeHomeSettings(loadSearchRequest: LoadBuilderRequest) {
        CoroutineScope(dispatchers.io()).launch {
            // If the view holds no settings, a fresh object is used, so the only value set comes
            // from the passed request.
            var settings: TakeMeHomeSettings? =  getBaseView().getTakeMeHomeSettings()
            if (settings == null){
                settings = TakeMeHomeSettings()
            }
            settings.setLoadBuilderRequest(loadSearchRequest)
            val networkState = userController.saveTakeMeHomeSettings(settings)
            if (networkState is NetworkState.Success) {
                getBaseView().updateTakeMeHomeSettings(settings)
                withContext(dispatchers.main()){
                    getBaseView().showMessage("Your settings have been updated.")
                    getBaseView().finishActivity()
                }
            } else {
                withContext(dispatchers.main()){
                    getBaseView().showMessage("An error has occurred while updating your settings")
                }
            }
        }
    }
}
