/*
 * Declares the splash presenter's startup steps: cleaning old documents and tracking history,
 * preloading defaults and fetching remote configs.
 */
package com.jaldazo.ui.splash

import com.jaldazo.core.ui.base.IBasePresenter
import com.jaldazo.di.PerActivity

@PerActivity
interface ISplashPresenter<V : ISplashView> : IBasePresenter<V> {
    fun cleanupOldDocuments()

    fun cleanupTrackingHistory()

    fun preLoadDefaults()

    fun fetchRemoteConfigs()
}
