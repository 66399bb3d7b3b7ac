/*
 * View contract for the logout presenter: nullable settings it can clear, and a finish callback.
 */
package com.jaldazo.ui.authentication.logout

import com.jaldazo.core.data.models.settings.TakeMeHomeSettings
import com.jaldazo.core.ui.base.IBaseView

interface IAuthEndSessionResponseView : IBaseView {
    fun finishActivity()
    var takeMeHomeSettings: TakeMeHomeSettings?
}
