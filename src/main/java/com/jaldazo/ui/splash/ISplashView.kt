/*
 * Defines what the splash screen offers its presenter: launching the next activity, preload flags
 * and timing, and storing DAT zones and state codes.
 */
package com.jaldazo.ui.splash

import com.jaldazo.core.data.models.postATruck.DATZone
import com.jaldazo.core.ui.base.IBaseView

interface ISplashView : IBaseView {

    fun launchActivity()

    fun hasSplashScreenBeenClosed(): Boolean

    fun doPreLoadData(): Boolean

    fun saveDATZones(datZones: List<DATZone>)

    fun startMainActivity()

    fun setPreLoadTimeMilliseconds(preLoadTime: Long)

    fun setStateCodeArray(stateCodeArray: List<String>)
}
