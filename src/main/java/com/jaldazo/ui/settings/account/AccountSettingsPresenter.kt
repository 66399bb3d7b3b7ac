/*
 * Validates a phone number typed by the user and sends it to the server through UserController,
 * reporting each outcome to the attached view. The input is reduced to digits and length-checked
 * on the calling thread. The request then runs on the IO dispatcher, and every view call inside
 * the coroutine switches to the main dispatcher. The view must be attached, since each access
 * unwraps getBaseView() with !!.
 */
package com.jaldazo.ui.settings.account

import com.jaldazo.core.data.apis.mobile.UserController
import com.jaldazo.core.data.prefs.SharedPreferencesManager
import com.jaldazo.core.ui.base.BasePresenter
import com.jaldazo.core.utils.DispatcherProvider
import com.jaldazo.core.utils.NetworkState
import com.jaldazo.core.utils.helpers.isStringLengthCorrect
import com.jaldazo.core.utils.AuthUtils
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AccountSettingsPresenter <V : IAccountSettingsView> @Inject constructor(
  private val userController: UserController,
  private val dispatchers: DispatcherProvider
) : BasePresenter<V>(), IAccountSettingsPresenter<V> {

  override fun updateUserPhoneNumber(phoneNumber: String) {
    getBaseView()!!.hideSoftKeyboard()

    // Strips every non-digit run, so "(555) 123-4567" becomes "5551234567", ten digits.
    val cleanPhoneNumber = phoneNumber.replace("\\D+".toRegex(), "")

    // Input with no digits at all, such as only punctuation, sends no request and just clears the
    // error.
    if (cleanPhoneNumber.isNotEmpty()) {
      // The bounds 10 and 12 go to isStringLengthCorrect, so the meaning of the limits rests on
      // that helper.
      if (isStringLengthCorrect(cleanPhoneNumber, 10, 12)) {
        // Each call starts a new scope on the IO dispatcher, keeping the network call off the main
        // thread.
        CoroutineScope(dispatchers.io()).launch {
          //SHOW LOADING VIEWS
          withContext(dispatchers.main()) {
            getBaseView()!!.showProcessingLayout(true)
          }

          val networkResponse = userController.updatePhoneNumber(cleanPhoneNumber)
          if (networkResponse is NetworkState.Success) {
            withContext(dispatchers.main()) {
              // The cleaned digits are saved locally only after the server accepts them.
              SharedPreferencesManager.setUserPhone(cleanPhoneNumber)
              getBaseView()!!.setPhoneNumberError(null)
              getBaseView()!!.displayToastMessage("Your phone number has been updated.")
              getBaseView()!!.finishActivity()
            }
          } else if (networkResponse is NetworkState.Error){
            if (networkResponse.response.code() == 401) {
              withContext(dispatchers.main()) {
                // For a 401, invalid stored authentication ends the session; otherwise the main
                // screen restarts. Both paths show the same toast.
                if (!AuthUtils.isAuthenticationValid(getBaseView()!!.getContext())) {
                  getBaseView()!!.launchEndSessionTab()
                  getBaseView()!!.displayToastMessage("Authorization has been denied for this request")
                } else {
                  getBaseView()!!.restartMainScreen()
                  getBaseView()!!.displayToastMessage("Authorization has been denied for this request")
                }
              }
            } else {
              withContext(dispatchers.main()) {
                getBaseView()!!.displayToastMessage("An error occurred, please try again.")
                getBaseView()!!.setPhoneNumberError(null)
              }
            }
          } else {
            withContext(dispatchers.main()) {
              getBaseView()!!.displayToastMessage("An error occurred, please try again.")
              getBaseView()!!.setPhoneNumberError(null)
            }
          }

          // No branch returns early, so the processing layout is hidden after every outcome.
          withContext(dispatchers.main()) {
            getBaseView()!!.showProcessingLayout(false)
          }
        }

      } else {
        getBaseView()!!.setPhoneNumberError("Phone Number Length Invalid")
        getBaseView()!!.displayToastMessage("An error occurred, please try again.")
      }
    } else {
      getBaseView()!!.setPhoneNumberError(null)
    }
  }

}
