/*
 * Declares the presenter contract, typed to its view, with one call to get take-me-home settings
 * and one to save them from a LoadBuilderRequest.
 */
package com.jaldazo.ui.takeMeHome

import com.jaldazo.core.data.models.postedLoadSearch.LoadBuilderRequest
import com.jaldazo.core.ui.base.IBasePresenter
import com.jaldazo.di.PerActivity

@PerActivity
interface ITakeMeHomeSettingsPresenter<V : ITakeMeHomeSettingsView> : IBasePresenter<V> {
    fun getTakeMeHomeSettings()
    fun saveTakeMeHomeSettings(loadSearchRequest: LoadBuilderRequest)
}
