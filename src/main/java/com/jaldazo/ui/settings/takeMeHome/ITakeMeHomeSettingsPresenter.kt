/*
 * Presenter contract for the take-me-home settings screen, scoped per activity, with a fetch call
 * and a save call that takes a LoadBuilderRequest.
 */
package com.jaldazo.ui.settings.takeMeHome

import com.jaldazo.core.data.models.postedLoadSearch.LoadBuilderRequest
import com.jaldazo.core.ui.base.IBasePresenter
import com.jaldazo.di.PerActivity

@PerActivity
interface ITakeMeHomeSettingsPresenter<V : ITakeMeHomeSettingsView> : IBasePresenter<V> {
    fun getTakeMeHomeSettings()
    fun saveTakeMeHomeSettings(loadSearchRequest: LoadBuilderRequest)
}
