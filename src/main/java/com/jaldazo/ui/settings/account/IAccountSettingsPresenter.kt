/*
 * Presenter contract for account settings, scoped per activity and bound to an
 * IAccountSettingsView.
 */
package com.jaldazo.ui.settings.account

import com.jaldazo.core.ui.base.IBasePresenter
import com.jaldazo.di.PerActivity

@PerActivity
interface IAccountSettingsPresenter<V: IAccountSettingsView> : IBasePresenter<V> {

  fun updateUserPhoneNumber(phoneNumber: String)

}
