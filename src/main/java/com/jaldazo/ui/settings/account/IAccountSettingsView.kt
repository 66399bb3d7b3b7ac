/*
 * UI callbacks the account settings presenter drives: error text, processing layout, toasts,
 * navigation and keyboard.
 */
package com.jaldazo.ui.settings.account

import com.jaldazo.core.ui.base.IBaseView

interface IAccountSettingsView : IBaseView {

  fun setPhoneNumberError(errorMessage: String?)
  fun showProcessingLayout(doShow: Boolean)
  fun displayToastMessage(message: String)
  fun launchEndSessionTab()
  fun restartMainScreen()
  fun finishActivity()
  fun hideSoftKeyboard()

}
